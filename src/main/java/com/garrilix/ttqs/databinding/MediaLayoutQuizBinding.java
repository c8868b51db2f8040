/*
 * Base binding type for the media quiz layout. Its static inflate and bind entry points resolve
 * media_layout_quiz through ViewDataBinding and cast the result to this type. The shorter
 * overloads fill in DataBindingUtil's default component and delegate to the longer ones.
 */
package com.garrilix.ttqs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MediaLayoutQuizBinding extends ViewDataBinding {

    protected MediaLayoutQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cap, com.hjq.shape.view.ShapeTextView quizOption0
        , com.hjq.shape.view.ShapeTextView quizOption1, android.widget.ImageView quizResultIv0
        , android.widget.ImageView quizResultIv1, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MediaLayoutQuizBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaLayoutQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the returned layout has no parent.
        return ViewDataBinding.<MediaLayoutQuizBinding>inflateInternal(inflater, com.garrilix.ttqs.R.layout.media_layout_quiz, null, false, component);
    }

    @NonNull
    public static MediaLayoutQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaLayoutQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true adds the inflated layout to root, following
        // LayoutInflater's rules.
        return ViewDataBinding.<MediaLayoutQuizBinding>inflateInternal(inflater, com.garrilix.ttqs.R.layout.media_layout_quiz, root, attachToRoot, component);
    }

    public static MediaLayoutQuizBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaLayoutQuizBinding bind(@NonNull View view, @Nullable Object component) {
        // Fixes the layout id to media_layout_quiz and casts whatever ViewDataBinding.bind returns
        // for the view.
        return (MediaLayoutQuizBinding)bind(component, view, com.garrilix.ttqs.R.layout.media_layout_quiz);
    }
}
