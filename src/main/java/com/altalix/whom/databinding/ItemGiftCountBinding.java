/*
 * Gives typed access to the single TextView of the item_gift_count layout. Every inflate and bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * matching overload that takes one. Those overloads hand the layout id to ViewDataBinding, which
 * inflates or binds the views and returns the concrete binding.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGiftCountBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCount;



    public ItemGiftCountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvCount
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);

        this.tvCount = tvCount;
    }


    @NonNull
    public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component through, so callers never need the overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGiftCountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root; root is still used even
        // when it is not attached.
        return androidx.databinding.ViewDataBinding.<ItemGiftCountBinding>inflateInternal(inflater
                , com.altalix.whom.R.layout.item_gift_count, root, attachToRoot, component);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<ItemGiftCountBinding>inflateInternal(inflater
                , com.altalix.whom.R.layout.item_gift_count, null, false, component);
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemGiftCountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a layout inflated from item_gift_count.
        return (ItemGiftCountBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.altalix.whom.R.layout.item_gift_count);
    }
}
