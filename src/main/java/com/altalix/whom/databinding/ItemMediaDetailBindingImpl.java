/*
 * Turns a DetailMediaInfo into the state of three image views. The cover is set through
 * bindImageUrl, while the label and mboundView2 (which has no public field) go through the
 * isVisible helper. setMediaInfo and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, reads coverUrl, isPhoto and isLocked
 * once, and applies them when either bit is set. The constructor ends with invalidateAll, so the
 * views are set once even before any item arrives.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.ui.anchor.DetailMediaInfo;
import com.live.message.util.ViewDataBindingExt;

import app.ui.BindingAdaptersKt;

public class ItemMediaDetailBindingImpl extends ItemMediaDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id here, so mapBindings finds every slot by its layout tag alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemMediaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root, 1 for ivMediaCover, 2 for mboundView2 and 3 for ivVipLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMediaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.ivMediaCover.setTag(null);
        this.ivVipLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        // mboundView2 is private, so only executeBindings in this class updates it.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and replaces the all-ones start value.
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
        // The id 18 is paired with mediaInfo, the same id that setMediaInfo notifies. Other ids
        // return false.
        if (18 == variableId) {
            setMediaInfo((com.altalix.whom.ui.anchor.DetailMediaInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaInfo(@Nullable DetailMediaInfo MediaInfo) {
        this.mMediaInfo = MediaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Property 18 is announced, then a rebind is requested. The views change only when
        // executeBindings runs.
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
            mDirtyFlags = 0;
        }
        com.altalix.whom.ui.anchor.DetailMediaInfo mediaInfo = mMediaInfo;
        // These defaults stand when mediaInfo is null: no URL, not a photo, not locked.
        boolean mediaInfoIsPhoto = false;
        java.lang.String mediaInfoCoverUrl = null;
        boolean mediaInfoIsLocked = false;
        boolean mediaInfoIsNotPhoto = false;

        // Bit 0x1 means a new item was set and 0x2 means a full rebind; either one causes the
        // item's values to be read.
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a null item leaves coverUrl null and isLocked false, and makes
                // isNotPhoto true. As a result, bindImageUrl gets a null URL, the label's helper
                // gets false, and mboundView2's helper gets true.
                if (mediaInfo != null) {
                    // read mediaInfo.coverUrl
                    mediaInfoCoverUrl = mediaInfo.getCoverUrl();
                    // read mediaInfo.isPhoto
                    mediaInfoIsPhoto = mediaInfo.isPhoto();
                    // read mediaInfo.isLocked
                    mediaInfoIsLocked = mediaInfo.isLocked();
                }
                // read !mediaInfo.isPhoto
                mediaInfoIsNotPhoto = !mediaInfoIsPhoto;
        }

        // Uses the same mask as the read above, so the values are only applied in the same passes
        // that read them.
        if ((dirtyFlags & 0x3L) != 0) {
                // The drawable is resolved from the cover view's own context on every pass, and
                // isLocked is passed in along with the URL.
                BindingAdaptersKt.bindImageUrl(this.ivMediaCover, mediaInfoCoverUrl, AppCompatResources.getDrawable(this.ivMediaCover.getContext(), 2131231678), mediaInfoIsLocked);
                // The label's helper receives isLocked directly, so it gets false for a null item.
                ViewDataBindingExt.isVisible$lib_im_message_release(this.ivVipLabel, mediaInfoIsLocked);
                // Receives the negation of isPhoto, so it gets true for every non-photo item,
                // including a null item.
                ViewDataBindingExt.isVisible$lib_im_message_release(this.mboundView2, mediaInfoIsNotPhoto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
