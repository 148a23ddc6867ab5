/*
 * Exposes the done button, text input and title bar of the fragment_input_text layout as public
 * final fields. Factories return an instance either by inflating that layout or by binding a view
 * already inflated from it, and overloads without a component use DataBindingUtil's default. No
 * bindable variables are declared, so the subclass has no data to push into these views.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.ui.customviews.NavigationTitleBar;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentInputTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final NavigationTitleBar navTitleBar;

  /**
   * The subclass supplies the three views in this order from its mapped slots.
   */
  public FragmentInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDone, EditText etInput, NavigationTitleBar navTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.etInput = etInput;
    this.navTitleBar = navTitleBar;
  }

  /**
   * root supplies layout parameters; with attachToRoot true the inflated tree is also added to
   * root.
   */
  @NonNull
  public static FragmentInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInputTextBinding>inflateInternal(inflater, com.altalix.whom.R.layout.fragment_input_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned view
   * itself.
   */
  @NonNull
  public static FragmentInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInputTextBinding>inflateInternal(inflater, com.altalix.whom.R.layout.fragment_input_text, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_input_text.
   */
  public static FragmentInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInputTextBinding)bind(component, view, com.altalix.whom.R.layout.fragment_input_text);
  }
}
