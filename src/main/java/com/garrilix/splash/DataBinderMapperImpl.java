// Takes the place of the generated data-binding mapper of the splash module: its three main-page
// layouts; its dependencies bring in the modules it uses, com.garrilix.ttqs among them.
package com.garrilix.splash;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.splash.databinding.ActivityMainBindingImpl;
import com.garrilix.splash.databinding.ActivityToolMain2BindingImpl;
import com.garrilix.splash.databinding.ActivityToolMainBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the three layouts of this module to their binding classes, by layout id and by root tag;
 * for any other layout it returns null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The layout name is null when the id is none of the three. Otherwise it builds the expected
    // tag, so activity_tool_main2 must carry layout/activity_tool_main2_0.
    String name = layoutId == R.layout.activity_main ? "activity_main"
        : layoutId == R.layout.activity_tool_main ? "activity_tool_main"
        : layoutId == R.layout.activity_tool_main2 ? "activity_tool_main2" : null;
    // An unknown layout gives null before the tag is read, so views of other layouts are never
    // checked here.
    if (name == null) {
      return null;
    }
    // The root must carry the tag of the layout asked for. A missing tag throws RuntimeException,
    // and a different one throws IllegalArgumentException, such as layout/activity_main_0 when
    // activity_tool_main was asked for.
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // The null check above leaves only these three ids, so the last branch can only be
    // activity_tool_main2.
    if (layoutId == R.layout.activity_main) {
      return new ActivityMainBindingImpl(component, view);
    }
    if (layoutId == R.layout.activity_tool_main) {
      return new ActivityToolMainBindingImpl(component, view);
    }
    return new ActivityToolMain2BindingImpl(component, view);
  }

  /**
   * None of these layouts binds several root views, so this always gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse of the lookup above: a root tag goes to its layout id, and any tag not listed, null
   * included, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_main_0".equals(tag)) {
      return R.layout.activity_main;
    }
    if ("layout/activity_tool_main_0".equals(tag)) {
      return R.layout.activity_tool_main;
    }
    if ("layout/activity_tool_main2_0".equals(tag)) {
      return R.layout.activity_tool_main2;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Lists the mappers of the six modules this one depends on, so the layouts of com.garrilix.ttqs
   * and the others resolve too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new com.garrilix.ttqs.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }
}
