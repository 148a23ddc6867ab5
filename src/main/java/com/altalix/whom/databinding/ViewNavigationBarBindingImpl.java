/*
 * Concrete binding for view_navigation_bar. The constructor locates all 19 views in one pass, and
 * executeBindings applies the single listener variable to eight clickable views. setListener and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. The base class later calls
 * executeBindings, which snapshots and clears the flags under the object's lock and reapplies the
 * listener if bit 0 or bit 1 was set. No observable fields are watched, so onFieldChange never
 * triggers work.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewNavigationBarBindingImpl extends ViewNavigationBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Only slots 9 to 18 are filled this way;
        // slots 0 to 8 are the root and the eight views that carry the listener binding, and those
        // are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362503, 9);
        sViewsWithIds.put(2131362937, 10);
        sViewsWithIds.put(2131362918, 11);
        sViewsWithIds.put(2131363980, 12);
        sViewsWithIds.put(2131362950, 13);
        sViewsWithIds.put(2131362952, 14);
        sViewsWithIds.put(2131362890, 15);
        sViewsWithIds.put(2131362892, 16);
        sViewsWithIds.put(2131362783, 17);
        sViewsWithIds.put(2131362782, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewNavigationBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each index from 0 to 18 used below.
        // The private constructor then casts the returned Object array slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewNavigationBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameter order. For example, slot 9
        // becomes clRoot, while slot 0, the root layout, is kept separately in mboundView0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Resets the tag on each view that was located by tag rather than by id, leaving the tag
        // null afterwards.
        this.ivDiscover.setTag(null);
        this.ivHome.setTag(null);
        this.ivMessage.setTag(null);
        this.ivMine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewDiscover.setTag(null);
        this.viewHome.setTag(null);
        this.viewMessage.setTag(null);
        this.viewMine.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        // invalidateAll then marks everything dirty, so the first pass sets the listener even if
        // setListener is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending listener bit is replaced by bit 1.
                // executeBindings tests both bits together, so the listener is still applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, because mDirtyFlags starts with every bit set, and
            // false again once executeBindings resets it to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the binding id of the "listener" variable
        if (17 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is reported as not handled, and the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0 marks the listener. It takes the same lock as executeBindings, so a bit set
            // during a binding pass is either consumed by that pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the same id that setVariable accepts, before requesting
        // the rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so changes that arrive after this
            // point set fresh bits and are not lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // 0x3 covers bit 0 from setListener and bit 1 from invalidateAll. For example, after only
        // setListener the flags are 0x1, and 0x1 & 0x3 is 0x1, so all eight views get the
        // listener, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivDiscover.setOnClickListener(listener);
            this.ivHome.setOnClickListener(listener);
            this.ivMessage.setOnClickListener(listener);
            this.ivMine.setOnClickListener(listener);
            this.viewDiscover.setOnClickListener(listener);
            this.viewHome.setOnClickListener(listener);
            this.viewMessage.setOnClickListener(listener);
            this.viewMine.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
