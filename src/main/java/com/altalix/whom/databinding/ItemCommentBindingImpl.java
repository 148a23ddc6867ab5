/*
 * Binds a comment item layout to a Comment value. The constructor maps the inflated view tree into
 * an eight-slot array, passes the views to the base class, and queues a first full bind.
 * setComment stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings then takes and clears the flags under the object lock, reads the user
 * info's avatar and username, and writes them into the avatar image and the name text. No
 * observable fields are tracked, so edits inside a Comment appear only after another setComment or
 * invalidateAll call.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;

import app.ui.BindingAdaptersKt;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 7 are found through these ids. Slots 0 to 2 are the root and the two views
        // the binding writes to, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363931, 3);
        sViewsWithIds.put(2131363919, 4);
        sViewsWithIds.put(2131362965, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(2131364097, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 8 covers slot indices 0 to 7, and 7 is the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange has no cases.
        // Each cast fixes the view type expected for its slot.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[6]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[7]
        );
        // Tags on the bound views are cleared once mapBindings has already used them.
        this.ivAvatarComment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameComment.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views are set before any setComment call arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. Bit 0x2 alone is enough because
            // executeBindings tests the mask 0x3, which covers both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the comment. Any other id returns false.
        if (4 == variableId) {
            setComment((com.altalix.whom.data.model.discover.Comment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable com.altalix.whom.data.model.discover.Comment Comment) {
        // The field is written before the dirty bit is set, so executeBindings, which reads
        // mComment after taking the flags, sees the new value.
        this.mComment = Comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This is empty because the base constructor was given zero local fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a setter running at the same time adds its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoUsername = null;
        com.altalix.whom.data.model.discover.Comment comment = mComment;
        java.lang.String userInfoAvatar = null;
        com.altalix.whom.data.model.discover.DiscoverUserinfo userInfo = null;

        // For example, setComment(null) sets 0x1, and 0x1 & 0x3 is not 0, so both views are set
        // from null strings. A null userInfo gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {



                if (comment != null) {
                    // read Comment.userInfo
                    userInfo = comment.getUserInfo();
                }


                if (userInfo != null) {
                    // read Comment.userInfo.username
                    userInfoUsername = userInfo.getUsername();
                    // read Comment.userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindImageUrl receives the avatar URL, which may be null, plus a drawable looked up
            // through the view's context. The last argument is null.
            BindingAdaptersKt.bindImageUrl(this.ivAvatarComment, userInfoAvatar, AppCompatResources.getDrawable(ivAvatarComment.getContext(), 2131231677), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameComment, userInfoUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
