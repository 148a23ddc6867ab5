/*
 * Exposes the views of R.layout.fragment_edit_profile as final fields, along with two bindable
 * variables: a click listener and a User. Static factories either inflate that layout or attach to
 * a view tree that already exists. Every inflate and bind overload ends in ViewDataBinding with
 * that layout id. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * The setters are abstract: the subclass stores the value into mListener or mUser and schedules a
 * rebind, while the getters here only read those fields back.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;
import com.altalix.whom.data.model.user.User;
import com.altalix.whom.ui.customviews.NavigationTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.fragment_edit_profile: the views and variables that its callers use.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCameraEdit;

  @NonNull
  public final LinearLayout llAboutContainer;

  @NonNull
  public final LinearLayout llAgeContainer;

  @NonNull
  public final LinearLayout llGenderContainer;

  @NonNull
  public final LinearLayout llNameContainer;

  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final AppCompatTextView tvAge;

  /**
   * Holds the last value passed to setListener and is null until one is set. getListener returns
   * it unchanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Holds the last User passed to setUser. When it is null, the subclass binds null text to the
   * name and about views.
   */
  @Bindable
  protected User mUser;

  /**
   * Stores each view located by the subclass in its public final field. The parameter order must
   * match the subclass's call: four parameters are LinearLayouts, so a swap would still compile
   * and mix up the fields.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar,
      ImageView ivCameraEdit,
      LinearLayout llAboutContainer,
      LinearLayout llAgeContainer,
      LinearLayout llGenderContainer,
      LinearLayout llNameContainer,
      NavigationTitleBar navTitleBar,
      AppCompatTextView tvAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCameraEdit = ivCameraEdit;
    this.llAboutContainer = llAboutContainer;
    this.llAgeContainer = llAgeContainer;
    this.llGenderContainer = llGenderContainer;
    this.llNameContainer = llNameContainer;
    this.navTitleBar = navTitleBar;
    this.tvAge = tvAge;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
   * added to it. With true, the tree is added to root.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as the four-argument form with a null root and attachToRoot
   * false.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_edit_profile layout, because the layout id
   * passed along selects which binding is built for it.
   */
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
