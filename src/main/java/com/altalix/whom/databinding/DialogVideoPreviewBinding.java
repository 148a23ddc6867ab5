/*
 * Hands callers typed references to the video preview dialog's close and report icons, its
 * ExoPlayer PlayerView and a header Space. The static inflate and bind overloads all delegate to
 * ViewDataBinding with the dialog_video_preview layout id, filling in DataBindingUtil's default
 * component where none is given. They return the binding for the resulting view. The subclass
 * supplies the four views once, through the protected constructor.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for R.layout.dialog_video_preview: the views and variables that its callers use.
 */
public abstract class DialogVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final Space spaceHeader;

  /**
   * Both ImageViews share a type, so argument order alone decides which becomes ivClose and which
   * becomes ivReport.
   */
  protected DialogVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivReport,
      PlayerView playerView,
      Space spaceHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivReport = ivReport;
    this.playerView = playerView;
    this.spaceHeader = spaceHeader;
  }

  @NonNull
  public static DialogVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; root supplies layout params and, if attachToRoot is true, becomes the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoPreviewBinding>inflateInternal(inflater, R.layout.dialog_video_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root with no parent, left for the caller to attach.
    return ViewDataBinding.<DialogVideoPreviewBinding>inflateInternal(inflater, R.layout.dialog_video_preview, null, false, component);
  }

  public static DialogVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to have been inflated from dialog_video_preview.
    return (DialogVideoPreviewBinding)bind(component, view, R.layout.dialog_video_preview);
  }
}
