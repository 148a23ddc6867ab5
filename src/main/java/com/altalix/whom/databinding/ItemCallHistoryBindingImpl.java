/*
 * Concrete binding for item_call_history that copies an AnchorInfo's avatar and user name onto the
 * avatar image and the name text. setAnchor, called directly or through setVariable with
 * BR.anchor, stores the anchor, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit
 * 0x2. executeBindings copies and clears the bits under the lock, and when either bit was set it
 * reads both properties and writes them to the two views. The description text and the call button
 * are only located for the base fields; nothing here binds values to them.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

import app.ui.BindingAdaptersKt;

public class ItemCallHistoryBindingImpl extends ItemCallHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_description, 3);
        // The description fills slot 3 and the button slot 4 by id; the root, avatar and name take
        // slots 0, 1 and 2, as the casts below show.
        sViewsWithIds.put(R.id.btn_call_me, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ItemCallHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, one for each of the root, avatar, name, description and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCallHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order: button, avatar, description,
        // then name.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        // The root is kept here because the base class has no field for it.
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds the views even if setAnchor is never called, with
        // null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any anchor bit, which changes nothing because 0x2 alone
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller can tell the variable was not accepted.
        if (com.altalix.whom.BR.anchor == variableId) {
            setAnchor((com.altalix.whom.data.model.anchor.AnchorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchor(@Nullable com.altalix.whom.data.model.anchor.AnchorInfo Anchor) {
        this.mAnchor = Anchor;
        synchronized(this) {
            // The OR keeps a pending invalidate-all bit, and the lock stops executeBindings from
            // clearing the flags during this update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.altalix.whom.BR.anchor);
        // Repeated setAnchor calls before the next pass share one bit, so only the last anchor
        // stored reaches the views.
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
            // Copying and clearing under the lock lets a setAnchor that arrives during the view
            // writes set a new bit and cause another pass.
            mDirtyFlags = 0;
        }
        com.altalix.whom.data.model.anchor.AnchorInfo anchor = mAnchor;
        java.lang.String avatarAnchorAvatar = null;
        java.lang.String userNameAnchorUserName = null;

        // 0x3 tests both bits. Example: setAnchor after the first pass leaves flags at 0x1, 0x1 &
        // 0x3 = 1, so both properties are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null anchor leaves both strings null, and they are still written below,
                // replacing whatever an earlier anchor showed.
                if (anchor != null) {
                    // read anchor.avatar
                    avatarAnchorAvatar = anchor.getAvatar();
                    // read anchor.userName
                    userNameAnchorUserName = anchor.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar string, possibly null, goes to the app's bindImageUrl with its last two
            // arguments null.
            BindingAdaptersKt.bindImageUrl(this.ivAvatar, avatarAnchorAvatar, null, null);
            // The library adapter skips the write when the new text matches the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userNameAnchorUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchor
        flag 1 (0x2L): null
    flag mapping end*/
}
