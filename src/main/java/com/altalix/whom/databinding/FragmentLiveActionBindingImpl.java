/*
 * Binds three values (a follow flag, a shared click listener and anchor info) onto the live action
 * layout's views. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the bits under the object's lock, then updates only the
 * view groups whose bit is set, or all of them when the bit from invalidateAll is set. The views
 * are found once by mapBindings, which fills a 22-slot array that the private constructor hands to
 * the superclass.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.BindingAdaptersKt;

public class FragmentLiveActionBindingImpl extends FragmentLiveActionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry places the view with that id at the given slot of the bindings array. Slots 9
        // to 21 come from this table, while slots 0 to 8 hold the root and the views that
        // executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362487, 9);
        sViewsWithIds.put(2131363025, 10);
        sViewsWithIds.put(2131363924, 11);
        sViewsWithIds.put(2131363957, 12);
        sViewsWithIds.put(2131362805, 13);
        sViewsWithIds.put(2131363436, 14);
        sViewsWithIds.put(2131362483, 15);
        sViewsWithIds.put(2131362469, 16);
        sViewsWithIds.put(2131363075, 17);
        sViewsWithIds.put(2131363900, 18);
        sViewsWithIds.put(2131364102, 19);
        sViewsWithIds.put(2131362990, 20);
        sViewsWithIds.put(2131363019, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLiveActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 must cover every slot used, 0 through 21, or the array reads in the
        // private constructor go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentLiveActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the inflated layout, or creation
        // fails with ClassCastException. The 0 passed first means no observable fields are
        // tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (com.altalix.whom.ui.customviews.LiveStateView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.altalix.whom.ui.customviews.LiveMessageRecyclerView) bindings[14]
            , (com.altalix.whom.ui.customviews.ShimmerLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[19]
            );
        // Tags are cleared only on the views at slots 0 to 8, the ones the bindings update.
        this.ivAvatar.setTag(null);
        this.ivFollow.setTag(null);
        this.ivGift.setTag(null);
        this.ivGiftBoard.setTag(null);
        this.ivMessage.setTag(null);
        this.ivReport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slCallContainer.setTag(null);
        this.tvAnchorName.setTag(null);
        // Runs after mboundView0 is assigned, and invalidateAll then marks everything dirty so the
        // first executeBindings writes all values.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 3 (0x8), which every mask in executeBindings includes, so one pass refreshes
     * the follow icon, the listeners and the anchor views. It replaces any pending bits rather
     * than ORing with them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, that is, when a setter or invalidateAll ran after the last
     * executeBindings.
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
     * Dispatches by the same ids the setters pass to notifyPropertyChanged and returns false for
     * any other id. The value for id 15 must be a non-null Boolean because the cast unboxes it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setIsFollowed((boolean) variable);
        }
        else if (17 == variableId) {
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

    /**
     * Sets bit 0, which only mask 0x9 includes, so changing the flag touches only ivFollow's
     * visibility.
     */
    @Override
    public void setIsFollowed(boolean IsFollowed) {
        this.mIsFollowed = IsFollowed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 1 falls only in mask 0xa, so a new listener is re-attached to the seven clickable views
     * without reloading the avatar or name.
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
     * Bit 2 falls only in mask 0xc, so new anchor info reloads just the avatar image and the name
     * text.
     */
    @Override
    public void setAnchorInfo(@Nullable com.altalix.whom.data.model.anchor.AnchorInfo AnchorInfo) {
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Copying and zeroing the flags inside the lock means a setter called during this pass
        // sets a fresh bit and schedules another pass instead of being lost. Example: after
        // setListener alone the snapshot is 0x2; 0x2 & 0xa is nonzero while 0x2 & 0x9 and 0x2 &
        // 0xc are zero, so only the listener block runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFollowed = mIsFollowed;
        android.view.View.OnClickListener listener = mListener;
        boolean isFollowedImpl_IsFollowedFalseJavaLangObjectNull = false;
        com.altalix.whom.data.model.user.User anchorInfo = mAnchorInfo;
        java.lang.String anchorInfoAvatarAnchorInfoUserNameJavaLangObjectNull = null;
        java.lang.String anchorInfoAvatarJavaLangString = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // read isFollowed == false
                isFollowedImpl_IsFollowedFalseJavaLangObjectNull = (isFollowed) == (false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // With null anchor info both strings stay null, and those nulls are still passed
                // to the image and text views below.
                if (anchorInfo != null) {
                    // read anchorInfo.avatar
                    anchorInfoAvatarAnchorInfoUserNameJavaLangObjectNull = anchorInfo.getAvatar();
                    // read anchorInfo.UserName
                    anchorInfoAvatarJavaLangString = anchorInfo.getUserName();
                }
        }
        // One listener serves all seven views, and onClick receives the clicked View so it can
        // tell them apart. ivAvatar gets the listener directly while the rest go through
        // bindOnSingleClick.
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivAvatar.setOnClickListener(listener);
            BindingAdaptersKt.bindOnSingleClick(this.ivFollow, listener);
            BindingAdaptersKt.bindOnSingleClick(this.ivGift, listener);
            BindingAdaptersKt.bindOnSingleClick(this.ivGiftBoard, listener);
            BindingAdaptersKt.bindOnSingleClick(this.ivMessage, listener);
            BindingAdaptersKt.bindOnSingleClick(this.ivReport, listener);
            BindingAdaptersKt.bindOnSingleClick(this.slCallContainer, listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdaptersKt.bindImageUrl(this.ivAvatar, anchorInfoAvatarAnchorInfoUserNameJavaLangObjectNull, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorName, anchorInfoAvatarJavaLangString);
        }
        // ivFollow receives true for visibility only when isFollowed is false.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdaptersKt.bindViewVisible(this.ivFollow, isFollowedImpl_IsFollowedFalseJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFollowed
        flag 1 (0x2L): listener
        flag 2 (0x4L): anchorInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
