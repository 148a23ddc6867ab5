/*
 * Binds the moment-detail layout to a click listener and a DiscoverModel. A rebind writes the
 * model's comment count, like count and content into three views, colors the like text by the like
 * state, and attaches the listener to three views. Setters store a value, set its bit in
 * mDirtyFlags under the lock and request a rebind. executeBindings then takes and clears the bits
 * and refreshes only the matching views. The constructor's invalidateAll sets a bit that both
 * refresh branches test.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mbridge.msdk.R;

public class FragmentMomentDetailBindingImpl extends FragmentMomentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no expressions to bindings slots 5 to 7. Slot 0 is the
        // root, and slots 1 to 4 are the views updated in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363305, 5);
        sViewsWithIds.put(com.altalix.whom.R.id.viewPager, 6);
        sViewsWithIds.put(com.altalix.whom.R.id.clControlContainer, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMomentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMomentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the two buttons come
        // from slots 4 and 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.altalix.whom.ui.customviews.NavigationTitleBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Each mapped view and the root has its tag reset to null. The root is then tagged with
        // this binding and a full rebind is queued.
        this.btnCommentMoment.setTag(null);
        this.btnLikeMoment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContentMoment.setTag(null);
        this.tvTypeMoment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is part of both masks, 0x5 and 0x6, so the next executeBindings refreshes the listener
     * views and the model views alike.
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
     * Dispatches by the same ids the setters pass to notifyPropertyChanged. Any other id stores
     * nothing and returns false, and a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setDiscover((com.altalix.whom.data.model.discover.DiscoverModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the 0x5 branch tests bit 0x1, so a new listener re-attaches click handlers without
     * re-reading the model.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x2 refreshes the texts and the color but not the listeners.
     */
    public void setDiscover(@Nullable com.altalix.whom.data.model.discover.DiscoverModel Discover) {
        this.mDiscover = Discover;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so edits inside a DiscoverModel show only after setDiscover or
     * invalidateAll runs again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs mid-pass sets fresh bits
        // and queues another pass, instead of having its bits wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.String discoverContent = null;
        java.lang.String discoverCommentsJavaLangString = null;
        com.altalix.whom.data.model.discover.DiscoverModel discover = mDiscover;
        java.lang.String discoverLikesJavaLangString = null;
        int discoverIslikeViewGetColorAndroidColorWhiteViewGetColorAndroidColorC21ce2F69 = 0;
        int discoverLikes = 0;
        int discoverComments = 0;
        boolean discoverIslike = false;

        // With a null model the counts stay 0 and islike stays false, so both buttons show "0",
        // the like text is white and the content is null. With comments 3, likes 12 and islike
        // true, the buttons show "3" and "12" and the like text takes the first color.
        if ((dirtyFlags & 0x6L) != 0) {



                if (discover != null) {
                    // read discover.comments
                    discoverComments = discover.getComments();
                    // read discover.content
                    discoverContent = discover.getContent();
                    // read discover.likes
                    discoverLikes = discover.getLikes();
                    // read discover.islike
                    discoverIslike = discover.getIslike();
                }


                // read String.valueOf(discover.comments)
                discoverCommentsJavaLangString = java.lang.String.valueOf(discoverComments);
                // read String.valueOf(discover.likes)
                discoverLikesJavaLangString = java.lang.String.valueOf(discoverLikes);


                // read discover.islike ? liked color : @color/white
                discoverIslikeViewGetColorAndroidColorWhiteViewGetColorAndroidColorC21ce2F69 = ((discoverIslike) ? (getColorFromResource(btnLikeMoment, 2131099779)) : (getColorFromResource(btnLikeMoment, R.color.white)));
        }
        // One listener, possibly null, receives clicks from both buttons and the type text.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnCommentMoment.setOnClickListener(listener);
            this.btnLikeMoment.setOnClickListener(listener);
            this.tvTypeMoment.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCommentMoment, discoverCommentsJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLikeMoment, discoverLikesJavaLangString);
            this.btnLikeMoment.setTextColor(discoverIslikeViewGetColorAndroidColorWhiteViewGetColorAndroidColorC21ce2F69);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentMoment, discoverContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): discover
        flag 2 (0x4L): null
    flag mapping end*/
}
