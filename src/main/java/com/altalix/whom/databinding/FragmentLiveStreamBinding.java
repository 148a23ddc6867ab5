/*
 * Abstract binding for a layout with six views exposed as final fields: a FrameLayout, two
 * ImageViews, a LiveEndView, a LottieAnimationView and a ViewPager2. It also has two bindable
 * variables, an AnchorInfo and a click listener. The constructor assigns the views once from
 * values supplied by a subclass. The variables live in public fields that the getters read and the
 * abstract setters write, and the setters are expected to also schedule a rebind. Static inflate
 * and bind overloads resolve R.layout.fragment_live_stream, adding DataBindingUtil's default
 * component when none is passed.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.altalix.whom.ui.customviews.LiveEndView;

public abstract class FragmentLiveStreamBinding extends ViewDataBinding {

    /**
     * Holds the anchor last passed to setAnchorInfo. Because the field is public, a direct write
     * here sets no dirty bit and no rebind follows.
     */
    @Bindable
    public AnchorInfo mAnchorInfo;
    @NonNull
    public final FrameLayout flLiveContainer;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LiveEndView liveEndView;
    @NonNull
    public final LottieAnimationView lottieLoading;
    /**
     * Read by getListener. It is meant to be written through setListener so that the change is
     * marked dirty and bound.
     */
    @Bindable
    public View.OnClickListener mListener;
    @NonNull
    public final ViewPager2 vp2Live;

    /**
     * Receives the views already cast by the subclass, in this parameter order, and stores each
     * one unchanged.
     */
    public FragmentLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flLiveContainer
        , ImageView ivClose
        , ImageView ivCover
        , LiveEndView liveEndView
        , LottieAnimationView lottieLoading
        , ViewPager2 vp2Live
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.flLiveContainer = flLiveContainer;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.liveEndView = liveEndView;
        this.lottieLoading = lottieLoading;
        this.vp2Live = vp2Live;
    }
    @NonNull
    public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLiveStreamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveStreamBinding>inflateInternal(inflater, com.altalix.whom.R.layout.fragment_live_stream, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveStreamBinding>inflateInternal(inflater, com.altalix.whom.R.layout.fragment_live_stream, null, false, component);
    }
    @Deprecated
    public static FragmentLiveStreamBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLiveStreamBinding)bind(component, view, com.altalix.whom.R.layout.fragment_live_stream);
    }
    /**
     * Implementations store the value and request a rebind. getAnchorInfo returns the new value at
     * once, before the views are updated.
     */
    public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

    @Nullable
    public AnchorInfo getAnchorInfo() {
        return mAnchorInfo;
    }

    /**
     * Same contract as setAnchorInfo, for the click listener.
     */
    public abstract void setListener(@Nullable View.OnClickListener Listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

}
