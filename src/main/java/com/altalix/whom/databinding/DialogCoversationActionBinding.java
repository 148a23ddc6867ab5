/*
 * Typed view holder for the dialog_coversation_action layout, exposing its two buttons and two
 * guidelines as final fields. The static factories either inflate that layout or attach to a view
 * that is already inflated. Each one ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The concrete subclass that comes back fills the fields
 * through the constructor.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogCoversationActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * The fields are set once here, from views the subclass has already found. _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  public DialogCoversationActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDelete, MaterialButton btnTop, Guideline guidelineBottom,
      Guideline guidelineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnTop = btnTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
  }

  @NonNull
  public static DialogCoversationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one. root may be null, and
    // attachToRoot follows the usual LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoversationActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCoversationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCoversationActionBinding>inflateInternal(inflater, R.layout.dialog_coversation_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCoversationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<DialogCoversationActionBinding>inflateInternal(inflater, R.layout.dialog_coversation_action, null, false, component);
  }

  public static DialogCoversationActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoversationActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root inflated from dialog_coversation_action.
    return (DialogCoversationActionBinding)bind(component, view, R.layout.dialog_coversation_action);
  }
}
