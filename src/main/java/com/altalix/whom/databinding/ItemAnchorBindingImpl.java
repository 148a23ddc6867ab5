/*
 * Fills the anchor list item from an AnchorInfo: the chat price, country name, a name-with-age
 * line and a country flag drawable. The constructor maps sixteen view slots, clears the tags of
 * the bound views and schedules a first bind. setAnchorInfo and invalidateAll mark dirty bits and
 * request a rebind. executeBindings first computes every value from a single snapshot of
 * mAnchorInfo, then hands the four results to the standard TextView and ImageView adapters.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.BR;

public class ItemAnchorBindingImpl extends ItemAnchorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id map places eleven views that carry no expressions into slots 5 through 15 by
        // resource id. Slots 0 to 4 hold the root and the four bound views, which are found by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362911, 5);
        sViewsWithIds.put(2131363053, 6);
        sViewsWithIds.put(2131362784, 7);
        sViewsWithIds.put(2131362803, 8);
        sViewsWithIds.put(2131363951, 9);
        sViewsWithIds.put(2131362943, 10);
        sViewsWithIds.put(2131363018, 11);
        sViewsWithIds.put(2131363022, 12);
        sViewsWithIds.put(2131362978, 13);
        sViewsWithIds.put(2131363878, 14);
        sViewsWithIds.put(2131363033, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: five found by tag (root, price, name, flag, country) plus the eleven
        // id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching constructor parameter; for example slot 1
        // becomes tvChatPrice and slot 5 becomes ivCover. Any change to the id map must keep these
        // indexes in step.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (com.altalix.whom.ui.customviews.LiveLabelVIew) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Only the root and the four bound views carry tags to clear; the id-mapped views were
        // found by id.
        this.ivCountry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChatPrice.setTag(null);
        this.tvCountry.setTag(null);
        this.tvNameAndAge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones flags with the full-refresh bit 0x2, which the 0x3
                // mask in executeBindings accepts just like a changed anchorInfo.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including the starting all-ones value
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.anchorInfo == variableId) {
            setAnchorInfo((com.altalix.whom.data.model.anchor.AnchorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnchorInfo(@Nullable com.altalix.whom.data.model.anchor.AnchorInfo AnchorInfo) {
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass recomputes
            // all four values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.anchorInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter that runs during this
            // pass schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means every value in this pass comes from the same AnchorInfo,
        // even if a setter replaces it midway.
        com.altalix.whom.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;
        java.lang.String anchorInfoCountry = null;
        java.lang.String anchorNameAndAge = null;
        java.lang.String anchorOriginalCountryCode = null;
        android.graphics.drawable.Drawable callbackDrawableAnchorInfoOriginalCountryCode = null;
        java.lang.String androidxDatabindingAdaptersTextViewAndroidTextTvChatPriceAndroidStringPaidFormatAnchorInfoVideoChatPrice = null;
        int anchorInfoVideoChatPrice = 0;

        // All values are derived when either the anchor bit or the full-refresh bit is set; no bit
        // selects a single view, so every bound view is refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null anchorInfo, the price stays 0 and the country and country code stay
                // null. The later steps still run on these defaults: the price string resource is
                // formatted with 0, and displayNameWithAge and getCountryFlag receive null.
                if (anchorInfo != null) {
                    // read anchorInfo.videoChatPrice
                    anchorInfoVideoChatPrice = anchorInfo.getVideoChatPrice();
                    // read anchorInfo.country
                    anchorInfoCountry = anchorInfo.getCountry();
                    // read anchorInfo.originalCountryCode
                    anchorOriginalCountryCode = anchorInfo.getOriginalCountryCode();
                }
                // read app.ui.UserDisplayKt.displayNameWithAge(anchorInfo)
                anchorNameAndAge = app.ui.UserDisplayKt.displayNameWithAge(anchorInfo);
                // format anchorInfo.videoChatPrice with the chat price string resource
                androidxDatabindingAdaptersTextViewAndroidTextTvChatPriceAndroidStringPaidFormatAnchorInfoVideoChatPrice = tvChatPrice.getResources().getString(2131952581, anchorInfoVideoChatPrice);
                // read app.live.gift.CountryFlags.getCountryFlag(anchorInfo.originalCountryCode)
                callbackDrawableAnchorInfoOriginalCountryCode = app.live.gift.DisplayHelper.getCountryFlag(anchorOriginalCountryCode);
        }
        // Views are set only after every value has been computed, so an exception in a getter or
        // helper stops the pass before any of the four views changes.
        if ((dirtyFlags & 0x3L) != 0) {

            // show the formatted chat price
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatPrice, androidxDatabindingAdaptersTextViewAndroidTextTvChatPriceAndroidStringPaidFormatAnchorInfoVideoChatPrice);
            // read @{anchorInfo.country}
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, anchorInfoCountry);
            // read app.ui.UserDisplayKt.displayNameWithAge(anchorInfo)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAndAge, anchorNameAndAge);
            // read @{app.live.gift.CountryFlags.getCountryFlag(anchorInfo.originalCountryCode)}
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCountry, callbackDrawableAnchorInfoOriginalCountryCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchorInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
