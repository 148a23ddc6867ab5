/*
 * Binds a PaymentChannel to one pay-method row. The icon URL goes to ivPayIcon. The channel's
 * added bonus decides whether the coin image and the bonus count text show, and what that text
 * says. setPayChannel, or setVariable with id 19, stores the channel, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears mDirtyFlags under the lock and pushes
 * all four values when bit 0x1 or 0x2 is set. tvPrice and ivCheck are found but never written
 * here.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.live.message.util.ViewDataBindingExt;

import app.ui.BindingAdaptersKt;

public class ItemPayMethodBindingImpl extends ItemPayMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with no binding expression are listed here. The root and the three bound
        // views take slots 0 to 3 without entries here, which is why their tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.iv_check, 5);
    }

    public ItemPayMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array for slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPayMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order (clRoot, ivCheck, ivCoin, ivPayIcon,
        // tvPrice, tvRewardGemsCount). So slot 5 is ivCheck, slot 2 is ivCoin, slot 1 is ivPayIcon
        // and slot 3 is tvRewardGemsCount.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the root and the three bound views. tvPrice and ivCheck were
        // found by id and have no tag to clear.
        this.clRoot.setTag(null);
        this.ivCoin.setTag(null);
        this.ivPayIcon.setTag(null);
        this.tvRewardGemsCount.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings runs even before any channel is set. A
        // null channel then shows no icon and hides the bonus.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2. The 0x3 mask in executeBindings covers this bit
                // as well as the channel bit.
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
        // 19 is the variable id this class treats as payChannel. Any other id leaves the state
        // untouched and returns false.
        if (19 == variableId) {
            // A value that is not a PaymentChannel throws ClassCastException here.
            setPayChannel((com.altalix.whom.data.model.pay.PaymentChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayChannel(@Nullable com.altalix.whom.data.model.pay.PaymentChannel PayChannel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new channel.
        this.mPayChannel = PayChannel;
        synchronized(this) {
            // OR keeps a pending 0x2 set by invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers for id 19 before the rebind is scheduled.
        notifyPropertyChanged(19);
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
            // Reads and clears the flags in one locked step. Bits set by a concurrent
            // setPayChannel after this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payChannelIcon = null;
        int payChannelAddedBonus = 0;
        boolean payChannelBonusVisible = false;
        java.lang.String payChannelBonusText = null;
        com.altalix.whom.data.model.pay.PaymentChannel payChannel = mPayChannel;

        // Either dirty bit recomputes every value. For example, an addedBonus of 50 makes the
        // bonus visible and formats the string resource with 50. An addedBonus of 0, or a null
        // channel, hides both the coin and the text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null channel the icon stays null and the bonus stays 0.
                if (payChannel != null) {
                    // read payChannel.icon
                    payChannelIcon = payChannel.getIcon();
                    // read payChannel.addedBonus
                    payChannelAddedBonus = payChannel.getAddedBonus();
                }


                // read payChannel.addedBonus > 0
                payChannelBonusVisible = (payChannelAddedBonus) > (0);


                // format the bonus text with payChannel.addedBonus
                payChannelBonusText = tvRewardGemsCount.getResources().getString(2131952358, payChannelAddedBonus);
        }
        // Uses the same mask as the computation, so values are applied only in a pass where they
        // were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // ivCoin and tvRewardGemsCount share one visibility value, so the coin never shows
            // without its count.
            ViewDataBindingExt.isVisible$lib_im_message_release(this.ivCoin, payChannelBonusVisible);
            // When the channel is null, the icon URL passed here is null.
            BindingAdaptersKt.bindImageUrl(this.ivPayIcon, payChannelIcon, null, null);
            ViewDataBindingExt.isVisible$lib_im_message_release(this.tvRewardGemsCount, payChannelBonusVisible);
            // The text is set even when the view is hidden, so it always matches the current
            // bonus.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardGemsCount, payChannelBonusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payChannel
        flag 1 (0x2L): null
    flag mapping end*/
}
