package app.upload

import com.altalix.whom.sdk.oss.AliyunSDK
import image.compress.FileNameGenerator
import java.io.File

class OssUploader(val folder: String) : FileNameGenerator {
    override fun generateFileName(filePath: String): String {
        // The object key depends on the file and this folder.
        return AliyunSDK.buildObjectKey(File(filePath), folder)
    }
}
