/*
 * Declares the view handles and the single bindable variable, an IabSkuEntity, for the
 * view_vip_product layout, together with static factories that produce a binding for it. Callers
 * inflate or bind through the overloads here, then pass an entity to setIabSku. A subclass
 * implements setIabSku to store the entity in mIabSku and request a rebind, and getIabSku reads
 * that field back. The factories without a component forward DataBindingUtil's default component
 * to deprecated overloads. Those call the ViewDataBinding helpers with R.layout.view_vip_product
 * and cast the result to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.data.model.pay.IabSkuEntity;

public abstract class ViewVipProductBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContentContainer;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final AppCompatTextView tvDiscount;
    @NonNull
    public final AppCompatTextView tvDuration;
    @NonNull
    public final AppCompatTextView tvPrice;
    @NonNull
    public final AppCompatTextView tvPricePerWeek;
    @Bindable
    public IabSkuEntity mIabSku;

    /**
     * Stores each view once. The variable is not set here, so mIabSku stays null after
     * construction.
     */
    public ViewVipProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout clContentContainer, ConstraintLayout clRoot, ImageView ivSelect,
                                    AppCompatTextView tvDiscount, AppCompatTextView tvDuration, AppCompatTextView tvPrice,
                                    AppCompatTextView tvPricePerWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContentContainer = clContentContainer;
        this.clRoot = clRoot;
        this.ivSelect = ivSelect;
        this.tvDiscount = tvDiscount;
        this.tvDuration = tvDuration;
        this.tvPrice = tvPrice;
        this.tvPricePerWeek = tvPricePerWeek;
    }

    /**
     * The subclass implementation also marks the binding dirty and requests a rebind, which a
     * plain field write would not do.
     */
    public abstract void setIabSku(@Nullable IabSkuEntity iabSku);

    @Nullable
    public IabSkuEntity getIabSku() {
        return this.mIabSku;
    }

    public static ViewVipProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewVipProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVipProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree, casting the result to this type for
        // R.layout.view_vip_product.
        return (ViewVipProductBinding)bind(component, view, R.layout.view_vip_product);
    }

    @Deprecated
    @NonNull
    public static ViewVipProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the caller must add the returned root view to a parent itself.
        return (ViewVipProductBinding)inflateInternal(inflater, R.layout.view_vip_product, root, attachToRoot, component);
    }

    @NonNull
    public static ViewVipProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVipProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root's layout attributes are not resolved until the
        // view is attached elsewhere.
        return (ViewVipProductBinding)inflateInternal(inflater, R.layout.view_vip_product, (ViewGroup)null, false, component);
    }
}
