/*
 * Typed handle for the view_animate_gift layout that exposes its image view, SVGA animation view
 * and trumpet queue view as final fields set once by the constructor. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id, so the object returned is the concrete subclass the data binding runtime creates for that
 * layout. Overloads without a component argument supply DataBindingUtil.getDefaultComponent(), and
 * the deprecated overloads let the caller pass one.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.facebook.drawee.view.SimpleDraweeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.TrumpetQueueView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for R.layout.view_animate_gift: the views and variables that its callers use.
 */
public abstract class ViewAnimateGiftBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivAnimView;

  @NonNull
  public final SVGAImageView svgaAnimView;

  @NonNull
  public final TrumpetQueueView trumpetQueueView;

  /**
   * The concrete subclass passes in views it has already cast from its mapped array, and it gives
   * 0 as the count of observed fields.
   */
  protected ViewAnimateGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivAnimView,
      SVGAImageView svgaAnimView,
      TrumpetQueueView trumpetQueueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnimView = ivAnimView;
    this.svgaAnimView = svgaAnimView;
    this.trumpetQueueView = trumpetQueueView;
  }

  @NonNull
  public static ViewAnimateGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Under LayoutInflater rules, true adds the inflated view to root, while false leaves it
    // detached and uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnimateGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAnimateGiftBinding>inflateInternal(inflater, R.layout.view_animate_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAnimateGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnimateGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached.
    return ViewDataBinding.<ViewAnimateGiftBinding>inflateInternal(inflater, R.layout.view_animate_gift, null, false, component);
  }

  public static ViewAnimateGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAnimateGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // This works on a view already inflated from this layout: the base bind picks the binding by
    // layout id, and the result is cast to this type.
    return (ViewAnimateGiftBinding)bind(component, view, R.layout.view_animate_gift);
  }
}
