/*
 * Concrete binding for the fragment_anchor_chat layout that finds its views once at construction
 * and then keeps the name text in step with the bound AnchorInfo. The constructor maps the
 * inflated hierarchy into a nine-slot array, hands the typed views to the parent, and marks
 * everything dirty so the first executeBindings pass runs. Setters raise bits in a shared dirty
 * mask under a lock on this object. executeBindings snapshots and clears that mask, then writes
 * the user name only when the anchor bit or the full-refresh bit is set.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

public class FragmentAnchorChatBindingImpl extends FragmentAnchorChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (tvName) are
        // absent because they are reached through their layout tags, which is why both tags are
        // reset to null after mapping.
        sViewsWithIds.put(R.id.navTitleBar, 2);
        sViewsWithIds.put(R.id.llMessageContainer, 3);
        sViewsWithIds.put(R.id.chatRechargeView, 4);
        sViewsWithIds.put(R.id.rvMessagesChat, 5);
        sViewsWithIds.put(R.id.chatInputView, 6);
        sViewsWithIds.put(R.id.dynamicEmojiView, 7);
        sViewsWithIds.put(R.id.lottieCall, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAnchorChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus eight child views, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAnchorChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.altalix.whom.ui.customviews.ChatInputView) bindings[6]
            , (com.altalix.whom.ui.customviews.ChatRechargeVipView) bindings[4]
            , (com.live.message.ui.widget.DynamicEmojiView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.altalix.whom.ui.customviews.NavigationTitleBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the mask to the full-refresh bit and requests a rebind, so the name text is written
        // even if setAnchorInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it: 0x4 alone already satisfies the 0x5
                // test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        // 2: anchorInfo
        if (2 == variableId) {
            setAnchorInfo((com.altalix.whom.data.model.anchor.AnchorInfo) variable);
        }
        // 17: listener
        else if (17 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnchorInfo(@Nullable com.altalix.whom.data.model.anchor.AnchorInfo AnchorInfo) {
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            // Example: from a clean mask of 0 this gives 0x1; 0x1 & 0x5 is nonzero, so the next
            // pass rewrites tvName.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever dirties
        // this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so setter calls made during this pass set bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String anchorInfoUserName = null;
        // The bound value is read through the User type to reach getUserName.
        com.altalix.whom.data.model.user.User anchorInfo = (com.altalix.whom.data.model.user.User) mAnchorInfo;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null anchor leaves the name null, so setText clears tvName instead of keeping
                // an old name.
                if (anchorInfo != null) {
                    // read anchorInfo.userName
                    anchorInfoUserName = anchorInfo.getUserName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, anchorInfoUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchorInfo
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
