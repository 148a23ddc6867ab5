/*
 * Gives callers typed fields for the six views of the view_live_unlock layout: a button, a
 * constraint container, an image view, two text views and a plain view. The inflate overloads pass
 * this layout's id to ViewDataBinding.inflateInternal, and bind attaches to a root that is already
 * inflated. Overloads without a component use DataBindingUtil's default component, so every path
 * ends in one of those two library calls. Callers work with the views only through these fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;

/**
 * Binding for R.layout.view_live_unlock: the views and variables that its callers use.
 */
public abstract class ViewLiveUnlockBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUnlock;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivUnlockIcon;

  @NonNull
  public final TextView tvUnlockTips;

  @NonNull
  public final TextView tvUnlockTitle;

  @NonNull
  public final View viewProgress;

  /**
   * Parameters arrive in the same order as the fields, from the slots the subclass looked up. Each
   * field is set once, here.
   */
  protected ViewLiveUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUnlock,
      ConstraintLayout clContainer,
      ImageView ivUnlockIcon,
      TextView tvUnlockTips,
      TextView tvUnlockTitle,
      View viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnlock = btnUnlock;
    this.clContainer = clContainer;
    this.ivUnlockIcon = ivUnlockIcon;
    this.tvUnlockTips = tvUnlockTips;
    this.tvUnlockTitle = tvUnlockTitle;
    this.viewProgress = viewProgress;
  }

  @NonNull
  public static ViewLiveUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null until one is set, and the four-argument form accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the LayoutParams for the inflated view even when attachToRoot is false.
    return ViewDataBinding.<ViewLiveUnlockBinding>inflateInternal(inflater, R.layout.view_live_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveUnlockBinding>inflateInternal(inflater, R.layout.view_live_unlock, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_live_unlock layout.
   */
  public static ViewLiveUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLiveUnlockBinding)bind(component, view, R.layout.view_live_unlock);
  }
}
