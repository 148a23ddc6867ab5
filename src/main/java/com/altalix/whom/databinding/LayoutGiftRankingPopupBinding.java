/*
 * Typed holder for the layout_gift_ranking_popup layout. It exposes a send button, an info
 * container, a rounded avatar image, a RecyclerView for the ranking and three text views, and it
 * declares no data variables. The inflate overloads create the view tree, and the bind overloads
 * wrap a view that already exists. Each route ends in ViewDataBinding.inflateInternal or the base
 * bind with this layout's resource id. The overloads that take no component supply
 * DataBindingUtil's default component.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutGiftRankingPopupBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnSend;

    @NonNull
    public final ConstraintLayout clInfoContainer;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final RecyclerView rvGiftRanking;

    @NonNull
    public final TextView tvGiftCoins;

    @NonNull
    public final TextView tvGiftReceive;

    @NonNull
    public final TextView tvName;

    /**
     * A concrete subclass calls this with views taken from its bindings array, in this exact
     * parameter order. Swapping two same-typed arguments, such as the three TextViews, would
     * silently assign the wrong view to a field.
     */
    public LayoutGiftRankingPopupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton btnSend, ConstraintLayout clInfoContainer,
        RoundedImageView ivAvatar, RecyclerView rvGiftRanking, TextView tvGiftCoins,
        TextView tvGiftReceive, TextView tvName) {
        // The base class stores the component, the root and the number of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.clInfoContainer = clInfoContainer;
        this.ivAvatar = ivAvatar;
        this.rvGiftRanking = rvGiftRanking;
        this.tvGiftCoins = tvGiftCoins;
        this.tvGiftReceive = tvGiftReceive;
        // All seven references are final, so they stay fixed for the binding's lifetime.
        this.tvName = tvName;
    }

    @NonNull
    public static LayoutGiftRankingPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGiftRankingPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for detached inflation, with no parent, no attach and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGiftRankingPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Under LayoutInflater rules, with attachToRoot false, root only lends layout parameters;
        // with true, the popup view is added to root.
        return ViewDataBinding.<LayoutGiftRankingPopupBinding>inflateInternal(inflater, com.altalix.whom.R.layout.layout_gift_ranking_popup, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutGiftRankingPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and no attach, the returned view has no parent layout parameters.
        return ViewDataBinding.<LayoutGiftRankingPopupBinding>inflateInternal(inflater, com.altalix.whom.R.layout.layout_gift_ranking_popup, null, false, component);
    }

    public static LayoutGiftRankingPopupBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_gift_ranking_popup, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGiftRankingPopupBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind resolves by this layout id, and the cast narrows the result to
        // LayoutGiftRankingPopupBinding.
        return (LayoutGiftRankingPopupBinding)bind(component, view, com.altalix.whom.R.layout.layout_gift_ranking_popup);
    }
}
