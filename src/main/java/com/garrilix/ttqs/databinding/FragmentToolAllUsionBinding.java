/*
 * Abstract binding for layout fragment_tool_all_usion. It exposes six of the layout's views as
 * fields, holds the two bindable variables and offers static inflate and bind factories. The
 * concrete subclass supplies the setters, which store the value, mark a dirty bit and request a
 * rebind. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_tool_all_usion, so that layout id selects the generated implementation.
 */
package com.garrilix.ttqs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.garrilix.ttqs.R;
import com.garrilix.ttqs.ui.fragment.ToolAllusionFragment;
import com.garrilix.ttqs.viewmodel.ToolAllusionViewModel;

public abstract class FragmentToolAllUsionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final LayoutOneIdiomXiaomiBinding oneIdiomXiaomi;

  @NonNull
  public final ShapeConstraintLayout shapeRoot;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView bodyView;

  @Bindable
  protected ToolAllusionViewModel viewModel;

  @Bindable
  protected ToolAllusionFragment.ReloadHandler clickHandler;

  /**
   * Receives every view that has an id plus the included binding, but keeps only six as fields;
   * the other twelve views are accepted and not stored.
   */
  protected FragmentToolAllUsionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3,
      AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5,
      FrameLayout flTranslucent, LayoutOneIdiomXiaomiBinding oneIdiomXiaomi,
      ShapeConstraintLayout shapeRoot, ShapeView shapeView, TextView textView10,
      TextView textView11, TextView titleView, TextView textView13, TextView subtitleView,
      TextView textView3, TextView textView4, TextView bodyView) {
    // _localFieldCount sizes the table of observed fields; the implementation passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.oneIdiomXiaomi = oneIdiomXiaomi;
    this.shapeRoot = shapeRoot;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.bodyView = bodyView;
  }

  /**
   * The setters are abstract so the implementation can mark its dirty bit and request a rebind;
   * the getters only return the last stored value.
   */
  public abstract void setViewModel(@Nullable ToolAllusionViewModel viewModel);

  @Nullable
  public ToolAllusionViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setClickHandler(@Nullable ToolAllusionFragment.ReloadHandler clickHandler);

  @Nullable
  public ToolAllusionFragment.ReloadHandler getClickHandler() {
    return clickHandler;
  }

  /**
   * Both non-deprecated inflate overloads fill in DataBindingUtil's default component and delegate
   * to the deprecated ones, which pass the layout id to inflateInternal.
   */
  @NonNull
  public static FragmentToolAllUsionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolAllUsionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolAllUsionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolAllUsionBinding>inflateInternal(inflater, R.layout.fragment_tool_all_usion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentToolAllUsionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentToolAllUsionBinding>inflateInternal(inflater, R.layout.fragment_tool_all_usion, null, false, component);
  }

  public static FragmentToolAllUsionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolAllUsionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an already inflated view. The cast relies on the layout-id lookup
    // returning this type, which DataBinderMapperImpl does only when the view's tag is
    // layout/fragment_tool_all_usion_0.
    return (FragmentToolAllUsionBinding)bind(component, view, R.layout.fragment_tool_all_usion);
  }
}
