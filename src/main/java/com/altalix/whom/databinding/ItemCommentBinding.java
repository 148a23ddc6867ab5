/*
 * Abstract binding for the item_comment layout. It exposes its seven views, including a Barrier
 * and a plain View named viewLine, as final public fields, plus a bindable Comment. setComment is
 * abstract, and getComment returns whatever that setter stored. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_comment, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.data.model.discover.Comment;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RoundedImageView ivAvatarComment;

  @NonNull
  public final ImageView ivReportComment;

  @NonNull
  public final TextView tvContentComment;

  @NonNull
  public final TextView tvDateComment;

  @NonNull
  public final TextView tvNameComment;

  @NonNull
  public final View viewLine;

  /**
   * Stays null until setComment stores a value; getComment returns it as is.
   */
  @Bindable
  public Comment mComment;

  /**
   * _localFieldCount and the component go straight to ViewDataBinding; the views are stored
   * exactly as given.
   */
  public ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, RoundedImageView ivAvatarComment, ImageView ivReportComment,
      TextView tvContentComment, TextView tvDateComment, TextView tvNameComment, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivAvatarComment = ivAvatarComment;
    this.ivReportComment = ivReportComment;
    this.tvContentComment = tvContentComment;
    this.tvDateComment = tvDateComment;
    this.tvNameComment = tvNameComment;
    this.viewLine = viewLine;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and no attach, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root must be added to a hierarchy by
    // the caller.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent during inflation.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_comment, the layout id passed to
    // ViewDataBinding.bind.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
