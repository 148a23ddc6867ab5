/*
 * Holds typed references to the views of the dialog_call_end layout and one bindable AnchorInfo
 * variable, and offers static factories that inflate or bind that layout. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking overloads. Those overloads pass R.layout.dialog_call_end to
 * ViewDataBinding.inflateInternal or bind, which build the concrete subclass and hand it the
 * located views. Changing the anchor goes through the abstract setAnchorInfo, whose implementation
 * stores mAnchorInfo and schedules a rebind; getAnchorInfo just reads that field back.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogCallEndBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flBalanceContainer;

  @NonNull
  public final FrameLayout flCallContainer;

  @NonNull
  public final FrameLayout flDurationContainer;

  @NonNull
  public final FrameLayout flGiftContainer;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvAnchorId;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCallExpense;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGiftExpense;

  @NonNull
  public final TextView tvNameAndAge;

  @NonNull
  public final View viewBackground;

  /**
   * Anchor currently shown by the dialog, possibly null; assign it through setAnchorInfo rather
   * than directly, because the setter also marks the bindings dirty and requests a rebind, and a
   * bare field write would leave the avatar and name text stale.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * Receives views the subclass has already found in the inflated hierarchy; _localFieldCount is
   * the number of observable fields the binding tracks and is passed straight to ViewDataBinding.
   */
  public DialogCallEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm, ConstraintLayout clContainer, FrameLayout flBalanceContainer,
      FrameLayout flCallContainer, FrameLayout flDurationContainer,
      FrameLayout flGiftContainer, RoundedImageView ivAvatar, TextView tvAnchorId,
      TextView tvBalance, TextView tvCallExpense, TextView tvDuration, TextView tvGiftExpense,
      TextView tvNameAndAge, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clContainer = clContainer;
    this.flBalanceContainer = flBalanceContainer;
    this.flCallContainer = flCallContainer;
    this.flDurationContainer = flDurationContainer;
    this.flGiftContainer = flGiftContainer;
    this.ivAvatar = ivAvatar;
    this.tvAnchorId = tvAnchorId;
    this.tvBalance = tvBalance;
    this.tvCallExpense = tvCallExpense;
    this.tvDuration = tvDuration;
    this.tvGiftExpense = tvGiftExpense;
    this.tvNameAndAge = tvNameAndAge;
    this.viewBackground = viewBackground;
  }

  /**
   * The subclass stores the anchor, raises its dirty bit, notifies listeners and requests a rebind
   * so the avatar and name-with-age text refresh on the next binding pass.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  @NonNull
  public static DialogCallEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it;
    // with true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCallEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, matching the single-argument overload above.
    return ViewDataBinding.<DialogCallEndBinding>inflateInternal(inflater, R.layout.dialog_call_end, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogCallEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCallEndBinding>inflateInternal(inflater, R.layout.dialog_call_end, root, attachToRoot, component);
  }

  public static DialogCallEndBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated dialog_call_end layout, since that layout
    // id is what selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding created for dialog_call_end.
    return (DialogCallEndBinding)bind(component, view, R.layout.dialog_call_end);
  }
}
