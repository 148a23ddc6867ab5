/*
 * Concrete binding that wires an AnchorInfo and a click listener into the views of its layout. The
 * constructor maps seven slots, passes six typed views to the superclass, clears the tags of the
 * two image views and the root, then invalidates. Each setter stores a value, sets a dirty bit and
 * requests a rebind; executeBindings clears the bits under the lock and updates only what changed.
 * Bit 0x1 is the anchor, 0x2 the listener and 0x4 a full invalidation, which is the reverse of the
 * first two bits in FragmentLiveBindingImpl.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;

public class FragmentLiveStreamBindingImpl extends FragmentLiveStreamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by R.id take slots 3 to 6. Slot 0, the root, and slots 1 and 2, the two
        // image views, are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flLiveContainer, 3);
        sViewsWithIds.put(R.id.vp2Live, 4);
        sViewsWithIds.put(R.id.lottieLoading, 5);
        sViewsWithIds.put(R.id.liveEndView, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLiveStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLiveStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.altalix.whom.ui.customviews.LiveEndView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Tags are cleared only on the views executeBindings writes to, plus the root.
        this.ivClose.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4. Both masks 0x5 and 0x6 contain it, so the next pass rebinds both the
     * cover image and the close listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
     * Id 2 selects setAnchorInfo and 17 selects setListener, each through an unchecked cast. Any
     * other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAnchorInfo((AnchorInfo) variable);
        }
        else if (17 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies id 2, the same id setVariable routes here, then requests a rebind.
     */
    @Override
    public void setAnchorInfo(@Nullable AnchorInfo AnchorInfo) {
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2 and notifies id 17. The listener reaches the view only on the next pass.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * No observed fields exist, so this always reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock, so a setter that runs during this pass is
     * kept for the next rebind.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altalix.whom.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String anchCoverUrl = null;

        // Example: after setListener alone the flags are 0x2, and 0x2 & 0x5 = 0, so the cover URL
        // is neither read nor rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            if (anchorInfo != null) {
                anchCoverUrl = anchorInfo.getCoverUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener removes click handling from this image view.
            this.ivClose.setOnClickListener(listener);
        }
        // A null anchor leaves the URL null, and bindImageUrl still receives the drawable from the
        // resource id and true.
        if ((dirtyFlags & 0x5L) != 0) {
            app.ui.BindingAdaptersKt.bindImageUrl(this.ivCover, anchCoverUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCover.getContext(), 2131231676), java.lang.Boolean.valueOf(true));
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
