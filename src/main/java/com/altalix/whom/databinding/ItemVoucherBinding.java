/*
 * Typed holder for the item_voucher layout. It exposes an action button, a guideline, a background
 * image, three text views and a separator view, and it declares no data variables. Callers reach
 * it in two ways: the inflate overloads create the view tree, and bind attaches to a view that
 * already exists. Each path ends in a ViewDataBinding helper keyed by the item_voucher resource
 * id. The overloads that take no component use DataBindingUtil's default component.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ItemVoucherBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAction;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValidDate;

    @NonNull
    public final View viewLine;

    /**
     * The subclass passes the views in this parameter order, so it must map each slot of its
     * bindings array to the matching parameter.
     */
    public ItemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnAction, Guideline guideline, AppCompatImageView ivBg, TextView tvDiscount,
        TextView tvTitle, TextView tvValidDate, View viewLine) {
        // The base class keeps the component, the root and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.guideline = guideline;
        this.ivBg = ivBg;
        this.tvDiscount = tvDiscount;
        this.tvTitle = tvTitle;
        this.tvValidDate = tvValidDate;
        // Every view reference is final, so it is fixed for the binding's lifetime.
        this.viewLine = viewLine;
    }

    @NonNull
    public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Standard LayoutInflater rules apply: with attachToRoot false, root only lends layout
        // parameters and the view is left unattached.
        return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, com.altalix.whom.R.layout.item_voucher, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and no attach, the result has no parent layout parameters.
        return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, com.altalix.whom.R.layout.item_voucher, null, false, component);
    }

    public static ItemVoucherBinding bind(@NonNull View view) {
        // For a view already inflated from item_voucher, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoucherBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind resolves by this layout id, and the cast narrows the result to
        // ItemVoucherBinding.
        return (ItemVoucherBinding)bind(component, view, com.altalix.whom.R.layout.item_voucher);
    }
}
