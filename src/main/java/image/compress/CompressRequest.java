package image.compress;

/** One image to compress and where its result goes. */
public class CompressRequest {
    public String sourcePath;
    public String targetDir;
    public FileNameGenerator fileNameGenerator = new DefaultFileNameGenerator();
}
