/*
 * Declares typed handles for the three views of the fragment_base_webview layout: a title bar, a
 * progress bar and a WebView. It also offers static ways to get an instance. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind asks the library
 * for the binding of a view that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.NavigationTitleBar;

public abstract class FragmentBaseWebviewBinding extends ViewDataBinding {
  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final WebView wvContent;

  /**
   * Subclasses pass in views already found in the layout; the fields are final, so they refer to
   * the same views for the binding's whole life.
   */
  public FragmentBaseWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationTitleBar navTitleBar, ProgressBar pbProgress, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitleBar = navTitleBar;
    this.pbProgress = pbProgress;
    this.wvContent = wvContent;
  }

  /**
   * Delegates to the four-argument form with the default component; attachToParent decides whether
   * the root view is added to parent.
   */
  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseWebviewBinding>inflateInternal(inflater, R.layout.fragment_base_webview, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseWebviewBinding>inflateInternal(inflater, R.layout.fragment_base_webview, null, false, component);
  }

  /**
   * The view must come from fragment_base_webview, because that layout id is what the library uses
   * to pick the binding.
   */
  public static FragmentBaseWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseWebviewBinding)bind(component, view, R.layout.fragment_base_webview);
  }
}
