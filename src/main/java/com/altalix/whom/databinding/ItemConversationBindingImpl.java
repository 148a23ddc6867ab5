/*
 * Binds a conversation item layout to a ConversationModel, writing only its last message text into
 * tvLastMessage. The constructor maps the view tree into a seven-slot array, hands the views to
 * the base class, and calls invalidateAll for a first bind. setConversation sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each then requests a rebind. executeBindings takes and clears the
 * flags under the lock and updates the text when either bit is set. The other views are exposed
 * only as fields and get no values here.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

public class ItemConversationBindingImpl extends ItemConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only views that have ids but no bound value are listed here. Slots 0 and 1 are the
        // container and the last message text, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clBackgroundContainer, 2);
        sViewsWithIds.put(R.id.ivAnchorAvatar, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.tvUnreadCount, 5);
        sViewsWithIds.put(R.id.tvMessageTime, 6);
    }

    public ItemConversationBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 0, the root, becomes clContainer and slot 1 becomes tvLastMessage. The remaining
        // slots are passed out of index order to match the base constructor's parameters.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.makeramen.roundedimageview.RoundedImageView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]
        );
        this.clContainer.setTag(null);
        this.tvLastMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, which the 0x3 mask in executeBindings still catches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 5 is the conversation. Any other id returns false.
        if (5 == variableId) {
            setConversation((com.live.message.db.entity.ConversationModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConversation(@Nullable com.live.message.db.entity.ConversationModel Conversation) {
        // The field is assigned before the dirty bit is set, so the next executeBindings reads the
        // new value.
        this.mConversation = Conversation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read-and-clear under the lock keeps a bit set by a concurrent setter for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.message.db.entity.ConversationModel conversation = mConversation;
        java.lang.String conversationLastMsgContent = null;

        // With a null conversation the string stays null, so tvLastMessage is set from null rather
        // than left with its earlier text.
        if ((dirtyFlags & 0x3L) != 0) {


                if (conversation != null) {
                    // read Conversation.lastMsgContent
                    conversationLastMsgContent = conversation.getLastMsgContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter
                    .setText(this.tvLastMessage, conversationLastMsgContent);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversation
        flag 1 (0x2L): null
    flag mapping end*/
}
