/*
 * Concrete binding for item_message_content. The constructor walks the inflated tree once through
 * mapBindings, collecting the root plus eleven views found by id into a 12-slot array. It casts
 * each slot into the matching parent field. No variables or expressions exist, so the dirty-flag
 * cycle only records that a first pass is pending, and executeBindings just clears it.
 */
package com.live.lib_im_message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.lib_im_message.R;

public class ItemMessageContentBindingImpl extends ItemMessageContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so ids
        // take 1 through 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvChatTime, 1);
        sViewsWithIds.put(R.id.cbSelect, 2);
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.ivLeftUserAvatar, 4);
        sViewsWithIds.put(R.id.llMsgContent, 5);
        sViewsWithIds.put(R.id.pbSendingMsg, 6);
        sViewsWithIds.put(R.id.ivStatusMsg, 7);
        sViewsWithIds.put(R.id.flMsgContent, 8);
        sViewsWithIds.put(R.id.ivRightUserAvatar, 9);
        sViewsWithIds.put(R.id.audioUnread, 10);
        sViewsWithIds.put(R.id.isReadTv, 11);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the constructor's invalidateAll
     * replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemMessageContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root slot plus the eleven id slots above; a smaller count would
        // leave no room for the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts by slot: slot 0 is the root ConstraintLayout that becomes clRoot, slot 10 is
     * audioUnread, slot 1 is tvChatTime.
     */
    private ItemMessageContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
                ,(com.live.message.ui.widget.UnreadCountTextView) bindings[10]
                ,(android.widget.CheckBox) bindings[2]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                ,(android.widget.FrameLayout) bindings[8]
                ,(android.widget.TextView) bindings[11]
                ,(com.makeramen.roundedimageview.RoundedImageView) bindings[4]
                ,(com.makeramen.roundedimageview.RoundedImageView) bindings[9]
                ,(android.widget.ImageView) bindings[7]
                ,(android.widget.LinearLayout) bindings[3]
                ,(android.widget.LinearLayout) bindings[5]
                ,(android.widget.ProgressBar) bindings[6]
                ,(android.widget.TextView) bindings[1]
                );
        // Clears the tag mapBindings read on the root, before setRootTag stores this binding on it
        // so that bind can find it later.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit serves as the invalidate-all flag, since no variable bits exist.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing, because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change reaches this method.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; resetting the flags only makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
