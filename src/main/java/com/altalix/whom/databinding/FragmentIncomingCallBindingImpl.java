/*
 * Fills the incoming-call views from the anchorInfo and listener variables, using a bit mask of
 * dirty flags so that each pass updates only the views whose inputs changed. Each setter stores
 * its value, sets its bit (anchorInfo 0x1, listener 0x2) and requests a rebind, while
 * invalidateAll sets 0x4, which every branch of executeBindings also tests. executeBindings takes
 * and clears the mask under the object lock, then loads the images and text when anchorInfo or
 * invalidateAll is marked and attaches the click listener when listener or invalidateAll is
 * marked. The constructor ends with invalidateAll so the first pass binds everything.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

import app.ui.BindingAdaptersKt;
import app.ui.UserDisplayKt;

public class FragmentIncomingCallBindingImpl extends FragmentIncomingCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 6 to 12 of the bindings array; slots 0 to 5 hold the root
        // and the five views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.lottie_wave, 7);
        sViewsWithIds.put(R.id.lottie_answer, 8);
        sViewsWithIds.put(R.id.label_view, 9);
        sViewsWithIds.put(R.id.guideline_bottom, 10);
        sViewsWithIds.put(R.id.guideline_start, 11);
        sViewsWithIds.put(R.id.tvFree, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentIncomingCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one slot for each index from 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentIncomingCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.altalix.whom.ui.customviews.PhoneLabelView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // The tags on slots 0 to 5 are reset after mapping, and setRootTag then tags the root with
        // this binding.
        this.ivAnswer.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.ivHangup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameAndAge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 or 0x2 bit, which loses nothing
                // because 0x4 matches both masks tested in executeBindings.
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
        // 2 and 17 are the ids this binding uses for anchorInfo and listener, the same ids passed
        // to notifyPropertyChanged; any other id returns false so the caller knows this layout
        // lacks that variable.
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
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first; requestRebind defers the view work, so several setter calls in
        // a row end up in one executeBindings pass.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never marks
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs after this block sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altalix.whom.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String anchorInfoCoverUrl = null;
        java.lang.String anchorInfoAvatar = null;
        java.lang.String anchorInfoDisplayNameWithAge = null;

        // 0x5 is anchorInfo | invalidateAll. Example: after only setListener the mask is 0x2; 0x2
        // & 0x5 = 0 leaves images and text alone, while 0x2 & 0x6 = 2 rebinds the listeners.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null anchorInfo both URLs stay null and are still passed to bindImageUrl
                // below.
                if (anchorInfo != null) {
                    // read anchorInfo.coverUrl
                    anchorInfoCoverUrl = anchorInfo.getCoverUrl();
                    // read anchorInfo.avatar
                    anchorInfoAvatar = anchorInfo.getAvatar();
                }


                // read UserDisplayKt.displayNameWithAge(anchorInfo)
                anchorInfoDisplayNameWithAge = UserDisplayKt.displayNameWithAge(anchorInfo);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener serves both images; a null listener removes the click handler from
            // both.
            this.ivAnswer.setOnClickListener((listener));
            this.ivHangup.setOnClickListener((listener));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each image gets a drawable resolved from its own view's context; the cover call
            // passes true as the last argument where the avatar call passes null.
            BindingAdaptersKt.bindImageUrl(this.ivAvatar, anchorInfoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), 2131231679), null);
            BindingAdaptersKt.bindImageUrl(this.ivCover, anchorInfoCoverUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCover.getContext(), 2131231676), (java.lang.Boolean)(true));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAndAge, anchorInfoDisplayNameWithAge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): anchorInfo
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
