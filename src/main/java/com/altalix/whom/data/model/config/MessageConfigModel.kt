package com.altalix.whom.data.model.config

import com.google.gson.annotations.SerializedName

class MessageConfigModel {
    @SerializedName("msg_config")
    var msgConfig: MsgConfig = MsgConfig()
}

/**
 * URLs of the word lists (one word a line) that chat messages are checked against.
 */
class MsgConfig {
    @SerializedName("drainage_words")
    var drainageWords: String = ""

    @SerializedName("sensitive_words")
    var sensitiveWords: String = ""
}
