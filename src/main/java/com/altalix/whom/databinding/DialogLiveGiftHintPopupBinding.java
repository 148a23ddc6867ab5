/*
 * Holds typed references to the views of the dialog_live_gift_hint_popup layout and three bindable
 * values: an avatar string, a gift icon URL and an Integer count. The setters are abstract, so a
 * subclass decides how new values reach the views, and the getters only return the stored fields.
 * The static inflate and bind methods pass the layout id to the data binding library, which
 * returns an instance whose constructor fills the view fields.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogLiveGiftHintPopupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Set through setAvatar, which the subclass implements, rather than written directly.
   */
  @Bindable
  public String mAvatar;

  /**
   * Boxed Integer, so it can be null, unlike an int.
   */
  @Bindable
  public Integer mCount;

  @Bindable
  public String mGiftIconUrl;

  /**
   * Stores views already located by the subclass; _localFieldCount goes to the superclass for
   * observable-field tracking.
   */
  public DialogLiveGiftHintPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, RoundedImageView ivAvatar,
      ImageView ivGiftIcon, TextView tvContent, AppCompatTextView tvCount, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.ivGiftIcon = ivGiftIcon;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvUserName = tvUserName;
  }

  /**
   * The three setters accept null, and each getter returns whatever its setter last stored.
   */
  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setGiftIconUrl(@Nullable String giftIconUrl);

  @Nullable
  public String getGiftIconUrl() {
    return mGiftIconUrl;
  }

  /**
   * With attachToRoot true the view is added to root, and otherwise root only supplies layout
   * parameters; the default component is used.
   */
  @NonNull
  public static DialogLiveGiftHintPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveGiftHintPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-deprecated inflate overloads end here with the default component, so the layout id
   * lives in one place.
   */
  @NonNull
  @Deprecated
  public static DialogLiveGiftHintPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveGiftHintPopupBinding>inflateInternal(inflater, R.layout.dialog_live_gift_hint_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLiveGiftHintPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveGiftHintPopupBinding>inflateInternal(inflater, R.layout.dialog_live_gift_hint_popup, null, false, component);
  }

  public static DialogLiveGiftHintPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a dialog_live_gift_hint_popup layout, because the binding is
   * resolved by that layout id.
   */
  @Deprecated
  public static DialogLiveGiftHintPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveGiftHintPopupBinding)bind(component, view, R.layout.dialog_live_gift_hint_popup);
  }
}
