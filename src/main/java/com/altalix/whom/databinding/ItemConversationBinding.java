/*
 * Declares the view fields and the bindable conversation value for the conversation item layout.
 * It also offers static ways to get an instance, either by inflating item_conversation or by
 * binding an existing view. The plain inflate and bind overloads pass the default binding
 * component on to deprecated overloads, which call the data binding library with the layout id. A
 * subclass must implement setConversation, and getConversation only returns the stored field.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.live.message.db.entity.ConversationModel;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The class is abstract so that a subclass supplies setConversation and the binding work. Every
 * view reference is final and is set once in the constructor.
 */
public abstract class ItemConversationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBackgroundContainer;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final RoundedImageView ivAnchorAvatar;
    @NonNull
    public final TextView tvLastMessage;
    @NonNull
    public final TextView tvMessageTime;
    @NonNull
    public final TextView tvUnreadCount;
    @NonNull
    public final TextView tvUserName;
    /**
     * The subclass's setConversation writes this field. getConversation and the subclass's bind
     * pass read it.
     */
    @Bindable
    public ConversationModel mConversation;

    /**
     * The subclass must pass views in this order. Four of the arguments are TextViews and two are
     * ConstraintLayouts, so swapping any two of the same type would still compile while putting
     * views in the wrong fields.
     */
    public ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clBackgroundContainer, ConstraintLayout clContainer,
            RoundedImageView ivAnchorAvatar, TextView tvLastMessage, TextView tvMessageTime,
            TextView tvUnreadCount, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBackgroundContainer = clBackgroundContainer;
        this.clContainer = clContainer;
        this.ivAnchorAvatar = ivAnchorAvatar;
        this.tvLastMessage = tvLastMessage;
        this.tvMessageTime = tvMessageTime;
        this.tvUnreadCount = tvUnreadCount;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates the binding for item_conversation. root and attachToRoot act as they do in
        // LayoutInflater.inflate.
        return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater,
                R.layout.item_conversation, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // container.
        return ViewDataBinding
                .<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation,
                        null, false, component);
    }

    @Deprecated
    public static ItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_conversation.
        return (ItemConversationBinding) bind(component, view, R.layout.item_conversation);
    }

    @Nullable
    public ConversationModel getConversation() {
        return mConversation;
    }

    /**
     * The implementation stores the value, sets a dirty bit and requests a rebind.
     */
    public abstract void setConversation(@Nullable ConversationModel conversation);
}
