package imagecompress.luban.core.util.exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** Reads the rotation (0, 90, 180 or 270 degrees) that a JPEG's EXIF data asks for. */
public class ExifOrientationParser {

    public int getOrientation(InputStream stream) throws IOException {
        try {
            return new ExifInterface(stream).getRotationDegrees();
        } finally {
            stream.close();
        }
    }
}
