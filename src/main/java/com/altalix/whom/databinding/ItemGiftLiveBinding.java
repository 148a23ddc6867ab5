/*
 * Declares the binding for the item_gift_live layout. It exposes six views and a @Bindable VPBProp
 * item that the concrete binding pushes into ivGift, tvGiftName and tvPrice. setItem is abstract,
 * so the subclass both stores mItem and schedules a rebind. getItem only returns that field. The
 * static inflate and bind overloads resolve the layout through ViewDataBinding and
 * DataBindingUtil's default component.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.data.model.pay.VPBProp;

public abstract class ItemGiftLiveBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clGiftContainer;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final LinearLayout llPriceContainer;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final AppCompatTextView tvGiftName;
    @NonNull
    public final AppCompatTextView tvPrice;


    /**
     * Written only by the subclass's setItem; reading it through getItem does not trigger any
     * binding.
     */
    @Bindable
    public VPBProp mItem;

    public ItemGiftLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clGiftContainer
            , ImageView ivGift
            , LinearLayout llPriceContainer
            , TextView tvCount
            , AppCompatTextView tvGiftName
            , AppCompatTextView tvPrice
    ) {
        // Views are assigned after super returns, so the fields are set before the subclass
        // constructor calls invalidateAll.
        super(_bindingComponent, _root, _localFieldCount);

        this.clGiftContainer = clGiftContainer;
        this.ivGift = ivGift;
        this.llPriceContainer = llPriceContainer;
        this.tvCount = tvCount;
        this.tvGiftName = tvGiftName;
        this.tvPrice = tvPrice;
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind; a null item is allowed.
     */
    public abstract void setItem(@Nullable com.altalix.whom.data.model.pay.VPBProp item);
    @Nullable
    public com.altalix.whom.data.model.pay.VPBProp getItem() {
        return mItem;
    }



    @NonNull
    public static ItemGiftLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload below is what actually inflates
        // R.layout.item_gift_live.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGiftLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGiftLiveBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemGiftLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_gift_live into root when attachToRoot is true, otherwise only uses root
        // for layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemGiftLiveBinding>inflateInternal(inflater
                , com.altalix.whom.R.layout.item_gift_live, root, attachToRoot, component);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemGiftLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached.
        return androidx.databinding.ViewDataBinding.<ItemGiftLiveBinding>inflateInternal(inflater
                , com.altalix.whom.R.layout.item_gift_live, null, false, component);
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemGiftLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast holds only if the view came from
        // item_gift_live.
        return (ItemGiftLiveBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.altalix.whom.R.layout.item_gift_live);
    }
}
