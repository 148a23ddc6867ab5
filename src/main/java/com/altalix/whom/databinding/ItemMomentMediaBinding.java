/*
 * Abstract binding for a layout that shows one cover image. It exposes the image view and a
 * bindable cover URL string. The concrete subclass supplies setCoverUrl and the rebind logic.
 * Every static factory funnels into ViewDataBinding.inflateInternal or bind with one shared layout
 * id.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMomentMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * Only the subclass's setCoverUrl writes this field, and getCoverUrl just reads it back.
   * Assigning it directly skips the dirty flag, so no rebind follows.
   */
  @Bindable
  public String mCoverUrl;

  public ItemMomentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  public abstract void setCoverUrl(@Nullable String coverUrl);

  @Nullable
  public String getCoverUrl() {
    return mCoverUrl;
  }

  @NonNull
  public static ItemMomentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers with no custom DataBindingComponent can
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMomentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory uses the same layout id, so inflate and bind all resolve to the one layout.
    return ViewDataBinding.<ItemMomentMediaBinding>inflateInternal(inflater, 2131558739, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMomentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMomentMediaBinding>inflateInternal(inflater, 2131558739, null, false, component);
  }

  public static ItemMomentMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view having come from the layout id used by the
    // factories above.
    return (ItemMomentMediaBinding)bind(component, view, 2131558739);
  }
}
