/*
 * Builds string paths for gift, download and cache files. Gift and download paths sit under the
 * StorageDirs root via resolvePath, and cache paths sit under the app's external cache directory.
 * Only getZipImagePath creates a directory; the other methods just return strings.
 */
package app.live.gift

import app.base.util.AppContext
import com.blankj.utilcode.util.FileUtils as DirUtils
import app.base.util.StorageDirs

object FileCache {

    fun getGiftDir(): String {
        return resolvePath("gifts/")
    }

    fun getGiftFile(fileName: String): String {
        // getGiftDir ends with "/", so the name is appended directly: "x" becomes
        // "<root>/gifts/x".
        return getGiftDir() + fileName
    }

    fun resolvePath(path: String): String {
        // Puts one "/" between the root and the relative path.
        return StorageDirs.getRootDir()+"/"+path
    }

    fun getDownloadDir(): String {
        return resolvePath("download/")
    }

    fun getDownloadFile(fileName: String): String {
        return getDownloadDir()+fileName
    }

    /** The cache directory, ending with "/". */
    fun getCacheDir(): String = getCacheFilePath("")

    fun getCacheFilePath(fileName: String): String {
        val dir = AppContext.getApp().externalCacheDir
        // A File in a string template gives its path.
        return "$dir/$fileName"
    }

    fun getZipImagePath(): String {
        // Unlike getCacheDir, this path has no trailing "/".
        val zipImageBasePath: String = FileCache.getCacheFilePath("zipImage")
        // Creates the directory when it is missing; the result of that call is not checked.
        DirUtils.createOrExistsDir(zipImageBasePath)
        return zipImageBasePath
    }

}
