/*
 * Holds typed references to seven views of the item_official_msg layout, plus static factories
 * that inflate that layout or attach to a view already inflated from it. The factories go through
 * ViewDataBinding with the layout id, and the subclass constructor fills the final fields. No
 * bindable variables are declared, so code sets content directly on these views. Overloads without
 * a component use DataBindingUtil's default.
 */
package com.live.lib_im_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.lib_im_message.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemOfficialMsgBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOfficial;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewLine;

  /**
   * The subclass passes views in this parameter order; swapping two of the same type, such as
   * tvChatTime and tvContent, would compile but bind the wrong views.
   */
  public ItemOfficialMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOfficial, ConstraintLayout clContainer, ImageView ivAvatar,
      RoundedImageView ivImage, TextView tvChatTime, TextView tvContent, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOfficial = btnOfficial;
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.tvChatTime = tvChatTime;
    this.tvContent = tvContent;
    this.viewLine = viewLine;
  }

  @Deprecated
  @NonNull
  public static ItemOfficialMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_official_msg; attachToRoot decides whether root adopts the view or
    // only supplies layout params.
    return ViewDataBinding.<ItemOfficialMsgBinding>inflateInternal(inflater, R.layout.item_official_msg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOfficialMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view without parent layout params.
    return ViewDataBinding.<ItemOfficialMsgBinding>inflateInternal(inflater, R.layout.item_official_msg, null, false, component);
  }

  @NonNull
  public static ItemOfficialMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component from DataBindingUtil may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOfficialMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficialMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_official_msg hierarchy.
    return (ItemOfficialMsgBinding)ViewDataBinding.bind(component, view, R.layout.item_official_msg);
  }

  public static ItemOfficialMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
