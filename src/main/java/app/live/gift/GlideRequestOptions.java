/*
 * Subclasses Glide's RequestOptions so every chained option call returns GlideRequestOptions, each
 * override calling the base and casting the result back. GlideRequests stores only options of this
 * type, and GlideRequest.apply accepts them like any BaseRequestOptions. The casts hold because
 * the base returns this object or a clone of it.
 */
package app.live.gift;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {


  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions clone() {
    // The copy is independent of this instance, so it can be changed without affecting options
    // already handed out.
    return (GlideRequestOptions)super.clone();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    // The fraction is kept within 0 to 1, as the FloatRange states; 1 keeps the full target size.
    return (GlideRequestOptions)super.sizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
    return (GlideRequestOptions)super.onlyRetrieveFromCache(flag);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequestOptions)super.diskCacheStrategy(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions priority(@NonNull Priority priority) {
    return (GlideRequestOptions)super.priority(priority);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions placeholder(@Nullable Drawable drawable) {
    return (GlideRequestOptions)super.placeholder(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions placeholder(@DrawableRes int id) {
    return (GlideRequestOptions)super.placeholder(id);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions skipMemoryCache(boolean skip) {
    return (GlideRequestOptions)super.skipMemoryCache(skip);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions error(@DrawableRes int id) {
    return (GlideRequestOptions)super.error(id);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions override(int width, int height) {
    return (GlideRequestOptions)super.override(width, height);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions signature(@NonNull Key signature) {
    return (GlideRequestOptions)super.signature(signature);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequestOptions)super.downsample(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions dontAnimate() {
    return (GlideRequestOptions)super.dontAnimate();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions dontTransform() {
    return (GlideRequestOptions)super.dontTransform();
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideRequestOptions set(@NonNull Option<Y> key, @NonNull Y value) {
    // Stores a typed option; the same key set again replaces the earlier value.
    return (GlideRequestOptions)super.set(key, value);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestOptions)super.transform(transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
    // Copies in the settings made on options, overriding matching values already here.
    return (GlideRequestOptions)super.apply(options);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
    return (GlideRequestOptions)super.decode(resourceClass);
  }

  @NonNull
  @Override
  public GlideRequestOptions autoClone() {
    return (GlideRequestOptions)super.autoClone();
  }

  @NonNull
  @Override
  public GlideRequestOptions lock() {
    super.lock();
    return this;
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions centerCrop() {
    return (GlideRequestOptions)super.centerCrop();
  }
}
