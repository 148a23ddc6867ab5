/*
 * Room entity for a blocked word and its replacement, plus a helper that masks text.
 */
package com.live.message.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_block_word")
data class BlockWord(
    @PrimaryKey @ColumnInfo(name = "rowid") val id: String,
    val word: String,
    val replaceWord: String = "",
) {
    companion object {
        /**
         * Keeps the first and last characters and stars the rest, so "abcd" becomes "a**d" and
         * "abc" becomes "a*c". A two-character input becomes "**", and inputs of length 0 or 1
         * come back unchanged.
         */
        fun getReplaceSensitive(content: String): String {
            if (content.length == 2) {
                return "**"
            }
            val sensitiveChars = content.toCharArray()
            val len = sensitiveChars.size - 1
            sensitiveChars.forEachIndexed { index, c ->
                if (index != 0 && index != len) {
                    sensitiveChars[index] = '*'
                }
            }
            return String(sensitiveChars)
        }
    }
}
