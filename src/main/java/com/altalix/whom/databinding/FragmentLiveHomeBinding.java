/*
 * Abstract binding that exposes three views of its layout, a RecyclerView, a StateViewLayout and a
 * SwipeRefreshLayout, as final fields set once in the constructor. Its static inflate and bind
 * overloads add DataBindingUtil's default component when none is given. They resolve the layout
 * through R.layout.fragment_live_home and return the concrete binding cast to this type.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveHomeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLives;
    @NonNull
    public final com.altalix.whom.ui.customviews.StateViewLayout stateView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

    public FragmentLiveHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvLives
        , com.altalix.whom.ui.customviews.StateViewLayout stateView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.rvLives = rvLives;
        this.stateView = stateView;
        this.swipeLayout = swipeLayout;
    }
    @NonNull
    public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLiveHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in inflateInternal with the same layout id. The overload below
        // fixes the parent to null and attachToRoot to false.
        return ViewDataBinding.<FragmentLiveHomeBinding>inflateInternal(inflater, com.altalix.whom.R.layout.fragment_live_home, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveHomeBinding>inflateInternal(inflater, com.altalix.whom.R.layout.fragment_live_home, null, false, component);
    }
    @Deprecated
    public static FragmentLiveHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view with this layout id rather than inflating a
        // new one.
        return (FragmentLiveHomeBinding)bind(component, view, com.altalix.whom.R.layout.fragment_live_home);
    }

}
