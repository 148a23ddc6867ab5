/*
 * Holds typed references to the views of the view_trumpet_queue layout and offers static ways to
 * obtain a binding for it. The views are a HorizontalScrollView, an ImageView, two LinearLayouts
 * and two TextViews. The public factories without a component use DataBindingUtil's default
 * component and delegate to deprecated overloads that take it explicitly. Those overloads call
 * inflateInternal or bind with R.layout.view_trumpet_queue and cast the result to this type. No
 * binding variables are declared, so callers read or change the views directly through the public
 * fields.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

public abstract class ViewTrumpetQueueBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView hsv;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final LinearLayout llScroll;
    @NonNull
    public final LinearLayout llText;
    @NonNull
    public final TextView tvFrom;
    @NonNull
    public final TextView tvTo;

    /**
     * Only stores the views a subclass found; it does no lookup itself and keeps whatever
     * instances are passed.
     */
    public ViewTrumpetQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      HorizontalScrollView hsv, ImageView ivGift, LinearLayout llScroll, LinearLayout llText,
                                      TextView tvFrom, TextView tvTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hsv = hsv;
        this.ivGift = ivGift;
        this.llScroll = llScroll;
        this.llText = llText;
        this.tvFrom = tvFrom;
        this.tvTo = tvTo;
    }

    public static ViewTrumpetQueueBinding bind(@NonNull View view) {
        // Delegates with the default component so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTrumpetQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTrumpetQueueBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that was already inflated from this layout rather than creating new
        // views.
        return (ViewTrumpetQueueBinding)bind(component, view, R.layout.view_trumpet_queue);
    }

    @Deprecated
    @NonNull
    public static ViewTrumpetQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated views are added to root. Otherwise root only
        // provides layout parameters.
        return (ViewTrumpetQueueBinding)inflateInternal(inflater, R.layout.view_trumpet_queue, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTrumpetQueueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTrumpetQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is detached and its layout attributes are
        // not resolved until a caller adds it somewhere.
        return (ViewTrumpetQueueBinding)inflateInternal(inflater, R.layout.view_trumpet_queue, (ViewGroup)null, false, component);
    }
}
