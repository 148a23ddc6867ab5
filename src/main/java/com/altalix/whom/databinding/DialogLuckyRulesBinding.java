/*
 * Exposes five views of the lucky-rules dialog layout: a container, a close icon, a rules list, a
 * rules title and a background view. Static factories inflate that layout or bind an existing
 * view. Overloads without a component fill in the default one and forward to the component-taking
 * version. That version calls the superclass with the dialog_lucky_rules layout id and casts the
 * result to this type.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altalix.whom.R;

public abstract class DialogLuckyRulesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final View viewBackground;

  public DialogLuckyRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ImageView ivClose, RecyclerView rvRules, TextView tvRules,
      View viewBackground) {
    // The superclass stores the root and the observable field count before the view fields are
    // assigned by argument position.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.rvRules = rvRules;
    this.tvRules = tvRules;
    this.viewBackground = viewBackground;
  }

  public static DialogLuckyRulesBinding bind(@NonNull View view) {
    // Uses the default component, matching what the inflate overloads supply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLuckyRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The dialog_lucky_rules layout id tells the superclass which binding to create for the view.
    return (DialogLuckyRulesBinding)bind(component, view, R.layout.dialog_lucky_rules);
  }

  @Deprecated
  @NonNull
  public static DialogLuckyRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new hierarchy is added to root or root only lends layout
    // parameters.
    return (DialogLuckyRulesBinding)inflateInternal(inflater, R.layout.dialog_lucky_rules, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attaching the returned root is left to the caller.
    return (DialogLuckyRulesBinding)inflateInternal(inflater, R.layout.dialog_lucky_rules, null, false, component);
  }
}
