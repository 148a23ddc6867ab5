/*
 * Glide RequestManager whose builder calls all produce GlideRequest objects. The override of as
 * constructs GlideRequest directly. The asBitmap, asDrawable, asFile and load overloads go through
 * as in the base class, so their casts to GlideRequest hold. The override of setRequestOptions
 * keeps the stored defaults of type GlideRequestOptions.
 */
package app.live.gift;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;

public class GlideRequests extends RequestManager {

  public GlideRequests(
      @NonNull Glide glide,
      @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode requestTracker,
      @NonNull Context context) {
    super(glide, lifecycle, requestTracker, context);
  }

  @NonNull
  @Override
  public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
    // Adds a listener for every request from this manager and returns this to allow chaining.
    super.addDefaultRequestListener(listener);
    return this;
  }

  @Override
    public <ResourceType> GlideRequest<ResourceType> as(final Class<ResourceType> resourceClass) {
      // Every typed builder in this manager is created here, so this line decides the concrete
      // builder class for all the overloads below.
      return new GlideRequest<ResourceType>(glide, this, resourceClass, context);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(@Nullable String url) {
    // Shortcut for asDrawable().load(url); the result is a Drawable request.
    return (GlideRequest<Drawable>) super.load(url);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @Override
  @CheckResult
  @NonNull
  @SuppressWarnings("unchecked")
  public GlideRequest<Drawable> load(
      @RawRes @DrawableRes @Nullable Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  @SuppressWarnings("unchecked")
  public GlideRequest<Drawable> load(@Nullable Object model) {
    // The general overload for model types that are not String, Uri, File or a resource id.
    return (GlideRequest<Drawable>) super.load(model);
  }

  @Override
  protected synchronized void setRequestOptions(@NonNull RequestOptions requestOptionsBase) {
    // Options of any other RequestOptions type are applied onto a fresh GlideRequestOptions before
    // the base stores them. So the stored options are always GlideRequestOptions.
    requestOptionsBase = requestOptionsBase instanceof GlideRequestOptions
            ? requestOptionsBase
            : new GlideRequestOptions().apply(requestOptionsBase);
    super.setRequestOptions(requestOptionsBase);
  }
}
