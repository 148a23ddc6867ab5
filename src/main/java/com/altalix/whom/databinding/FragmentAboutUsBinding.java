/*
 * Exposes the views of fragment_about_us, a title bar and four text views, plus one bindable click
 * listener, mListener. Callers set the listener through the abstract setListener, and the concrete
 * subclass makes a later binding pass install it on the views. getListener returns whatever was
 * last stored, or null before any set. Instances come from the inflate overloads or from bind on
 * an already inflated view, all of which hand R.layout.fragment_about_us to the ViewDataBinding
 * helpers.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.NavigationTitleBar;

/**
 * Binding for R.layout.fragment_about_us: the views and variables that its callers use.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationTitleBar navTitleBar,
      TextView tvPrivacyPolicy,
      TextView tvRateUs,
      TextView tvTermsOfUse,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitleBar = navTitleBar;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateUs = tvRateUs;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvVersion = tvVersion;
  }

  /**
   * Abstract so the concrete binding can both store the value and schedule the views for update.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil; the four-argument form it delegates to is
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_about_us.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
