/*
 * Concrete binding for view_live_end that fills an avatar image and a name text from the
 * anchorInfo variable. mapBindings builds a ten-slot array: slot 0 is the root, slots 1 and 2 are
 * the tagged avatar and name views kept as private fields, and slots 3 to 9 come from the id table
 * and go to the parent's fields. Two dirty bits share one long under the instance lock, where 0x1
 * marks a new anchorInfo and 0x2 marks a full invalidation. setAnchorInfo or invalidateAll sets a
 * bit and requests a rebind, and executeBindings copies and clears the bits, then updates both
 * views when either bit is set.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.BR;
import com.altalix.whom.R;

/**
 * Root tag "layout/view_live_end_0"; views without a field: binding_1 RoundedImageView (avatar), binding_2 TextView (name).
 */
public class ViewLiveEndBindingImpl extends ViewLiveEndBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Id-mapped views start at slot 3 because slots 1 and 2 hold the avatar and name views, which
    // are found by tag rather than by id.
    sViewsWithIds.put(R.id.clLiveInfoContainer, 3);
    sViewsWithIds.put(R.id.ivClose, 4);
    sViewsWithIds.put(R.id.lottieLoading, 5);
    sViewsWithIds.put(R.id.rvLiveRecommend, 6);
    sViewsWithIds.put(R.id.tvFollow, 7);
    sViewsWithIds.put(R.id.tvLiveAudiences, 8);
    sViewsWithIds.put(R.id.tvLiveDuration, 9);
  }
  @NonNull
  private final View mboundView0;
  @NonNull
  private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  private long mDirtyFlags = -1L;

  public ViewLiveEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root, two tagged views and seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewLiveEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
    // Tags on the two bound views are cleared after mapping, as for the root.
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means a full refresh and 0x1 a new anchorInfo. This assignment drops any pending
      // 0x1, but the result still passes the 0x3 mask in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.anchorInfo is accepted; any other id returns false and leaves the binding unchanged.
    // A value of another type fails the cast.
    if (BR.anchorInfo == variableId) {
      setAnchorInfo((com.altalix.whom.data.model.anchor.AnchorInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAnchorInfo(@Nullable com.altalix.whom.data.model.anchor.AnchorInfo AnchorInfo) {
    // The field is written before the dirty bit is set, and the OR keeps any pending 0x2 from
    // invalidateAll.
    this.mAnchorInfo = AnchorInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers of this binding, then asks for a rebind, which runs
    // executeBindings.
    notifyPropertyChanged(BR.anchorInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.altalix.whom.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;
    // Worked case: invalidateAll followed by setAnchorInfo leaves 0x2 | 0x1 = 0x3, and 0x3 & 0x3
    // is nonzero, so both views update once. A copied value of 0 skips the block.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null anchorInfo sends a null URL. The drawable loaded from the literal resource id and a
      // null are passed as the last two arguments of bindImageUrl.
      app.ui.BindingAdaptersKt.bindImageUrl(this.mboundView1, anchorInfo == null ? null : anchorInfo.getAvatar(), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), 2131231679), null);
      // A null anchorInfo or a null userName sets null text on the name view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, anchorInfo == null ? null : anchorInfo.getUserName());
    }
  }
}
