/*
 * Exposes the views of the dialog_reqiure_gift layout together with one bindable variable, an
 * AnchorInfo, that the layout's expressions read. The views are a send button, a rounded avatar,
 * close, gift and lock images, and gift, name and tips text views. Static factories inflate that
 * layout or bind to an existing view, and overloads without a component use DataBindingUtil's
 * default component. A subclass supplies setAnchorInfo, so setting the variable goes through it,
 * while the getter here only reads the stored field.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogReqiureGiftBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnSend;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvTips;

    @Bindable
    public AnchorInfo mAnchorInfo;

    /**
     * Only the eight views are set here; mAnchorInfo stays null until setAnchorInfo is called.
     */
    public DialogReqiureGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnSend, RoundedImageView ivAvatar, ImageView ivClose, ImageView ivGift,
            ImageView ivLock, TextView tvGift, AppCompatTextView tvName, AppCompatTextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.ivGift = ivGift;
        this.ivLock = ivLock;
        this.tvGift = tvGift;
        this.tvName = tvName;
        this.tvTips = tvTips;
    }

    public static DialogReqiureGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReqiureGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AnchorInfo getAnchorInfo() {
        // Returns the field directly, with no copy and no rebind, so it reflects the latest
        // setAnchorInfo call even before executeBindings has run.
        return mAnchorInfo;
    }

    /**
     * Must store the value and schedule a rebind, so that the views reading the anchor are
     * refreshed.
     */
    public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

    @Deprecated
    public static DialogReqiureGiftBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogReqiureGiftBinding)bind(component, view, R.layout.dialog_reqiure_gift);
    }

    @Deprecated
    @NonNull
    public static DialogReqiureGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for R.layout.dialog_reqiure_gift is this type.
        return (DialogReqiureGiftBinding)inflateInternal(inflater, R.layout.dialog_reqiure_gift, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReqiureGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReqiureGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogReqiureGiftBinding)inflateInternal(inflater, R.layout.dialog_reqiure_gift, null, false, component);
    }
}
