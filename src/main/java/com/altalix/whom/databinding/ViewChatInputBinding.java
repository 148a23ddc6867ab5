/*
 * Holds typed references to seven views of the view_chat_input layout and offers static factories
 * that inflate it or wrap an already inflated one. The views are a constraint container, an
 * EditText, four image views and a Lottie animation. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_chat_input, and both bind overloads end in
 * ViewDataBinding.bind with that id; a subclass supplies the views through the constructor.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;

public abstract class ViewChatInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInputContainer;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LottieAnimationView lottieGiftChat;

  /**
   * Each view is stored once in a final field, in alphabetical parameter order. A subclass must
   * pass the views in exactly this order, because swapping two views of the same type, such as two
   * ImageViews, would compile but point the fields at the wrong views.
   */
  public ViewChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInputContainer, EditText etContent, ImageView ivAudio, ImageView ivEmoji,
      ImageView ivPicture, ImageView ivSend, LottieAnimationView lottieGiftChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInputContainer = clInputContainer;
    this.etContent = etContent;
    this.ivAudio = ivAudio;
    this.ivEmoji = ivEmoji;
    this.ivPicture = ivPicture;
    this.ivSend = ivSend;
    this.lottieGiftChat = lottieGiftChat;
  }

  @NonNull
  public static ViewChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the inflated tree is
    // added to root, and otherwise root only shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload for callers that pass their own binding component.
    return ViewDataBinding.<ViewChatInputBinding>inflateInternal(inflater, R.layout.view_chat_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the tree detached, so the top view's layout_
    // attributes get no parent params until it is added somewhere.
    return ViewDataBinding.<ViewChatInputBinding>inflateInternal(inflater, R.layout.view_chat_input, null, false, component);
  }

  public static ViewChatInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the top view of view_chat_input; the cast relies on the lookup being
    // keyed by that layout id.
    return (ViewChatInputBinding)bind(component, view, R.layout.view_chat_input);
  }
}
