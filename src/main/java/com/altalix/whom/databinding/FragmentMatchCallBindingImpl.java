/*
 * Concrete binding for fragment_match_call that resolves twelve binding slots and passes slots 1
 * to 11 to the parent's fields. It applies the shared click listener to the hang-up and answer
 * images. State lives in mDirtyFlags, guarded by synchronized(this): setListener raises 0x1 and
 * invalidateAll sets 0x2. executeBindings copies the mask and zeros it before writing the
 * listeners, so a setListener call during a pass sets its bit again and requests another rebind.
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
 * Root tag "layout/fragment_match_call_0".
 */
public class FragmentMatchCallBindingImpl extends FragmentMatchCallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the casts in the private constructor; for example, R.id.ivHangup
    // maps to 4, which is cast to ImageView and becomes ivHangup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAnchorAvatar, 1);
    sViewsWithIds.put(R.id.ivAnswer, 2);
    sViewsWithIds.put(R.id.ivCover, 3);
    sViewsWithIds.put(R.id.ivHangup, 4);
    sViewsWithIds.put(R.id.ivMyAvatar, 5);
    sViewsWithIds.put(R.id.labelView, 6);
    sViewsWithIds.put(R.id.lottieAnswer, 7);
    sViewsWithIds.put(R.id.lottieConnect, 8);
    sViewsWithIds.put(R.id.tvConnect, 9);
    sViewsWithIds.put(R.id.tvFree, 10);
    sViewsWithIds.put(R.id.tvMatchTips, 11);
  }
  @NonNull
  private final View mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentMatchCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the root slot plus the eleven IDs in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentMatchCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.altalix.whom.ui.customviews.PhoneLabelView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass, which runs executeBindings with bit 0x2 set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // BR.listener is the only ID accepted; for any other ID nothing is stored, and false tells the
    // caller this layout has no such variable.
    if (BR.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    // Either bit triggers the write: right after the constructor the mask is 0x2, so both images
    // receive the current listener even while it is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivHangup.setOnClickListener(listener);
      this.ivAnswer.setOnClickListener(listener);
    }
  }
}
