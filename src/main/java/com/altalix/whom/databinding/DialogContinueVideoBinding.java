/*
 * Gives typed access to the six id views of the dialog_continue_video layout: continue and exit
 * buttons, an inner container, an avatar, a content text and a background view. It declares no
 * bindable variables, so it acts as a view holder with factory methods. The inflate and bind
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking overloads. Those pass R.layout.dialog_continue_video to
 * ViewDataBinding.inflateInternal or bind, which create the concrete subclass that fills these
 * fields.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogContinueVideoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnExit;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewBackground;

  /**
   * Views arrive in this parameter order, which the subclass must follow when it casts its slot
   * array; the root layout itself is not one of them.
   */
  public DialogContinueVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, MaterialButton btnExit, ConstraintLayout clContainer,
      RoundedImageView ivAvatar, TextView tvContent, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnExit = btnExit;
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static DialogContinueVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContinueVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContinueVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view unattached and without container
    // layout params.
    return ViewDataBinding.<DialogContinueVideoBinding>inflateInternal(inflater, R.layout.dialog_continue_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogContinueVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContinueVideoBinding>inflateInternal(inflater, R.layout.dialog_continue_video, root, attachToRoot, component);
  }

  public static DialogContinueVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContinueVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a dialog_continue_video layout.
    return (DialogContinueVideoBinding)bind(component, view, R.layout.dialog_continue_video);
  }
}
