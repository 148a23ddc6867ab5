/*
 * Fills a search row from an AnchorInfo: the avatar image, loaded with a placeholder drawable, the
 * name with age, and the user id formatted through a string resource. The constructor maps five
 * slots, clears the tags of the bound views and schedules a first bind. setAnchorInfo and
 * invalidateAll mark dirty bits and request a rebind. executeBindings snapshots and clears those
 * bits under the lock, computes all values from a single read of mAnchorInfo, then applies them to
 * the three views.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.BR;

public class ItemAnchorSearchBindingImpl extends ItemAnchorSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the follow button carries no expression, so it alone is found by resource id, in
        // slot 4. Slots 1 to 3 (avatar, name, user id) are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362369, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAnchorSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0, three tagged views, and the id-mapped button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAnchorSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the order of the superclass constructor's parameters: slot 4 becomes
        // btnFollow, then slots 1, 2 and 3 become the avatar, name and user id views.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The button is not cleared here because it was located by id, not by tag.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameAndAge.setTag(null);
        this.tvUserId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards the all-ones starting value and marks a full refresh,
                // which the 0x3 mask in executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the starting all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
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
            // Example: flags 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass rebinds all
            // three views.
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
            // Copying and zeroing inside the lock lets a setter that runs mid-pass set a new bit
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String anchorUserId = null;
        com.altalix.whom.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;
        android.graphics.drawable.Drawable ivAvatarAndroidxAppcompatContentResResDrawableIcUserFemaleCallback = null;
        java.lang.String anchorAvatar = null;
        java.lang.String tvUserIdAndroidTextTvUserIdAndroidStringPhUidAnchorUserId = null;
        java.lang.String anchorNameAndAge = null;

        // Every value is recomputed when either the anchor bit or the full-refresh bit is set; no
        // bit selects a single view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null anchorInfo, the user id and avatar stay null. The user id string is
                // still formatted with a null argument, and displayNameWithAge receives null. The
                // placeholder drawable is resolved from the avatar's context on every pass.
                if (anchorInfo != null) {
                    // read anchorInfo.userId
                    anchorUserId = anchorInfo.getUserId();
                    // read anchorInfo.avatar
                    anchorAvatar = anchorInfo.getAvatar();
                }
                // read app.ui.UserDisplayKt.displayNameWithAge(anchorInfo)
                anchorNameAndAge = app.ui.UserDisplayKt.displayNameWithAge(anchorInfo);
                // format anchorInfo.userId with the user id string resource
                tvUserIdAndroidTextTvUserIdAndroidStringPhUidAnchorUserId = tvUserId.getResources().getString(2131952575, anchorUserId);
                // placeholder drawable for the avatar
                ivAvatarAndroidxAppcompatContentResResDrawableIcUserFemaleCallback = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), 2131231679);
        }
        // Views are set only after all values have been computed, so a failure while reading or
        // formatting stops the pass before any view changes. Unlike the avatar-only row,
        // bindImageUrl here receives the placeholder drawable.
        if ((dirtyFlags & 0x3L) != 0) {

            // load anchorInfo.avatar with the placeholder
            app.ui.BindingAdaptersKt.bindImageUrl(this.ivAvatar, anchorAvatar, ivAvatarAndroidxAppcompatContentResResDrawableIcUserFemaleCallback, null);
            // read @{app.ui.UserDisplayKt.displayNameWithAge(anchorInfo)}
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAndAge, anchorNameAndAge);
            // show the formatted user id
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, tvUserIdAndroidTextTvUserIdAndroidStringPhUidAnchorUserId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchorInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
