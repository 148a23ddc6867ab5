/*
 * Declares the views of the free-coins screen together with one bindable click listener. The
 * listener is the only value this layout binds. Callers create the binding through inflate or
 * bind, and each of those uses the same fixed id and DataBindingUtil's default component when none
 * is given. They set the listener through the abstract setListener, which the subclass implements
 * by storing it and scheduling a rebind. getListener returns the stored value whether or not a
 * rebind has applied it yet. The eight views are final and are set once by the constructor.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.ui.customviews.NavigationTitleBar;
import com.google.android.material.button.MaterialButton;

/**
 * 免费金币
 */
public abstract class FragmentFreeCoinsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoWatch;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvRulesContentFree;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the value from the last setListener call. The views receive it only when executeBindings
   * runs, so it can be newer than what they currently use.
   */
  @Bindable
  public View.OnClickListener mListener;

  public FragmentFreeCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGoWatch, ConstraintLayout clContainer, Guideline guidelineEnd,
      ImageView ivCover, NavigationTitleBar navTitleBar, TextView tvRules, TextView tvRulesContentFree,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoWatch = btnGoWatch;
    this.clContainer = clContainer;
    this.guidelineEnd = guidelineEnd;
    this.ivCover = ivCover;
    this.navTitleBar = navTitleBar;
    this.tvRules = tvRules;
    this.tvRulesContentFree = tvRulesContentFree;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation must store the listener in mListener, mark it dirty and request a rebind so
   * the button and container pick it up.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the stored field, which may still be null if setListener has not been called.
    return mListener;
  }

  @NonNull
  public static FragmentFreeCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFreeCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths and bind share this id, so the three occurrences must stay equal.
    return ViewDataBinding.inflateInternal(inflater, 2131558623, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFreeCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, 2131558623, null, false, component);
  }

  public static FragmentFreeCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning this type for the shared fixed id.
    return (FragmentFreeCoinsBinding)bind(component, view, 2131558623);
  }
}
