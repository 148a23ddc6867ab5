package image.compress;

/** How an image is compressed: JPEG quality, longest allowed width, and whether alpha is kept (PNG). */
public class CompressConfig {
    public int quality = 75;
    public int maxWidth = 1080;
    public boolean focusAlpha = false;
}
