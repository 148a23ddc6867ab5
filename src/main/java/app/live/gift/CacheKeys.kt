/*
 * Turns strings into lowercase hexadecimal MD5 digests that serve as cache keys. md5Hex, hash and
 * toKey all go through bytesToHex and byteToHex. md5 builds its string separately with
 * Integer.toHexString, and DeviceId uses it for the udid. If MD5 is unavailable, md5 returns null
 * and md5Hex returns an empty string.
 */
package app.live.gift

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CacheKeys {

    /**
     * Indexed by a nibble value from 0 to 15.
     */
    val HEX_DIGITS = arrayOf(
        "0",
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        "a",
        "b",
        "c",
        "d",
        "e",
        "f"
    )

    fun byteToHex(b: Byte): String {
        var value = b.toInt()
        // Byte values are signed, from -128 to 127, so adding 256 maps negatives onto 128 to 255:
        // -1 becomes 255.
        if (value < 0) value += 256
        // The high nibble comes first, then the low one: 255 gives 15 and 15, which is "ff"; 10
        // gives 0 and 10, which is "0a".
        val d1 = value / 16
        val d2 = value % 16
        return HEX_DIGITS[d1] + HEX_DIGITS[d2]
    }

    /**
     * Two characters per byte, so a 16-byte MD5 digest gives 32 characters.
     */
    fun bytesToHex(bytes: ByteArray): String {
        val buf = StringBuffer()
        for (b in bytes) {
            buf.append(byteToHex(b))
        }
        return buf.toString()
    }

    fun md5(input: String): String? {
        var resultString: String? = null
        try {
            val md: MessageDigest = MessageDigest.getInstance("MD5")
            // Kotlin's toByteArray encodes as UTF-8 by default.
            md.update(input.toByteArray())
            val buffer = StringBuffer()
            for (b in md.digest()) {
                // For a non-negative byte such as 10, 256 + 10 = 266 is "10a", and dropping the
                // first character leaves "0a".
                buffer.append(
                    Integer.toHexString(
                        256 + b.toInt()
                    ).substring(1)
                )
            }
            resultString = buffer.toString()
        } catch (ex: NoSuchAlgorithmException) {
            ex.printStackTrace()
        }
        return resultString
    }

    /**
     * Gives the same result as toKey, since both call md5Hex.
     */
    fun hash(s: String): String = md5Hex(s)

    /** The cache key of a url (its MD5). */
    fun toKey(url: String): String = md5Hex(url)

    fun md5Hex(strObj: String): String {
        try {
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            val md = digest.digest(strObj.toByteArray())
            return bytesToHex(md)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Reached only when MD5 is not available.
        return ""
    }
}
