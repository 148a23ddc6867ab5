/*
 * Loads a downloaded word-list file into the block-word store, turning each line into one entry.
 */
package com.altalix.whom.ui

import com.live.message.IMKit
import com.live.message.db.entity.BlockWord
import java.io.File

internal suspend fun saveDownloadedWords(filePath: String, type: String) {
        val file = File(filePath)
        // A missing file is skipped and nothing is saved.
        if (file.exists()) {
            // Read from file and save to DB
            val words = file.readLines().map { line ->
                val word = line.trim()
                // The id joins type and trimmed word, so type "ad" with line " foo " gives
                // "ad_foo".
                BlockWord(type + "_" + word, word, BlockWord.getReplaceSensitive(word))
            }
            IMKit.saveBlockWord(words)
        }
    }
