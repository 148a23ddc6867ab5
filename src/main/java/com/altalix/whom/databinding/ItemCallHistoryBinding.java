/*
 * Gives typed access to the item_call_history layout: a call button, an avatar image, and
 * description and name texts. It also holds a bindable AnchorInfo variable. getAnchor returns the
 * stored anchor, and the subclass implements setAnchor so the views update on the next binding
 * pass. Static factories inflate the layout or bind a view that already exists. The non-deprecated
 * factories forward DataBindingUtil's default component to the deprecated overloads, which pass
 * R.layout.item_call_history to the ViewDataBinding helpers and cast the result.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemCallHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCallMe;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Holds the last AnchorInfo given to setAnchor. It stays null until one is set, and then the
   * avatar and name are bound as null.
   */
  @Bindable
  public AnchorInfo mAnchor;

  /**
   * Parameter order is how the subclass passes views out of its mapped bindings array.
   */
  public ItemCallHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCallMe, RoundedImageView ivAvatar, AppCompatTextView tvDescription,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallMe = btnCallMe;
    this.ivAvatar = ivAvatar;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Nullable
  public AnchorInfo getAnchor() {
    return mAnchor;
  }

  /**
   * Implementations only store the anchor and schedule a rebind; the views change in
   * executeBindings.
   */
  public abstract void setAnchor(@Nullable AnchorInfo anchor);

  public static ItemCallHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_call_history, because that layout id
    // selects the class that is built.
    return (ItemCallHistoryBinding)bind(component, view, R.layout.item_call_history);
  }

  @Deprecated
  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCallHistoryBinding)inflateInternal(inflater, R.layout.item_call_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return (ItemCallHistoryBinding)inflateInternal(inflater, R.layout.item_call_history, null, false, component);
  }
}
