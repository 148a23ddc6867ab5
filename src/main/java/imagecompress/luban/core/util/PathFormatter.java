package imagecompress.luban.core.util;

import java.io.File;

/** Shows a path in the compressor's log lines, with the size of the file it names. */
public final class PathFormatter {

    public static String format(String path) {
        if (path == null) {
            return " path: null";
        }
        File file = new File(path);
        return " path: " + path + (file.exists() ? " (" + file.length() / 1024 + "kB)" : " (missing)");
    }
}
