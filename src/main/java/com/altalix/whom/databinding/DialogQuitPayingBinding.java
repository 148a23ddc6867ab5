/*
 * Declares the view holder for a quit dialog layout with eight views: two MaterialButtons, a
 * ConstraintLayout container, two plain Views, an ImageView and two TextViews. Each field is final
 * and set once by the constructor. The bind and inflate overloads that take no component read
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads. Those pass the
 * fixed layout id 2131558578 to ViewDataBinding and cast the result to this type.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogQuitPayingBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnContinue;
    @NonNull
    public final MaterialButton btnQuit;
    @NonNull
    public final ConstraintLayout clContainer;
    /**
     * Held only as View, so callers reach just View methods through it unless they cast.
     */
    @NonNull
    public final View guidelineCenter;
    @NonNull
    public final ImageView ivGirl;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewBackground;

    /**
     * Parameters follow alphabetical field order. Two MaterialButton, two View and two TextView
     * parameters sit in pairs, so a caller that swaps either member of a pair still compiles but
     * fills the wrong fields.
     */
    public DialogQuitPayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnContinue, MaterialButton btnQuit, ConstraintLayout clContainer,
            View guidelineCenter, ImageView ivGirl, TextView tvDescription, TextView tvTitle,
            View viewBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnQuit = btnQuit;
        this.clContainer = clContainer;
        this.guidelineCenter = guidelineCenter;
        this.ivGirl = ivGirl;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.viewBackground = viewBackground;
    }

    public static DialogQuitPayingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogQuitPayingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogQuitPayingBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Casts whatever ViewDataBinding.bind returns for this layout id to
        // DialogQuitPayingBinding.
        return (DialogQuitPayingBinding)bind(bindingComponent, view, 2131558578);
    }

    @Deprecated
    @NonNull
    public static DialogQuitPayingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogQuitPayingBinding)ViewDataBinding.inflateInternal(inflater, 2131558578, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogQuitPayingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogQuitPayingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Takes the same path as the four-argument overload, with a null parent and attachToRoot
        // false.
        return (DialogQuitPayingBinding)ViewDataBinding.inflateInternal(inflater, 2131558578, null, false, bindingComponent);
    }
}
