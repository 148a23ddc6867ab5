/*
 * Declares typed handles for the view_state layout and the static entry points that create or
 * attach a binding for it. The handles are a LottieAnimationView, two ImageViews, two TextViews
 * and a MaterialButton. Each bind or inflate overload without a component argument forwards
 * DataBindingUtil's default component to its deprecated twin. That twin calls the ViewDataBinding
 * helpers with R.layout.view_state and casts the result to this type, so the layout id must
 * resolve to a subclass of it. Subclasses look up the actual views and pass them through the
 * constructor.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.google.android.material.button.MaterialButton;

public abstract class ViewStateBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnTryAgain;
    @NonNull
    public final ImageView ivStateEmpty;
    @NonNull
    public final ImageView ivStateError;
    @NonNull
    public final LottieAnimationView lottieLoading;
    @NonNull
    public final TextView tvStateEmpty;
    @NonNull
    public final TextView tvStateError;

    /**
     * _localFieldCount tells the base class how many observable fields to track. Each view
     * argument is stored once in a final field and never reassigned.
     */
    public ViewStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               MaterialButton btnTryAgain, ImageView ivStateEmpty, ImageView ivStateError,
                               LottieAnimationView lottieLoading, TextView tvStateEmpty, TextView tvStateError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTryAgain = btnTryAgain;
        this.ivStateEmpty = ivStateEmpty;
        this.ivStateError = ivStateError;
        this.lottieLoading = lottieLoading;
        this.tvStateEmpty = tvStateEmpty;
        this.tvStateError = tvStateError;
    }

    public static ViewStateBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewStateBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating a new one. The cast assumes the
        // binding produced for R.layout.view_state is a ViewStateBinding.
        return (ViewStateBinding)bind(component, view, R.layout.view_state);
    }

    @Deprecated
    @NonNull
    public static ViewStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view to a parent itself.
        return (ViewStateBinding)inflateInternal(inflater, R.layout.view_state, root, attachToRoot, component);
    }

    @NonNull
    public static ViewStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root's layout attributes are not
        // resolved against any parent. Callers that need them should use the overload that takes
        // root.
        return (ViewStateBinding)inflateInternal(inflater, R.layout.view_state, (ViewGroup)null, false, component);
    }
}
