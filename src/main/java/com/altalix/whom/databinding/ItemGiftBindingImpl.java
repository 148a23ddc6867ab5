/*
 * Binds one VPBProp gift entry to a row, showing its icon in ivThumb and its gems price in
 * tvCoins. The public constructor finds the views through mapBindings. setItem and setVariable
 * store the item and set a dirty bit. executeBindings later reads and clears those bits under the
 * object's lock, then pushes the values into the views. invalidateAll and setItem set different
 * bits, and either one makes the next pass rebind both views.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ItemGiftBindingImpl extends ItemGiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the iv_coins view into slot 3 of the bindings array, which the private constructor
        // passes as the first ImageView to the superclass.
        sViewsWithIds.put(com.altalix.whom.R.id.iv_coins, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation; the constructor's invalidateAll
     * call replaces this all-ones start value with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 is the root, 1 the thumbnail, 2 the coin text
        // and 3 the iv_coins view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        this.ivThumb.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvCoins.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        // 16 is the only id accepted, the same id setItem reports through notifyPropertyChanged;
        // any other id changes nothing and returns false.
        if (16 == variableId) {
            setItem((com.altalix.whom.data.model.pay.VPBProp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.altalix.whom.data.model.pay.VPBProp Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setItem that arrives during
            // binding sets a fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetIconUrl = null;
        java.lang.String javaLangStringValueOfItemGetGemsPrice = null;
        com.altalix.whom.data.model.pay.VPBProp Item = mItem;
        int itemGetGemsPrice = 0;

        // After setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the views rebind. A null
        // item leaves the URL null and the price 0, so tvCoins shows "0".
        if ((dirtyFlags & 0x3L) != 0) {


            if (Item != null) {
                // read item.iconUrl
                itemGetIconUrl = Item.getIconUrl();
                // read item.gemsPrice
                itemGetGemsPrice = Item.getGemsPrice();
            }


            // read String.valueOf(item.gemsPrice)
            javaLangStringValueOfItemGetGemsPrice = java.lang.String.valueOf(itemGetGemsPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The third argument is the ic_place_holder drawable, loaded through
            // AppCompatResources with the thumbnail's own context.
            app.ui.BindingAdaptersKt.bindImageUrl(this.ivThumb, itemGetIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivThumb.getContext(), com.altalix.whom.R.drawable.ic_place_holder), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoins, javaLangStringValueOfItemGetGemsPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
