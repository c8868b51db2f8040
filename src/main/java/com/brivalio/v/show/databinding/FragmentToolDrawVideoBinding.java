/*
 * Typed handle for fragment_tool_draw_video. It exposes the FrameLayout drawVideoLay and two
 * bindable variables: a ToolDrawVideoFragment named click and a HomeDrawVideoViewModel named vm.
 * The setters are abstract so a subclass can flag a rebind when either changes, and the getters
 * return whatever was last stored. All inflate and bind overloads resolve to this layout id with
 * the given or default component.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;

/**
 * Binding for fragment_tool_draw_video: the container of the video feed.
 */
public abstract class FragmentToolDrawVideoBinding extends ViewDataBinding {
  /**
   * This field is final and set once from the constructor argument, so it stays the same view for
   * the binding's life.
   */
  @NonNull
  public final android.widget.FrameLayout drawVideoLay;

  /**
   * Null until setClick is called; getClick then returns the last value.
   */
  @Bindable
  protected com.brivalio.v.show.tool.fragment.ToolDrawVideoFragment click;

  @Bindable
  protected com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel vm;

  protected FragmentToolDrawVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout drawVideoLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawVideoLay = drawVideoLay;
  }

  public abstract void setClick(@Nullable com.brivalio.v.show.tool.fragment.ToolDrawVideoFragment click);

  @Nullable
  public com.brivalio.v.show.tool.fragment.ToolDrawVideoFragment getClick() {
    return click;
  }

  public abstract void setVm(@Nullable com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel vm);

  @Nullable
  public com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragmentToolDrawVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolDrawVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolDrawVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_tool_draw_video and binds it; attachToRoot decides whether the root is
    // added to root.
    return ViewDataBinding.<FragmentToolDrawVideoBinding>inflateInternal(inflater, R.layout.fragment_tool_draw_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentToolDrawVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is unattached.
    return ViewDataBinding.<FragmentToolDrawVideoBinding>inflateInternal(inflater, R.layout.fragment_tool_draw_video, null, false, component);
  }

  public static FragmentToolDrawVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolDrawVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view is of this type.
    return (FragmentToolDrawVideoBinding)bind(component, view, R.layout.fragment_tool_draw_video);
  }
}
