package garrimex.faq.web;

/** Version of this support part, reported to its servers, and the file types it sends. */
public class SdkInfo {
    public static final String sdkVersion = "1.0.0";
    public static final String sdkVersionDetail = "1.0.0.1";
    public static final String version = sdkVersion;
    public static final String versionDetail = sdkVersionDetail;
    public static final String[] IMAGE_EXTENSIONS = {".png", ".jpg", ".jpeg", ".bmp", ".gif"};
    public static final String[] DOCUMENT_EXTENSIONS = {".pdf", ".doc", ".docx", ".xls", ".xlsx", ".txt"};
}
