/*
 * Connects a layout's views to two variables, a click listener and an AnchorInfo, using dirty
 * bits. The constructor takes 28 mapped view slots, hands them to the superclass, clears the tags
 * of the bound views and invalidates. Each setter stores its value, sets its bit, notifies
 * observers and requests a rebind. executeBindings later reads and clears the bits under the
 * object's lock and pushes only the changed values into views. Bit 0x1 is the listener, 0x2 the
 * anchor, and 0x4 a full pass that also binds one image with no URL.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLiveBindingImpl extends FragmentLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view resource ids and values are slots in the bindings array that mapBindings
        // fills. The fourteen entries cover slots 14 to 27; no slot below 14 is listed in this
        // map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363506, 14);
        sViewsWithIds.put(2131362465, 15);
        sViewsWithIds.put(2131362806, 16);
        sViewsWithIds.put(2131362785, 17);
        sViewsWithIds.put(2131363435, 18);
        sViewsWithIds.put(2131364112, 19);
        sViewsWithIds.put(2131362484, 20);
        sViewsWithIds.put(2131362603, 21);
        sViewsWithIds.put(2131363065, 22);
        sViewsWithIds.put(2131362780, 23);
        sViewsWithIds.put(2131362466, 24);
        sViewsWithIds.put(2131363892, 25);
        sViewsWithIds.put(2131362395, 26);
        sViewsWithIds.put(2131362295, 27);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 28 entries, indices 0 to 27. The count has to
     * reach the highest index the private constructor reads, which is 27.
     */
    public FragmentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, in line with onFieldChange always
        // returning false. Each cast must match the view found at that slot, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.altalix.whom.ui.customviews.AskRechargeView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.live.message.ui.widget.DynamicEmojiView) bindings[21]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.legacy.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[19]
            );
        // Tags are cleared on exactly the thirteen views that executeBindings writes to, plus the
        // root below.
        this.btnFollow.setTag(null);
        this.flLiveContainer.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCoinLive.setTag(null);
        this.ivCover.setTag(null);
        this.ivEmojiLive.setTag(null);
        this.ivExitLive.setTag(null);
        this.ivGiftLive.setTag(null);
        this.ivGiftView.setTag(null);
        this.ivReportLive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountry.setTag(null);
        this.tvNameAndAge.setTag(null);
        this.tvTypeMessageLive.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll comes last, so the first
        // rebind it schedules sees every field above already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them. 0x4 is the only bit that rebinds the gift image,
     * and because the masks 0x5 and 0x6 both contain 0x4, the listener and anchor blocks also run
     * on this pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still owed. The lock pairs with the setters and with
     * executeBindings, which write the same field.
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
     * Dispatches on the variable id: 17 goes to setListener and 2 to setAnchorInfo, each through
     * an unchecked cast, so a value of the wrong type throws ClassCastException. Any other id
     * returns false and changes nothing.
     */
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

    /**
     * Sets bit 0x1 and notifies id 17, the same id setVariable routes here. A null listener is
     * accepted and, on the next pass, removes click handling from all eight views.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2 and id 2. The views show the new anchor only once executeBindings
     * runs.
     */
    @Override
    public void setAnchorInfo(@Nullable com.altalix.whom.data.model.anchor.AnchorInfo AnchorInfo) {
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so no field change ever marks the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and zeroes them under the lock. A setter that runs during this
     * pass sets a fresh bit for the next rebind instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        com.altalix.whom.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;
        java.lang.String cacheTvNameAndAgeAnchor = null;
        java.lang.String coverUrl = null;
        java.lang.String anchorIcon = null;
        java.lang.String countryName = null;

        // Runs on an anchor change or a full pass. displayNameWithAge receives anchorInfo even
        // when it is null. For example, after setAnchorInfo(null) the flags are 0x2, so cover,
        // country and avatar stay null and are bound as null below.
        if ((dirtyFlags & 0x6L) != 0) {
            cacheTvNameAndAgeAnchor = app.ui.UserDisplayKt.displayNameWithAge(anchorInfo);
            if (anchorInfo != null) {
                coverUrl = anchorInfo.getCoverUrl();
                countryName = anchorInfo.getCountry();
                anchorIcon = anchorInfo.getAvatar();
            }
        }
        // Example: an anchor change alone gives flags 0x2, and 0x2 & 0x5 = 0, so the eight
        // listeners are not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnFollow.setOnClickListener(listener);
            this.flLiveContainer.setOnClickListener(listener);
            this.ivCoinLive.setOnClickListener(listener);
            this.ivEmojiLive.setOnClickListener(listener);
            this.ivExitLive.setOnClickListener(listener);
            this.ivGiftLive.setOnClickListener(listener);
            this.ivReportLive.setOnClickListener(listener);
            this.tvTypeMessageLive.setOnClickListener(listener);
        }
        // The avatar and cover calls each pass a drawable loaded from a resource id; the fourth
        // argument is null for the avatar and true for the cover.
        if ((dirtyFlags & 0x6L) != 0) {
            app.ui.BindingAdaptersKt.bindImageUrl(this.ivAvatar, anchorIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), 2131231679), null);
            app.ui.BindingAdaptersKt.bindImageUrl(this.ivCover, coverUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCover.getContext(), 2131231676), java.lang.Boolean.valueOf(true));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, countryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAndAge, cacheTvNameAndAgeAnchor);
        }
        // Only invalidateAll sets 0x4, so this image is bound once per full invalidation, always
        // with a null URL.
        if ((dirtyFlags & 0x4L) != 0) {
            app.ui.BindingAdaptersKt.bindImageUrl(this.ivGiftView, (java.lang.String)null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivGiftView.getContext(), 2131231680), null);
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
