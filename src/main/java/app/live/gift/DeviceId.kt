/*
 * Produces a per-install identifier, the udid. getUdid tries the in-memory value first, then the
 * .udid file under files/backups. Only then does it derive a new value by hashing deviceId with
 * CacheKeys.md5 and saving it. deviceId prefers ANDROID_ID, then the advertising ID, then a random
 * UUID. Because that UUID is random, saving the result to the file is what keeps the udid the same
 * across launches.
 */
package app.live.gift

import android.provider.Settings
import android.text.TextUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.UUID
import app.base.util.AppContext
import com.blankj.utilcode.util.CloseUtils

object DeviceId {
    /**
     * Public and mutable; a non-empty value here makes getUdid skip both the file and the
     * derivation.
     */
    var cachedUdid: String? = null

    /**
     * 依次尝试 android_id、Google 广告 ID，都无效时生成随机 UUID
     */
    val deviceId: String?
        get() {
            val androidId = Settings.Secure.getString(AppContext.getApp().contentResolver, Settings.Secure.ANDROID_ID)
            // Rejected values move on to the advertising ID.
            if (isValidId(androidId)) {
                return androidId
            }
            var advertisingId: String? = null
            try {
                // getAdvertisingIdInfo blocks and throws when called on the main thread. Any
                // exception is printed and leads on to the UUID fallback.
                advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(AppContext.getApp()).id
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return if (isValidId(advertisingId)) {
                advertisingId
            } else {
                // 上面方法都获取不到，生成一个内部标识符
                UUID.randomUUID().toString()
            }
        }

    fun getUdid(): String? {
        // An empty string counts as missing, just like null.
        if (!cachedUdid.isNullOrEmpty()) return cachedUdid

        // readUdid gives "" when the file is absent and null on a read error, and both fall
        // through to derivation.
        cachedUdid = readUdid()
        if (!cachedUdid.isNullOrEmpty()) return cachedUdid

        val deviceId = deviceId ?: return null
        // The file stores this hash rather than the raw ANDROID_ID, advertising ID or UUID.
        cachedUdid = CacheKeys.md5(deviceId)
        // The result of the save is not checked. If the write fails, the next process derives the
        // value again, and with the UUID fallback that value differs.
        saveUdid(cachedUdid)
        return cachedUdid
    }

    fun saveUdid(udid: String?): Boolean {
        var osw: OutputStreamWriter? = null
        var fout: FileOutputStream? = null
        try {
            val file: File = getUdidFile()
            // Opening the stream this way replaces any earlier file content.
            fout = FileOutputStream(file)
            osw = OutputStreamWriter(fout, "UTF-8")
            osw.write(udid)
            return true
        } catch (e: Exception) {
            return false
        } finally {
            // The writer is closed before the file stream, so its buffered characters are flushed
            // first. Errors on close are ignored.
            CloseUtils.closeIOQuietly(osw)
            CloseUtils.closeIOQuietly(fout)
        }
    }

    fun readUdid(): String? {
        var stream: FileInputStream? = null
        try {
            val file: File = getUdidFile()
            // An absent file gives "" rather than null.
            if (!file.exists()) return ""
            stream = FileInputStream(file)
            // Uses the platform default charset, which is UTF-8 on Android and matches the UTF-8
            // writer.
            val reader = BufferedReader(InputStreamReader(stream))
            val builder = StringBuilder()
            while (true) {
                val line = reader.readLine() ?: break
                builder.append(line)
            }
            return builder.toString()
        } catch (e: Exception) {
            return null
        } finally {
            CloseUtils.closeIOQuietly(stream)
        }
    }

    fun getUdidFile(): File {
        // Lives in internal app storage, and the directory is created on first use.
        val dir = File(AppContext.getApp().filesDir, "backups")
        if (!dir.exists()) dir.mkdirs()
        return File(dir, ".udid")
    }

    fun isValidId(id: String?): Boolean {
        // Rejects null, "" and the literal text "null" in any case, such as "NULL".
        return !TextUtils.isEmpty(id) && !"null".equals(id, ignoreCase = true)
    }
}
