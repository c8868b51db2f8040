/*
 * Base binding type for the quiz tool fragment layout. It exposes the two ShapeTextView options as
 * public final fields set in the constructor. Its static inflate and bind entry points resolve
 * tool_fragment_quiz through ViewDataBinding, with the shorter overloads supplying
 * DataBindingUtil's default component.
 */
package com.garrilix.ttqs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolFragmentQuizBinding extends ViewDataBinding {

    protected ToolFragmentQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout groupFirst, android.widget.FrameLayout groupSecond
        , com.hjq.shape.view.ShapeTextView firstShapeText, com.hjq.shape.view.ShapeImageView shapeImage
        , com.hjq.shape.view.ShapeTextView secondShapeText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both fields are final and must be assigned here, from the views the subclass found in
        // the inflated layout.
        this.firstShapeText = firstShapeText;
        this.secondShapeText = secondShapeText;
    }

    /**
     * Public so callers can reach the two option views directly.
     */
    @NonNull
    public final com.hjq.shape.view.ShapeTextView firstShapeText;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView secondShapeText;

    @NonNull
    public static ToolFragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component; the view is inflated without a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolFragmentQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and attachToRoot false: the returned layout is detached.
        return ViewDataBinding.<ToolFragmentQuizBinding>inflateInternal(inflater, com.garrilix.ttqs.R.layout.tool_fragment_quiz, null, false, component);
    }

    @NonNull
    public static ToolFragmentQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolFragmentQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true adds the inflated layout to root, following
        // LayoutInflater's rules.
        return ViewDataBinding.<ToolFragmentQuizBinding>inflateInternal(inflater, com.garrilix.ttqs.R.layout.tool_fragment_quiz, root, attachToRoot, component);
    }

    public static ToolFragmentQuizBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentQuizBinding bind(@NonNull View view, @Nullable Object component) {
        // Fixes the layout id to tool_fragment_quiz and casts whatever ViewDataBinding.bind
        // returns for the view.
        return (ToolFragmentQuizBinding)bind(component, view, com.garrilix.ttqs.R.layout.tool_fragment_quiz);
    }
}
