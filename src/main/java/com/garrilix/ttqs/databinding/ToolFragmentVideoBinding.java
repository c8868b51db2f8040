/*
 * Base binding for tool_fragment_video. It exposes the FrameLayout flVideo, found by id, and holds
 * two bindable variables: a ToolVideoViewModel and the ClickProxy declared in ToolVideoFragment.
 * ToolFragmentVideoBindingImpl passes flVideo through the protected constructor and implements
 * both setters, each storing the value in the field its getter reads. The inflate overloads
 * without a component use DataBindingUtil's default one and inflate R.layout.tool_fragment_video
 * through ViewDataBinding. bind wraps a view already inflated from that layout.
 */
package com.garrilix.ttqs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ttqs.R;

/**
 * Binding for tool_fragment_video: the container the video feed goes in.
 */
public abstract class ToolFragmentVideoBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from slot 1 of the subclass's bindings and never reassigned.
   */
  @NonNull
  public final android.widget.FrameLayout flVideo;

  @Bindable
  protected com.garrilix.ttqs.viewmodel.ToolVideoViewModel viewModel;

  @Bindable
  protected com.garrilix.ttqs.ui.fragment.ToolVideoFragment.ClickProxy clickProxy;

  protected ToolFragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
  }

  /**
   * The subclass registers this under BR.VM and notifies that id on each set.
   */
  public abstract void setViewModel(@Nullable com.garrilix.ttqs.viewmodel.ToolVideoViewModel viewModel);

  @Nullable
  public com.garrilix.ttqs.viewmodel.ToolVideoViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Stored under BR.CLICK by the subclass; null is accepted and read back by getClickProxy.
   */
  public abstract void setClickProxy(@Nullable com.garrilix.ttqs.ui.fragment.ToolVideoFragment.ClickProxy clickProxy);

  @Nullable
  public com.garrilix.ttqs.ui.fragment.ToolVideoFragment.ClickProxy getClickProxy() {
    return clickProxy;
  }

  @NonNull
  public static ToolFragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller adds the root to a container.
   */
  @NonNull
  public static ToolFragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentVideoBinding>inflateInternal(inflater, R.layout.tool_fragment_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolFragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentVideoBinding>inflateInternal(inflater, R.layout.tool_fragment_video, null, false, component);
  }

  public static ToolFragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout tag matches tool_fragment_video; the mapper that
    // checks it lies in this module.
    return (ToolFragmentVideoBinding)bind(component, view, R.layout.tool_fragment_video);
  }
}
