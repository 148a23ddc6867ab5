/*
 * Gives typed access to the request-gift item's send button, gift image and content text, with no
 * binding variables. Static inflate and bind overloads resolve through ViewDataBinding using the
 * item_message_request_gift layout id. The overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.google.android.material.button.MaterialButton;

public abstract class ItemMessageRequestGiftBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvContent;

  /**
   * The root isn't stored here; only these three views get public fields.
   */
  public ItemMessageRequestGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSend, ImageView ivGift, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.ivGift = ivGift;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemMessageRequestGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageRequestGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMessageRequestGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageRequestGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageRequestGiftBinding>inflateInternal(inflater, R.layout.item_message_request_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMessageRequestGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller places the returned view.
    return ViewDataBinding.<ItemMessageRequestGiftBinding>inflateInternal(inflater, R.layout.item_message_request_gift, null, false, component);
  }

  @Deprecated
  public static ItemMessageRequestGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than creating one.
    return (ItemMessageRequestGiftBinding)bind(component, view, R.layout.item_message_request_gift);
  }
}
