/*
 * Holds typed references to the twelve id-tagged views of the item_message_content layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory calls into ViewDataBinding with the layout resource id and gets back a
 * subclass instance whose constructor has filled these final fields. The class declares no
 * bindable variables, so callers work on the fields directly, setting text, images, checked state
 * and visibility themselves. Factories without a component argument use the default component from
 * DataBindingUtil.
 */
package com.live.lib_im_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.lib_im_message.R;
import com.live.message.ui.widget.UnreadCountTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMessageContentBinding extends ViewDataBinding {
  @NonNull
  public final UnreadCountTextView audioUnread;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flMsgContent;

  @NonNull
  public final TextView isReadTv;

  @NonNull
  public final RoundedImageView ivLeftUserAvatar;

  @NonNull
  public final RoundedImageView ivRightUserAvatar;

  @NonNull
  public final ImageView ivStatusMsg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMsgContent;

  @NonNull
  public final ProgressBar pbSendingMsg;

  @NonNull
  public final TextView tvChatTime;

  /**
   * Called by the subclass with views it has already located in the inflated tree; each argument
   * is stored as given, so the parameter order must match the order the subclass passes them in.
   * _localFieldCount is the number of observable fields to track, and the subclass passes 0.
   */
  public ItemMessageContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnreadCountTextView audioUnread, CheckBox cbSelect, ConstraintLayout clRoot,
      FrameLayout flMsgContent, TextView isReadTv, RoundedImageView ivLeftUserAvatar,
      RoundedImageView ivRightUserAvatar, ImageView ivStatusMsg, LinearLayout llContent,
      LinearLayout llMsgContent, ProgressBar pbSendingMsg, TextView tvChatTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioUnread = audioUnread;
    this.cbSelect = cbSelect;
    this.clRoot = clRoot;
    this.flMsgContent = flMsgContent;
    this.isReadTv = isReadTv;
    this.ivLeftUserAvatar = ivLeftUserAvatar;
    this.ivRightUserAvatar = ivRightUserAvatar;
    this.ivStatusMsg = ivStatusMsg;
    this.llContent = llContent;
    this.llMsgContent = llMsgContent;
    this.pbSendingMsg = pbSendingMsg;
    this.tvChatTime = tvChatTime;
  }

  @Deprecated
  @NonNull
  public static ItemMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_message_content against root; with attachToRoot true
    // the view is added to root, with false root only supplies layout params.
    return ViewDataBinding.<ItemMessageContentBinding>inflateInternal(inflater, R.layout.item_message_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the view detached, without parent layout params.
    return ViewDataBinding.<ItemMessageContentBinding>inflateInternal(inflater, R.layout.item_message_content, null, false, component);
  }

  @NonNull
  public static ItemMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component was registered with DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form except that the component comes from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_message_content hierarchy; the result is the binding
    // stored on it or a new one created for it.
    return (ItemMessageContentBinding)ViewDataBinding.bind(component, view, R.layout.item_message_content);
  }

  public static ItemMessageContentBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
