/*
 * Resolves 34 view slots from the inflated root and records in mDirtyFlags which inputs changed.
 * On executeBindings it writes the anchor's text and images and the shared click listener onto the
 * views. Setters and invalidateAll only set bits and call requestRebind. executeBindings takes and
 * clears the bits under the instance lock, then runs only the blocks whose mask overlaps them. Bit
 * 0x1 tracks the listener and 0x2 the anchor; 0x4 is set by invalidateAll and is contained in
 * every block's mask, so a full invalidation redraws everything.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdaptersKt;
import app.ui.UserDisplayKt;

public class FragmentAnchorCallingBindingImpl extends FragmentAnchorCallingBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 16–33 of the bindings array; those views are never touched in
        // executeBindings and are only handed to the base constructor as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363506, 16);
        sViewsWithIds.put(2131362900, 17);
        sViewsWithIds.put(2131363925, 18);
        sViewsWithIds.put(2131362465, 19);
        sViewsWithIds.put(2131362806, 20);
        sViewsWithIds.put(2131362785, 21);
        sViewsWithIds.put(2131363435, 22);
        sViewsWithIds.put(2131362484, 23);
        sViewsWithIds.put(2131362603, 24);
        sViewsWithIds.put(2131363065, 25);
        sViewsWithIds.put(2131362307, 26);
        sViewsWithIds.put(2131362562, 27);
        sViewsWithIds.put(2131362711, 28);
        sViewsWithIds.put(2131363928, 29);
        sViewsWithIds.put(2131362780, 30);
        sViewsWithIds.put(2131362466, 31);
        sViewsWithIds.put(2131363892, 32);
        sViewsWithIds.put(2131362295, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills a 34-slot array: slots 0–15 hold the views that take
     * bound values or listeners, and slots 16–33 come from sViewsWithIds.
     */
    public FragmentAnchorCallingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentAnchorCallingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must line up with the base constructor's parameter order, e.g. bindings[33]
        // becomes askRechargeView; bindings[0], the root ConstraintLayout, is kept only as
        // mboundView0. The leading 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.altalix.whom.ui.customviews.AskRechargeView) bindings[33]
            , (com.altalix.whom.ui.customviews.AutoScrollViewLayout) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.live.message.ui.widget.DynamicEmojiView) bindings[24]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.legacy.widget.Space) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag on each view in slots 0–15, the root among them, once every slot has been
        // cast; views in slots 16–33 keep their tags.
        this.btnFollow.setTag(null);
        this.btnSendGift.setTag(null);
        this.flFullVideo.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCoinLive.setTag(null);
        this.ivCover.setTag(null);
        this.ivEmojiLive.setTag(null);
        this.ivExitLive.setTag(null);
        this.ivGiftLive.setTag(null);
        this.ivGiftView.setTag(null);
        this.ivReportLive.setTag(null);
        this.ivSwitchCamera.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountry.setTag(null);
        this.tvNameAndAge.setTag(null);
        this.tvTypeMessageLive.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then queues the first
        // full binding pass.
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, and the rest of the pass works only from these
        // copies.
        android.view.View.OnClickListener listener = mListener;
        com.altalix.whom.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;
        // These stay null unless the anchor block runs with a non-null anchorInfo, so a null
        // anchor sends null URLs and null country text to the views.
        java.lang.String ageDescText = null;
        java.lang.String coverUrl = null;
        java.lang.String avatarPath = null;
        java.lang.String countryName = null;

        // 0x6 matches an anchor change (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


            // Called before the null check, so it receives anchorInfo even when that is null.
            ageDescText = UserDisplayKt.displayNameWithAge(anchorInfo);


            if (anchorInfo != null) {
                // read anchorInfo.coverUrl
                coverUrl = anchorInfo.getCoverUrl();
                // read anchorInfo.country
                countryName = anchorInfo.getCountry();
                // read anchorInfo.avatar
                avatarPath = anchorInfo.getAvatar();
            }
        }
        // 0x5 matches a listener change (0x1) or a full invalidation (0x4). All ten views get the
        // same listener, so the handler must tell them apart by the View it receives;
        // ivSwitchCamera alone goes through bindOnSingleClick instead of setOnClickListener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnFollow.setOnClickListener(listener);
            this.btnSendGift.setOnClickListener(listener);
            this.flFullVideo.setOnClickListener(listener);
            this.ivCoinLive.setOnClickListener(listener);
            this.ivEmojiLive.setOnClickListener(listener);
            this.ivExitLive.setOnClickListener(listener);
            this.ivGiftLive.setOnClickListener(listener);
            this.ivReportLive.setOnClickListener(listener);
            BindingAdaptersKt.bindOnSingleClick(this.ivSwitchCamera, listener);
            this.tvTypeMessageLive.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each image is given a placeholder drawable loaded through its own view's Context;
            // the avatar passes null and the cover passes true as the last argument.
            BindingAdaptersKt.bindImageUrl(this.ivAvatar, avatarPath, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), 2131231679), null);
            BindingAdaptersKt.bindImageUrl(this.ivCover, coverUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCover.getContext(), 2131231676), true);
            // The library's setText adapter skips the update when the new text equals what is
            // already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, countryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAndAge, ageDescText);
        }
        // Runs only on a full invalidation, since only invalidateAll sets 0x4; ivGiftView gets a
        // null URL with its placeholder, and no setter causes this block to run again.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.bindImageUrl(this.ivGiftView, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivGiftView.getContext(), 2131231680), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): anchorInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
