/*
 * Typed holder for the item_vip_banner_dialog layout that exposes its container, banner image and
 * description text views, with no data variables. Instances come from the inflate overloads, which
 * build the view tree, or from bind on an existing view. Every overload ends in
 * ViewDataBinding.inflateInternal or the base bind with this layout's resource id. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVipBannerDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final AppCompatTextView tvDescription;

    public ItemVipBannerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clContainer, ImageView ivBanner, AppCompatTextView tvDescription) {
        // The local field count goes to the base class. The three views are stored once as final
        // fields, in constructor argument order.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.ivBanner = ivBanner;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static ItemVipBannerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVipBannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent and no attach, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipBannerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated view
        // is added to root.
        return ViewDataBinding.<ItemVipBannerDialogBinding>inflateInternal(inflater, com.altalix.whom.R.layout.item_vip_banner_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemVipBannerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null root means the returned view carries no parent layout parameters.
        return ViewDataBinding.<ItemVipBannerDialogBinding>inflateInternal(inflater, com.altalix.whom.R.layout.item_vip_banner_dialog, null, false, component);
    }

    public static ItemVipBannerDialogBinding bind(@NonNull View view) {
        // Wraps an already inflated item_vip_banner_dialog view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVipBannerDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
        return (ItemVipBannerDialogBinding)bind(component, view, com.altalix.whom.R.layout.item_vip_banner_dialog);
    }
}
