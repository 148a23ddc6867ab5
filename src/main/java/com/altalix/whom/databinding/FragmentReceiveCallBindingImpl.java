/*
 * Pushes an anchor-info model and a click listener onto the views of an incoming-call layout, and
 * redraws only what changed. Each setter stores its value, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the instance lock, then reruns
 * only the blocks whose mask they hit. Bit 0x1 stands for the anchor info, 0x2 for the listener
 * and 0x4 for a full refresh, which both masks include.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.BindingAdaptersKt;
import app.ui.UserDisplayKt;

public class FragmentReceiveCallBindingImpl extends FragmentReceiveCallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed by resource id and mapped to
        // slots 7 to 12 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363933, 7);
        sViewsWithIds.put(2131363079, 8);
        sViewsWithIds.put(2131362997, 9);
        sViewsWithIds.put(2131362784, 10);
        sViewsWithIds.put(2131362803, 11);
        sViewsWithIds.put(2131363951, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1: anchorInfo, 0x2: listener, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentReceiveCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 13 so that indices 0 to 12 used below are all valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentReceiveCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.altalix.whom.ui.customviews.PhoneLabelView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAnswer.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.ivHangup.setTag(null);
        this.lottieAnswer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameAndAge.setTag(null);
        setRootTag(root);
        // Queues the first full pass; the field already starts at -1L, so hasPendingBindings is
        // true even before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment loses no pending work, because 0x4 matches both masks in
                // executeBindings.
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
        // Ids 2 and 17 match those passed to notifyPropertyChanged below. A value of the wrong
        // type throws ClassCastException at the cast, and an unknown id changes nothing and
        // returns false.
        if (2 == variableId) {
            setAnchorInfo((com.altalix.whom.data.model.anchor.AnchorInfo) variable);
        }
        else if (17 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchorInfo(@Nullable com.altalix.whom.data.model.anchor.AnchorInfo AnchorInfo) {
        // The field is written before the flag is set, so the pass this call triggers reads the
        // new value.
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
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
     * Always false, because the constructor passes a local field count of 0 and nothing is
     * observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setter that runs during the rest of
        // this method sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altalix.whom.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String nameAgeAge = null;
        java.lang.String nameAgeCovercover = null;
        java.lang.String anchorInfoAvatarAvatar = null;

        // Runs for 0x1 or 0x4. For example, after only setListener the flags are 0x2, and 0x2 &
        // 0x5 is 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model both URLs stay null, yet displayNameWithAge is still called
                // with that null.
                if (anchorInfo != null) {
                    // read anchorInfo.coverUrl
                    nameAgeCovercover = anchorInfo.getCoverUrl();
                    // read anchorInfo.avatar
                    anchorInfoAvatarAvatar = anchorInfo.getAvatar();
                }
                // read UserDisplayKt.displayNameWithAge(anchorInfo)
                nameAgeAge = UserDisplayKt.displayNameWithAge(anchorInfo);
        }
        // The same listener object is set on all three controls, so any handling per control
        // depends on the View it receives.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivAnswer.setOnClickListener(listener);
            this.ivHangup.setOnClickListener(listener);
            this.lottieAnswer.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // images fall back to placeholder drawables
            BindingAdaptersKt.bindImageUrl(this.ivAvatar, anchorInfoAvatarAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), 2131231679), null);
            // Each image gets its own placeholder drawable, and the cover passes true as the last
            // argument where the avatar passes null.
            BindingAdaptersKt.bindImageUrl(this.ivCover, nameAgeCovercover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCover.getContext(), 2131231676), true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAndAge, nameAgeAge);
        }
    }
}
