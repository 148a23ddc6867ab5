/*
 * Exposes six views of R.layout.fragment_login as final fields, plus a bindable click listener.
 * Static factories inflate that layout or bind to a tree of it that already exists. All overloads
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and the
 * component defaults to DataBindingUtil.getDefaultComponent(). The subclass implements setListener
 * by storing into mListener and scheduling the rebind that attaches it to the clickable views.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;

/**
 * Binding for R.layout.fragment_login: the views and variables that its callers use.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgreeLogin;

  @NonNull
  public final LinearLayout llDescriptionContainer;

  @NonNull
  public final TextView tvDescriptionLogin;

  @NonNull
  public final TextView tvFacebookLogin;

  @NonNull
  public final TextView tvGoogleLogin;

  @NonNull
  public final TextView tvIdLogin;

  /**
   * Null until set, and read back unchanged by getListener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The parameter order must match the subclass's call. Four parameters are TextViews, so a swap
   * would still compile and mix up the fields.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAgreeLogin,
      LinearLayout llDescriptionContainer,
      TextView tvDescriptionLogin,
      TextView tvFacebookLogin,
      TextView tvGoogleLogin,
      TextView tvIdLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgreeLogin = ivAgreeLogin;
    this.llDescriptionContainer = llDescriptionContainer;
    this.tvDescriptionLogin = tvDescriptionLogin;
    this.tvFacebookLogin = tvFacebookLogin;
    this.tvGoogleLogin = tvGoogleLogin;
    this.tvIdLogin = tvIdLogin;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates detached: null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_login layout.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
