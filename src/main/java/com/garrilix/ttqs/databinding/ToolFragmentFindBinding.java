/*
 * Base binding type for the find tool fragment layout. It holds the bindable view model and
 * DataBindingHandler fields with their getters and declares the setters a subclass must implement.
 * It also exposes the translucent FrameLayout and offers static inflate and bind entry points that
 * resolve tool_fragment_find through ViewDataBinding. The getters return whatever subclass setters
 * have stored, which can be null.
 */
package com.garrilix.ttqs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolFragmentFindBinding extends ViewDataBinding {
    @Bindable
    protected com.garrilix.ttqs.viewmodel.ToolFindViewModel viewModel;

    @Bindable
    protected com.garrilix.ttqs.ui.fragment.ToolFindFragment.DataBindingHandler proxy;


    protected ToolFragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flTranslucent, android.widget.FrameLayout flVideo
        , com.hjq.shape.view.ShapeView shapeView, android.widget.TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTranslucent = flTranslucent;
    }
    /**
     * Receives the BR.VM variable through setVariable in a subclass.
     */
    public abstract void setViewModel(@Nullable com.garrilix.ttqs.viewmodel.ToolFindViewModel viewModel);

    @Nullable
    public com.garrilix.ttqs.viewmodel.ToolFindViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Receives the BR.CLICK variable through setVariable in a subclass.
     */
    public abstract void setClickHandler(@Nullable com.garrilix.ttqs.ui.fragment.ToolFindFragment.DataBindingHandler proxy);

    @Nullable
    public com.garrilix.ttqs.ui.fragment.ToolFindFragment.DataBindingHandler getClickHandler() {
        return proxy;
    }

    /**
     * Assigned once in the constructor; it is the only view this type exposes.
     */
    @NonNull
    public final android.widget.FrameLayout flTranslucent;

    @NonNull
    public static ToolFragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolFragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and attachToRoot false: the inflated view has no parent.
        return ViewDataBinding.<ToolFragmentFindBinding>inflateInternal(inflater, com.garrilix.ttqs.R.layout.tool_fragment_find, null, false, component);
    }

    @NonNull
    public static ToolFragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolFragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true adds the inflated layout to root, following
        // LayoutInflater's rules.
        return ViewDataBinding.<ToolFragmentFindBinding>inflateInternal(inflater, com.garrilix.ttqs.R.layout.tool_fragment_find, root, attachToRoot, component);
    }

    public static ToolFragmentFindBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
        // Fixes the layout id to tool_fragment_find and casts whatever ViewDataBinding.bind
        // returns.
        return (ToolFragmentFindBinding)bind(component, view, com.garrilix.ttqs.R.layout.tool_fragment_find);
    }
}
