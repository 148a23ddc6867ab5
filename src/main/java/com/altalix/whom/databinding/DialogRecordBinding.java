/*
 * Holds typed references to the views of the dialog_record layout: a back image, a RecordView, and
 * cancel, send and title text views. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. The short overloads fetch DataBindingUtil's
 * default component and forward to the overloads that take a component. Those call
 * ViewDataBinding's bind or inflateInternal with R.layout.dialog_record and cast the result to
 * this type.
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

import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.RecordView;

public abstract class DialogRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecordView recordView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTitle;

    /**
     * Each view argument is stored in a final field, so a reference stays fixed for the life of
     * the binding; _localFieldCount is passed to ViewDataBinding unchanged.
     */
    public DialogRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, RecordView recordView, TextView tvCancel, TextView tvSend,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recordView = recordView;
        this.tvCancel = tvCancel;
        this.tvSend = tvSend;
        this.tvTitle = tvTitle;
    }

    public static DialogRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding made for R.layout.dialog_record being a
        // DialogRecordBinding, so the view passed in should come from that layout.
        return (DialogRecordBinding)bind(component, view, R.layout.dialog_record);
    }

    @Deprecated
    @NonNull
    public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogRecordBinding)inflateInternal(inflater, R.layout.dialog_record, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is not added to any
        // ViewGroup, and the caller must attach getRoot() itself.
        return (DialogRecordBinding)inflateInternal(inflater, R.layout.dialog_record, null, false, component);
    }
}
