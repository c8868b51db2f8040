/*
 * Declares the typed view holder for the fragment_tool_idiom_analysis layout. The static inflate
 * and bind methods create it or attach it through the data binding runtime, and the implementation
 * subclass fills the public view fields through the protected constructor. Three bindable
 * variables are kept in protected fields: a page view model, an ApiResult and a next-idiom
 * handler. Their setters are abstract, so the subclass can record which one changed and schedule a
 * rebind. Callers inflate or bind first, then set the variables.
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

import com.garrilix.common.network.ApiResult;
import com.garrilix.common.network.PageViewModel;
import com.garrilix.ttqs.R;
import com.garrilix.ttqs.ui.fragment.ToolIdiomAnalysisFragment;

public abstract class FragmentToolIdiomAnalysisBinding extends ViewDataBinding {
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
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatTextView tvAntonymContent;

  @NonNull
  public final AppCompatTextView tvBtnNext;

  @NonNull
  public final AppCompatTextView tvPinyin;

  @NonNull
  public final AppCompatTextView tvStatementContent;

  @NonNull
  public final AppCompatTextView tvSynonymContent;

  /**
   * Written by the subclass's setViewModel, which also marks it dirty; during binding it becomes
   * the included default page's page data.
   */
  @Bindable
  protected PageViewModel viewModel;

  /**
   * Handed to the included default page as its page state on the next binding pass.
   */
  @Bindable
  protected ApiResult callback;

  /**
   * Read when the next image is clicked rather than during binding, so a replaced handler takes
   * effect on the next click without needing a binding pass.
   */
  @Bindable
  protected ToolIdiomAnalysisFragment.NextIdiomHandler handler;

  /**
   * The views arrive already resolved by the subclass from its bindings array. _localFieldCount
   * sizes the base class's table of observed fields; the subclass passes 2, one for each included
   * layout.
   */
  protected FragmentToolIdiomAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout clTitle,
      FrameLayout flStatusBar, Group gpAntonym, Group gpSynonym, LayoutOneIdiomBinding layoutOneIdiom,
      LayoutDefaultPageBinding layoutDefaultPage, AppCompatImageView ivBack,
      AppCompatImageView ivCollect, AppCompatImageView ivRoof, NestedScrollView srl,
      AppCompatTextView tvAntonymContent, AppCompatTextView tvAntonymTitle,
      AppCompatTextView tvBtnNext, AppCompatTextView tvPinyin, AppCompatTextView tvPronounceTitle,
      AppCompatTextView tvStatementContent, AppCompatTextView tvStatementTitle,
      AppCompatTextView tvSynonymContent, AppCompatTextView tvSynonymTitle, View vLineOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.flStatusBar = flStatusBar;
    this.gpAntonym = gpAntonym;
    this.gpSynonym = gpSynonym;
    this.layoutOneIdiom = layoutOneIdiom;
    this.layoutDefaultPage = layoutDefaultPage;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.tvAntonymContent = tvAntonymContent;
    this.tvBtnNext = tvBtnNext;
    this.tvPinyin = tvPinyin;
    this.tvStatementContent = tvStatementContent;
    this.tvSynonymContent = tvSynonymContent;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind; null is accepted and
   * is passed to the included page as it is.
   */
  public abstract void setViewModel(@Nullable PageViewModel viewModel);

  public abstract void setCallback(@Nullable ApiResult callback);

  /**
   * Returns the last value set, even if the binding pass that would apply it has not run yet.
   */
  @Nullable
  public ApiResult getCallback() {
    return callback;
  }

  public abstract void setHandler(
      @Nullable ToolIdiomAnalysisFragment.NextIdiomHandler handler);

  @Nullable
  public ToolIdiomAnalysisFragment.NextIdiomHandler getHandler() {
    return handler;
  }

  /**
   * Uses the process-wide default binding component; when attachToRoot is false, root only
   * supplies layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentToolIdiomAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolIdiomAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by id and returns the binding created for its root view.
    return ViewDataBinding.<FragmentToolIdiomAnalysisBinding>inflateInternal(inflater,
        R.layout.fragment_tool_idiom_analysis, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentToolIdiomAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolIdiomAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentToolIdiomAnalysisBinding>inflateInternal(inflater,
        R.layout.fragment_tool_idiom_analysis, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static FragmentToolIdiomAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolIdiomAnalysisBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentToolIdiomAnalysisBinding)bind(bindingComponent, view, R.layout.fragment_tool_idiom_analysis);
  }
}
