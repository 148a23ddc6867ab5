/*
 * Holds typed references to the views of the dialog_reward_lucky_result layout and offers static
 * factories that inflate that layout or bind to a view already inflated from it. The views are a
 * confirm button, nine ConstraintLayout guidelines, background, close and result images, a content
 * text, a StrokeTextView result and a plain line view. Overloads without a component argument pass
 * DataBindingUtil's default component. They forward to the overloads that call bind or
 * inflateInternal with R.layout.dialog_reward_lucky_result and cast the result to this type. The
 * class declares no bindable variables, only view fields.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.StrokeTextView;
import com.google.android.material.button.MaterialButton;

public abstract class DialogRewardLuckyResultBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnConfirm;

    /**
     * The guidelines come in three groups by name: four container edges, four icon edges and one
     * line bottom. Holding them as Guideline objects lets code read or move their positions at
     * runtime.
     */
    @NonNull
    public final Guideline guidelineContainerBottom;

    @NonNull
    public final Guideline guidelineContainerEnd;

    @NonNull
    public final Guideline guidelineContainerStart;

    @NonNull
    public final Guideline guidelineContainerTop;

    /**
     * The icon guidelines are separate fields from the container ones, so moving one group does
     * not move the other.
     */
    @NonNull
    public final Guideline guidelineIconBottom;

    @NonNull
    public final Guideline guidelineIconEnd;

    @NonNull
    public final Guideline guidelineIconStart;

    @NonNull
    public final Guideline guidelineIconTop;

    @NonNull
    public final Guideline guidelineLineBottom;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final AppCompatTextView tvContent;

    /**
     * Typed as the StrokeTextView subclass rather than TextView, so its own methods can be called
     * without a cast.
     */
    @NonNull
    public final StrokeTextView tvResult;

    /**
     * Declared as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * Takes the sixteen views in a fixed order and stores each in a final field; the caller must
     * keep that order, because nine arguments share the Guideline type and the compiler cannot
     * catch two of them swapped.
     */
    public DialogRewardLuckyResultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton btnConfirm,
            Guideline guidelineContainerBottom, Guideline guidelineContainerEnd,
            Guideline guidelineContainerStart, Guideline guidelineContainerTop,
            Guideline guidelineIconBottom, Guideline guidelineIconEnd,
            Guideline guidelineIconStart, Guideline guidelineIconTop,
            Guideline guidelineLineBottom, ImageView ivBg, ImageView ivClose, ImageView ivResult,
            AppCompatTextView tvContent, StrokeTextView tvResult, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.guidelineContainerBottom = guidelineContainerBottom;
        this.guidelineContainerEnd = guidelineContainerEnd;
        this.guidelineContainerStart = guidelineContainerStart;
        this.guidelineContainerTop = guidelineContainerTop;
        this.guidelineIconBottom = guidelineIconBottom;
        this.guidelineIconEnd = guidelineIconEnd;
        this.guidelineIconStart = guidelineIconStart;
        this.guidelineIconTop = guidelineIconTop;
        this.guidelineLineBottom = guidelineLineBottom;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivResult = ivResult;
        this.tvContent = tvContent;
        this.tvResult = tvResult;
        this.viewLine = viewLine;
    }

    public static DialogRewardLuckyResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRewardLuckyResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRewardLuckyResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for R.layout.dialog_reward_lucky_result is this
        // type, so the view passed in should come from that layout.
        return (DialogRewardLuckyResultBinding)bind(component, view, R.layout.dialog_reward_lucky_result);
    }

    @Deprecated
    @NonNull
    public static DialogRewardLuckyResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root;
        // otherwise root, when given, only supplies layout parameters.
        return (DialogRewardLuckyResultBinding)inflateInternal(inflater, R.layout.dialog_reward_lucky_result, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRewardLuckyResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardLuckyResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy or show it itself.
        return (DialogRewardLuckyResultBinding)inflateInternal(inflater, R.layout.dialog_reward_lucky_result, null, false, component);
    }
}
