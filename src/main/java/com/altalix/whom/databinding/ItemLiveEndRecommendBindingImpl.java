/*
 * Fills ivCover from the cover string and uses two dirty bits to track whether that work is still
 * owed. setCover and invalidateAll set bits and ask for a rebind. executeBindings later takes the
 * bits under the object lock, clears them, and calls bindImageUrl when either bit was set. The
 * constructor finds the views through mapBindings and ends with invalidateAll, so the first pass
 * always binds the image, even when the cover is null.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

import app.ui.BindingAdaptersKt;

public class ItemLiveEndRecommendBindingImpl extends ItemLiveEndRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only lottie_live is located by id, into slot 2. ivCover in slot 1 and the root in slot 0
        // are found by their layout tags instead.
        sViewsWithIds.put(R.id.lottie_live, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveEndRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the ConstraintLayout root, 1 for ivCover and 2 for lottieLive.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLiveEndRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        // Clears the tags of the views this binding writes to; setRootTag then attaches this
        // binding to the root.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Assigning it, rather than or-ing it in, also drops
                // the all-ones start value, so the flags are exactly 0x2 after construction.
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
        // The id 7 is paired with cover here, the same id that setCover notifies. Any other id
        // returns false.
        if (7 == variableId) {
            setCover((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCover(@Nullable String Cover) {
        this.mCover = Cover;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 7 is announced first, then a rebind is requested. The image changes only when
        // executeBindings runs.
        notifyPropertyChanged(7);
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
            // Copying and clearing inside one lock means that a setCover arriving during binding
            // sets a fresh bit, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cover = mCover;

        // Example: after construction the flags are 0x2, and setCover("a") makes them 0x3. Since
        // 0x3 & 0x3 is nonzero, the image is bound once with "a". With flags at 0, nothing is
        // bound.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdaptersKt.bindImageUrl(this.ivCover, cover, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cover
        flag 1 (0x2L): null
    flag mapping end*/
}
