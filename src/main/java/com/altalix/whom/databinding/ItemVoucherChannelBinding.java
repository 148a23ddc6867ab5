/*
 * Typed holder for the item_voucher_channel layout. It exposes an action button, a guideline, a
 * background ImageView and three text views, and it declares no data variables. The inflate
 * overloads create a fresh view tree, and bind wraps an existing one. Both routes end in a
 * ViewDataBinding helper keyed by the item_voucher_channel resource id. The overloads that take no
 * component fall back to DataBindingUtil's default component.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ItemVoucherChannelBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAction;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValidDate;

    /**
     * Parameter order is the contract with the subclass, which must pass each view from the
     * matching slot of its bindings array.
     */
    public ItemVoucherChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnAction, Guideline guideline, ImageView ivBg, TextView tvDiscount,
        TextView tvTitle, TextView tvValidDate) {
        // The base class stores the component, the root and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.guideline = guideline;
        this.ivBg = ivBg;
        this.tvDiscount = tvDiscount;
        this.tvTitle = tvTitle;
        // All six references are final and fixed for the binding's lifetime.
        this.tvValidDate = tvValidDate;
    }

    @NonNull
    public static ItemVoucherChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVoucherChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent and no attach, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoucherChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Under LayoutInflater rules, root only supplies layout parameters unless attachToRoot is
        // true, in which case the view is added to it.
        return ViewDataBinding.<ItemVoucherChannelBinding>inflateInternal(inflater, com.altalix.whom.R.layout.item_voucher_channel, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemVoucherChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with no attach returns a view that has no parent layout parameters.
        return ViewDataBinding.<ItemVoucherChannelBinding>inflateInternal(inflater, com.altalix.whom.R.layout.item_voucher_channel, null, false, component);
    }

    public static ItemVoucherChannelBinding bind(@NonNull View view) {
        // For a view already inflated from item_voucher_channel, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoucherChannelBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind resolves by this layout id, and the cast narrows the result to
        // ItemVoucherChannelBinding.
        return (ItemVoucherChannelBinding)bind(component, view, com.altalix.whom.R.layout.item_voucher_channel);
    }
}
