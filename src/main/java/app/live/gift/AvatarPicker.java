/*
 * Lets an activity or fragment pick an image from the gallery and, when cropEnabled is set, crop
 * it with UCrop before the result is reported through PickerCallback. openGallery starts a chooser
 * with REQUEST_GALLERY_IMAGE, and the host must forward its onActivityResult here. A picked Uri
 * either goes to startCrop or straight to the callback. A finished crop comes back under
 * UCrop.REQUEST_CROP and its output Uri is delivered. The crop output is written to a new JPEG
 * inside tempDir under the app cache directory.
 */
package app.live.gift;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mbridge.msdk.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.UUID;

import app.base.util.AppContext;
import logging.core.Logger;

public class AvatarPicker {
    /**
     * Codes that tell the two launch kinds apart in onActivityResult; they must differ from
     * UCrop.REQUEST_CROP and from any other code the host forwards, or the switch would route
     * results to the wrong branch.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 100;
    private static final int REQUEST_GALLERY_IMAGE = 101;

    /**
     * Created by the constructor if absent; each startCrop call adds one new file here, and
     * nothing in this class deletes them.
     */
    public final File tempDir;
    public AppCompatActivity activity;
    public StorageSource storage;
    /**
     * When non-null, the gallery and crop screens are started from this fragment, so the result
     * arrives at the fragment and must be forwarded from there.
     */
    public Fragment fragment;

    public static final Size DEFAULT_SIZE = new Size(1, 1);
    private static final Size SIZE_PORTRAIT = new Size(9, 16);
    private static final Size SIZE_LAND_SCAPE = new Size(16, 9);
    private static final Size SIZE_SQUARE = new Size(3, 4);
    private static final Size SIZE_ALL = new Size(4, 3);
    public boolean cropEnabled = true;
    /**
     * Passed to UCrop as width then height, so the default 1×1 yields a square crop frame.
     */
    public Size aspectRatio = DEFAULT_SIZE;

    /**
     * Built with default colours and JPEG output on the first startCrop if still null; set it
     * beforehand to use other options.
     */
    public UCrop.Options cropOptions;
    public PickerCallback callback;

    /**
     * The activity is stored before the null check, but a null argument still throws before
     * tempDir is touched.
     */
    public AvatarPicker(AppCompatActivity activity) {
        this.activity = activity;
        if (activity == null) {
            throw new IllegalArgumentException("activity is null");
        }
        tempDir = new File(AppContext.get().getCacheDir(), "temp_upload_avatar");
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
    }

    /**
     * Routes results by request code: a successful gallery pick goes to cropping or the callback,
     * and a successful crop goes to the callback. Any other outcome falls through to the
     * crop-error check at the end, so a cancelled gallery pick is ignored silently.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case REQUEST_IMAGE_CAPTURE:
            case REQUEST_GALLERY_IMAGE:
                if (resultCode == RESULT_OK) {

                    if (requestCode == REQUEST_IMAGE_CAPTURE) {
                        // Camera capture has no working source here; this path always throws
                        storage.getCacheDir2();
                        throw null;
                    }

                    // On RESULT_OK the returned Intent is expected to be non-null and carry the
                    // picked image Uri.
                    final Uri selectedPhotoUri = data.getData();

                    if (cropEnabled) {
                        startCrop(selectedPhotoUri);
                    } else {
                        if (callback != null) {
                            callback.onImagePicked(selectedPhotoUri);
                        }
                    }
                    // Returning here keeps a handled success from reaching the crop-error check
                    // below.
                    return;
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    if (callback != null) {
                        final Uri resultUri = UCrop.getOutput(data);
                        callback.onImagePicked(resultUri);
                    }
                    return;
                }
                break;
        }

        // Only a UCrop failure reaches the callback's onError; it is logged whether or not a
        // callback is set.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            if (callback != null) {
                callback.onError(activity.getString(com.altalix.whom.R.string.select_pic_error));
            }
            Logger.log("select image error");
        }
    }

    /**
     * Returns this so it can be chained after construction; passing null makes later results and
     * errors get dropped.
     */
    public AvatarPicker setCallback(@Nullable PickerCallback callback) {
        this.callback = callback;
        return this;
    }



    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // Starts the picker only when some app handles ACTION_PICK for images; otherwise the
        // failure is only logged and the callback hears nothing.
        if (activity.getPackageManager().resolveActivity(intent, 0) != null) {
            if (fragment != null) {
                fragment.startActivityForResult(Intent.createChooser(intent, activity.getString(com.altalix.whom.R.string.pick_image)),
                        REQUEST_GALLERY_IMAGE);
            } else {
                activity.startActivityForResult(Intent.createChooser(intent, activity.getString(com.altalix.whom.R.string.pick_image)),
                        REQUEST_GALLERY_IMAGE);
            }
        } else {
            Logger.log("system can not support gallery");
        }
    }


    /**
     * A random UUID name gives each crop its own destination file, so an earlier result is never
     * overwritten. The output is capped at the display size; for example, a 1080×1920 screen
     * limits it to 1080×1920 pixels.
     */
    public final void startCrop(@NonNull Uri uri) {
        File f = new File(tempDir, UUID.randomUUID().toString() + ".jpg");

        if (cropOptions == null) {
            cropOptions = new UCrop.Options();

            cropOptions.setStatusBarColor(ContextCompat.getColor(activity, R.color.white));
            cropOptions.setToolbarColor(ContextCompat.getColor(activity, R.color.white));
            cropOptions.setToolbarWidgetColor(ContextCompat.getColor(activity, com.altalix.whom.R.color.brand_accent));
            cropOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        }

        UCrop uCrop = UCrop.of(uri, Uri.fromFile(f)).withOptions(cropOptions);
        uCrop.withMaxResultSize(activity.getResources().getDisplayMetrics().widthPixels,
                activity.getResources().getDisplayMetrics().heightPixels);
        uCrop.withAspectRatio(aspectRatio.getWidth(), aspectRatio.getHeight());

        // The fragment overload makes UCrop deliver REQUEST_CROP to the fragment instead of the
        // activity.
        if ( fragment != null) {
            uCrop.start(activity, fragment);
        } else {
            uCrop.start(activity);
        }
    }


    public static class StorageSource {
        public File getCacheDir2() {
            throw null;
        }
    }

    /**
     * Receives the final image Uri, either the picked one or the cropped copy, or a localized
     * error message.
     */
    public interface PickerCallback {
        void onImagePicked(@NonNull Uri file);

        void onError(@NonNull String msg);
    }


}
