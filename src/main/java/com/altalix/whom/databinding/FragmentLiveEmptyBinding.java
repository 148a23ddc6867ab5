/*
 * Abstract binding for a layout that exposes no views as fields and offers only static inflate and
 * bind factories. Each short overload adds DataBindingUtil's default component and defers to a
 * deprecated overload that takes an explicit component. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_live_empty and casts the result
 * to this type.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveEmptyBinding extends ViewDataBinding {

    /**
     * Passes the local field count straight through; there are no view fields to assign.
     */
    public FragmentLiveEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    @NonNull
    public static FragmentLiveEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLiveEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. The two-argument overload
        // below always passes a null parent and false.
        return ViewDataBinding.<FragmentLiveEmptyBinding>inflateInternal(inflater, com.altalix.whom.R.layout.fragment_live_empty, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentLiveEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveEmptyBinding>inflateInternal(inflater, com.altalix.whom.R.layout.fragment_live_empty, null, false, component);
    }
    @Deprecated
    public static FragmentLiveEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for the view and this layout id.
        return (FragmentLiveEmptyBinding)bind(component, view, com.altalix.whom.R.layout.fragment_live_empty);
    }

}
