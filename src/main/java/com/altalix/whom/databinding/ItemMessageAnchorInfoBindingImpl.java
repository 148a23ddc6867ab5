/*
 * Fills the anchor item's four views from one AnchorInfo: the avatar image from its avatar URL,
 * the flag drawable from its original country code, the country text, and a combined name-and-age
 * string. setAnchor and invalidateAll set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, and if any bit in 0x3
 * was set it reads the anchor and writes every derived value to the views. The constructor maps
 * the views, clears their lookup tags and invalidates, so the first pass always runs.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.data.model.anchor.AnchorInfo;

import app.live.gift.DisplayHelper;
import app.ui.BindingAdaptersKt;
import app.ui.UserDisplayKt;

public class ItemMessageAnchorInfoBindingImpl extends ItemMessageAnchorInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null: every bound view is found by its binding tag rather than by id, and there are
    // no included layouts.
    sViewsWithIds = null;
  }

  public ItemMessageAnchorInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects 5 views into an array in the layout's own numbering, with the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMessageAnchorInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order: the name-and-age text is slot 2, the flag image is
    // slot 3 and the country text is slot 4.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the lookup tags that mapBindings used, now that the views are held in fields.
    this.itemParent.setTag(null);
    this.ivAvatar.setTag(null);
    this.ivFlag.setTag(null);
    this.tvCountry.setTag(null);
    this.tvNameAndAge.setTag(null);
    // Tags the root with this binding so a later lookup from the view returns this instance.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules the first pass, so the views are
    // filled even if setAnchor is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the flag tied to no variable, but it still falls inside the 0x3 mask that
        // executeBindings tests, so a full rebind follows.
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
    // Id 1 is the same id that notifyPropertyChanged announces for anchor. Any other id returns
    // false and changes nothing.
    if (1 == variableId) {
      // A value that isn't an AnchorInfo makes this cast throw ClassCastException.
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
      // The bit is ORed in under the lock so it can't be lost to a concurrent copy-and-clear in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    // The rebind runs later, so several setAnchor calls made before the pass collapse into one
    // update that uses the last value.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable fields are tracked, so every change is reported
    // as unhandled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing happen together under the lock. A setAnchor that lands afterwards
      // sets a fresh bit and schedules another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.altalix.whom.data.model.user.User anchor = mAnchor;
    java.lang.String anchorCountry = null;
    java.lang.String countryAnchorOriginalCountryCode = null;
    java.lang.String anchorAvatar = null;
    java.lang.String UserDisplayKtDisplayNameWithAgeAnchor = null;
    android.graphics.drawable.Drawable CountryFlagsGetCountryFlagCountryAnchorOriginalCountryCode = null;

    // For example, after setAnchor alone the flags are 0x1, and 0x1 & 0x3 = 1, so values are read.
    // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, which takes the same path.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null anchor the three getters are skipped and those locals stay null.
                // displayNameWithAge and getCountryFlag are still called with the null values.
                if (anchor != null) {
                    // read anchor.country
                    anchorCountry = anchor.getCountry();
                    // read anchor.originalCountryCode
                    countryAnchorOriginalCountryCode = anchor.getOriginalCountryCode();
                    // read anchor.avatar
                    anchorAvatar = anchor.getAvatar();
                }


                // read UserDisplayKt.displayNameWithAge(anchor)
                UserDisplayKtDisplayNameWithAgeAnchor = UserDisplayKt.displayNameWithAge(anchor);


                // read CountryFlags.getCountryFlag(anchor.originalCountryCode)
                CountryFlagsGetCountryFlagCountryAnchorOriginalCountryCode = DisplayHelper.getCountryFlag(countryAnchorOriginalCountryCode);
            }
    // Uses the same mask as above, so the views are written only when the values were just
    // recomputed and otherwise keep what they show.
    if ((dirtyFlags & 0x3L) != 0) {

        // The avatar URL goes to bindImageUrl with its two extra arguments left null.
        BindingAdaptersKt.bindImageUrl(this.ivAvatar, anchorAvatar, null, null);
        // The drawable comes from DisplayHelper.getCountryFlag applied to the original country
        // code, which is null when the anchor is null.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFlag, CountryFlagsGetCountryFlagCountryAnchorOriginalCountryCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, anchorCountry);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAndAge, UserDisplayKtDisplayNameWithAgeAnchor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): anchor
      flag 1 (0x2L): null
    flag mapping end*/
}
