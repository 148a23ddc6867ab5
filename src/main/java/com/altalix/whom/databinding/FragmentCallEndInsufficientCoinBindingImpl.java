/*
 * Fills a layout from an AnchorInfo model. It maps thirteen views, and on each rebind it copies
 * the cover image, avatar, name and a formatted id label into four of them. setAnchorInfo stores
 * the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit makes
 * executeBindings read the model once and push the values to the views. A null model still binds,
 * with null strings for both images and the name.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altalix.whom.R;

import app.ui.BindingAdaptersKt;

public class FragmentCallEndInsufficientCoinBindingImpl extends FragmentCallEndInsufficientCoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4 are not in this map, so mapBindings finds the root and the four bound views
        // by their binding tags.
        sViewsWithIds.put(R.id.nav_title_bar, 5);
        sViewsWithIds.put(R.id.fl_duration_container, 6);
        sViewsWithIds.put(R.id.tv_duration_title, 7);
        sViewsWithIds.put(R.id.tv_duration, 8);
        sViewsWithIds.put(R.id.view_insufficient_bg, 9);
        sViewsWithIds.put(R.id.tv_insufficient, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
        sViewsWithIds.put(R.id.rv_products, 12);
    }
    /**
     * The root from slot 0, kept so that its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new anchorInfo and bit 0x2 a full invalidation. The field is read and
     * written under the object lock.
     */
    private  long mDirtyFlags = -1L;


    public FragmentCallEndInsufficientCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCallEndInsufficientCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.altalix.whom.ui.customviews.NavigationTitleBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Clears the binding tags on the tagged views after mapping.
        this.ivAnchorBg.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnchorId.setTag(null);
        this.tvAnchorName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass fills all four bound views even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it is the id setAnchorInfo notifies. A value that is
        // not an AnchorInfo throws ClassCastException, and other ids return false.
        if (2 == variableId) {
            setAnchorInfo((com.altalix.whom.data.model.anchor.AnchorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnchorInfo(@Nullable com.altalix.whom.data.model.anchor.AnchorInfo AnchorInfo) {
        // The model is stored before the bit is set, so a pass that sees bit 0x1 reads the new
        // model.
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Takes and clears the flags together under the lock, so updates made during this pass
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String anchorInfoUserId = null;
        java.lang.String anchorInfoAvatar = null;
        java.lang.String anchorInfoUserName = null;
        java.lang.String anchorInfoCoverUrl = null;
        // Reads mAnchorInfo once, so all four values come from the same object even if
        // setAnchorInfo runs during the pass.
        com.altalix.whom.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;
        java.lang.String tvAnchorIdText = null;

        // The 0x3 mask matches either bit: 0x1 & 0x3 = 0x1 and 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the four strings stay null and are bound as null below.
            if (anchorInfo != null) {
                // read anchorInfo.coverUrl
                anchorInfoCoverUrl = anchorInfo.getCoverUrl();
                // read anchorInfo.userId
                anchorInfoUserId = anchorInfo.getUserId();
                // read anchorInfo.avatar
                anchorInfoAvatar = anchorInfo.getAvatar();
                // read anchorInfo.userName
                anchorInfoUserName = anchorInfo.getUserName();
            }

            // formatted anchor id label, also built when anchorInfo is null
            tvAnchorIdText = tvAnchorId.getResources().getString(2131952575, anchorInfoUserId);
        }
        // Uses the same mask as the read block, so the views update only in a pass that just read
        // fresh values.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each image gets a drawable resource loaded from its own view's context. The cover
            // passes true as the last argument, while the avatar passes null.
            BindingAdaptersKt.bindImageUrl(this.ivAnchorBg, anchorInfoCoverUrl, AppCompatResources.getDrawable(this.ivAnchorBg.getContext(), 2131231676), true);
            BindingAdaptersKt.bindImageUrl(this.ivAvatar, anchorInfoAvatar, AppCompatResources.getDrawable(this.ivAvatar.getContext(), 2131231679), null);
            // TextViewBindingAdapter.setText skips the update when the text has not changed.
            TextViewBindingAdapter.setText(this.tvAnchorId, tvAnchorIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorName, anchorInfoUserName);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): anchorInfo
//   flag 1 (0x2L): null
