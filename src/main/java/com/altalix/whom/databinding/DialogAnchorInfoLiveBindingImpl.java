/*
 * Concrete anchor-info binding that turns one AnchorInfo into view state. setAnchorInfo stores the
 * object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under a lock, reads every needed property into
 * locals, and then writes them through binding adapters. Views with binding expressions are found
 * by tag into slots 0 to 7, and the views found only by id take slots 8 to 15.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.BR;
import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.altalix.whom.data.model.anchor.AnchorInfoKt;
import com.makeramen.roundedimageview.RoundedImageView;

import app.live.gift.DisplayHelper;
import app.ui.BindingAdaptersKt;

public class DialogAnchorInfoLiveBindingImpl extends DialogAnchorInfoLiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views that carry no binding expression are looked up by id. The expression views fill
    // slots 1 to 7.
    sViewsWithIds.put(R.id.ivReport, 8);
    sViewsWithIds.put(R.id.llInfoContainer, 9);
    sViewsWithIds.put(R.id.tvSendGift, 10);
    sViewsWithIds.put(R.id.clCallContainer, 11);
    sViewsWithIds.put(R.id.ivPhone, 12);
    sViewsWithIds.put(R.id.tvVideoCall, 13);
    sViewsWithIds.put(R.id.tvAnchorPrice, 14);
    sViewsWithIds.put(R.id.ivVip, 15);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final AppCompatTextView mboundView7;

  public DialogAnchorInfoLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sizes the array to 16, for slots 0 through 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DialogAnchorInfoLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order. For example, ivFollow is bindings[1] and
    // tvName is bindings[3].
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[11]
        , (RoundedImageView) bindings[2]
        , (RoundedImageView) bindings[5]
        , (ImageView) bindings[1]
        , (LottieAnimationView) bindings[12]
        , (ImageView) bindings[8]
        , (ImageView) bindings[15]
        , (LinearLayout) bindings[9]
        , (AppCompatTextView) bindings[4]
        , (TextView) bindings[14]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[10]
        , (TextView) bindings[13]
        );
    // Clears the tags used to find the expression views, so those tags are free again once mapping
    // is done.
    this.ivAvatar.setTag(null);
    this.ivCountry.setTag(null);
    this.ivFollow.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvAge.setTag(null);
    this.tvCountry.setTag(null);
    this.tvName.setTag(null);
    // setRootTag records this binding on root. invalidateAll then makes the first pass write every
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means refresh everything. It falls under the 0x3 mask in executeBindings just as
        // the anchorInfo bit does.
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
    // Only the anchorInfo id is accepted. Any other id returns false.
    if (BR.anchorInfo == variableId) {
      setAnchorInfo((AnchorInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAnchorInfo(@Nullable AnchorInfo AnchorInfo) {
    this.mAnchorInfo = AnchorInfo;
    synchronized(this) {
      // Bit 0x1 records that anchorInfo changed. It is set under the same lock that
      // executeBindings uses to read and clear the flags.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of this observable property before a pass is requested.
    notifyPropertyChanged(BR.anchorInfo);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies the flags to a local and zeroes the field in one locked step, so a change made during
    // the pass sets new flags for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once, so every view in this pass comes from the same object.
    AnchorInfo anchorInfo = mAnchorInfo;
    int androidxDatabindingViewDataBindingSafeUnboxAnchorInfoAge = 0;
    java.lang.String anchorInfoCountry = null;
    int anchorInfoFollowed = 0;
    java.lang.String anchorInfoCountryOriginalCountryCode = null;
    java.lang.String anchorInfoAvatar = null;
    boolean boolVisibleAnchorInfoFollowed1 = false;
    java.lang.String anchorInfoUserName = null;
    java.lang.String anchorInfoFirstLanguage = null;
    boolean boolVisibleMboundView7AndroidStringEmptyAnchorInfoFirstLangua = false;
    java.lang.String tvAgeAnchorInfoAgeToString = null;

    // Only two flags exist, so any pending pass recomputes all values.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null anchorInfo gives defaults. Age 0 shows as "0" in tvAge, and followed 0
                // differs from 1, so ivFollow receives true.
                if (anchorInfo != null) {
                    // read anchorInfo.age
                    androidxDatabindingViewDataBindingSafeUnboxAnchorInfoAge = anchorInfo.getAge();
                    // read anchorInfo.followed
                    anchorInfoFollowed = anchorInfo.getFollowed();
                    // read anchorInfo.country
                    anchorInfoCountry = anchorInfo.getCountry();
                    // read anchorInfo.originalCountryCode
                    anchorInfoCountryOriginalCountryCode = anchorInfo.getOriginalCountryCode();
                    // read anchorInfo.avatar
                    anchorInfoAvatar = anchorInfo.getAvatar();
                    // read anchorInfo.userName
                    anchorInfoUserName = anchorInfo.getUserName();
                }
                else {
                    // read anchorInfo.age
                    androidxDatabindingViewDataBindingSafeUnboxAnchorInfoAge = 0;
                    // read anchorInfo.followed
                    anchorInfoFollowed = 0;
                    // read anchorInfo.country
                    anchorInfoCountry = null;
                    // read anchorInfo.originalCountryCode
                    anchorInfoCountryOriginalCountryCode = null;
                    // read anchorInfo.avatar
                    anchorInfoAvatar = null;
                    // read anchorInfo.userName
                    anchorInfoUserName = null;
                }
                // read AnchorInfoKt.getFirstLanguage(anchorInfo)
                anchorInfoFirstLanguage = AnchorInfoKt.getFirstLanguage(anchorInfo);
                // read String.valueOf(androidxDatabindingViewDataBindingSafeUnboxAnchorInfoAge)
                tvAgeAnchorInfoAgeToString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxAnchorInfoAge);
                // read anchorInfo.followed != 1
                boolVisibleAnchorInfoFollowed1 = (anchorInfoFollowed) != (1);


                // the language label is shown only when a first language is set
                boolVisibleMboundView7AndroidStringEmptyAnchorInfoFirstLangua = !android.text.TextUtils.isEmpty(anchorInfoFirstLanguage);
    }
    // Applies the values computed above under the same mask, so reads and writes happen together.
    if ((dirtyFlags & 0x3L) != 0) {

        // Passes the avatar URL to the app's image adapter. The two trailing arguments are null.
        BindingAdaptersKt.bindImageUrl(this.ivAvatar, anchorInfoAvatar, null, null);
        // Looks up the flag drawable from the country code and sets it on ivCountry.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCountry, DisplayHelper.INSTANCE.getCountryFlag(anchorInfoCountryOriginalCountryCode));
        // For example, followed 1 gives false here, and any other value gives true.
        BindingAdaptersKt.bindViewVisible(this.ivFollow, boolVisibleAnchorInfoFollowed1);
        // mboundView7 gets both its visibility flag and, on the next line, the language text.
        BindingAdaptersKt.bindViewVisible(this.mboundView7, boolVisibleMboundView7AndroidStringEmptyAnchorInfoFirstLangua);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, anchorInfoFirstLanguage);
        // tvAge gets the decimal string of the age, so 27 becomes "27".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, tvAgeAnchorInfoAgeToString);
        // Shows the country string as provided. This text is separate from the flag code used
        // above.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, anchorInfoCountry);
        // Writes the user name. It is null when no anchorInfo is set.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, anchorInfoUserName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): anchorInfo
      flag 1 (0x2L): null
  flag mapping end*/
}
