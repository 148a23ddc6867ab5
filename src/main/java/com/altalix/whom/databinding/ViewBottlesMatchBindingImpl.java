/*
 * Builds the view_bottles_match binding: mapBindings collects the views into an array, the
 * constructor passes them to the parent, and one dirty-flag word records whether a rebind is
 * pending. The only bound work is setting the avatar image through BindingAdaptersKt.bindImageUrl.
 * That happens on the first executeBindings after invalidateAll, and again only after another
 * invalidateAll, because no variable or observed field ever sets the flag.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.CountDownView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.BindingAdaptersKt;

public class ViewBottlesMatchBindingImpl extends ViewBottlesMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids start at slot 2. Slot 0 is the root, clRoot, and slot 1 is ivAvatar, which is found
        // by its binding tag rather than listed here; that gives 15 ids plus 2, which is the 17
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_header, 2);
        sViewsWithIds.put(R.id.playerView, 3);
        sViewsWithIds.put(R.id.iv_anchor_cover, 4);
        sViewsWithIds.put(R.id.cl_anchor_info_container, 5);
        sViewsWithIds.put(R.id.btn_follow, 6);
        sViewsWithIds.put(R.id.tv_name_and_age, 7);
        sViewsWithIds.put(R.id.tv_country, 8);
        sViewsWithIds.put(R.id.iv_report, 9);
        sViewsWithIds.put(R.id.tv_description, 10);
        sViewsWithIds.put(R.id.btn_discard, 11);
        sViewsWithIds.put(R.id.btn_like, 12);
        sViewsWithIds.put(R.id.lottie_like, 13);
        sViewsWithIds.put(R.id.iv_discard, 14);
        sViewsWithIds.put(R.id.countdown_match, 15);
        sViewsWithIds.put(R.id.lottie_loading, 16);
    }

    /**
     * All bits start set, so hasPendingBindings reports true before the constructor's
     * invalidateAll; every access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ViewBottlesMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewBottlesMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match its slot. R.id.btn_discard was put at 11, so bindings[11]
        // becomes btnDiscard, the first view argument; a mismatch passes the wrong view or fails
        // the cast.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[11]
            , (MaterialButton) bindings[6]
            , (ImageButton) bindings[12]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (CountDownView) bindings[15]
            , (ImageView) bindings[4]
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[14]
            , (ImageView) bindings[9]
            , (LottieAnimationView) bindings[13]
            , (LottieAnimationView) bindings[16]
            , (PlayerView) bindings[3]
            , (Space) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        // The two views that were found by tag, the root and ivAvatar, have that tag cleared;
        // setRootTag then stores this binding on the root.
        this.clRoot.setTag(null);
        this.ivAvatar.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock. An invalidateAll that arrives
        // after the reset sets the bit again and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: the constructor's invalidateAll sets the word to 0x1. The first pass sees 0x1 &
        // 0x1 = 1, binds the avatar and leaves the word at 0, and a later pass with nothing
        // invalidated sees 0 and skips.
        if ((dirtyFlags & 0x1L) != 0) {
            ImageView ivAvatar = this.ivAvatar;
            // Passes null for the first and last arguments, and a drawable resolved with
            // AppCompatResources from the avatar's own context by a fixed numeric resource id.
            BindingAdaptersKt.bindImageUrl(ivAvatar, null, AppCompatResources.getDrawable(ivAvatar.getContext(), 2131231679), null);
        }
    }
}
