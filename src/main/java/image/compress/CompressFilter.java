package image.compress;

/**
 * 文件压缩过滤器，扩展用
 */
public interface CompressFilter {

    /**
     * Determine if you need to compress the file, you can filter the file which doesn't need to be compress.
     *
     * @param path The file you want to compress's path.
     * @return the boolean value, true indicate need to be compressed , on the other hand doesn't.
     */
    boolean shouldCompress(String path);
}
