package garrimex.faq.web;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.nostra13.universalimageloader.core.process.BitmapProcessor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Objects;
import java.util.regex.Pattern;

import com.support.sdk.core.AppContext;

/*
 * Common functions
 */
public class ImageUtils {

    /**
     * @brief Compute the sample size that keeps the decoded image within 2000 x 2000
     */
    @SuppressWarnings("cast")
    public static int computeSampleSize(BitmapFactory.Options options) {
        final int width = options.outWidth;
        final int height = options.outHeight;
        if (width <= 2000 && height <= 2000) {
            return 1;
        }
        // Worked example: a 5000 x 3000 image needs a sample size of 4 (1250 x 750), since the
        // decoder only honours powers of two and 2 would leave it 2500 wide.
        int sampleSize = 1;
        while ((width + sampleSize - 1) / sampleSize > 2000 || (height + sampleSize - 1) / sampleSize > 2000) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * @brief Check whether bitmap has null | "" fields
     * @param bitmap The bitmap that may have null | "" fields
     * @return Whether bitmap has null | "" fields
     */
    public static boolean hasNullOrEmptyField(Object bitmap) {
        try {
            Field[] fields = bitmap.getClass().getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                // Every declared field counts, static ones included; one null field or one equal
                // to "" is enough to return true.
                if (field.get(bitmap) == null || field.get(bitmap).equals("")) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any reflection failure, including a null argument, lands here, and the method then
            // reports false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @brief Check whether the path has one of the image extensions
     * @param path Path to be checked
     * @return Whether the path has one of the image extensions
     */
    public static boolean hasImageExtension(final String path) {
        for (final String extension : SdkInfo.IMAGE_EXTENSIONS) {
            // The match is case-sensitive and needs the dot, so "photo.PNG" does not match "png".
            if (path.endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @brief Check whether the path has one of the document extensions
     * @param path Path to be checked
     * @return Whether the path has one of the document extensions
     */
    public static boolean hasDocumentExtension(final String path) {
        for (final String extension : SdkInfo.DOCUMENT_EXTENSIONS) {
            if (path.endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @brief Check whether the path has web url protocol
     * @param path Path to be checked
     * @return Whether the path has web url protocol
     */
    public static boolean isHttpUrl(final String path) {
        // Any path starting with "http" passes, whatever follows.
        return path.startsWith("http") || path.startsWith("https");
    }

    public static Bitmap createRoundedBitmap(Bitmap bitmap, int w, int h, int radius) {
        Objects.requireNonNull(bitmap, "Bitmap can't be null");

        // Separate x and y factors stretch the source to exactly w x h when the aspect ratios
        // differ.
        float sx = w * 1.0f / bitmap.getWidth();
        float sy = h * 1.0f / bitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.setScale(sx, sy);

        Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);

        Bitmap targetBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        paint.setShader(shader);
        RectF rect = new RectF(0.0f, 0.0f, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);

        return targetBitmap;
    }

    /**
     * upload files in user feedback
     *
     * @param context the current activity
     * @param isCompressed whether to downsample and recompress the image first
     * @param filePath file path
     */
    public static void uploadImage(final Activity context, boolean isCompressed, final String filePath) {
        File file;
        Bitmap photo = null;
        boolean hasNullOrEmptyField = false;
        if (!isCompressed || context == null) {
            file = new File(filePath);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This pass only fills outWidth and outHeight for computeSampleSize and does not
            // allocate pixels.
            options.inJustDecodeBounds = true;
            photo = BitmapFactory.decodeFile(filePath, options);
            options.inSampleSize = ImageUtils.computeSampleSize(options);
            options.inPreferredConfig = Bitmap.Config.ARGB_4444;
            options.inJustDecodeBounds = false;
            try {
                photo = BitmapFactory.decodeFile(filePath, options);
                if (photo == null) {
                    NavControllerHelper.handleDecodeFailure(context);
                    return;
                }
            } catch (OutOfMemoryError e) {
                // After an OutOfMemoryError the upload is abandoned, as for a failed decode.
                e.printStackTrace();
                NavControllerHelper.handleDecodeFailure(context);
                return;
            }

            // A true result here stops the size-based retry further down.
            hasNullOrEmptyField= hasNullOrEmptyField(photo);
            String attachmentId = AppContext.getInstance().getSettings().getUserId() + "_" + System.currentTimeMillis();

            // The compressed copy is written only if this directory already exists; this method
            // never creates it, and otherwise the original file is uploaded.
            String path = context.getExternalFilesDir(null) + "/SupportUploadImg/";
            if (new File(path).exists()) {
                // The content is JPEG at quality 10, even though the name ends in ".png".
                file = new File(path, attachmentId + ".png");

                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                if (photo != null) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 10, baos);
                }

                try (FileOutputStream fos = new FileOutputStream(file)) {
                    fos.write(baos.toByteArray());
                    fos.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    file = new File(filePath);
                }
            } else {
                file = new File(filePath);
            }
        }

        // The integer division means more than 4,000,999 bytes, not 4,000,000; a large file is
        // sent through the compressed branch by a recursive call on the same path.
        if (!isCompressed && file.length() / 1000 > 4000 && !hasNullOrEmptyField) {
            uploadImage(context, true, filePath);
        } else if (context != null){
            // A null context never uploads.
            MediaUploader.uploadInBackground(context, file, "1", String.valueOf(System.currentTimeMillis()), "Upload-Image");
        }
    }

    public static String stripFilePrefix(String path) {
        if (path.startsWith("file://")) {
            return path.replace("file://", "");
        }
        return path;
    }

    public static boolean isNumeric(String str){
        // Needs at least one digit, so "" and "-1" give false.
        return Pattern.compile("^[\\d]+$").matcher(str).matches();
    }
}
