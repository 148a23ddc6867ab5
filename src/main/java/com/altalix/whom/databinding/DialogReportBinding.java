/*
 * Holds typed references to the views of the dialog_report layout and offers static factories that
 * inflate that layout or bind to a view already inflated from it. The views are cancel and report
 * MaterialButtons, four AppCompatButton report items, a container ConstraintLayout, a
 * RoundedImageView avatar and an id TextView. Overloads without a component argument pass
 * DataBindingUtil's default component to the matching overload that takes one. That overload calls
 * bind or inflateInternal with R.layout.dialog_report and casts the result to this type.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogReportBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnReport;

    /**
     * The four report items share the AppCompatButton type and differ only by number, so code that
     * treats them alike can handle them as a group.
     */
    @NonNull
    public final AppCompatButton btnReportItem1;

    @NonNull
    public final AppCompatButton btnReportItem2;

    @NonNull
    public final AppCompatButton btnReportItem3;

    @NonNull
    public final AppCompatButton btnReportItem4;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final TextView tvId;

    /**
     * Stores the nine views in final fields, so they cannot be swapped after construction;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnCancel, MaterialButton btnReport, AppCompatButton btnReportItem1,
            AppCompatButton btnReportItem2, AppCompatButton btnReportItem3,
            AppCompatButton btnReportItem4, ConstraintLayout clContainer,
            RoundedImageView ivAvatar, TextView tvId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnReport = btnReport;
        this.btnReportItem1 = btnReportItem1;
        this.btnReportItem2 = btnReportItem2;
        this.btnReportItem3 = btnReportItem3;
        this.btnReportItem4 = btnReportItem4;
        this.clContainer = clContainer;
        this.ivAvatar = ivAvatar;
        this.tvId = tvId;
    }

    public static DialogReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for R.layout.dialog_report is a
        // DialogReportBinding, so the view passed in should come from that layout.
        return (DialogReportBinding)bind(component, view, R.layout.dialog_report);
    }

    @Deprecated
    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is not null, the inflated view is added to root;
        // otherwise root only supplies layout parameters, or nothing when it is null.
        return (DialogReportBinding)inflateInternal(inflater, R.layout.dialog_report, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place getRoot() in
        // a hierarchy.
        return (DialogReportBinding)inflateInternal(inflater, R.layout.dialog_report, null, false, component);
    }
}
