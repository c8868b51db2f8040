// Takes the place of the generated data-binding mapper of the common module: one layout,
// dialog_bind_pay.
package com.garrilix.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.databinding.DialogBindPayBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Only the dialog_bind_pay layout is bound here; any other layout id gives null.
    if (layoutId == R.layout.dialog_bind_pay) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The root view's tag must be exactly this layout's tag. A view with no tag, or with any
      // other tag, throws rather than being bound as dialog_bind_pay.
      if ("layout/dialog_bind_pay_0".equals(tag)) {
        return new DialogBindPayBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_bind_pay is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the tag check above: the one known tag gives the dialog_bind_pay
    // layout id, and any other tag gives 0.
    return "layout/dialog_bind_pay_0".equals(tag) ? R.layout.dialog_bind_pay : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the three mappers of the modules this one depends on, so it is sized to
    // three.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }
}
