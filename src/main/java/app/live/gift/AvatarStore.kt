/*
 * Keeps one avatar image as a PNG named avatar.png in the app's external cache directory, and also
 * reads text assets. saveAvatar writes that file and getAvatarFile finds it later. Both build the
 * same path by hand, so a rename must change both. saveAvatar uses the Context it is given, while
 * getAvatarFile uses the AppContext application.
 */
package app.live.gift

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.WorkerThread
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import app.base.util.AppContext
import com.blankj.utilcode.util.CloseUtils

object AvatarStore {

    fun getAvatarFile(): File? {
        // Gives null when the external cache directory is unavailable, for example when shared
        // storage is not mounted.
        val dir = AppContext.getApp().externalCacheDir ?: return null
        val file = File(dir, "avatar.png")
        // Also null when no avatar has been saved yet, so a caller cannot tell this case from a
        // missing directory.
        if (!file.exists()) return null
        return file
    }

    /**
     * Lines are joined with no separator, since readLine strips line endings: "a\nb" comes back as
     * "ab". Any failure, such as a missing asset, is printed and gives null.
     */
    fun readAssetText(context: Context, assetName: String): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(InputStreamReader(context.assets.open(assetName), StandardCharsets.UTF_8))
            val builder = StringBuilder()
            while (true) {
                val line = reader.readLine() ?: break
                builder.append(line)
            }
            return builder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on both the success and the failure path; closing the reader also closes the
            // asset stream under it.
            CloseUtils.closeIOQuietly(reader)
        }
        return null
    }

    /**
     * Marked for a worker thread because PNG compression and the file write block the caller.
     */
    @WorkerThread
    fun saveAvatar(context: Context, bitmap: Bitmap): Boolean {
        var isSuc = false
        val dir = context.externalCacheDir ?: return false
        val file = File(dir, "avatar.png")
        // The old avatar is removed first, and the new one is written at the same path.
        if (file.exists()) file.delete()
        FileOutputStream(file).use { out ->
            try {
                // PNG is lossless, so the quality of 100 has no effect. An exception from compress
                // is swallowed and leaves the result false.
                isSuc = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            } catch (e: Exception) {
            }
        }
        // True only when compress reported success.
        return isSuc
    }

}
