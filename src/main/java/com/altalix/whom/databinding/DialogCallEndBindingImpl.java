/*
 * Concrete binding for dialog_call_end: finds its 15 views, then keeps the avatar image and the
 * name-with-age text in step with the AnchorInfo variable. The constructor maps the view tree into
 * an array by slot index, passes the views to the parent, clears tags on the bound views and calls
 * invalidateAll. Dirty state lives in mDirtyFlags: bit 0x1 means the anchor changed and bit 0x2
 * means a full refresh. setAnchorInfo and invalidateAll set bits and request a rebind;
 * executeBindings later takes and clears the flags under the object lock and, if either bit was
 * set, pushes the current anchor into the two views.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

import app.ui.BindingAdaptersKt;
import app.ui.UserDisplayKt;

public class DialogCallEndBindingImpl extends DialogCallEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0, 1 and 2 are not listed because
        // they hold the root, the name text and the avatar, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContainer, 3);
        sViewsWithIds.put(R.id.viewBackground, 4);
        sViewsWithIds.put(R.id.tvAnchorId, 5);
        sViewsWithIds.put(R.id.flDurationContainer, 6);
        sViewsWithIds.put(R.id.tvDuration, 7);
        sViewsWithIds.put(R.id.flCallContainer, 8);
        sViewsWithIds.put(R.id.tvCallExpense, 9);
        sViewsWithIds.put(R.id.flGiftContainer, 10);
        sViewsWithIds.put(R.id.tvGiftExpense, 11);
        sViewsWithIds.put(R.id.flBalanceContainer, 12);
        sViewsWithIds.put(R.id.tvBalance, 13);
        sViewsWithIds.put(R.id.btnConfirm, 14);
    }
    /**
     * Every bit is set at construction so hasPendingBindings reports true until invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCallEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root, the two bound views at slots 1 and 2, and the twelve id
        // views at slots 3 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogCallEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable objects are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameAndAge.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first binding pass so the avatar and name reflect the anchor, which is
        // still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending 0x1; executeBindings tests both through the 0x3 mask,
                // so nothing is lost.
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
        // 2 is the id of the anchorInfo variable; any other id returns false so the caller knows
        // the variable does not belong to this layout.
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
        // The field is written before the flag is raised under the lock, so a pass that takes the
        // flag also sees the new anchor.
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that anchorInfo (id 2) changed before the
        // rebind is queued.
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
            // Copying and clearing the flags together under the lock means a change arriving
            // mid-pass sets fresh bits and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altalix.whom.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;
        java.lang.String anchorInfoAvatar = null;
        java.lang.String anchorInfoDisplayNameWithAgeAnchorInfo = null;

        // Either bit (0x1 anchor changed, 0x2 full refresh) needs both values recomputed; for
        // example flags 0x2 & 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // read anchorInfo.displayNameWithAge(anchorInfo)
                anchorInfoDisplayNameWithAgeAnchorInfo = UserDisplayKt.displayNameWithAge(anchorInfo);


                // With no anchor the avatar URL stays null.
                if (anchorInfo != null) {
                    // read anchorInfo.avatar
                    anchorInfoAvatar = anchorInfo.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable looked up by numeric resource id is handed to bindImageUrl alongside
            // the URL, which is null when there is no anchor.
            BindingAdaptersKt.bindImageUrl(this.ivAvatar, anchorInfoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), 2131231679), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAndAge, anchorInfoDisplayNameWithAgeAnchorInfo);
        }
    }
}
