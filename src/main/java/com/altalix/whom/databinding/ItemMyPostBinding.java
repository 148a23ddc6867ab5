/*
 * Abstract binding for a post row with action buttons, a cover pager with an indicator, content
 * and date text, and two guidelines. It carries two bindable values: a DiscoverModel and one click
 * listener shared by the row. The concrete subclass implements both setters so that each change
 * leads to a rebind. All static inflate and bind methods resolve to one layout id and use the
 * default component unless a component is passed in.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.altalix.whom.data.model.discover.DiscoverModel;
import com.altalix.whom.ui.customviews.IndicatorView;
import com.google.android.material.button.MaterialButton;

public abstract class ItemMyPostBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnComment;

  @NonNull
  public final MaterialButton btnLike;

  @NonNull
  public final MaterialButton btnTopic;

  @NonNull
  public final CardView cvCoverContainer;

  @NonNull
  public final Guideline guidelineCommentStart;

  @NonNull
  public final Guideline guidelineLikeStart;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ViewPager2 vp2Covers;

  /**
   * Only setDiscover in the subclass should set this field. Assigning it directly skips the dirty
   * flag, so no view updates until something else requests a rebind.
   */
  @Bindable
  public DiscoverModel mDiscover;

  /**
   * One listener serves every clickable view in the row, so a handler must tell the views apart by
   * the clicked view.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * The views arrive in the order the subclass casts them out of its bindings array, so this
   * parameter order must match those casts.
   */
  public ItemMyPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnComment, MaterialButton btnLike, MaterialButton btnTopic,
      CardView cvCoverContainer, Guideline guidelineCommentStart, Guideline guidelineLikeStart,
      IndicatorView indicatorView, ImageView ivMore, TextView tvContent, TextView tvDate,
      ViewPager2 vp2Covers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnTopic = btnTopic;
    this.cvCoverContainer = cvCoverContainer;
    this.guidelineCommentStart = guidelineCommentStart;
    this.guidelineLikeStart = guidelineLikeStart;
    this.indicatorView = indicatorView;
    this.ivMore = ivMore;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.vp2Covers = vp2Covers;
  }

  /**
   * Implementations also mark the post data dirty and notify the change; getDiscover does neither.
   */
  public abstract void setDiscover(@Nullable DiscoverModel discover);

  @Nullable
  public DiscoverModel getDiscover() {
    return mDiscover;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the same layout id as the other factories, so a binding from inflate and one from
    // bind describe the same view tree.
    return ViewDataBinding.<ItemMyPostBinding>inflateInternal(inflater, 2131558740, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyPostBinding>inflateInternal(inflater, 2131558740, null, false, component);
  }

  public static ItemMyPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the layout id used by the factories above.
    return (ItemMyPostBinding)bind(component, view, 2131558740);
  }
}
