/*
 * Fills the calling screen from two bound values: an AnchorInfo drives the avatar and the
 * name-and-age text, and a click listener drives the hang-up image. Each setter sets its own dirty
 * bit (0x1 for anchorInfo, 0x2 for listener) and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings then updates only the views whose inputs changed, so setting the listener alone
 * never touches the avatar. The wave animation and description views are exposed as fields but get
 * no bound values.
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
 * Root tag "layout/fragment_calling_0".
 */
public class FragmentCallingBindingImpl extends FragmentCallingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the casts in the private constructor; slot 0 is the root.
    sViewsWithIds.put(R.id.ivAvatar, 1);
    sViewsWithIds.put(R.id.ivHangup, 2);
    sViewsWithIds.put(R.id.lottieWave, 3);
    sViewsWithIds.put(R.id.tvDescription, 4);
    sViewsWithIds.put(R.id.tvNameAndAge, 5);
  }
  @NonNull
  private final View mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentCallingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentCallingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts name concrete view classes, so the views at these ids must be of those types or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 sits above both variable bits and is included in both masks in executeBindings, so a
      // full rebind updates every bound view.
      mDirtyFlags = 0x4L;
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
    // Ids are compared one by one; an unknown id returns false and changes nothing.
    if (BR.anchorInfo == variableId) {
      setAnchorInfo((com.altalix.whom.data.model.anchor.AnchorInfo) variable);
    }
    else if (BR.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAnchorInfo(@Nullable com.altalix.whom.data.model.anchor.AnchorInfo AnchorInfo) {
    this.mAnchorInfo = AnchorInfo;
    synchronized(this) {
      // Bit 0x1 is tested by mask 0x5 in executeBindings, which covers the avatar and the name
      // text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.anchorInfo);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x2 is tested only by mask 0x6, which covers the hang-up listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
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
      // Snapshot and clear happen together under the lock, so a setter that runs during this pass
      // sets its bit again and its requestRebind schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.altalix.whom.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;
    android.view.View.OnClickListener listener = mListener;
    // For example, after setAnchorInfo alone the flags are 0x1. Then 0x1 & 0x5 is nonzero and 0x1
    // & 0x6 is zero, so only the avatar and name update. A null anchorInfo passes a null avatar
    // URL and still hands null to displayNameWithAge.
    if ((dirtyFlags & 0x5L) != 0) {
      app.ui.BindingAdaptersKt.bindImageUrl(this.ivAvatar, anchorInfo == null ? null : anchorInfo.getAvatar(), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), 2131231679), null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAndAge, app.ui.UserDisplayKt.displayNameWithAge(anchorInfo));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.ivHangup.setOnClickListener(listener);
    }
  }
}
