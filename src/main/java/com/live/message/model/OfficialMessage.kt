/*
 * Holds an official notice's image, aspect ratio, text, expiry, link and button label as custom
 * message content; every field is optional.
 */
package com.live.message.model

data class OfficialMessage(
    var image: String? = null,
    var imageAspectRatio: String? = null,
    var text: String? = null,
    var expired: Long = 0,
    var uri: String? = null,
    var button: String? = null
) : CustomMsgContent
