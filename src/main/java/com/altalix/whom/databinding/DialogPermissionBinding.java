/*
 * Declares the typed view holder for a permission dialog layout. It has five final fields, a
 * MaterialButton, a RoundedImageView, a RecyclerView and two TextViews, each set once in the
 * constructor that the Impl subclass calls. The bind and inflate overloads that take no component
 * fetch DataBindingUtil.getDefaultComponent and forward to the deprecated overloads. Those pass
 * the fixed layout id 2131558576 to ViewDataBinding and cast the result. Callers use bind for an
 * already inflated view or inflate to build a new tree.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogPermissionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAllowAll;
    @NonNull
    public final RoundedImageView ivTopLine;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding; DialogPermissionBindingImpl passes 0
     * because it observes no fields.
     */
    public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAllowAll,
            RoundedImageView ivTopLine, RecyclerView rvList, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAllowAll = btnAllowAll;
        this.ivTopLine = ivTopLine;
        this.rvList = rvList;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public static DialogPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPermissionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this class's layout id. The cast assumes the
        // returned binding belongs to that layout.
        return (DialogPermissionBinding)bind(bindingComponent, view, 2131558576);
    }

    @Deprecated
    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogPermissionBinding)ViewDataBinding.inflateInternal(inflater, 2131558576, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the tree comes back detached and gets
        // no layout params from a parent.
        return (DialogPermissionBinding)ViewDataBinding.inflateInternal(inflater, 2131558576, null, false, bindingComponent);
    }
}
