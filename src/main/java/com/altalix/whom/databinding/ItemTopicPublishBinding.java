/*
 * Wraps the item_topic_publish layout in a typed holder that exposes its topic TextView and one
 * bindable Topic variable. Callers get an instance in one of two ways: the inflate overloads build
 * the view tree, and bind wraps a view that is already inflated. Both paths end in ViewDataBinding
 * helpers keyed by this layout's resource id. A concrete subclass must supply setTopic. getTopic
 * reads back the shared mTopic field.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.data.model.discover.Topic;

public abstract class ItemTopicPublishBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTopic;

    @Bindable
    public Topic mTopic;

    public ItemTopicPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once and final, so callers can cache the reference for the binding's lifetime.
        this.tvTopic = tvTopic;
    }

    public abstract void setTopic(@Nullable Topic topic);

    @Nullable
    public Topic getTopic() {
        return mTopic;
    }

    @NonNull
    public static ItemTopicPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopicPublishBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, but with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout
        // parameters and the view is not added to it.
        return ViewDataBinding.<ItemTopicPublishBinding>inflateInternal(inflater, com.altalix.whom.R.layout.item_topic_publish, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemTopicPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false attach give a detached view with no parent layout parameters.
        return ViewDataBinding.<ItemTopicPublishBinding>inflateInternal(inflater, com.altalix.whom.R.layout.item_topic_publish, null, false, component);
    }

    public static ItemTopicPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopicPublishBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind resolves the view against the item_topic_publish layout id, and the cast
        // narrows its ViewDataBinding result to this type.
        return (ItemTopicPublishBinding)bind(component, view, com.altalix.whom.R.layout.item_topic_publish);
    }
}
