/*
 * Exposes six views of the gift-list dialog layout as public final fields and provides static
 * factories that inflate that layout or bind an existing view. Each overload without a component
 * supplies the default binding component and forwards to the overload that takes one. That
 * overload calls the superclass helper with the dialog_live_gift_list layout id and casts the
 * result to this type. Subclasses pass the views in through the constructor, which assigns them to
 * the fields by parameter position.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.altalix.whom.R;
import com.google.android.material.tabs.TabLayout;

public abstract class DialogLiveGiftListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCountContainer;

  @NonNull
  public final RecyclerView rvGiftCount;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ViewPager2 vp2Gift;

  public DialogLiveGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCountContainer, RecyclerView rvGiftCount, TabLayout tabLayout,
      AppCompatTextView tvBalance, TextView tvSend, ViewPager2 vp2Gift) {
    // _localFieldCount is the number of observable fields the superclass tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCountContainer = clCountContainer;
    this.rvGiftCount = rvGiftCount;
    this.tabLayout = tabLayout;
    this.tvBalance = tvBalance;
    this.tvSend = tvSend;
    this.vp2Gift = vp2Gift;
  }

  /**
   * Supplies the default component so that bind resolves binding adapters the same way the inflate
   * overloads do.
   */
  public static DialogLiveGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which layout's binding to build for this view, and the
    // result is cast to this type.
    return (DialogLiveGiftListBinding)bind(component, view, R.layout.dialog_live_gift_list);
  }

  @Deprecated
  @NonNull
  public static DialogLiveGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters (standard LayoutInflater behaviour).
    return (DialogLiveGiftListBinding)inflateInternal(inflater, R.layout.dialog_live_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return (DialogLiveGiftListBinding)inflateInternal(inflater, R.layout.dialog_live_gift_list, null, false, component);
  }
}
