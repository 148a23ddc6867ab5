/*
 * Declares the view holder for a layout whose only bound view is the TextView tvPublishSuccess,
 * stored once in the constructor. The bind and inflate overloads that take no component supply
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads. Those hand the
 * fixed layout id 2131558577 to ViewDataBinding and cast what comes back.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPublishSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPublishSuccess;

    public DialogPublishSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvPublishSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPublishSuccess = tvPublishSuccess;
    }

    public static DialogPublishSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPublishSuccessBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (DialogPublishSuccessBinding)bind(bindingComponent, view, 2131558577);
    }

    @Deprecated
    @NonNull
    public static DialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root. Either way, the returned
        // binding is for the inflated layout, not for root.
        return (DialogPublishSuccessBinding)ViewDataBinding.inflateInternal(inflater, 2131558577, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the new tree detached, so the caller must
        // add it to a parent or window itself.
        return (DialogPublishSuccessBinding)ViewDataBinding.inflateInternal(inflater, 2131558577, null, false, bindingComponent);
    }
}
