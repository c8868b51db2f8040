/*
 * Acts as a data binding mapper that resolves no layouts or tags itself: its layout tables are
 * empty, so its lookups give only null or 0. What it does supply is the list of seven mappers from
 * collectDependencies and a fourteen-entry table that turns binding property ids into names. Both
 * tables sit in nested holder classes, which the JVM initializes on their first access.
 */
package com.brivalio.show;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table has no entries, so get() returns its default 0 for every layout id and the checks
   * in both getDataBinder overloads never pass.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new instances of all seven mappers. The capacity of 7 matches the number
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new com.garrilix.splash.DataBinderMapperImpl());
    // Includes the com.brivalio.v.show mapper, which holds the actual layout bindings.
    result.add(new com.brivalio.v.show.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids outside 0..13 have no entry, so SparseArray.get returns null. For example, 14, which BR
    // in com.brivalio.v.show calls viewModel, gives null here.
    return BrNameHolder.brNamesById.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIdsByName.get(tag);
    // The map is empty, so every non-null tag also yields null, and the method returns 0 in every
    // case.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // The array is checked before view[0] is read, so a null or empty array returns null instead
    // of throwing.
    if(view == null || view.length == 0) {
      return null;
    }
    if (layoutIds.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);

  }

  private static class BrNameHolder {
    /**
     * Ids 0..13 follow the constants in com.brivalio.v.show.BR, for example seeVideo=11 and vm=13.
     */
    static final SparseArray<String> brNamesById = new SparseArray<String>(14);

    static {
      brNamesById.put(0, "_all");
      brNamesById.put(1, "callback");
      brNamesById.put(2, "click");
      brNamesById.put(3, "controller");
      brNamesById.put(4, "errorDescription");
      brNamesById.put(5, "item");
      brNamesById.put(6, "mBtnType");
      brNamesById.put(7, "mController");
      brNamesById.put(8, "mSeeVideo");
      brNamesById.put(9, "mWatchVideo");
      brNamesById.put(10, "resource");
      brNamesById.put(11, "seeVideo");
      brNamesById.put(12, "sm");
      brNamesById.put(13, "vm");
    }
  }
}
