/*
 * Builds the view_call_float binding: mapBindings gathers the views into an array, the constructor
 * passes five of them to the parent and keeps the root itself, and a dirty-flag word marks pending
 * rebinds. No expressions are bound, so executeBindings only clears that word.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ViewCallFloatBindingImpl extends ViewCallFloatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 1 to 5 and slot 0 is the root, which is why the array size passed to
        // mapBindings is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_call_container, 1);
        sViewsWithIds.put(R.id.iv_call_avatar, 2);
        sViewsWithIds.put(R.id.tv_calling, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.lottie_connecting, 5);
    }

    /**
     * All bits start set, so a rebind counts as pending from construction; it is read and written
     * only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewCallFloatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewCallFloatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indexes must match the slots. R.id.lottie_connecting was put at 5, so bindings[5]
        // becomes lottieConnecting, the third view argument.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (RoundedImageView) bindings[2]
            , (LottieAnimationView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 0x1 and schedules the first pass.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so observed field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the word is all a pass does, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
