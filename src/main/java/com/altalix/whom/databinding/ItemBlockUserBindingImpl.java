/*
 * Concrete binding for item_block_user that copies a User's avatar and user name onto the avatar
 * image and the name text. setUser, called directly or through setVariable with BR.user, stores
 * the user, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings
 * later takes a copy of the bits under the lock, clears them, and when either bit was set it reads
 * both properties and pushes them to the views. The remove icon is only located for the base field
 * and gets no bound value.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

import app.ui.BindingAdaptersKt;

public class ItemBlockUserBindingImpl extends ItemBlockUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_remove is found by id, into slot 3; the constructor's casts put the root, avatar
        // and name in slots 0, 1 and 2.
        sViewsWithIds.put(R.id.iv_remove, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ItemBlockUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the avatar, the name and the remove icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBlockUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        // The root is kept in a private field because the base class has no field for it.
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass binds the views before any user is set, using null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any user bit, which does no harm because 0x2
                // alone passes the 0x3 test in executeBindings.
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
        // Any other variable id leaves the binding unchanged and returns false, so the caller
        // knows it was not handled.
        if (com.altalix.whom.BR.user == variableId) {
            setUser((com.altalix.whom.data.model.user.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.altalix.whom.data.model.user.User User) {
        this.mUser = User;
        synchronized(this) {
            // The OR keeps a pending invalidate-all bit, and the lock keeps executeBindings from
            // clearing the flags halfway through this update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.altalix.whom.BR.user);
        // Several setUser calls before the next rebind set the same bit, so only the last user
        // stored is bound.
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
            // Copying and clearing under the lock means a setUser that arrives while the views are
            // written sets a fresh bit and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.altalix.whom.data.model.user.User user = mUser;
        java.lang.String avatarUserUserAvatar = null;
        java.lang.String userUserName = null;

        // 0x3 covers the user bit and the invalidate-all bit. Example: after construction the
        // flags are 0x2, 0x2 & 0x3 = 2, so the views are bound with nulls; after setUser they are
        // 0x1 and this branch runs again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves both strings null, and they are still written below, so the
                // views drop values from an earlier user.
                if (user != null) {
                    // read user.avatar
                    avatarUserUserAvatar = user.getAvatar();
                    // read user.userName
                    userUserName = user.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar string, which may be null, goes to the app's bindImageUrl with its last
            // two arguments null.
            BindingAdaptersKt.bindImageUrl(this.ivAvatar, avatarUserUserAvatar, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
