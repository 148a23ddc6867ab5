/*
 * Binds three variables (a count, a gift icon URL and an avatar URL) onto the views of a popup
 * whose root is a LinearLayout. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies listeners and asks for a rebind. executeBindings later copies and clears those bits
 * under the object lock, then updates only the views whose bits were set. The constructor maps the
 * inflated hierarchy into a seven-slot array and hands the slots to the superclass. It then clears
 * tags on the bound views and calls invalidateAll so that the first pass writes every view.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altalix.whom.R;

public class DialogLiveGiftHintPopupBindingImpl extends DialogLiveGiftHintPopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers index the array built by mapBindings. Slots 4 to 6 are views found by id,
        // while slots 0 to 3 are the root and the three views that receive data.
        sViewsWithIds.put(R.id.clContainer, 4);
        sViewsWithIds.put(2131363882, 5);
        sViewsWithIds.put(2131363918, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogLiveGiftHintPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 7 covers slots 0 through 6, which is every slot used in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLiveGiftHintPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared after mapping, once they have served to place each view in its slot.
        this.ivAvatar.setTag(null);
        this.ivGiftIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask tested in executeBindings (0x9, 0xc,
                // 0xa) includes it, so the next pass rewrites all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is pending, including the all-ones starting value of
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6, 12 and 3 are the only variables this layout accepts. Any other id changes nothing
        // and returns false, so the caller knows the variable does not belong here.
        if (6 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setGiftIconUrl((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // The value is stored before bit 0x1 is set, so a pass triggered by the bit reads the
            // new count.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setGiftIconUrl(@Nullable java.lang.String GiftIconUrl) {
        this.mGiftIconUrl = GiftIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable java.lang.String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so this always returns false and field
        // changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets its bit again and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        java.lang.String giftIconUrl = mGiftIconUrl;
        java.lang.String avatar = mAvatar;
        java.lang.String countAndroidStringxCount = null;

        // Mask 0x9 means the count changed or a full refresh is pending. For example, a count of 3
        // gives "x3", and a null count gives "xnull" through string concatenation.
        if ((dirtyFlags & 0x9L) != 0) {
            // read x+count
            countAndroidStringxCount = "x" + count;
        }

        // Mask 0xc means the avatar (0x4) changed or a full refresh is pending. The two trailing
        // adapter arguments are passed as null.
        if ((dirtyFlags & 0xcL) != 0) {
            app.ui.BindingAdaptersKt.bindImageUrl(this.ivAvatar, avatar, null, null);
        }
        // Mask 0xa means the icon URL (0x2) changed or a full refresh is pending.
        if ((dirtyFlags & 0xaL) != 0) {
            app.ui.BindingAdaptersKt.bindImageUrl(this.ivGiftIcon, giftIconUrl, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // This uses the same mask as the text computation above, so the string is always built
            // before it is set here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, countAndroidStringxCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): giftIconUrl
        flag 2 (0x4L): avatar
        flag 3 (0x8L): null
    flag mapping end*/
}
