/*
 * Builds the view_bottle binding by collecting its views into an array by id, passing them to the
 * parent constructor, and tracking pending work in one dirty-flag word. No variables or
 * expressions are bound here, so a rebind only clears that word.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ViewBottleBindingImpl extends ViewBottleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills; slot 0 holds the root, so
        // the ids start at 1 and the size passed below is 9, for 8 ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_light, 1);
        sViewsWithIds.put(R.id.iv_bottle, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.guideline_start, 4);
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.iv_anchor_avatar, 6);
        sViewsWithIds.put(R.id.iv_user_avatar, 7);
        sViewsWithIds.put(R.id.ivStateBottle, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs;
     * every read and write of it happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ViewBottleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewBottleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot in sViewsWithIds. For example, R.id.guideline_end
        // was put at 5, so bindings[5] becomes guidelineEnd; changing one without the other hands
        // over the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[5]
            , (Guideline) bindings[4]
            , (RoundedImageView) bindings[6]
            , (RoundedImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (RoundedImageView) bindings[7]
            , (LottieAnimationView) bindings[1]
            );
        // Clears the tag left on the root before setRootTag stores this binding on it.
        this.clContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the word is the whole pass: with no expressions there is no view to update, and
        // afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
