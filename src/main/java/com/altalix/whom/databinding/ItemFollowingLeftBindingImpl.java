/*
 * Maps the inflated item_following_left views into the base fields and pushes an AnchorInfo into
 * six of them. setAnchorInfo and invalidateAll set bits in mDirtyFlags and ask the library to
 * rebind. executeBindings later takes and clears those bits under the object's lock, reads the
 * anchor, and writes the flag drawable, cover image, price, country, name and online state. Either
 * bit refreshes all six views together, because both bits select the same block.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.live.gift.DisplayHelper;
import app.ui.BindingAdaptersKt;
import app.ui.UserDisplayKt;
import com.altalix.whom.R;

public class ItemFollowingLeftBindingImpl extends ItemFollowingLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots 7 to 13, after slots 0 to 6 used
        // by the tagged views that carry expressions. These slot numbers must match the indices
        // cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground_flowing, 7);
        sViewsWithIds.put(R.id.ivCoin_Flowing, 8);
        sViewsWithIds.put(R.id.iv_more_flowing, 9);
        sViewsWithIds.put(R.id.viewRound_flowing, 10);
        sViewsWithIds.put(R.id.viewCircle, 11);
        sViewsWithIds.put(R.id.iv_action_flowing, 12);
        sViewsWithIds.put(R.id.liveLabelView, 13);
    }

    public ItemFollowingLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one slot for each view numbered 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemFollowingLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.altalix.whom.ui.customviews.LiveLabelVIew) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            );
        // mapBindings located these seven views through their binding tags. Clearing the tags here
        // leaves View.getTag free for app code.
        this.clRootFollowing.setTag(null);
        this.ivCountryFlowing.setTag(null);
        this.ivCoverFlowing.setTag(null);
        this.tvCountryFlowing.setTag(null);
        this.tvNameFlowing.setTag(null);
        this.tvOnlineStateFlowing.setTag(null);
        this.tvPriceFlowing.setTag(null);
        // Stores this binding on the root so that the static bind and DataBindingUtil.getBinding
        // can find it from the view.
        setRootTag(root);
        // Forces a first pass, so the views are written even if setAnchorInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so the all-ones start value from the field
                // initializer becomes 0x2 here.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the anchorInfo variable
        if (2 == variableId) {
            // A variable of another type makes this cast throw ClassCastException. Null passes the
            // cast and clears the anchor.
            setAnchorInfo((com.altalix.whom.data.model.anchor.AnchorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchorInfo(@Nullable com.altalix.whom.data.model.anchor.AnchorInfo AnchorInfo) {
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. For example, 0x2 becomes 0x3, and the
            // next pass still runs only once.
            mDirtyFlags |= 0x1L;
        }
        // Tells the property-change callbacks registered on this binding that variable 2 changed,
        // before the rebind is scheduled.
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
            // The flags are read and zeroed inside one lock. A setAnchorInfo that runs during the
            // rest of this pass therefore sets a fresh bit and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String anchorInfoCountry = null;
        int anchorInfoState = 0;
        android.graphics.drawable.Drawable ivCountryFlowingAndroidDrawableDrawableResult = null;
        java.lang.String anchorInfoUserName = null;
        com.altalix.whom.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;
        java.lang.String anchorInfoCoverUrl = null;
        java.lang.String anchorInfoOriginalCountryCode = null;
        java.lang.String videoChatPriceText = null;

        // 0x3 covers both bits, so flags of 0x1, 0x2 or 0x3 all recompute everything, and 0 skips
        // the whole pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null anchor the strings stay null and the state stays 0. Both helpers
                // below are still called, with a null anchor and a null country code.
                if (anchorInfo != null) {
                    // read anchorInfo.state
                    anchorInfoState = anchorInfo.getState();
                    // read anchorInfo.country
                    anchorInfoCountry = anchorInfo.getCountry();
                    // read anchorInfo.coverUrl
                    anchorInfoCoverUrl = anchorInfo.getCoverUrl();
                    // read anchorInfo.originalCountryCode
                    anchorInfoOriginalCountryCode = anchorInfo.getOriginalCountryCode();
                    // read anchorInfo.userName
                    anchorInfoUserName = anchorInfo.getUserName();
                }


                // read UserDisplayKt.getVideoChatPriceText(anchorInfo)
                videoChatPriceText = UserDisplayKt.getVideoChatPriceText(anchorInfo);
                // read CountryFlags.getCountryFlag(anchorInfo.originalCountryCode)
                ivCountryFlowingAndroidDrawableDrawableResult = DisplayHelper.getCountryFlag(anchorInfoOriginalCountryCode);
        }
        // The same mask is tested again, so all values are computed before any view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCountryFlowing, ivCountryFlowingAndroidDrawableDrawableResult);
            BindingAdaptersKt.bindImageUrl(this.ivCoverFlowing, anchorInfoCoverUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceFlowing, videoChatPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryFlowing, anchorInfoCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameFlowing, anchorInfoUserName);
            BindingAdaptersKt.bindOnlineState(this.tvOnlineStateFlowing, anchorInfoState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchorInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
