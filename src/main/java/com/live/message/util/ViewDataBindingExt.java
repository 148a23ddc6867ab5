package com.live.message.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * The IM library's binding adapters, under the JVM names that the binding classes call (those of
 * internal functions of a "lib_im_message" module). A null flag counts as false.
 */
public final class ViewDataBindingExt {
  private ViewDataBindingExt() {
  }

  @BindingAdapter("isVisible")
  public static void isVisible$lib_im_message_release(View view, Boolean visible) {
    view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
  }

  @BindingAdapter("isInVisible")
  public static void isInVisible$lib_im_message_release(View view, Boolean invisible) {
    view.setVisibility(Boolean.TRUE.equals(invisible) ? View.INVISIBLE : View.VISIBLE);
  }

  @BindingAdapter(value = {"imageUrl", "placeholder", "isBlur"}, requireAll = false)
  public static void load$lib_im_message_release(ImageView view, String url, Drawable placeholder,
      Boolean isBlur) {
    GlideExtensionsKt.load(view, url, Boolean.TRUE.equals(isBlur), null, placeholder);
  }
}
