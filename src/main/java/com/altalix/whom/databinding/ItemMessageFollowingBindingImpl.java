/*
 * Shows one AnchorInfo in the following item: the avatar from its avatar URL, the name from its
 * user name, and the description from its about text. setAnchor and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock, and
 * when any bit in 0x3 is set it reads the three strings and writes them to the views. The call
 * button is held by id only and receives no data.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;

import app.ui.BindingAdaptersKt;

public class ItemMessageFollowingBindingImpl extends ItemMessageFollowingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the button is found by id. The other four views are located through binding tags.
    sViewsWithIds.put(R.id.btnCallMe, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemMessageFollowingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0, the bound views at 1 to 3, and the button at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMessageFollowingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // tvName comes from slot 2 and tvDescription from slot 3, which is the opposite of their
    // argument order.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.ivAvatar.setTag(null);
    // The base class exposes no field for the root, so it is kept here in order to clear its tag.
    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    this.tvDescription.setTag(null);
    this.tvName.setTag(null);
    // Tags the root with this binding so a later lookup from the view returns this instance.
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x2 and schedules the first fill, which runs even
    // without an anchor.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 matches the id that notifyPropertyChanged raises for anchor. Other ids return false,
    // and a non-AnchorInfo value makes the cast throw.
    if (1 == variableId) {
      setAnchor((com.altalix.whom.data.model.anchor.AnchorInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAnchor(@Nullable AnchorInfo Anchor) {
    this.mAnchor = Anchor;
    synchronized(this) {
      // The bit is ORed in under the lock so a concurrent copy-and-clear can't drop it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and zeroed in one locked step, so a setAnchor arriving later schedules
      // its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.altalix.whom.data.model.user.User anchor = mAnchor;
    java.lang.String anchorAbout = null;
    java.lang.String anchorUserName = null;
    java.lang.String anchorAvatar = null;

    // For example, flags of 0x1 from setAnchor give 0x1 & 0x3 = 1, so the strings are read. Flags
    // of 0x2 from invalidateAll give 2, which takes the same path.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null anchor leaves all three strings null, and those nulls are still written
                // to the views below.
                if (anchor != null) {
                    // read anchor.about
                    anchorAbout = anchor.getAbout();
                    // read anchor.userName
                    anchorUserName = anchor.getUserName();
                    // read anchor.avatar
                    anchorAvatar = anchor.getAvatar();
                }
            }
    if ((dirtyFlags & 0x3L) != 0) {

        // bindImageUrl receives the avatar URL with its two extra arguments null.
        BindingAdaptersKt.bindImageUrl(this.ivAvatar, anchorAvatar, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, anchorAbout);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, anchorUserName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): anchor
      flag 1 (0x2L): null
    flag mapping end*/
}
