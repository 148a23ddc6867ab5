/*
 * Binds the pick-bottle layout, which has no variables. The constructor lets mapBindings fill an
 * eight-slot array, with sViewsWithIds placing each id-mapped view in slots 1 to 7 and the root in
 * slot 0. It then passes the views to the parent in the parent's parameter order. After that the
 * methods only handle the dirty flag, which invalidateAll sets and executeBindings clears under
 * the object's lock.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.BottleGroupView;
import com.altalix.whom.ui.customviews.BottleMatchView;
import com.altalix.whom.ui.customviews.BottleReceiveView;
import com.altalix.whom.ui.customviews.CountDownTextView;
import com.altalix.whom.ui.customviews.NavigationTitleBar;

public class FragmentPickBottleBindingImpl extends FragmentPickBottleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast in the private constructor; for example,
        // bottle_group_view at 6 becomes the BottleGroupView argument.
        sViewsWithIds.put(R.id.lottie_wave, 1);
        sViewsWithIds.put(R.id.nav_title_bar, 2);
        sViewsWithIds.put(R.id.bottle_receive_view, 3);
        sViewsWithIds.put(R.id.countdown_view, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.bottle_group_view, 6);
        sViewsWithIds.put(R.id.bottle_match_view, 7);
    }

    public FragmentPickBottleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPickBottleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so clRoot comes from slot
        // 0 but sits in fourth place.
        super(bindingComponent, root, 0
            , (BottleGroupView) bindings[6]
            , (BottleMatchView) bindings[7]
            , (BottleReceiveView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (CountDownTextView) bindings[4]
            , (LottieAnimationView) bindings[1]
            , (NavigationTitleBar) bindings[2]
            , (TextView) bindings[5]
            );
        // clRoot is the slot-0 root view, reached through the parent field instead of a separate
        // mboundView0.
        this.clRoot.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so applying bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
