package com.altalix.whom.util.localmedia

/**
 * Media types that the local media picker knows; key is the MIME type string.
 */
enum class MimeType(val key: String) {
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    THREEGPP2("video/3gpp2"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    TS("video/mp2ts"),
    AVI("video/avi"),
    JPEG("image/jpeg"),
    JPG("image/jpg"),
    PNG("image/png"),
    BMP("image/x-ms-bmp"),
    GIF("image/gif"),
    WEBP("image/webp")
}
