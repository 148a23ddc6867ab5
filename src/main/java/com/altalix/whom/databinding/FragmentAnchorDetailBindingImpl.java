/*
 * Fills an anchor detail screen from an AnchorInfo and one shared click listener, using a bit mask
 * to track what changed. setListener sets bit 0x1, setAnchorInfo sets bit 0x2, and invalidateAll
 * sets 0x4 to force everything; each then requests a rebind. executeBindings takes and clears the
 * mask under the object's lock, then reapplies only the groups whose bits are set. Listeners go to
 * four views on 0x1 or 0x4, and text, images, visibility and online state are refreshed on 0x2 or
 * 0x4. setVariable sends each BR id to one of the two setters.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.BR;

import app.ui.BindingAdaptersKt;
import app.ui.UserDisplayKt;

public class FragmentAnchorDetailBindingImpl extends FragmentAnchorDetailBinding  {

    /**
     * Null because this layout includes no other layouts; it is passed to mapBindings as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, for views found by id rather
     * than by binding tag; the static block fills slots 14 to 29.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362548, 14);
        sViewsWithIds.put(2131362291, 15);
        sViewsWithIds.put(2131362519, 16);
        sViewsWithIds.put(2131364107, 17);
        sViewsWithIds.put(2131363303, 18);
        sViewsWithIds.put(2131362488, 19);
        sViewsWithIds.put(2131363430, 20);
        sViewsWithIds.put(2131362702, 21);
        sViewsWithIds.put(2131363553, 22);
        sViewsWithIds.put(2131364117, 23);
        sViewsWithIds.put(2131363059, 24);
        sViewsWithIds.put(2131363076, 25);
        sViewsWithIds.put(2131363902, 26);
        sViewsWithIds.put(2131363077, 27);
        sViewsWithIds.put(2131363903, 28);
        sViewsWithIds.put(2131363951, 29);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAnchorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 30-slot array before the private constructor runs.
        // Slots 0 to 13 are the tagged views whose tags are cleared below, and slots 14 to 29 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentAnchorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass parameter expects, in the superclass's
        // order, so slot numbers must match mapBindings; for example the app bar is slot 15 and
        // the cover image is slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[21]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (com.altalix.whom.ui.customviews.NavigationTitleBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.btnFollowDetail.setTag(null);
        this.btnMessageDetail.setTag(null);
        this.clCallContainerDetail.setTag(null);
        this.clFreeCallContainerDetail.setTag(null);
        this.ivAvatarDetail.setTag(null);
        this.ivCoverBackgroundDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIdDetail.setTag(null);
        this.tvInterestsDetail.setTag(null);
        this.tvInterestsTitleDetail.setTag(null);
        this.tvNameDetail.setTag(null);
        this.tvPriceDetail.setTag(null);
        this.tvPriceDetailFree.setTag(null);
        this.tvStateDetail.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        // Sets the all-flag 0x4 so the first executeBindings fills every view even if no variable
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone covers both groups: 0x4 & 0x5 and 0x4
                // & 0x6 are both nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the mask, and true again after
     * any setter or invalidateAll.
     */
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
     * Sends each BR id to the matching setter; the cast throws ClassCastException for a value of
     * the wrong type, and an unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.anchorInfo == variableId) {
            setAnchorInfo((com.altalix.whom.data.model.anchor.AnchorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before the lock is taken and only the flag update is guarded, so
        // the next executeBindings uses whichever listener is current at that point.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setAnchorInfo(@Nullable com.altalix.whom.data.model.anchor.AnchorInfo AnchorInfo) {
        // Passing null still sets bit 0x2, so the next pass binds a null name, avatar and cover
        // and state 0.
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.anchorInfo);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so a field change never
     * triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and clearing the mask under the lock means a setter that runs during a pass re-sets
     * its bit for the next pass, so its change is kept. Example: after setListener and
     * setAnchorInfo the mask is 0x3; 0x3 & 0x5 = 0x1 rebinds the listeners and 0x3 & 0x6 = 0x2
     * rebinds the anchor views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so a whole pass works from one listener and one
        // anchor value.
        android.view.View.OnClickListener listener = mListener;
        java.lang.String idDetail = null;
        com.altalix.whom.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;
        java.lang.String videoChatPriceText = null;
        java.lang.String interestTags = null;
        boolean vipFree = false;
        boolean interestInLogic = false;
        int state1 = 0;
        java.lang.String coverRes = null;
        java.lang.String userId = null;
        java.lang.String avatar = null;
        java.lang.String avatarRes = null;
        java.lang.String userName = null;
        boolean vipCall = false;

        // Anchor values are derived only when bit 0x2 or 0x4 is set; otherwise the locals keep
        // their defaults, and the matching block below is skipped as well.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read UserDisplayKt.getTagsText(anchorInfo)
                    interestTags = UserDisplayKt.getTagsText(anchorInfo);
                    // read UserDisplayKt.getVideoChatPriceText(anchorInfo)
                    videoChatPriceText = UserDisplayKt.getVideoChatPriceText(anchorInfo);


                // With a null anchor, state stays 0 and avatar, cover, user id and name stay null,
                // so the background falls back to the null avatar.
                if(anchorInfo != null) {
                    // read anchorInfo.getState()
                    state1 = anchorInfo.getState();
                    // read anchorInfo.getAvatar()
                    avatar = anchorInfo.getAvatar();
                    // read anchorInfo.getCover()
                    coverRes = anchorInfo.getCover();
                    // read anchorInfo.getUserId()
                    userId = anchorInfo.getUserId();
                    // read anchorInfo.getUserName()
                    userName = anchorInfo.getUserName();
                }
            // read TextUtils.isEmpty(interestTags)
            interestInLogic = android.text.TextUtils.isEmpty(interestTags);
            // read coverRes == null
            vipFree = (coverRes) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(vipFree) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // The background image comes from the cover when it is non-null and from the
                // avatar otherwise. Example: cover null and avatar "a" gives "a"; an empty cover
                // string is not null, so it is used as is.
                if (vipFree) {
                    avatarRes = avatar;
                } else {
                    avatarRes = coverRes;
                }
            // read the id string resource formatted with userId
            idDetail = tvIdDetail.getResources().getString(2131952575, userId);


            // read !TextUtils.isEmpty(interestTags)
            interestInLogic = !interestInLogic;
            // The interests text and its title share one flag: both are shown only when the tags
            // text is neither null nor empty, because the TextUtils.isEmpty result was negated
            // above.
            vipCall = interestInLogic;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The same listener is set on the follow button, the message button and both call
            // containers, so it must tell them apart by the clicked view; a null listener removes
            // it from all four.
            this.btnFollowDetail.setOnClickListener(listener);
            this.btnMessageDetail.setOnClickListener(listener);
            this.clCallContainerDetail.setOnClickListener(listener);
            this.clFreeCallContainerDetail.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both images load through bindImageUrl, each with its own placeholder drawable; the
            // avatar passes a null flag and the background passes true.
            BindingAdaptersKt.bindImageUrl(this.ivAvatarDetail, avatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatarDetail.getContext(), 2131231679), (java.lang.Boolean)null);
            BindingAdaptersKt.bindImageUrl(this.ivCoverBackgroundDetail, avatarRes, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCoverBackgroundDetail.getContext(), 2131231676), (java.lang.Boolean) true);
            // idDetail was built from a string resource formatted with userId, which is null when
            // no anchor is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdDetail, idDetail);
            com.live.message.util.ViewDataBindingExt.isVisible$lib_im_message_release(this.tvInterestsDetail, interestInLogic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterestsDetail, interestTags);
            com.live.message.util.ViewDataBindingExt.isVisible$lib_im_message_release(this.tvInterestsTitleDetail, vipCall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameDetail, userName);
            // The same price text goes into both the paid and the free price views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceDetail, videoChatPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceDetailFree, videoChatPriceText);
            // State 0 is passed when no anchor is set.
            BindingAdaptersKt.bindOnlineState(this.tvStateDetail, state1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
