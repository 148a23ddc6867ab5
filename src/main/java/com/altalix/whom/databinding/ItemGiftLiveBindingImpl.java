/*
 * Binds a VPBProp gift to the item_gift_live row, filling ivGift with its icon URL, tvGiftName
 * with its title and tvPrice with its gems price as text. It follows the same flow as the other
 * bindings here: setItem or setVariable stores the item and sets bit 0x1, invalidateAll sets bit
 * 0x2, and executeBindings takes and clears both bits under the lock before writing the three
 * views. clGiftContainer, tvCount and llPriceContainer are found by id and handed to the
 * superclass, but nothing here writes to them.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ItemGiftLiveBindingImpl extends ItemGiftLiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are reserved for views that are looked up by id rather than by binding tag.
        sViewsWithIds.put(com.altalix.whom.R.id.cl_gift_container, 4);
        sViewsWithIds.put(com.altalix.whom.R.id.tv_count, 5);
        sViewsWithIds.put(com.altalix.whom.R.id.ll_price_container, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    private long mDirtyFlags = -1L;

    public ItemGiftLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 slots: 0 root, 1 ivGift, 2 tvGiftName, 3 tvPrice, then the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemGiftLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Only the views that receive expression values, plus the root, have their tags cleared.
        this.ivGift.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvGiftName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets just the invalidation bit; executeBindings tests the mask 0x3, so this bit
            // alone rebinds all three views.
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
        // Accepts only id 16, routing it through setItem so the dirty bit and property
        // notification still happen.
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
        // Notifies listeners of this binding that the item property changed, before the views are
        // actually updated.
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
            // The flags are copied and cleared together, so concurrent setItem calls lead to
            // another pass and are not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetIconUrl = null;
        java.lang.String javaLangStringValueOfItemGetGemsPrice = null;
        java.lang.String itemGetTitle = null;
        com.altalix.whom.data.model.pay.VPBProp Item = mItem;
        int itemGetGemsPrice = 0;

        // For a price of 120 the text becomes "120". A null item gives a null title and icon URL
        // and a price text of "0".
        if ((dirtyFlags & 0x3L) != 0) {


            if (Item != null) {
                // read item.iconUrl
                itemGetIconUrl = Item.getIconUrl();
                // read item.gemsPrice
                itemGetGemsPrice = Item.getGemsPrice();
                // read item.title
                itemGetTitle = Item.getTitle();
            }


            // read String.valueOf(item.gemsPrice)
            javaLangStringValueOfItemGetGemsPrice = java.lang.String.valueOf(itemGetGemsPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the plain gift row, no placeholder drawable is passed here; both trailing
            // arguments are null.
            app.ui.BindingAdaptersKt.bindImageUrl(this.ivGift, itemGetIconUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftName, itemGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, javaLangStringValueOfItemGetGemsPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
