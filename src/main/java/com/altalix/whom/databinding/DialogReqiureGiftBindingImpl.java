/*
 * Concrete binding for dialog_reqiure_gift that loads the anchor's cover URL into an ImageView
 * held only in this class. setVariable sends BR.anchorInfo to setAnchorInfo, which stores the
 * value, sets dirty bit 0x1, notifies listeners and requests a rebind. invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the lock, and when either bit was set
 * it reads coverUrl and passes it to BindingAdaptersKt.bindImageUrl for that image.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.BR;

import app.ui.BindingAdaptersKt;

public class DialogReqiureGiftBindingImpl extends DialogReqiureGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 has no entry in this table; the constructor still reads that slot as mboundView1,
        // the image that executeBindings fills.
        sViewsWithIds = new SparseIntArray();
        // view ids mapped to their binding indices
        sViewsWithIds.put(2131362901, 2);
        sViewsWithIds.put(2131362881, 3);
        sViewsWithIds.put(2131362943, 4);
        sViewsWithIds.put(2131363986, 5);
        sViewsWithIds.put(2131364048, 6);
        sViewsWithIds.put(2131362928, 7);
        sViewsWithIds.put(2131363955, 8);
        sViewsWithIds.put(2131362394, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public DialogReqiureGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root at slot 0, the untabled image at slot 1 and eight id-mapped
        // views at slots 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogReqiureGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all; it is separate from the anchorInfo bit 0x1, and
                // executeBindings tests both through the mask 0x3.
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
        if (BR.anchorInfo == variableId) {
            setAnchorInfo((com.altalix.whom.data.model.anchor.AnchorInfo) variable);
        }
        else {
            // Any id other than BR.anchorInfo is rejected with false, so callers can tell this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchorInfo(@Nullable com.altalix.whom.data.model.anchor.AnchorInfo AnchorInfo) {
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            // OR keeps any bit already pending: after invalidateAll the flags are 0x2, and a
            // following setAnchorInfo makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.anchorInfo before the rebind request schedules
        // executeBindings.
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
            // Reading and zeroing under one lock means a setAnchorInfo that arrives during the
            // rest of this pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altalix.whom.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;
        String anchorInfoCoverUrl = null;

        // For flags 0x1, 0x2 or 0x3 the test is nonzero and the image is rebound; for 0 the pass
        // does nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null anchorInfo leaves the URL null, and bindImageUrl is still called with
                // that null.
                if (anchorInfo != null) {
                    // read anchorInfo.coverUrl
                    anchorInfoCoverUrl = anchorInfo.getCoverUrl();
                }


                BindingAdaptersKt.bindImageUrl(this.mboundView1, anchorInfoCoverUrl, null, Boolean.TRUE);
        }
    }
    // dirty flag: 0x1L anchorInfo changed, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
