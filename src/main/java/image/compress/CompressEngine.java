/*
 * Contract for a pluggable step that compresses a Bitmap into an output file and returns the
 * resulting file.
 */
package image.compress;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

/**
 * 文件压缩接口，扩展用
 */
public interface CompressEngine {
    File compress(Bitmap src, File outfile, boolean needsPermission, int maxLength, CompressConfig config, CompressRequest request) throws IOException;
}
