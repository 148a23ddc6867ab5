/*
 * Binds a fragment layout. It finds its fourteen views once, hands them to the base class, and
 * later puts a single click listener on two of them. setListener and invalidateAll set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings then takes and clears
 * those bits and applies the listener when either bit was set.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBottleBindingImpl extends FragmentBottleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are not in this map,
        // so mapBindings finds those three views by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363079, 3);
        sViewsWithIds.put(2131363074, 4);
        sViewsWithIds.put(2131363898, 5);
        sViewsWithIds.put(2131363899, 6);
        sViewsWithIds.put(2131362710, 7);
        sViewsWithIds.put(2131362499, 8);
        sViewsWithIds.put(2131363371, 9);
        sViewsWithIds.put(2131364104, 10);
        sViewsWithIds.put(2131364032, 11);
        sViewsWithIds.put(2131362890, 12);
        sViewsWithIds.put(2131362881, 13);
    }

    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full invalidation. The field is read and written
     * only under the object lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentBottleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13, and 13 is the highest index in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBottleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are tracked, which is why onFieldChange has nothing to
        // handle. Each slot is cast to its expected view type, so a layout with a different view
        // type there fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[9]
            , (com.altalix.whom.ui.customviews.NumberRunningTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            );
        // These views were found by their binding tags, and the tags are cleared once the views
        // are mapped.
        this.clRoot.setTag(null);
        this.lottieDiscover.setTag(null);
        this.tvDiscover.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass applies the listener even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x2 alone already forces every binding in
                // executeBindings.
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

    /**
     * Only variable id 17, the id setListener notifies, is accepted. Any other id returns false
     * and changes nothing, and a value for 17 that is not a listener throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The listener is stored before bit 0x1 is set, so a pass that sees the bit also sees the
        // new value. Views change only in the scheduled rebind, not here.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so every change is reported as not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = mListener;

        // The 0x3 mask covers both bits: 0x1 & 0x3 = 0x1 and 0x2 & 0x3 = 0x2, so either a new
        // listener or an invalidation reapplies it. A null listener replaces any earlier one on
        // both views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.lottieDiscover.setOnClickListener(Listener);
            this.tvDiscover.setOnClickListener(Listener);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): Listener
//   flag 1 (0x2L): null
