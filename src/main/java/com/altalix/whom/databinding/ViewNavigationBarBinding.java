/*
 * Holds typed references to the views of the view_navigation_bar layout and one bindable click
 * listener, and offers static factories that inflate or bind that layout. Each factory ends in the
 * base library's inflateInternal or bind with R.layout.view_navigation_bar, which builds the
 * concrete subclass and hands it the located views through the constructor below. Callers then
 * call setListener; its implementation stores the listener in mListener and schedules a rebind
 * that attaches it to the clickable views. getListener only reads mListener back, so it returns
 * null until setListener has run.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ViewNavigationBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline guidelineBottleEnd;

  @NonNull
  public final Guideline guidelineBottleStart;

  @NonNull
  public final ImageView ivBottle;

  @NonNull
  public final View ivBottlePoint;

  @NonNull
  public final ImageView ivDiscover;

  @NonNull
  public final RoundedImageView ivDiscoverPoint;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final RoundedImageView ivHomePoint;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final RoundedImageView ivMessagePoint;

  @NonNull
  public final RoundedImageView ivMine;

  @NonNull
  public final RoundedImageView ivMinePoint;

  @NonNull
  public final AppCompatTextView tvMessageCount;

  @NonNull
  public final View viewDiscover;

  @NonNull
  public final View viewHome;

  @NonNull
  public final View viewMessage;

  @NonNull
  public final View viewMine;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * Only assigns the given views to the final fields, in parameter order, so a subclass must pass
   * each view already cast to the declared type. The local field count goes straight to
   * ViewDataBinding; the implementation in this package passes 0 because it observes no fields.
   */
  public ViewNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, Guideline guidelineBottleEnd, Guideline guidelineBottleStart,
      ImageView ivBottle, View ivBottlePoint, ImageView ivDiscover,
      RoundedImageView ivDiscoverPoint, ImageView ivHome, RoundedImageView ivHomePoint,
      ImageView ivMessage, RoundedImageView ivMessagePoint, RoundedImageView ivMine,
      RoundedImageView ivMinePoint, AppCompatTextView tvMessageCount, View viewDiscover,
      View viewHome, View viewMessage, View viewMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.guidelineBottleEnd = guidelineBottleEnd;
    this.guidelineBottleStart = guidelineBottleStart;
    this.ivBottle = ivBottle;
    this.ivBottlePoint = ivBottlePoint;
    this.ivDiscover = ivDiscover;
    this.ivDiscoverPoint = ivDiscoverPoint;
    this.ivHome = ivHome;
    this.ivHomePoint = ivHomePoint;
    this.ivMessage = ivMessage;
    this.ivMessagePoint = ivMessagePoint;
    this.ivMine = ivMine;
    this.ivMinePoint = ivMinePoint;
    this.tvMessageCount = tvMessageCount;
    this.viewDiscover = viewDiscover;
    this.viewHome = viewHome;
    this.viewMessage = viewMessage;
    this.viewMine = viewMine;
  }

  /**
   * Abstract so that the generated implementation can both store the listener and mark its dirty
   * bit. Null is accepted and, on the next binding pass, is set as the click listener of the bound
   * views, which removes any earlier one.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. With attachToRoot false, root only supplies
    // layout parameters, and the caller adds the returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that lets the caller choose the binding component. Each inflate overload
    // ends either here or in the two-argument variant, and both call inflateInternal with the same
    // layout id.
    return ViewDataBinding.<ViewNavigationBarBinding>inflateInternal(inflater, R.layout.view_navigation_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for callers that add the root view somewhere
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNavigationBarBinding>inflateInternal(inflater, R.layout.view_navigation_bar, null, false, component);
  }

  public static ViewNavigationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNavigationBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a view_navigation_bar layout.
    return (ViewNavigationBarBinding)bind(component, view, R.layout.view_navigation_bar);
  }
}
