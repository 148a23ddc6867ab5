/*
 * Concrete post-row binding that turns a DiscoverModel and a click listener into view state.
 * setListener sets dirty bit 0x1, setDiscover bit 0x2 and invalidateAll bit 0x4, and each then
 * requests a rebind. executeBindings swaps the flag word to zero under the lock and reads every
 * model field it needs into locals. It then applies listener updates and text updates in
 * separately masked blocks, so changing only the listener leaves the text untouched.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.live.gift.TimeUtils;

import com.altalix.whom.R;
import com.live.message.util.ViewDataBindingExt;

public class ItemMyPostBindingImpl extends ItemMyPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by their ids and placed in slots 9 to 11 of
        // the twelve-slot bindings array; the other views come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicatorView, 9);
        sViewsWithIds.put(R.id.guideline_comment_start, 10);
        sViewsWithIds.put(R.id.guideline_like_start, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemMyPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11: the root at 0, the bound views at 1 to 8 and the
        // id-mapped views above them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMyPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.altalix.whom.ui.customviews.IndicatorView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Only the tag-mapped views have their tags cleared. The indicator and the guidelines were
        // matched by id and are left alone.
        this.btnComment.setTag(null);
        this.btnLike.setTag(null);
        this.btnTopic.setTag(null);
        this.cvCoverContainer.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.vp2Covers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which both masks in executeBindings include,
                // so the next pass rebinds both listeners and text.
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
        // Ids 17 and 9 are the ids that setListener and setDiscover pass to notifyPropertyChanged.
        // Unknown ids return false.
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

    @Override
    public void setDiscover(@Nullable com.altalix.whom.data.model.discover.DiscoverModel Discover) {
        this.mDiscover = Discover;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 9 hear of the change here, and requestRebind then schedules
        // executeBindings to apply it.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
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
        // The word is read and zeroed under the lock, so a setter that runs during this pass sets
        // bits that survive to the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when discover is null: both counts show as "0", the topic counts as
        // missing and the time passed to the formatter is 0.
        int discoverCommentCount = 0;
        java.lang.String tvDateJavaLangStringFormatTvDateContextTvDateGetStringR0 = null;
        com.altalix.whom.data.model.discover.Topic discoverTopicInfo = null;
        java.lang.String discoverContent = null;
        int discoverLikesCount = 0;
        java.lang.String stringValueOfDiscoverCommentCount = null;
        java.lang.String tvBtnLikeJavaLangStringValueOfDiscoverLikesCount = null;
        boolean discoverTopicInfoNull = false;
        long discoverEditTime = 0;
        long discoverEditTimeMillis = 0;
        java.lang.String discoverTopicInfoName = null;
        android.view.View.OnClickListener listener = mListener;
        // Both fields are copied to locals once, so the whole pass works from one consistent pair
        // even if a setter runs meanwhile.
        com.altalix.whom.data.model.discover.DiscoverModel discover = mDiscover;

        // Mask 0x6 matches setDiscover (0x2) or invalidateAll (0x4). When only 0x1 is set, this
        // block and the text block below are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null model skips every getter and keeps the defaults above.
                if (discover != null) {
                    // read discover.getEditTime()
                    discoverEditTime = discover.getEditTime();
                    // read discover.getComments()
                    discoverCommentCount = discover.getComments();
                    // read discover.getTopicInfo()
                    discoverTopicInfo = discover.getTopicInfo();
                    // read discover.getContent()
                    discoverContent = discover.getContent();
                    // read discover.getLikes()
                    discoverLikesCount = discover.getLikes();
                }

            // read (discover.editTime) * (1000)
            discoverEditTimeMillis = discoverEditTime * 1000L;


            // read String.valueOf(discover.comments)
            stringValueOfDiscoverCommentCount = java.lang.String.valueOf(discoverCommentCount);


            // read (discover.topicInfo) == (null)
            discoverTopicInfoNull = (discoverTopicInfo) == (null);


            // read String.valueOf(discover.likes)
            tvBtnLikeJavaLangStringValueOfDiscoverLikesCount = java.lang.String.valueOf(discoverLikesCount);


                // The topic name is read only when topic info exists; otherwise btnTopic gets null
                // text.
                if (discoverTopicInfo != null) {
                    // read discover.topicInfo.name
                    discoverTopicInfoName = discoverTopicInfo.getName();
                }


                // read TimeUtils.formatRelative((discover.editTime) * (1000), TimeUtils.DEFAULT_FORMATTER)
                tvDateJavaLangStringFormatTvDateContextTvDateGetStringR0 = TimeUtils.formatRelative(discoverEditTimeMillis, TimeUtils.DEFAULT_FORMAT);
        }
        // Mask 0x5 matches setListener (0x1) or invalidateAll (0x4). The same listener, which may
        // be null, goes to all six clickable views.
        if ((dirtyFlags & 0x5L) != 0) {
                this.btnComment.setOnClickListener(listener);
                this.btnLike.setOnClickListener(listener);
                this.btnTopic.setOnClickListener(listener);
                this.cvCoverContainer.setOnClickListener(listener);
                this.ivMore.setOnClickListener(listener);
                this.vp2Covers.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Counts are rendered with String.valueOf, so 12 comments show as "12" and a null
                // model shows "0".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnComment, stringValueOfDiscoverCommentCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLike, tvBtnLikeJavaLangStringValueOfDiscoverLikesCount);
                // The flag passed here is true exactly when there is no topic info, which includes
                // the case where discover is null.
                ViewDataBindingExt.isInVisible$lib_im_message_release(this.btnTopic, discoverTopicInfoNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTopic, discoverTopicInfoName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, discoverContent);
                // The date text is the result of TimeUtils.formatRelative on the scaled edit time;
                // for example, an editTime of 5 is passed as 5000.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tvDateJavaLangStringFormatTvDateContextTvDateGetStringR0);
        }
    }
}
