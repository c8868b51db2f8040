/*
 * Holds typed handles to the status bar frame, the list and the title bar of the
 * fragment_permission_setting layout. It also offers static factories that either inflate that
 * layout or wrap an existing view of it, all routed through ViewDataBinding with that layout id.
 * The concrete subclass supplies the views through the protected constructor. The class declares
 * no bindable fields, so it exposes views only.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.brivalio.v.show.R;

public abstract class FragmentPermissionSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the exposed views after the base class has recorded the root and the observable slot
   * count.
   */
  protected FragmentPermissionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flStatusBar, RecyclerView rvList, TitleBar titleBar,
      ConstraintLayout titleTop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStatusBar = flStatusBar;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters, and
   * the caller adds the returned root view.
   */
  @NonNull
  public static FragmentPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class registered for
    // fragment_permission_setting.
    return ViewDataBinding.<FragmentPermissionSettingBinding>inflateInternal(inflater, R.layout.fragment_permission_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionSettingBinding>inflateInternal(inflater, R.layout.fragment_permission_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_permission_setting instead of inflating a new one.
   */
  public static FragmentPermissionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPermissionSettingBinding)bind(component, view, R.layout.fragment_permission_setting);
  }
}
