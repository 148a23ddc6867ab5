/*
 * Gives typed access to the six id views of the dialog_choose_gender layout: a male and a female
 * button, each with its own GradientView, a RoundedImageView line and a title text. It holds no
 * bindable variables, so it serves as a view holder plus factory. Each inflate or bind overload
 * without a component supplies DataBindingUtil.getDefaultComponent() and calls through to the
 * component-taking overload. That overload hands R.layout.dialog_choose_gender to
 * ViewDataBinding.inflateInternal or bind, and the library builds the concrete subclass from the
 * layout.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.GradientView;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogChooseGenderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFemale;

  @NonNull
  public final MaterialButton btnMale;

  @NonNull
  public final GradientView gradientViewFemale;

  @NonNull
  public final GradientView gradientViewMale;

  @NonNull
  public final RoundedImageView ivLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views in a fixed parameter order that the subclass must match when it casts its
   * slot array; the root layout is not among them.
   */
  public DialogChooseGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFemale, MaterialButton btnMale, GradientView gradientViewFemale,
      GradientView gradientViewMale, RoundedImageView ivLine, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.gradientViewFemale = gradientViewFemale;
    this.gradientViewMale = gradientViewMale;
    this.ivLine = ivLine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view unattached and without container
    // layout params.
    return ViewDataBinding.<DialogChooseGenderBinding>inflateInternal(inflater, R.layout.dialog_choose_gender, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseGenderBinding>inflateInternal(inflater, R.layout.dialog_choose_gender, root, attachToRoot, component);
  }

  public static DialogChooseGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a dialog_choose_gender layout.
    return (DialogChooseGenderBinding)bind(component, view, R.layout.dialog_choose_gender);
  }
}
