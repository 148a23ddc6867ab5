/*
 * Concrete binding for item_message_discover. The constructor finds six views once through
 * mapBindings: the root and three views carrying binding tags at slots 0 to 3, and two id-only
 * views at 4 and 5. Setting the message turns on dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock. If either bit was set, it reads
 * commentContent, coverUrl and content from the message and pushes them into tvCommentContent,
 * ivDiscoverCover and the untagged-by-id text view mboundView3.
 */
package com.live.lib_im_message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.lib_im_message.R;

import com.live.lib_im_message.BR;

public class ItemMessageDiscoverBindingImpl extends ItemMessageDiscoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions need id entries here: bgView gets slot 4 and
        // tvClickToView slot 5, while slots 1 to 3 are located through the layout's binding tags.
        sViewsWithIds.put(R.id.bgView, 4);
        sViewsWithIds.put(R.id.tvClickToView, 5);
    }

    /**
     * -1 keeps hasPendingBindings true until invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;
    /**
     * Text view showing discoverMsg.content; it has no public field, so only this class writes to
     * it.
     */
    @NonNull
    private final AppCompatTextView mboundView3;

    public ItemMessageDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, three tagged views at 1 to 3, and two id views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
                ,(android.view.View) bindings[4]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                ,(com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[5]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        // Clears the binding tags mapBindings used to find these views, so later lookups do not
        // treat them as unprocessed.
        this.clRoot.setTag(null);
        this.ivDiscoverCover.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCommentContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, placed above the single variable bit 0x1.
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
        // Dispatches on the BR id; a value that is not a DiscoverMsg throws ClassCastException at
        // the cast.
        if (BR.discoverMsg == variableId) {
            setDiscoverMsg((com.live.message.model.DiscoverMsg) variable);
        }
        else {
            // false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscoverMsg(@Nullable com.live.message.model.DiscoverMsg DiscoverMsg) {
        this.mDiscoverMsg = DiscoverMsg;
        synchronized(this) {
            // OR keeps any pending invalidate-all bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new value, and requestRebind schedules
        // executeBindings on the next frame.
        notifyPropertyChanged(BR.discoverMsg);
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
            // Snapshot and reset happen together under the lock. A setter that runs during this
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discoverMsgCommentContent = null;
        java.lang.String discoverMsgCoverUrl = null;
        java.lang.String discoverMsgContent = null;
        com.live.message.model.DiscoverMsg discoverMsg = mDiscoverMsg;

        // 0x3 covers both bits. After invalidateAll the flags are 0x2, after setDiscoverMsg they
        // are 0x1, and after both they are 0x3; each of these takes the full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves all three strings null, which blanks the texts and passes
                // a null url to the loader.
                if (discoverMsg != null) {
                    // read discoverMsg.commentContent
                    discoverMsgCommentContent = discoverMsg.getCommentContent();
                    // read discoverMsg.coverUrl
                    discoverMsgCoverUrl = discoverMsg.getCoverUrl();
                    // read discoverMsg.content
                    discoverMsgContent = discoverMsg.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads coverUrl into the cover view through a project extension; the two trailing
            // arguments are passed as null.
            com.live.message.util.ViewDataBindingExt.load$lib_im_message_release(this.ivDiscoverCover, discoverMsgCoverUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, discoverMsgContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentContent, discoverMsgCommentContent);
        }
    }
}
