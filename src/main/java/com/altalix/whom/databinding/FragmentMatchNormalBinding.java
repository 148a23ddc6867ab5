/*
 * Abstract binding for fragment_match_normal, exposing its five views as final fields, plus one
 * click-listener variable. The views are a call button, continue-matching and send-message
 * buttons, a cover image and a tips text. The inflate overloads inflate
 * R.layout.fragment_match_normal through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing root. Each overload falls back to DataBindingUtil.getDefaultComponent() when no
 * component is passed. Subclasses own setListener and so decide how mListener reaches the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.fragment_match_normal: the views and variables that its callers use.
 */
public abstract class FragmentMatchNormalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final Button btnContinueMatching;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvMatchTips;

  /**
   * Holds the last listener given to setListener; null until one is set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentMatchNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCall,
      Button btnContinueMatching,
      Button btnSendMessage,
      ImageView ivCover,
      TextView tvMatchTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnContinueMatching = btnContinueMatching;
    this.btnSendMessage = btnSendMessage;
    this.ivCover = ivCover;
    this.tvMatchTips = tvMatchTips;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentMatchNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchNormalBinding>inflateInternal(inflater, R.layout.fragment_match_normal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchNormalBinding>inflateInternal(inflater, R.layout.fragment_match_normal, null, false, component);
  }

  public static FragmentMatchNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so view has to be the root of a
    // fragment_match_normal tree.
    return (FragmentMatchNormalBinding)bind(component, view, R.layout.fragment_match_normal);
  }
}
