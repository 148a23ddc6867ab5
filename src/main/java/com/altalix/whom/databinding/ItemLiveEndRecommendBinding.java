/*
 * Holds the views of the item_live_end_recommend layout and a cover string that a subclass binds
 * into them. The static inflate overloads build the view tree from that layout resource, and the
 * bind overloads wrap a tree that already exists. Both routes end in ViewDataBinding and use
 * DataBindingUtil's default component when the caller passes none. The cover is assigned through
 * setCover, which the subclass implements, and is read back through getCover.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemLiveEndRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LottieAnimationView lottieLive;

  /**
   * Last value passed to setCover, null until one is set. Writing this field directly bypasses the
   * rebind that the setter requests.
   */
  @Bindable
  public String mCover;

  public ItemLiveEndRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivCover, LottieAnimationView lottieLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.lottieLive = lottieLive;
  }

  @NonNull
  public static ItemLiveEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getCover() {
    return mCover;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules the cover image view to be
   * rebound.
   */
  public abstract void setCover(@Nullable String cover);

  @Deprecated
  @NonNull
  public static ItemLiveEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root (which may be null)
    // only supplies layout params.
    return ViewDataBinding.<ItemLiveEndRecommendBinding>inflateInternal(inflater, R.layout.item_live_end_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveEndRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no container layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ItemLiveEndRecommendBinding>inflateInternal(inflater, R.layout.item_live_end_recommend, null, false, component);
  }

  public static ItemLiveEndRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveEndRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree was inflated from item_live_end_recommend.
    return (ItemLiveEndRecommendBinding)bind(component, view, R.layout.item_live_end_recommend);
  }
}
