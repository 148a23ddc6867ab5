/*
 * Declares the video-detail binding: typed access to the unlock container, cover image, player
 * view and a text link, plus one bindable click-listener variable. Subclasses supply the views
 * through the constructor and implement setListener. That implementation has to store the value
 * into mListener, because getListener reads only that field. The static inflate and bind overloads
 * route through ViewDataBinding with R.layout.fragment_video_detail, filling in
 * DataBindingUtil.getDefaultComponent() where no component is given.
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
import com.altalix.whom.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for R.layout.fragment_video_detail: the views and variables that its callers use.
 */
public abstract class FragmentVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUnlockContainer;

  @NonNull
  public final ImageView ivCoverMedia;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvFindPartnerCheckoutMore;

  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUnlockContainer,
      ImageView ivCoverMedia,
      PlayerView playerView,
      TextView tvFindPartnerCheckoutMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUnlockContainer = clUnlockContainer;
    this.ivCoverMedia = ivCoverMedia;
    this.playerView = playerView;
    this.tvFindPartnerCheckoutMore = tvFindPartnerCheckoutMore;
  }

  /**
   * Implementations store the listener and schedule a rebind. The views only change on the next
   * executeBindings pass, not during this call.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, null, false, component);
  }

  public static FragmentVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoDetailBinding)bind(component, view, R.layout.fragment_video_detail);
  }
}
