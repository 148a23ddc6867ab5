/*
 * Wraps the item_gift_pager layout and exposes its RecyclerView as recycleView. The
 * parameterless-component inflate and bind calls use DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that take a component. Those overloads ask ViewDataBinding to inflate
 * or bind the layout and return the typed binding.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemGiftPagerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycleView;



    public ItemGiftPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recycleView
    ) {
        // The subclass passes 0 observable fields, because the layout binds no data.
        super(_bindingComponent, _root, _localFieldCount);

        // Other code must set up the list's adapter and layout manager; this binding only holds
        // the reference.
        this.recycleView = recycleView;
    }


    @NonNull
    public static ItemGiftPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so the deprecated overload performs the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGiftPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGiftPagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemGiftPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the row is left
        // unattached.
        return androidx.databinding.ViewDataBinding.<ItemGiftPagerBinding>inflateInternal(inflater
                , com.altalix.whom.R.layout.item_gift_pager, root, attachToRoot, component);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemGiftPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return androidx.databinding.ViewDataBinding.<ItemGiftPagerBinding>inflateInternal(inflater
                , com.altalix.whom.R.layout.item_gift_pager, null, false, component);
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemGiftPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is item_gift_pager; it returns the binding for that
        // existing view hierarchy.
        return (ItemGiftPagerBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.altalix.whom.R.layout.item_gift_pager);
    }
}
