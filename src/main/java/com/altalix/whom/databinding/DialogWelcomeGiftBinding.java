/*
 * Gives typed access to the views of the dialog_welcome_gift layout: a start button, a close image
 * and two text views. Callers get an instance in one of two ways: by inflating the layout through
 * an inflate overload, or by wrapping an already inflated view with bind. Every path ends in the
 * ViewDataBinding helpers with R.layout.dialog_welcome_gift, and those helpers build the concrete
 * binding. The view references are set once at construction and never change afterwards.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;

/**
 * Binding for R.layout.dialog_welcome_gift: the views and variables that its callers use.
 */
public abstract class DialogWelcomeGiftBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartMatch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvWelcomeTips;

  /**
   * Called by the concrete binding with views already found in the inflated tree; _localFieldCount
   * is forwarded unchanged to ViewDataBinding.
   */
  protected DialogWelcomeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartMatch,
      ImageView ivClose,
      TextView tvCoinCount,
      TextView tvWelcomeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartMatch = btnStartMatch;
    this.ivClose = ivClose;
    this.tvCoinCount = tvCoinCount;
    this.tvWelcomeTips = tvWelcomeTips;
  }

  @NonNull
  public static DialogWelcomeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelcomeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated top view, and the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<DialogWelcomeGiftBinding>inflateInternal(inflater, R.layout.dialog_welcome_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelcomeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelcomeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the top view gets no layout params from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<DialogWelcomeGiftBinding>inflateInternal(inflater, R.layout.dialog_welcome_gift, null, false, component);
  }

  public static DialogWelcomeGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelcomeGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate; it returns the binding for a view already built, and the cast assumes that
    // view came from dialog_welcome_gift.
    return (DialogWelcomeGiftBinding)bind(component, view, R.layout.dialog_welcome_gift);
  }
}
