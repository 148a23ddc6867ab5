/*
 * Binds the discover item layout to a DiscoverModel and a click listener. Three dirty bits drive
 * the work: 0x1 for the listener, 0x2 for the model and 0x4 for invalidateAll, and each is set
 * under the object lock before a rebind is requested. When the model or invalidate bit is set,
 * executeBindings takes and clears the flags, derives strings from the model's counts, topic, user
 * info and edit time, and writes them to the views. When the listener or invalidate bit is set, it
 * attaches the listener to thirteen views. The constructor maps nineteen view slots and ends with
 * invalidateAll, so the first pass binds everything.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.live.message.util.ViewDataBindingExt;

import app.live.gift.TimeUtils;
import app.ui.BindingAdaptersKt;

public class ItemDiscoverBindingImpl extends ItemDiscoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 14 to 18 are views with ids that receive no bound value. Slots 0 to 13 are the
        // root and the views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicatorView, 14);
        sViewsWithIds.put(R.id.guidelineCommentStart, 15);
        sViewsWithIds.put(R.id.guidelineLikeStart, 16);
        sViewsWithIds.put(R.id.clCallContainer, 17);
        sViewsWithIds.put(R.id.tvClickLikeTips, 18);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed. Slot numbers differ from argument order; for example, slot
        // 13 becomes btnCall and slot 1 becomes ivAvatar.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[13]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (com.altalix.whom.ui.customviews.IndicatorView) bindings[14]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
        // Tags are cleared on each view found by slot index, which are the views not listed in
        // sViewsWithIds.
        this.btnCall.setTag(null);
        this.btnComment.setTag(null);
        this.btnFollow.setTag(null);
        this.btnLike.setTag(null);
        this.btnTopic.setTag(null);
        this.cvCoverContainer.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCloseCall.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvEditDate.setTag(null);
        this.tvNameAndAge.setTag(null);
        this.vp2Covers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone matches both masks: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero. One
            // invalidate therefore rebinds both the listener and the model values.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a bind pass is still pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 is the listener and id 9 is the model. Any other id returns false.
        if (17 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else if (9 == variableId) {
            setDiscover((com.altalix.whom.data.model.discover.DiscoverModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDiscover(@Nullable com.altalix.whom.data.model.discover.DiscoverModel Discover) {
        // The model is stored before the bit is set, so the next executeBindings reads it.
        this.mDiscover = Discover;
        synchronized (this) {
            // Bit 0x2 alone triggers only the 0x6 branches. Since 0x2 & 0x5 is 0, the listeners
            // are left untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x1 alone triggers only the 0x5 branch. Since 0x1 & 0x6 is 0, no text is
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing reacts to changes inside the model.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock keeps a bit set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        com.altalix.whom.data.model.discover.Topic topicInfo = null;
        java.lang.String discoverContent = null;
        java.lang.String discoverUserinfoAvatar = null;
        java.lang.String discoverCommentsString = null;
        java.lang.String discoverLikesString = null;
        java.lang.String discoverUserinfoUsername = null;
        long discoverEditTime = 0;
        int discoverComments = 0;
        int discoverLikes = 0;
        java.lang.String discoverEditDate = null;
        java.lang.String discoverTopicInfoName = null;
        boolean discoverTopicInfoNull = false;
        com.altalix.whom.data.model.discover.DiscoverUserinfo discoverUserinfo = null;
        com.altalix.whom.data.model.discover.DiscoverModel discover = mDiscover;

        // Runs for the model or invalidate bit. With a null model the counts stay 0, so both
        // buttons show "0", the topic name is null with the no-topic flag true, and the date is
        // formatted from time 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (discover != null) {
                    // read Discover.editTime
                    discoverEditTime = discover.getEditTime();
                    // read Discover.comments
                    discoverComments = discover.getComments();
                    // read Discover.topicInfo
                    topicInfo = discover.getTopicInfo();
                    // read Discover.discoverUserinfo
                    discoverUserinfo = discover.getDiscoverUserinfo();
                    // read Discover.content
                    discoverContent = discover.getContent();
                    // read Discover.likes
                    discoverLikes = discover.getLikes();
                }


            // Each count becomes a decimal string; for example, 12 comments gives "12".
            discoverCommentsString = java.lang.String.valueOf(discoverComments);

                // the topic button is hidden when there is no topic
                discoverTopicInfoNull = topicInfo == null;

            discoverLikesString = java.lang.String.valueOf(discoverLikes);

                // The name is read only when a topic exists. Otherwise it stays null.
                if (topicInfo != null) {
                    // read Discover.topicInfo.name
                    discoverTopicInfoName = topicInfo.getName();
                }


                // A missing user info leaves both the avatar URL and the username null.
                if (discoverUserinfo != null) {
                    // read Discover.discoverUserinfo.avatar
                    discoverUserinfoAvatar = discoverUserinfo.getAvatar();
                    // read Discover.discoverUserinfo.username
                    discoverUserinfoUsername = discoverUserinfo.getUsername();
                }
            // edit time is converted to milliseconds before formatting
            discoverEditDate = TimeUtils
                    .formatRelative(discoverEditTime * 1000L, TimeUtils.DEFAULT_FORMAT);
        }
        // Runs for the listener or invalidate bit. A null listener is also set on every view,
        // which removes any earlier handler.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnCall.setOnClickListener(listener);
            this.btnComment.setOnClickListener(listener);
            this.btnFollow.setOnClickListener(listener);
            this.btnLike.setOnClickListener(listener);
            this.btnTopic.setOnClickListener(listener);
            this.cvCoverContainer.setOnClickListener(listener);
            this.ivAvatar.setOnClickListener(listener);
            this.ivCloseCall.setOnClickListener(listener);
            this.ivMore.setOnClickListener(listener);
            this.tvContent.setOnClickListener(listener);
            this.tvEditDate.setOnClickListener(listener);
            this.tvNameAndAge.setOnClickListener(listener);
            this.vp2Covers.setOnClickListener(listener);
        }
        // Runs for the model or invalidate bit and writes the values derived above.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter
                    .setText(this.btnComment, discoverCommentsString);
            androidx.databinding.adapters.TextViewBindingAdapter
                    .setText(this.btnLike, discoverLikesString);
            // Passes true when the model has no topic.
            ViewDataBindingExt
                    .isInVisible$lib_im_message_release(this.btnTopic, discoverTopicInfoNull);
            androidx.databinding.adapters.TextViewBindingAdapter
                    .setText(this.btnTopic, discoverTopicInfoName);
            // The avatar URL may be null. A drawable looked up through the view's context goes
            // with it, and the last argument is null.
            BindingAdaptersKt
                    .bindImageUrl(this.ivAvatar, discoverUserinfoAvatar, AppCompatResources
                            .getDrawable(ivAvatar.getContext(), 2131231679), null);
            androidx.databinding.adapters.TextViewBindingAdapter
                    .setText(this.tvContent, discoverContent);
            androidx.databinding.adapters.TextViewBindingAdapter
                    .setText(this.tvEditDate, discoverEditDate);
            // tvNameAndAge receives the username alone.
            androidx.databinding.adapters.TextViewBindingAdapter
                    .setText(this.tvNameAndAge, discoverUserinfoUsername);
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
