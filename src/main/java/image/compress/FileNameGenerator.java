package image.compress;

/**
 * 文件名称生成器，扩展用
 */
public interface FileNameGenerator {
    /**
     * @param filePath original image file
     * @return the compress image file's name you want to set
     */
    String generateFileName(String filePath);
}
