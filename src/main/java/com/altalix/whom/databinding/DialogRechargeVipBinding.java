/*
 * Declares the view holder for a VIP recharge dialog layout with eight views. Among them are a
 * CardView, a LinearLayout, a LottieAnimationView, and IndicatorView and AutoPlayRecyclerView from
 * the ui.customviews package; each field is final and set once by the constructor. The bind and
 * inflate overloads that take no component use DataBindingUtil.getDefaultComponent and forward to
 * the deprecated overloads. Those pass the fixed layout id 2131558579 to ViewDataBinding and cast
 * the result to this type.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.ui.customviews.IndicatorView;
import com.altalix.whom.ui.customviews.layoutmanager.AutoPlayRecyclerView;

public abstract class DialogRechargeVipBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvContainer;
    @NonNull
    public final IndicatorView indicatorView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llVipProductContainer;
    @NonNull
    public final LottieAnimationView lottieButton;
    @NonNull
    public final AutoPlayRecyclerView rvBanner;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvPurchaseTips;

    /**
     * The two TextView parameters sit side by side, so callers must keep tvDescription before
     * tvPurchaseTips. A swap compiles but crosses the two fields.
     */
    public DialogRechargeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvContainer, IndicatorView indicatorView, ImageView ivClose,
            LinearLayout llVipProductContainer, LottieAnimationView lottieButton,
            AutoPlayRecyclerView rvBanner, TextView tvDescription, TextView tvPurchaseTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvContainer = cvContainer;
        this.indicatorView = indicatorView;
        this.ivClose = ivClose;
        this.llVipProductContainer = llVipProductContainer;
        this.lottieButton = lottieButton;
        this.rvBanner = rvBanner;
        this.tvDescription = tvDescription;
        this.tvPurchaseTips = tvPurchaseTips;
    }

    public static DialogRechargeVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRechargeVipBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Returns the binding that ViewDataBinding.bind yields for this layout id, cast to this
        // type.
        return (DialogRechargeVipBinding)bind(bindingComponent, view, 2131558579);
    }

    @Deprecated
    @NonNull
    public static DialogRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root before the binding is
        // returned.
        return (DialogRechargeVipBinding)ViewDataBinding.inflateInternal(inflater, 2131558579, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogRechargeVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached and the caller must add it to a
        // window or parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (DialogRechargeVipBinding)ViewDataBinding.inflateInternal(inflater, 2131558579, null, false, bindingComponent);
    }
}
