/*
 * Binds one gift-ranking row: a LiveGiftRankingInfo item supplies the avatar URL, user name and
 * coin text for three views inside a ConstraintLayout root. The constructor maps the inflated
 * views into a six-slot array, hands five of them to the ItemGiftRankingBinding superclass, then
 * calls invalidateAll so that a first pass is pending. setItem and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and pushes the item's values into the views. No field of the item is observed, so
 * a change inside an already-set item appears only after setItem or invalidateAll is called again.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.BindingAdaptersKt;

public class ItemGiftRankingBindingImpl extends ItemGiftRankingBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 are filled by looking up these view ids; they become the ImageView and the
        // second TextView given to the superclass, neither of which executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362867, 4);
        sViewsWithIds.put(2131363877, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGiftRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root into six slots: 0 is the root layout, 1 to 3 are
        // the bound views, and 4 and 5 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGiftRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the root and the bound views, before
        // setRootTag records this binding on root.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Leaves a full pass pending, so the views are written even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: after construction the all-ones initial value becomes
                // 0x2, and a later setItem adds 0x1, giving 0x3.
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
        // 16 is the same id that setItem reports through notifyPropertyChanged; any other id
        // changes nothing and returns false, so the caller knows it was not handled.
        if (16 == variableId) {
            setItem((com.altalix.whom.data.model.live.LiveGiftRankingInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.altalix.whom.data.model.live.LiveGiftRankingInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Copying and then zeroing under the lock means a setItem that arrives mid-pass sets a
            // fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCoins = null;
        com.altalix.whom.data.model.live.LiveGiftRankingInfo item = mItem;
        com.altalix.whom.data.model.live.DiscoverUserinfo itemUserInfo = null;
        java.lang.String itemUserInfoAvatar = null;
        java.lang.String itemUserInfoUsername = null;

        // Either bit selects the same work, so a new item or invalidateAll rereads every value;
        // with a null item all three values stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.coins
                    itemCoins = item.getCoins();
                    // read item.userInfo
                    itemUserInfo = item.getUserInfo();
                }


                // userInfo can be null while item is not; avatar and name then stay null, but
                // coins is still shown.
                if (itemUserInfo != null) {
                    // read item.userInfo.avatar
                    itemUserInfoAvatar = itemUserInfo.getAvatar();
                    // read item.userInfo.username
                    itemUserInfoUsername = itemUserInfo.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two trailing nulls and a possibly null avatar URL go to bindImageUrl unchanged.
            BindingAdaptersKt.bindImageUrl(this.ivAvatar, itemUserInfoAvatar, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, itemCoins);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemUserInfoUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
