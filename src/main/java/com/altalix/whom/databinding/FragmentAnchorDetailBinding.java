/*
 * Declares the typed handle for the fragment_anchor_detail layout: twenty-nine view references
 * fixed at construction, plus two bindable variables, an AnchorInfo and a click listener.
 * Instances come from the static inflate overloads, which load the layout, or from bind, which
 * attaches to a view already inflated from it. All of them funnel into ViewDataBinding helpers
 * with the same layout id, using the default binding component unless one is passed. Variable
 * writes go through abstract setters so the concrete subclass controls dirty tracking and
 * rebinding, while the getters return the stored fields directly.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.altalix.whom.ui.customviews.NavigationTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentAnchorDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null; the constructor assigns each one once and
   * nothing reassigns it.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnFollowDetail;

  @NonNull
  public final MaterialButton btnMessageDetail;

  @NonNull
  public final ConstraintLayout clCallContainerDetail;

  @NonNull
  public final ConstraintLayout clFreeCallContainerDetail;

  @NonNull
  public final ConstraintLayout clInfoContainerDetail;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final RoundedImageView ivAvatarDetail;

  @NonNull
  public final ImageView ivCoverBackgroundDetail;

  @NonNull
  public final LottieAnimationView lottieCallDetail;

  @NonNull
  public final LottieAnimationView lottiePhoneDetail;

  @NonNull
  public final LottieAnimationView lottiePhoneDetailFree;

  @NonNull
  public final NavigationTitleBar navTitleBarDetail;

  @NonNull
  public final RecyclerView rvItemDetail;

  @NonNull
  public final TabLayout tabLayoutDetail;

  @NonNull
  public final TextView tvCallMeDetail;

  @NonNull
  public final TextView tvCallMeDetailFree;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvIdDetail;

  @NonNull
  public final TextView tvInterestsDetail;

  @NonNull
  public final TextView tvInterestsTitleDetail;

  @NonNull
  public final TextView tvNameDetail;

  @NonNull
  public final TextView tvPriceDetail;

  @NonNull
  public final TextView tvPriceDetailFree;

  @NonNull
  public final AppCompatTextView tvStateDetail;

  @NonNull
  public final Toolbar viewTopDetail;

  @NonNull
  public final ViewPager2 vp2Detail;

  /**
   * Written by the subclass setter and read by getAnchorInfo; null until a value is set.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * Stored listener for the layout; getListener returns it unchanged.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Arguments are assigned positionally in the same order as the fields. Runs of parameters share
   * a type (three ConstraintLayout, three LottieAnimationView, then nine TextView in a row), so a
   * caller that swaps two of them still compiles but wires the wrong view to a field.
   */
  public FragmentAnchorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnFollowDetail, MaterialButton btnMessageDetail,
      ConstraintLayout clCallContainerDetail, ConstraintLayout clFreeCallContainerDetail,
      ConstraintLayout clInfoContainerDetail, CollapsingToolbarLayout collapsingLayout,
      CoordinatorLayout coordinatorLayout, FrameLayout flAdContainer,
      RoundedImageView ivAvatarDetail, ImageView ivCoverBackgroundDetail,
      LottieAnimationView lottieCallDetail, LottieAnimationView lottiePhoneDetail,
      LottieAnimationView lottiePhoneDetailFree, NavigationTitleBar navTitleBarDetail,
      RecyclerView rvItemDetail, TabLayout tabLayoutDetail, TextView tvCallMeDetail,
      TextView tvCallMeDetailFree, TextView tvFree, TextView tvIdDetail,
      TextView tvInterestsDetail, TextView tvInterestsTitleDetail, TextView tvNameDetail,
      TextView tvPriceDetail, TextView tvPriceDetailFree, AppCompatTextView tvStateDetail,
      Toolbar viewTopDetail, ViewPager2 vp2Detail) {
    // The parent is constructed first; _localFieldCount tells it how many observable fields the
    // subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnFollowDetail = btnFollowDetail;
    this.btnMessageDetail = btnMessageDetail;
    this.clCallContainerDetail = clCallContainerDetail;
    this.clFreeCallContainerDetail = clFreeCallContainerDetail;
    this.clInfoContainerDetail = clInfoContainerDetail;
    this.collapsingLayout = collapsingLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.flAdContainer = flAdContainer;
    this.ivAvatarDetail = ivAvatarDetail;
    this.ivCoverBackgroundDetail = ivCoverBackgroundDetail;
    this.lottieCallDetail = lottieCallDetail;
    this.lottiePhoneDetail = lottiePhoneDetail;
    this.lottiePhoneDetailFree = lottiePhoneDetailFree;
    this.navTitleBarDetail = navTitleBarDetail;
    this.rvItemDetail = rvItemDetail;
    this.tabLayoutDetail = tabLayoutDetail;
    this.tvCallMeDetail = tvCallMeDetail;
    this.tvCallMeDetailFree = tvCallMeDetailFree;
    this.tvFree = tvFree;
    this.tvIdDetail = tvIdDetail;
    this.tvInterestsDetail = tvInterestsDetail;
    this.tvInterestsTitleDetail = tvInterestsTitleDetail;
    this.tvNameDetail = tvNameDetail;
    this.tvPriceDetail = tvPriceDetail;
    this.tvPriceDetailFree = tvPriceDetailFree;
    this.tvStateDetail = tvStateDetail;
    this.viewTopDetail = viewTopDetail;
    this.vp2Detail = vp2Detail;
  }

  /**
   * Abstract so the subclass can store the value and mark the layout for rebinding in one step.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Shortest form: no parent, not attached, bound with the default component.
   */
  @NonNull
  public static FragmentAnchorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it supplies layout parameters for the inflated root view, and
   * attachToRoot then decides whether the view is also added to it.
   */
  @NonNull
  public static FragmentAnchorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together here; the type argument hands the caller the detail
    // binding without a separate cast.
    return ViewDataBinding.<FragmentAnchorDetailBinding>inflateInternal(inflater, R.layout.fragment_anchor_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and its layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<FragmentAnchorDetailBinding>inflateInternal(inflater, R.layout.fragment_anchor_detail, null, false, component);
  }

  /**
   * For a view that already exists; it must have been inflated from fragment_anchor_detail for the
   * binding to match.
   */
  public static FragmentAnchorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnchorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a plain ViewDataBinding for this layout id, narrowed here to the
    // detail type.
    return (FragmentAnchorDetailBinding)bind(component, view, R.layout.fragment_anchor_detail);
  }
}
