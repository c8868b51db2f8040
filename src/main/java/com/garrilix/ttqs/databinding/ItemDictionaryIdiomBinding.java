/*
 * Declares the binding for the item_dictionary_idiom layout: one public text view plus an
 * IdiomItem variable that the concrete subclass turns into text. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that was
 * inflated elsewhere. The forms without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.ttqs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.bean.IdiomItem;
import com.garrilix.ttqs.R;

public abstract class ItemDictionaryIdiomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView wordTextView;

  /**
   * Written only through the subclass's setItem and read back by getItem; stays null until an item
   * is set.
   */
  @Bindable
  protected IdiomItem idiomItem;

  protected ItemDictionaryIdiomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView wordTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordTextView = wordTextView;
  }

  public abstract void setItem(@Nullable IdiomItem idiomItem);

  @Nullable
  public IdiomItem getItem() {
    return idiomItem;
  }

  @NonNull
  public static ItemDictionaryIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDictionaryIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDictionaryIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDictionaryIdiomBinding>inflateInternal(inflater, R.layout.item_dictionary_idiom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDictionaryIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<ItemDictionaryIdiomBinding>inflateInternal(inflater, R.layout.item_dictionary_idiom, null, false, component);
  }

  public static ItemDictionaryIdiomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDictionaryIdiomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id picking this binding type for the view.
    return (ItemDictionaryIdiomBinding)ViewDataBinding.bind(component, view, R.layout.item_dictionary_idiom);
  }
}
