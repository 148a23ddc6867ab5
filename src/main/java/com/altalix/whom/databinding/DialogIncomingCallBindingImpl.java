/*
 * Concrete binding for the incoming-call dialog: it locates the layout's views by id or by tag
 * into an 11-slot array, passes them to the base constructor and fills four of them from the
 * AnchorInfo variable. A long dirty-flag word, guarded by synchronizing on the binding, records
 * what changed: bit 0x1 for anchorInfo and bit 0x2 for a full invalidation. Setters and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the bits
 * before reading AnchorInfo and writing name, country text, avatar and flag.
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

public class DialogIncomingCallBindingImpl extends DialogIncomingCallBinding {

  /**
   * No included layouts, so mapBindings has nothing to expand.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array for views that have an id but no binding
   * expression; slots 1 to 4 are absent because those views carry expressions and are found by
   * their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_container, 5);
    sViewsWithIds.put(R.id.lottie_answer, 6);
    sViewsWithIds.put(R.id.guideline_view, 7);
    sViewsWithIds.put(R.id.tv_free, 8);
    sViewsWithIds.put(R.id.iv_hangup, 9);
    sViewsWithIds.put(R.id.tv_countdown, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public DialogIncomingCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots hold indexes 0 to 10: the root at 0, the four bound views at 1 to 4 and the
    // id-only views at 5 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast slot must line up with the base constructor's parameter order, for example
   * bindings[1] feeds ivAvatar and bindings[3] feeds ivCountry; a swap would assign the wrong view
   * or fail the cast.
   */
  private DialogIncomingCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.view.View) bindings[7]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        );
    // The tags used to find the bound views are cleared after mapping so they do not stay on the
    // views.
    this.ivAvatar.setTag(null);
    this.ivCountry.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCountry.setTag(null);
    this.tvName.setTag(null);
    // Links the root view to this binding, so later bind calls on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means everything is stale; executeBindings tests the mask 0x3, so this bit alone
      // forces every view to be rewritten.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit, including the initial -1, counts as pending; there are no child bindings
      // to check.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than 2 leaves the value unstored and returns false.
    boolean variableSet = true;
    // 2 is the variable id of anchorInfo
    if (2 == variableId) {
      setAnchorInfo((com.altalix.whom.data.model.anchor.AnchorInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAnchorInfo(@Nullable com.altalix.whom.data.model.anchor.AnchorInfo _mAnchorInfo) {
    // The field is written before the flag is set, so a binding pass that sees bit 0x1 also sees
    // the new value.
    this.mAnchorInfo = _mAnchorInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never cause a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a setter called during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String anchorInfoCountry = null;
    com.altalix.whom.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;
    java.lang.String anchorInfoOriginalCountryCode = null;
    java.lang.String anchorInfoAvatar = null;
    java.lang.String anchorInfoUserName = null;
    android.graphics.drawable.Drawable anchorInfoCountryCodeToCountryCodeIvCountryAndroidDrawableNullableIvCountryGetColor1214OptionTruestartEnd = null;

    // Example: after only setAnchorInfo the flags are 0x1, and 0x1 & 0x3 = 1, so values are read;
    // after invalidateAll they are 0x2, and 0x2 & 0x3 = 2, so the same path runs.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null anchorInfo all four strings stay null, and getCountryFlag is still called
        // with null.
        if (anchorInfo != null) {
          // read anchorInfo.country
          anchorInfoCountry = anchorInfo.getCountry();
          // read anchorInfo.originalCountryCode
          anchorInfoOriginalCountryCode = anchorInfo.getOriginalCountryCode();
          // read anchorInfo.avatar
          anchorInfoAvatar = anchorInfo.getAvatar();
          // read anchorInfo.userName
          anchorInfoUserName = anchorInfo.getUserName();
        }


        // read the country flag for anchorInfo.originalCountryCode
        anchorInfoCountryCodeToCountryCodeIvCountryAndroidDrawableNullableIvCountryGetColor1214OptionTruestartEnd = app.live.gift.DisplayHelper.INSTANCE.getCountryFlag(anchorInfoOriginalCountryCode);
    }
    // Writes avatar, flag, country and name together from the values read above.
    if ((dirtyFlags & 0x3L) != 0) {

        app.ui.BindingAdaptersKt.bindImageUrl(this.ivAvatar, anchorInfoAvatar, null, null);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCountry, anchorInfoCountryCodeToCountryCodeIvCountryAndroidDrawableNullableIvCountryGetColor1214OptionTruestartEnd);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, anchorInfoCountry);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, anchorInfoUserName);
    }
  }
}
