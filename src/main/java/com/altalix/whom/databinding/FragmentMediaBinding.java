/*
 * Abstract binding for fragment_media exposing a NavigationTitleBar and a ViewPager2 as final
 * fields, with no variables. Instances come from inflate, which inflates R.layout.fragment_media
 * through ViewDataBinding.inflateInternal, or from bind on an existing root. Overloads missing a
 * component substitute DataBindingUtil.getDefaultComponent().
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.NavigationTitleBar;

/**
 * Binding for R.layout.fragment_media: the views and variables that its callers use.
 */
public abstract class FragmentMediaBinding extends ViewDataBinding {
  @NonNull
  public final NavigationTitleBar navTitleBarMedia;

  @NonNull
  public final ViewPager2 vp2Media;

  /**
   * Subclasses call this after mapping the layout, passing the views in the order
   * navTitleBarMedia, then vp2Media.
   */
  protected FragmentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationTitleBar navTitleBarMedia,
      ViewPager2 vp2Media) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitleBarMedia = navTitleBarMedia;
    this.vp2Media = vp2Media;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, null, false, component);
  }

  public static FragmentMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_media tree.
    return (FragmentMediaBinding)bind(component, view, R.layout.fragment_media);
  }
}
