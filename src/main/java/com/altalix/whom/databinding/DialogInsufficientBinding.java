/*
 * Holds typed references to the views of the dialog_insufficient layout: a container, four
 * guidelines, a close button, a product list and title and description text. It declares no
 * bindable variables, so the class only stores views and offers the static inflate and bind entry
 * points. Those entry points pass the layout id to the data binding library, which returns an
 * instance whose constructor fills the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altalix.whom.R;

public abstract class DialogInsufficientBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineBoxTop;

  @NonNull
  public final Guideline guidelineLottieBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views arrive already located by the subclass, and this constructor only stores them; four
   * of the nine are Guideline views used for layout positioning.
   */
  public DialogInsufficientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, Guideline guidelineBottom, Guideline guidelineBoxTop,
      Guideline guidelineLottieBottom, Guideline guidelineTop, ImageView ivClose,
      RecyclerView rvProducts, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.guidelineBottom = guidelineBottom;
    this.guidelineBoxTop = guidelineBoxTop;
    this.guidelineLottieBottom = guidelineLottieBottom;
    this.guidelineTop = guidelineTop;
    this.ivClose = ivClose;
    this.rvProducts = rvProducts;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root, and with false root only supplies
   * layout parameters; the default component is used.
   */
  @NonNull
  public static DialogInsufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is returned unattached.
   */
  @NonNull
  public static DialogInsufficientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-deprecated inflate overloads end here with the default component, keeping the layout
   * id in one place.
   */
  @NonNull
  @Deprecated
  public static DialogInsufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInsufficientBinding>inflateInternal(inflater, R.layout.dialog_insufficient, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogInsufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInsufficientBinding>inflateInternal(inflater, R.layout.dialog_insufficient, null, false, component);
  }

  /**
   * The view must be the root of a dialog_insufficient layout, because the binding is resolved by
   * that layout id.
   */
  public static DialogInsufficientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInsufficientBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInsufficientBinding)bind(component, view, R.layout.dialog_insufficient);
  }
}
