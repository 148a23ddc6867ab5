/*
 * Concrete cover-image binding that records changes in a dirty-flag word and applies them in
 * executeBindings. Bit 0x1 marks a new cover URL and bit 0x2 marks a full invalidation.
 * setCoverUrl and invalidateAll set these bits and request a rebind. executeBindings clears the
 * word under the object lock before loading the URL into the image view.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdaptersKt;

public class ItemMomentMediaBindingImpl extends ItemMomentMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemMomentMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: slot 0 holds the root ConstraintLayout and slot 1 the cover
        // ImageView. No ids or includes are needed, because both views come from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMomentMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags after mapping strips the binding markers from the views. invalidateAll
        // then schedules the first full bind.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the invalidate bit,
                // which the 0x3 mask in executeBindings still catches.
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
        // Variable id 8 is the id that setCoverUrl notifies. Any other id is reported back as not
        // set.
        if (8 == variableId) {
            setCoverUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        this.mCoverUrl = CoverUrl;
        synchronized(this) {
            // The bit is ORed inside the lock so it cannot race with executeBindings clearing the
            // word.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
        java.lang.String coverUrl = mCoverUrl;
        // The 0x3 mask covers both bits: flags are 0x1 after setCoverUrl and 0x2 after
        // invalidateAll, and either one reloads the image. A null URL is passed on to bindImageUrl
        // as is.
        if ((dirtyFlags & 0x3L) != 0) {
                // On every rebind the drawable resource is resolved from the image view's own
                // context and passed to bindImageUrl with the URL; the last argument is null.
                BindingAdaptersKt.bindImageUrl(this.ivCover, coverUrl, AppCompatResources.getDrawable(this.ivCover.getContext(), 2131231678), null);
        }
    }
}
