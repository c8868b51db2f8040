/*
 * Declares the eight-word idiom layout binding: eight text view fields, a bindable view model and
 * two abstract setters that a concrete binding must implement. The constructor takes the words in
 * order one to eight and assigns each to its named field. The first four are typed as plain
 * TextView and the last four as AppCompatTextView. bind and inflate work as in the other layout
 * bindings, keyed to this layout's id, with the overloads without a component using
 * DataBindingUtil's default one.
 */
package com.garrilix.ttqs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ttqs.R;
import com.garrilix.ttqs.ui.fragment.ToolAllusionFragment;
import com.garrilix.ttqs.viewmodel.ToolAllusionViewModel;

public abstract class LayoutOneIdiomXiaomiBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEighthWord;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFifthWord;

  @NonNull
  public final TextView tvFirstWord;

  @NonNull
  public final TextView tvFourthWord;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSeventhWord;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSixthWord;

  @NonNull
  public final TextView tvSecondWord;

  @NonNull
  public final TextView tvThirdWord;

  @Bindable
  protected ToolAllusionViewModel mViewModel;

  protected LayoutOneIdiomXiaomiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFirstWord, TextView tvSecondWord, TextView tvThirdWord,
      TextView tvFourthWord, AppCompatTextView tvFifthWord, AppCompatTextView tvSixthWord,
      AppCompatTextView tvSeventhWord, AppCompatTextView tvEighthWord) {
    // Word views arrive in order one to eight, unlike the four-word binding's mixed order; the
    // field assignments below only differ in sequence.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEighthWord = tvEighthWord;
    this.tvFifthWord = tvFifthWord;
    this.tvFirstWord = tvFirstWord;
    this.tvFourthWord = tvFourthWord;
    this.tvSeventhWord = tvSeventhWord;
    this.tvSixthWord = tvSixthWord;
    this.tvSecondWord = tvSecondWord;
    this.tvThirdWord = tvThirdWord;
  }

  /**
   * The annotation allows null, so an implementation must handle a missing view model.
   */
  public abstract void setViewModel(@Nullable ToolAllusionViewModel viewModel);

  /**
   * Takes the fragment's ReloadHandler type; null is allowed by the annotation.
   */
  public abstract void setToolAllusionListener(@Nullable ToolAllusionFragment.ReloadHandler toolAllusionListener);

  public static LayoutOneIdiomXiaomiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOneIdiomXiaomiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the base class which layout's binding to build for the view.
    return (LayoutOneIdiomXiaomiBinding)bind(component, view, R.layout.layout_one_idiom_xiaomi);
  }

  @NonNull
  public static LayoutOneIdiomXiaomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOneIdiomXiaomiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOneIdiomXiaomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutOneIdiomXiaomiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_one_idiom_xiaomi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOneIdiomXiaomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the returned root view to
    // a container.
    return (LayoutOneIdiomXiaomiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_one_idiom_xiaomi, null, false, component);
  }
}
