/*
 * Lets callers reach the watch-reward dialog's light image and four text views as typed fields.
 * The static inflate and bind overloads route through ViewDataBinding with the dialog_watch_reward
 * layout id, using DataBindingUtil's default component if none is given. They return the binding
 * for the view. The subclass hands in all five views once, through the protected constructor,
 * which stores them in final fields.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;

/**
 * Binding for R.layout.dialog_watch_reward: the views and variables that its callers use.
 */
public abstract class DialogWatchRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvEarnedGems;

  @NonNull
  public final TextView tvRewardChance;

  @NonNull
  public final TextView tvRewardGemsCount;

  /**
   * The four TextViews share a type, so their parameter order alone decides which field each view
   * lands in.
   */
  protected DialogWatchRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLight,
      TextView tvContinue,
      TextView tvEarnedGems,
      TextView tvRewardChance,
      TextView tvRewardGemsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLight = ivLight;
    this.tvContinue = tvContinue;
    this.tvEarnedGems = tvEarnedGems;
    this.tvRewardChance = tvRewardChance;
    this.tvRewardGemsCount = tvRewardGemsCount;
  }

  @NonNull
  public static DialogWatchRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root lends layout params and nothing more.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWatchRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWatchRewardBinding>inflateInternal(inflater, R.layout.dialog_watch_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWatchRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWatchRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root comes back detached.
    return ViewDataBinding.<DialogWatchRewardBinding>inflateInternal(inflater, R.layout.dialog_watch_reward, null, false, component);
  }

  public static DialogWatchRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWatchRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to come from dialog_watch_reward for this cast to be valid.
    return (DialogWatchRewardBinding)bind(component, view, R.layout.dialog_watch_reward);
  }
}
