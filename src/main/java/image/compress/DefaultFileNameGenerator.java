/*
 * Derives an output file name from a source path by inserting the current time before the
 * extension.
 */
package image.compress;

import java.io.File;

/**
 * 默认文件名称生成器
 */
public class DefaultFileNameGenerator implements FileNameGenerator {

    @Override
    public String generateFileName(String path) {
        try {
            int start = path.lastIndexOf("/") + 1;
            int end = path.lastIndexOf(".");
            // For "/sd/pic/cat.jpg" this gives "cat_<millis>.jpg"; a path with no dot makes end -1
            // so substring throws, and the catch returns the plain file name.
            return path.substring(start, end) + '_' + System.currentTimeMillis() + path.substring(end);
        } catch (Throwable e) {
            e.printStackTrace();
            return new File(path).getName();
        }
    }
}
