/*
 * Abstract binding for the fragment_main layout, exposing its four views with IDs as final fields
 * and one click-listener variable. The static inflate overloads inflate R.layout.fragment_main
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Each overload that takes no component passes DataBindingUtil.getDefaultComponent()
 * instead. The listener is kept in mListener, while setListener is left abstract, so a subclass
 * decides how a new value reaches the views.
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
import androidx.viewpager2.widget.ViewPager2;
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.FloatRechargeView;
import com.altalix.whom.ui.customviews.NavigationBarView;

/**
 * Binding for R.layout.fragment_main: the views and variables that its callers use.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final FloatRechargeView floatRechargeView;

  @NonNull
  public final NavigationBarView navBarView;

  @NonNull
  public final TextView tvBottle;

  @NonNull
  public final ViewPager2 vp2Main;

  /**
   * Bindable field behind getListener; only a subclass's setListener writes it, so it stays null
   * until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Called only by a subclass once the view tree is mapped; the view arguments must line up with
   * the layout's IDs, and _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatRechargeView floatRechargeView,
      NavigationBarView navBarView,
      TextView tvBottle,
      ViewPager2 vp2Main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatRechargeView = floatRechargeView;
    this.navBarView = navBarView;
    this.tvBottle = tvBottle;
    this.vp2Main = vp2Main;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an inflated fragment_main tree.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
