/*
 * Concrete binding for item_official_msg. The constructor finds the root and seven id-tagged views
 * once through mapBindings. It casts slots 1 to 7 into the parent's public fields and keeps the
 * root only in the private mboundView0. No variables or expressions exist, so invalidateAll merely
 * sets one dirty bit, and executeBindings clears it without touching any view.
 */
package com.live.lib_im_message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.lib_im_message.R;

public class ItemOfficialMsgBindingImpl extends ItemOfficialMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids are snake_case while the fields are camelCase: slot 1, tv_chat_time, becomes
        // tvChatTime. Slots 1 to 7 follow the order below, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_chat_time, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.cl_container, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.btn_official, 7);
    }

    /**
     * -1 keeps hasPendingBindings true until invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemOfficialMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOfficialMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
                ,(android.widget.Button) bindings[7]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                ,(android.widget.ImageView) bindings[2]
                ,(com.makeramen.roundedimageview.RoundedImageView) bindings[4]
                ,(android.widget.TextView) bindings[1]
                ,(android.widget.TextView) bindings[5]
                ,(android.view.View) bindings[6]
                );
        // The root has no public field in this layout, so it is kept privately and its binding tag
        // is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit serves as invalidate-all because no variable bits exist.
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
        // Every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate; clearing the flags only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
