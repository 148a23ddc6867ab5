/*
 * Declares the typed handle for the fragment_anchor_chat layout: eight view references plus two
 * bindable variables, an AnchorInfo and a click listener. Callers get an instance from the static
 * inflate overloads, which load the layout, or from bind, which attaches to a view already
 * inflated from it. Every path ends in a ViewDataBinding helper with the same layout id. Writes to
 * the variables go through abstract setters, so a subclass decides when the layout is refreshed,
 * while the getters simply return the stored fields.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.altalix.whom.ui.customviews.ChatInputView;
import com.altalix.whom.ui.customviews.ChatRechargeVipView;
import com.altalix.whom.ui.customviews.NavigationTitleBar;
import com.live.message.ui.widget.DynamicEmojiView;

public abstract class FragmentAnchorChatBinding extends ViewDataBinding {
  @NonNull
  public final ChatInputView chatInputView;

  @NonNull
  public final ChatRechargeVipView chatRechargeView;

  @NonNull
  public final DynamicEmojiView dynamicEmojiView;

  @NonNull
  public final LinearLayout llMessageContainer;

  @NonNull
  public final LottieAnimationView lottieCall;

  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final RecyclerView rvMessagesChat;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last value given to setAnchorInfo; the subclass setter writes it and getAnchorInfo
   * reads it back, so it is null until first set.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * Each view argument is stored as given and never reassigned; _localFieldCount goes to
   * ViewDataBinding, which uses it to track observable fields.
   */
  public FragmentAnchorChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatInputView chatInputView, ChatRechargeVipView chatRechargeView,
      DynamicEmojiView dynamicEmojiView, LinearLayout llMessageContainer,
      LottieAnimationView lottieCall, NavigationTitleBar navTitleBar, RecyclerView rvMessagesChat,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatInputView = chatInputView;
    this.chatRechargeView = chatRechargeView;
    this.dynamicEmojiView = dynamicEmojiView;
    this.llMessageContainer = llMessageContainer;
    this.lottieCall = lottieCall;
    this.navTitleBar = navTitleBar;
    this.rvMessagesChat = rvMessagesChat;
    this.tvName = tvName;
  }

  /**
   * Left abstract so the concrete binding can store the value and also mark the layout dirty and
   * schedule a rebind.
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

  @NonNull
  public static FragmentAnchorChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root the inflated view has no parent and is not attached, whatever attachToRoot
   * says.
   */
  @NonNull
  public static FragmentAnchorChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnchorChatBinding>inflateInternal(inflater, R.layout.fragment_anchor_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnchorChatBinding>inflateInternal(inflater, R.layout.fragment_anchor_chat, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_anchor_chat, since the cast on the result relies on the
   * layout id matching this class.
   */
  public static FragmentAnchorChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnchorChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAnchorChatBinding)bind(component, view, R.layout.fragment_anchor_chat);
  }
}
