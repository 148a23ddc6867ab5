/*
 * Typed handle for the view_live_end layout. It exposes seven views (an info container, a close
 * image, a Lottie loader, a recommendation list and three text views) and one bindable AnchorInfo
 * variable. The views are final and set once by the constructor. The variable is stored here but
 * written only through the abstract setAnchorInfo, which the concrete subclass implements to mark
 * the binding dirty and request a rebind. Inflate and bind overloads pass this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;

/**
 * Binding for R.layout.view_live_end: the views and variables that its callers use.
 */
public abstract class ViewLiveEndBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLiveInfoContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView rvLiveRecommend;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLiveAudiences;

  @NonNull
  public final TextView tvLiveDuration;

  /**
   * Null until setAnchorInfo runs. The subclass reads it in executeBindings to fill the avatar and
   * name views, which have no fields here.
   */
  @Bindable
  protected AnchorInfo mAnchorInfo;

  /**
   * The concrete subclass passes the seven views already cast from slots 3 to 9 of its mapped
   * array.
   */
  protected ViewLiveEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLiveInfoContainer,
      ImageView ivClose,
      LottieAnimationView lottieLoading,
      RecyclerView rvLiveRecommend,
      TextView tvFollow,
      TextView tvLiveAudiences,
      TextView tvLiveDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLiveInfoContainer = clLiveInfoContainer;
    this.ivClose = ivClose;
    this.lottieLoading = lottieLoading;
    this.rvLiveRecommend = rvLiveRecommend;
    this.tvFollow = tvFollow;
    this.tvLiveAudiences = tvLiveAudiences;
    this.tvLiveDuration = tvLiveDuration;
  }

  /**
   * The subclass stores the value in mAnchorInfo, sets dirty bit 0x1 and requests a rebind; null
   * is accepted.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    // Returns the last value passed to setAnchorInfo, or null if none was passed.
    return mAnchorInfo;
  }

  @NonNull
  public static ViewLiveEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // true adds the inflated view to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveEndBinding>inflateInternal(inflater, R.layout.view_live_end, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the root comes back detached.
    return ViewDataBinding.<ViewLiveEndBinding>inflateInternal(inflater, R.layout.view_live_end, null, false, component);
  }

  public static ViewLiveEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding from the layout id, and the result is cast here.
    return (ViewLiveEndBinding)bind(component, view, R.layout.view_live_end);
  }
}
