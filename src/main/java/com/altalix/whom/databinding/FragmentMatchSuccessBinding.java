/*
 * Abstract binding for fragment_match_success that exposes a single view, the FrameLayout
 * flContainer, and declares no variables. The inflate overloads inflate
 * R.layout.fragment_match_success via ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an existing root. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * instead.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;

/**
 * Binding for R.layout.fragment_match_success: the views and variables that its callers use.
 */
public abstract class FragmentMatchSuccessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Subclasses pass the mapped FrameLayout here; it is stored unchanged and cannot be reassigned
   * later.
   */
  protected FragmentMatchSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static FragmentMatchSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchSuccessBinding>inflateInternal(inflater, R.layout.fragment_match_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root into
    // a hierarchy itself.
    return ViewDataBinding.<FragmentMatchSuccessBinding>inflateInternal(inflater, R.layout.fragment_match_success, null, false, component);
  }

  public static FragmentMatchSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchSuccessBinding)bind(component, view, R.layout.fragment_match_success);
  }
}
