/*
 * Exposes the views of the comment screen (a follow view, the reply container, a close image, the
 * title bar, a list and two text views) plus one bindable click listener. The listener goes in
 * through the abstract setListener, which the concrete binding implements so that a later pass
 * installs it on views. getListener returns the last value, or null. Instances come from the
 * inflate overloads or from bind on a view already inflated from R.layout.fragment_comment.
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
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.NavigationTitleBar;

/**
 * Binding for R.layout.fragment_comment: the views and variables that its callers use.
 */
public abstract class FragmentCommentBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View btnFollow;

  @NonNull
  public final ConstraintLayout clReplayContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final RecyclerView rvDiscoverDetail;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvReplyTo;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameter order matches the casts in the concrete binding's constructor; any reordering there
   * must be mirrored here.
   */
  protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnFollow,
      ConstraintLayout clReplayContainer,
      ImageView ivClose,
      NavigationTitleBar navTitleBar,
      RecyclerView rvDiscoverDetail,
      TextView tvComment,
      TextView tvReplyTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.clReplayContainer = clReplayContainer;
    this.ivClose = ivClose;
    this.navTitleBar = navTitleBar;
    this.rvDiscoverDetail = rvDiscoverDetail;
    this.tvComment = tvComment;
    this.tvReplyTo = tvReplyTo;
  }

  /**
   * Abstract so the concrete class can store the listener and mark the views for update together.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root.
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
  }

  public static FragmentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_comment.
    return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
  }
}
