/*
 * Declares the typed view holder for the fragment_tool_xiaomi_main layout. It is created through
 * the static inflate and bind methods and filled by the implementation subclass through the
 * protected constructor. It exposes the idiom detail views, the included one-idiom and default
 * page bindings, and a RecyclerView. It holds two bindable variables, a page view model and an
 * ApiResult, whose setters are abstract so the subclass can flag them dirty and schedule a rebind.
 */
package com.garrilix.ttqs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.network.ApiResult;
import com.garrilix.common.network.PageViewModel;
import com.garrilix.ttqs.R;

public abstract class FragmentToolXiaomiMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final Group gpAntonym;

  @NonNull
  public final Group gpSynonym;

  @NonNull
  public final LayoutOneIdiomBinding layoutOneIdiom;

  @NonNull
  public final LayoutDefaultPageBinding layoutDefaultPage;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final RecyclerView rvIdiom;

  @NonNull
  public final AppCompatTextView tvAntonymContent;

  @NonNull
  public final AppCompatTextView tvPinyin;

  @NonNull
  public final AppCompatTextView tvStatementContent;

  @NonNull
  public final AppCompatTextView tvSynonymContent;

  /**
   * Set through setViewModel; during binding it becomes the included default page's page data.
   */
  @Bindable
  protected PageViewModel viewModel;

  /**
   * Becomes the included default page's page state on the next binding pass.
   */
  @Bindable
  protected ApiResult callback;

  /**
   * The views arrive already resolved from the subclass's bindings array. _localFieldCount tells
   * the base class how many observed fields to track; it is 2 here, one per included layout.
   */
  protected FragmentToolXiaomiMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout flStatusBar, Group gpAntonym,
      Group gpSynonym, LayoutOneIdiomBinding layoutOneIdiom,
      LayoutDefaultPageBinding layoutDefaultPage, AppCompatImageView ivCollect,
      AppCompatImageView ivRoof, RecyclerView rvIdiom, NestedScrollView srl,
      AppCompatTextView tvAntonymContent, AppCompatTextView tvAntonymTitle,
      AppCompatTextView tvDayRecommendTitle, AppCompatTextView tvPinyin,
      AppCompatTextView tvPronounceTitle, AppCompatTextView tvStatementContent,
      AppCompatTextView tvStatementTitle, AppCompatTextView tvSynonymContent,
      AppCompatTextView tvSynonymTitle, AppCompatTextView tvTabTitle,
      View vLineOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.flStatusBar = flStatusBar;
    this.gpAntonym = gpAntonym;
    this.gpSynonym = gpSynonym;
    this.layoutOneIdiom = layoutOneIdiom;
    this.layoutDefaultPage = layoutDefaultPage;
    this.ivCollect = ivCollect;
    this.rvIdiom = rvIdiom;
    this.tvAntonymContent = tvAntonymContent;
    this.tvPinyin = tvPinyin;
    this.tvStatementContent = tvStatementContent;
    this.tvSynonymContent = tvSynonymContent;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind; null is forwarded to
   * the included page unchanged.
   */
  public abstract void setViewModel(@Nullable PageViewModel viewModel);

  public abstract void setCallback(@Nullable ApiResult callback);

  /**
   * Returns the last value set, even before the pass that applies it has run.
   */
  @Nullable
  public ApiResult getCallback() {
    return callback;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentToolXiaomiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolXiaomiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout by id and returns the binding created for its root view.
    return ViewDataBinding.<FragmentToolXiaomiMainBinding>inflateInternal(inflater, R.layout.fragment_tool_xiaomi_main, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static FragmentToolXiaomiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolXiaomiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentToolXiaomiMainBinding>inflateInternal(inflater, R.layout.fragment_tool_xiaomi_main, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static FragmentToolXiaomiMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolXiaomiMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentToolXiaomiMainBinding)bind(bindingComponent, view, R.layout.fragment_tool_xiaomi_main);
  }
}
