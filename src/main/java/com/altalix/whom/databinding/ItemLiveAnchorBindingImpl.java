/*
 * Binds an AnchorInfo to a live-anchor card: the name-and-age text, the country name, and a
 * country flag drawable derived from the original country code. Four views are found by id only
 * and are never written here; they are simply exposed through the superclass fields. setAnchorInfo
 * and invalidateAll set dirty bits and request a rebind. executeBindings takes and clears those
 * bits under the lock, then recomputes all three values. The helpers displayNameWithAge and
 * getCountryFlag run on every pass, receiving null input when no anchor is set.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.live.gift.DisplayHelper;
import app.ui.UserDisplayKt;

public class ItemLiveAnchorBindingImpl extends ItemLiveAnchorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four ids fill slots 4 to 7, which become ivCover, liveLabelView, llInfoContainer
        // and ivState.
        sViewsWithIds.put(2131362911, 4);
        sViewsWithIds.put(2131363018, 5);
        sViewsWithIds.put(2131363033, 6);
        sViewsWithIds.put(2131362978, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root layout, 1 to 3 are the bound views, and 4 to 7 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLiveAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: ivCountry comes from slot 2, tvCountry from 3 and
        // tvNameAndAge from 1.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.altalix.whom.ui.customviews.LiveLabelVIew) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on the root and the three bound views, which are the ones
        // mapBindings located by tag.
        this.ivCountry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountry.setTag(null);
        this.tvNameAndAge.setTag(null);
        setRootTag(root);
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
        // 2 is the id that setAnchorInfo notifies; any other id returns false.
        if (2 == variableId) {
            setAnchorInfo((com.altalix.whom.data.model.anchor.AnchorInfo) variable);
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
            // OR keeps the 0x2 from invalidateAll if it is still pending, so both reasons for a
            // pass survive until executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setAnchorInfo made during the pass leaves its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String anchorInfoCountry = null;
        java.lang.String userDisplayNameWithAge = null;
        // The local is typed as User, so mAnchorInfo's AnchorInfo type must be assignable to User;
        // the name helper accepts it in that form.
        com.altalix.whom.data.model.user.User anchorInfo = mAnchorInfo;
        java.lang.String anchorInfoOriginalCountryCode = null;
        android.graphics.drawable.Drawable countryFlagsGetCountryFlagAnchorInfoOriginalCountryCode = null;

        // Both bits select the same recomputation; with a null anchor the country text and code
        // stay null, but both helpers are still called with that null input.
        if ((dirtyFlags & 0x3L) != 0) {



                if (anchorInfo != null) {
                    // read anchorInfo.country
                    anchorInfoCountry = anchorInfo.getCountry();
                    // read anchorInfo.originalCountryCode
                    anchorInfoOriginalCountryCode = anchorInfo.getOriginalCountryCode();
                }
                // read userDisplayNameWithAge
                userDisplayNameWithAge = UserDisplayKt.displayNameWithAge(anchorInfo);
                // read CountryFlags.getCountryFlag(anchorInfoOriginalCountryCode)
                countryFlagsGetCountryFlagAnchorInfoOriginalCountryCode = DisplayHelper.getCountryFlag(anchorInfoOriginalCountryCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Whatever getCountryFlag returns, including null, goes straight to the flag image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCountry, countryFlagsGetCountryFlagAnchorInfoOriginalCountryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, anchorInfoCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAndAge, userDisplayNameWithAge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchorInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
