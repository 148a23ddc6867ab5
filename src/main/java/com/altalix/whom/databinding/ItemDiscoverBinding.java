/*
 * Declares the view fields and two bindable values, a click listener and a DiscoverModel, for the
 * discover item layout. It also offers static ways to inflate item_discover or to bind an existing
 * view. The plain inflate and bind overloads forward the default binding component to deprecated
 * overloads that call the data binding library with the layout id. A subclass must implement both
 * setters, and the getters only return the stored fields. The eighteen views, including buttons, a
 * cover pager with its indicator, guidelines and text views, are set once in the constructor.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.altalix.whom.R;
import com.altalix.whom.data.model.discover.DiscoverModel;
import com.altalix.whom.ui.customviews.IndicatorView;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The class is abstract so that a subclass supplies setDiscover, setListener and the binding work.
 */
public abstract class ItemDiscoverBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnCall;
    @NonNull
    public final MaterialButton btnComment;
    @NonNull
    public final MaterialButton btnFollow;
    @NonNull
    public final MaterialButton btnLike;
    @NonNull
    public final MaterialButton btnTopic;
    @NonNull
    public final ConstraintLayout clCallContainer;
    @NonNull
    public final CardView cvCoverContainer;
    @NonNull
    public final Guideline guidelineCommentStart;
    @NonNull
    public final Guideline guidelineLikeStart;
    @NonNull
    public final IndicatorView indicatorView;
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final ImageView ivCloseCall;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final TextView tvClickLikeTips;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvEditDate;
    @NonNull
    public final TextView tvNameAndAge;
    @NonNull
    public final ViewPager2 vp2Covers;
    /**
     * A single listener is shared by many views, so a handler receives the clicked View and must
     * tell which one it was.
     */
    @Bindable
    public View.OnClickListener mListener;
    /**
     * The subclass reads this model for the counts, topic, user info, content and edit time it
     * displays.
     */
    @Bindable
    public DiscoverModel mDiscover;

    /**
     * Eighteen views follow the three base arguments, and the subclass must pass them in this
     * order. Swapping any of the five MaterialButtons, two Guidelines, two ImageViews or four
     * TextViews with another of the same type would still compile.
     */
    public ItemDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnCall, MaterialButton btnComment, MaterialButton btnFollow,
            MaterialButton btnLike, MaterialButton btnTopic, ConstraintLayout clCallContainer,
            CardView cvCoverContainer, Guideline guidelineCommentStart,
            Guideline guidelineLikeStart, IndicatorView indicatorView, RoundedImageView ivAvatar,
            ImageView ivCloseCall, ImageView ivMore, TextView tvClickLikeTips, TextView tvContent,
            TextView tvEditDate, TextView tvNameAndAge, ViewPager2 vp2Covers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.btnComment = btnComment;
        this.btnFollow = btnFollow;
        this.btnLike = btnLike;
        this.btnTopic = btnTopic;
        this.clCallContainer = clCallContainer;
        this.cvCoverContainer = cvCoverContainer;
        this.guidelineCommentStart = guidelineCommentStart;
        this.guidelineLikeStart = guidelineLikeStart;
        this.indicatorView = indicatorView;
        this.ivAvatar = ivAvatar;
        this.ivCloseCall = ivCloseCall;
        this.ivMore = ivMore;
        this.tvClickLikeTips = tvClickLikeTips;
        this.tvContent = tvContent;
        this.tvEditDate = tvEditDate;
        this.tvNameAndAge = tvNameAndAge;
        this.vp2Covers = vp2Covers;
    }

    @NonNull
    public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiscoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_discover through the library. root and attachToRoot act as they do in
        // LayoutInflater.inflate.
        return ViewDataBinding.<ItemDiscoverBinding>inflateInternal(inflater, R.layout.item_discover,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root to a container.
        return ViewDataBinding.<ItemDiscoverBinding>inflateInternal(inflater, R.layout.item_discover,
                null, false, component);
    }

    @Deprecated
    public static ItemDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_discover.
        return (ItemDiscoverBinding) bind(component, view, R.layout.item_discover);
    }

    @Nullable
    public DiscoverModel getDiscover() {
        return mDiscover;
    }

    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setDiscover(@Nullable DiscoverModel discover);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * The implementation stores the listener, sets its own dirty bit and requests a rebind.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);
}
