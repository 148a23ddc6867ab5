/*
 * Abstract binding for fragment_media_info, exposing seven views as final fields, plus one
 * click-listener variable. The views are album and video containers, their RecyclerViews, a
 * StateViewLayout and two "more" text views. inflate inflates R.layout.fragment_media_info through
 * ViewDataBinding.inflateInternal, and bind wraps an existing root. Overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent(). The listener is kept in mListener and
 * returned by getListener, while setListener is abstract, so the concrete subclass decides which
 * views receive it.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.StateViewLayout;

/**
 * Binding for R.layout.fragment_media_info: the views and variables that its callers use.
 */
public abstract class FragmentMediaInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAlbumContainerDetail;

  @NonNull
  public final ConstraintLayout clVideoContainerDetail;

  @NonNull
  public final RecyclerView rvAlbumsDetail;

  @NonNull
  public final RecyclerView rvVideoDetail;

  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final TextView tvMoreAlbumDetail;

  @NonNull
  public final TextView tvMoreVideoDetail;

  /**
   * Null until a subclass's setListener stores a value; getListener returns it as is.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The seven view arguments are stored unchanged in the matching final fields, so a subclass must
   * pass them in this order.
   */
  protected FragmentMediaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAlbumContainerDetail,
      ConstraintLayout clVideoContainerDetail,
      RecyclerView rvAlbumsDetail,
      RecyclerView rvVideoDetail,
      StateViewLayout stateView,
      TextView tvMoreAlbumDetail,
      TextView tvMoreVideoDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlbumContainerDetail = clAlbumContainerDetail;
    this.clVideoContainerDetail = clVideoContainerDetail;
    this.rvAlbumsDetail = rvAlbumsDetail;
    this.rvVideoDetail = rvVideoDetail;
    this.stateView = stateView;
    this.tvMoreAlbumDetail = tvMoreAlbumDetail;
    this.tvMoreVideoDetail = tvMoreVideoDetail;
  }

  /**
   * Abstract here, so no view is wired to the listener until a subclass applies it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentMediaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaInfoBinding>inflateInternal(inflater, R.layout.fragment_media_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<FragmentMediaInfoBinding>inflateInternal(inflater, R.layout.fragment_media_info, null, false, component);
  }

  public static FragmentMediaInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of a fragment_media_info tree.
    return (FragmentMediaInfoBinding)bind(component, view, R.layout.fragment_media_info);
  }
}
