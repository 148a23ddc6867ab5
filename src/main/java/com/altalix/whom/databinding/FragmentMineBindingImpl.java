/*
 * Binds the "mine" screen's views to a click listener and a User, and on each pass re-applies only
 * the parts whose inputs changed. The constructor maps the inflated view tree into a 30-slot
 * array, hands the views to the superclass, clears their tags and marks everything dirty. Each
 * setter stores its value, sets its dirty bit and requests a rebind. executeBindings then takes
 * and clears the bits under the lock and writes the listener to the clickable views, and the
 * user's name, id label and avatar to theirs. The bits are 0x1 for the listener, 0x2 for the user
 * and 0x4 for a full refresh.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null because the layout includes no sub-layouts with their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids found only by id to their slots, 14 to 29, in the bindings array;
        // slots 0 to 13 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363074, 14);
        sViewsWithIds.put(2131362794, 15);
        sViewsWithIds.put(2131362793, 16);
        sViewsWithIds.put(2131362992, 17);
        sViewsWithIds.put(2131362993, 18);
        sViewsWithIds.put(2131363060, 19);
        sViewsWithIds.put(2131363912, 20);
        sViewsWithIds.put(2131363026, 21);
        sViewsWithIds.put(2131363913, 22);
        sViewsWithIds.put(2131362872, 23);
        sViewsWithIds.put(2131362888, 24);
        sViewsWithIds.put(2131363895, 25);
        sViewsWithIds.put(2131362946, 26);
        sViewsWithIds.put(2131363978, 27);
        sViewsWithIds.put(2131363031, 28);
        sViewsWithIds.put(2131363550, 29);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, one entry per slot 0 to 29; it must stay one above
        // the highest slot used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so no field is watched and onFieldChange
        // is never needed. Each cast picks a view by slot, and the order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find the views bound by expressions, leaving
        // each tag null.
        this.clCoinContainer.setTag(null);
        this.clLuckSpin.setTag(null);
        this.clVipContainer.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivEdit.setTag(null);
        this.swipeLayout.setTag(null);
        this.tvAccountInfo.setTag(null);
        this.tvCustomerService.setTag(null);
        this.tvFreeCoins.setTag(null);
        this.tvId.setTag(null);
        this.tvName.setTag(null);
        this.tvNotDisturb.setTag(null);
        this.tvSetting.setTag(null);
        this.tvVouchers.setTag(null);
        // Stores this binding on the root view, so lookups of the binding from that view return
        // this object.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the current listener and
        // user, both null at this point, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, yet it passes both tests in executeBindings:
                // 0x4 & 0x6 = 0x4 and 0x4 & 0x5 = 0x4, so every branch runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for ids this layout does not declare. A value
        // of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (com.altalix.whom.BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (com.altalix.whom.BR.user == variableId) {
            setUser((com.altalix.whom.data.model.user.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The views do not change here; they take the new listener only when executeBindings later
        // runs for bit 0x1.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.altalix.whom.BR.listener);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.altalix.whom.data.model.user.User User) {
        // Only a new call here marks the user dirty. With no observed fields, later changes inside
        // the same User object reach the views only after another setUser or invalidateAll.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.altalix.whom.BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, as this binding registers no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the bits and clears them under the lock. A setter that runs during this
            // pass sets its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userIdLabel = null;
        android.view.View.OnClickListener listener = mListener;
        com.altalix.whom.data.model.user.User user = mUser;
        java.lang.String userUserName = null;
        java.lang.String userAvatar = null;
        java.lang.String userUserId = null;

        // Runs for a user change or a full refresh (mask 0x6). With a null user the getters are
        // skipped and the name, id and avatar stay null, but the id label is still formatted, with
        // a null argument.
        if ((dirtyFlags & 0x6L) != 0) {

                if (user != null) {
                    // read user.userName
                    userUserName = user.getUserName();
                    // read user.userId
                    userUserId = user.getUserId();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }

                // format the user id label
                userIdLabel = tvId.getResources().getString(2131952575, userUserId);
        }
        // Runs for a listener change or a full refresh (mask 0x5). The same listener goes to all
        // eleven views, so it must tell them apart by the clicked view.
        if ((dirtyFlags & 0x5L) != 0) {

            this.clCoinContainer.setOnClickListener(listener);
            this.clLuckSpin.setOnClickListener(listener);
            this.clVipContainer.setOnClickListener(listener);
            this.ivAvatar.setOnClickListener(listener);
            this.ivEdit.setOnClickListener(listener);
            this.tvAccountInfo.setOnClickListener(listener);
            this.tvCustomerService.setOnClickListener(listener);
            this.tvFreeCoins.setOnClickListener(listener);
            this.tvNotDisturb.setOnClickListener(listener);
            this.tvSetting.setOnClickListener(listener);
            this.tvVouchers.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the avatar URL, a drawable loaded from a fixed resource, and null to
            // bindImageUrl; the URL is null when no user is set.
            app.ui.BindingAdaptersKt.bindImageUrl(this.ivAvatar, userAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), 2131231681), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, userIdLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
