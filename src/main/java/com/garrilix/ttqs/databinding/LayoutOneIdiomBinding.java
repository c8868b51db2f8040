/*
 * Exposes the four text views of the idiom layout as fields and adds getters that number them by
 * position. The subclass constructor passes the views in first, fourth, second, third order, and
 * this constructor assigns each to the field of the same name. bind and inflate get an instance
 * for an existing view or a new layout; the overloads without a component use DataBindingUtil's
 * default one.
 */
package com.garrilix.ttqs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ttqs.R;

public abstract class LayoutOneIdiomBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFirstWord;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFourthWord;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSecondWord;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvThirdWord;

  protected LayoutOneIdiomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvFirstWord, AppCompatTextView tvFourthWord,
      AppCompatTextView tvSecondWord, AppCompatTextView tvThirdWord) {
    // The parameter order (first, fourth, second, third) is not word order, so any call to this
    // constructor must pass views in that exact sequence.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirstWord = tvFirstWord;
    this.tvFourthWord = tvFourthWord;
    this.tvSecondWord = tvSecondWord;
    this.tvThirdWord = tvThirdWord;
  }

  /** The four word views by position, as the idiom pages name them. */
  @NonNull
  public AppCompatTextView getTvWord1() {
    return tvFirstWord;
  }

  @NonNull
  public AppCompatTextView getTvWord2() {
    return tvSecondWord;
  }

  @NonNull
  public AppCompatTextView getTvWord3() {
    return tvThirdWord;
  }

  @NonNull
  public AppCompatTextView getTvWord4() {
    // Word 4 returns tvFourthWord, which is the second view parameter of the constructor, not the
    // fourth.
    return tvFourthWord;
  }

  public static LayoutOneIdiomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOneIdiomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the base class which layout's binding to build for the view.
    return (LayoutOneIdiomBinding)bind(component, view, R.layout.layout_one_idiom);
  }

  @NonNull
  public static LayoutOneIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOneIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOneIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutOneIdiomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_one_idiom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOneIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the returned root view to
    // a container.
    return (LayoutOneIdiomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_one_idiom, null, false, component);
  }
}
