/*
 * Declares the VIP binding: typed fields for the page indicator, back image, product container,
 * Lottie continue animation and auto-playing banner list, plus one bindable click listener. The
 * subclass passes the views into the constructor in parameter order. It also implements
 * setListener to store into mListener, which getListener returns as is. The inflate and bind
 * overloads resolve R.layout.fragment_vip through ViewDataBinding, supplying
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.IndicatorView;
import com.altalix.whom.ui.customviews.layoutmanager.AutoPlayRecyclerView;

/**
 * Binding for R.layout.fragment_vip: the views and variables that its callers use.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llProductContainer;

  @NonNull
  public final LottieAnimationView lottieContinue;

  @NonNull
  public final AutoPlayRecyclerView rvBanner;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameter order is fixed: the subclass passes bindings slots 1 to 5 in exactly this sequence,
   * so adding a view means changing both sides.
   */
  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicatorView,
      ImageView ivBack,
      LinearLayout llProductContainer,
      LottieAnimationView lottieContinue,
      AutoPlayRecyclerView rvBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.ivBack = ivBack;
    this.llProductContainer = llProductContainer;
    this.lottieContinue = lottieContinue;
    this.rvBanner = rvBanner;
  }

  /**
   * A null listener is allowed. Once bound, it removes click handling from the views it is applied
   * to.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}
