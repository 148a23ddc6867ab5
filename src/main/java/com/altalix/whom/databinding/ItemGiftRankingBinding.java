/*
 * Declares the binding for one row of a live gift ranking. It exposes an avatar, a rank image and
 * rank text, a user name and a count, along with a @Bindable LiveGiftRankingInfo item. setItem is
 * abstract, so each implementation decides how the item reaches those views, while getItem just
 * returns the stored field. The static inflate and bind overloads resolve item_gift_ranking
 * through ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.data.model.live.LiveGiftRankingInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGiftRankingBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final ImageView ivNo;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvUserName;


    /**
     * Set by the implementation's setItem; the views update only after the binding rebinds.
     */
    @Bindable
    public LiveGiftRankingInfo mItem;

    public ItemGiftRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView ivAvatar
            , ImageView ivNo
            , TextView tvCount
            , TextView tvNo
            , TextView tvUserName
    ) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);

        this.ivAvatar = ivAvatar;
        this.ivNo = ivNo;
        this.tvCount = tvCount;
        this.tvNo = tvNo;
        this.tvUserName = tvUserName;
    }

    /**
     * Implementations must store the item in mItem so getItem returns it; null is allowed.
     */
    public abstract void setItem(@Nullable com.altalix.whom.data.model.live.LiveGiftRankingInfo item);
    @Nullable
    public com.altalix.whom.data.model.live.LiveGiftRankingInfo getItem() {
        return mItem;
    }



    @NonNull
    public static ItemGiftRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and leaves the actual inflation to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGiftRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGiftRankingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemGiftRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_gift_ranking and attaches it to root only when attachToRoot is
        // true.
        return androidx.databinding.ViewDataBinding.<ItemGiftRankingBinding>inflateInternal(inflater
                , com.altalix.whom.R.layout.item_gift_ranking, root, attachToRoot, component);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemGiftRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the returned root view is detached.
        return androidx.databinding.ViewDataBinding.<ItemGiftRankingBinding>inflateInternal(inflater
                , com.altalix.whom.R.layout.item_gift_ranking, null, false, component);
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemGiftRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_gift_ranking.
        return (ItemGiftRankingBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.altalix.whom.R.layout.item_gift_ranking);
    }
}
