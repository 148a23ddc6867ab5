/*
 * Exposes the dialog_gift_live layout's send-gift button and its one bound variable, an
 * AnchorInfo, as a typed object. Each static inflate or bind method funnels into ViewDataBinding,
 * which inflates or tags the layout and returns the binding for it. The methods that take no
 * component pass DataBindingUtil's default component. Storing the variable and scheduling a rebind
 * are left to the subclass's setAnchorInfo, while getAnchorInfo reads the protected field that
 * setter writes.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.dialog_gift_live: the views and variables that its callers use.
 */
public abstract class DialogGiftLiveBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSendGift;

  @Bindable
  protected AnchorInfo mAnchorInfo;

  protected DialogGiftLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSendGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendGift = btnSendGift;
  }

  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  @NonNull
  public static DialogGiftLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form; with attachToRoot false, root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGiftLiveBinding>inflateInternal(inflater, R.layout.dialog_gift_live, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root is unattached and gets no parent layout
    // params.
    return ViewDataBinding.<DialogGiftLiveBinding>inflateInternal(inflater, R.layout.dialog_gift_live, null, false, component);
  }

  public static DialogGiftLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from dialog_gift_live; the cast relies on that layout id mapping
    // to this binding type.
    return (DialogGiftLiveBinding)bind(component, view, R.layout.dialog_gift_live);
  }
}
