/*
 * Converts an SDK message into a MessageInfo for display. The base object copies the SDK fields,
 * and notificationContent is filled first. The message type then starts from MessageUtils' element
 * mapping and is refined per element: recalled messages get a fixed type, custom payloads are
 * decoded by businessID, and text, image and sound elements fill content, size and path fields.
 * Sound messages from others may start an asynchronous download that sets dataPath on the returned
 * object after the call has finished.
 */
@file:JvmName("MessageInfoKt")

package com.live.message.model

import android.content.Context
import android.net.Uri
import android.util.Log
import android.util.Size
import com.live.lib_im_message.R
import com.live.message.util.Config
import com.live.message.util.ImageUtil
import com.live.message.util.MessageUtils
import com.live.message.util.getRecordDownloadDirPath
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMMessage
import java.io.File

const val MSG_STATUS_NORMAL = 0
const val MSG_STATUS_SENDING = 1
const val MSG_STATUS_SEND_SUCCESS = 2
const val MSG_STATUS_SEND_FAIL = 3
const val MSG_STATUS_DOWNLOADING = 4
const val MSG_STATUS_UN_DOWNLOAD = 5
const val MSG_STATUS_DOWNLOADED = 6

fun V2TIMMessage.toMsgInfo(context: Context): MessageInfo {
    // This is a var because the custom branch replaces it, and it is copied into msgType only at
    // the end. Any exit before that leaves the element-derived type from the constructor in place.
    var infoType = MessageUtils.msgElemType2MessageInfoType(this)
    return MessageInfo(
        msgID,
        infoType,
        status,
        timestamp,
        faceUrl,
        userID,
        isSelf,
        this
    ).apply {
        // Recalled messages get a fixed hint that depends on whether the current user sent them.
        // Other messages get MessageUtils' summary, or an empty string when it returns null.
        notificationContent = if (this@toMsgInfo.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            if (this@toMsgInfo.isSelf) {
                context.getString(R.string.you_recall_msg_hint)
            } else {
                context.getString(R.string.user_recalled_a_message)
            }
        } else {
            MessageUtils.getContentSummary(this@toMsgInfo, context) ?: ""
        }
        if (this@toMsgInfo.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            // Recalled messages skip all content parsing, so this type is never overwritten by the
            // final assignment.
            msgType = 144
        } else {
            when (elemType) {
                V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                    textContent = this@toMsgInfo.textElem.text
                }

                V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                    // Returning from apply here also skips the final msgType assignment, so a
                    // custom message without data keeps the element-derived type.
                    if (customElem == null || customElem.data == null) return@apply
                    // The raw payload is logged only in debug builds.
                    if (com.blankj.utilcode.util.AppUtils.isAppDebug())
                        Log.d("IMKIT", "customElemData => ${String(customElem.data)}")
                    try {
                        // The when over businessID yields the new infoType, and each known branch
                        // stores its parsed content on the message.
                        MessageCustom.decodeMsg(String(customElem.data)).apply {
                            infoType = when (businessID) {
                                "virtual_video" -> {
                                    customMessage =
                                        getContent(VirtualVideoMsg::class.java).apply {
                                            // Virtual-video content is stamped with the message's
                                            // own msgID and userID.
                                            id = this@toMsgInfo.msgID
                                            uid = this@toMsgInfo.userID
                                        }
                                    130
                                }

                                "gift" -> {
                                    customMessage = getContent(GiftMsg::class.java)
                                    129
                                }

                                "video_call_status" -> {
                                    customMessage = getContent(VideoCallStatusMsg::class.java)
                                    131
                                }

                                "remote_image" -> {
                                    customMessage = getContent(RemoteImageMsg::class.java)
                                    132
                                }

                                "request_gift" -> {
                                    customMessage = getContent(RequestGiftMsg::class.java)
                                    133
                                }

                                "official_message" -> {
                                    customMessage = getContent(OfficialMessage::class.java)
                                    138
                                }

                                "remote_video" -> {
                                    customMessage = getContent(RemoteVideoMsg::class.java).apply {
                                        dataPath = videoUrl
                                    }
                                    16
                                }

                                "dynamic_emoji" -> {
                                    customMessage = getContent(DynamicEmojiMsg::class.java)
                                    136
                                }

                                "remote_voice" -> {
                                    customMessage = getContent(RemoteVoiceMsg::class.java).apply {
                                        dataPath = voiceUrl
                                    }
                                    148
                                }

                                "ask_recharge" -> {
                                    customMessage = getContent(AskRechargeMsg::class.java)
                                    150
                                }

                                "discover" -> {
                                    customMessage = getContent(DiscoverMsg::class.java)
                                    149
                                }

                                "typing" -> 137

                                "block_word" -> {
                                    textContent = getContent(BlockWordMsg::class.java).content
                                    147
                                }

                                else -> {
                                    // For an unknown businessID, the type comes from
                                    // Config.customMsgTypeMap, falling back to 128. The content is
                                    // kept as a string, either as-is or serialised to JSON with
                                    // Gson, and the visible text becomes the not-supported
                                    // placeholder.
                                    infoType =
                                        Config.customMsgTypeMap[businessID] ?: 128
                                    customMsgContent =
                                        if (this.content is String) this.content as String
                                        else com.google.gson.Gson().toJson(this.content)
                                    textContent = context.getString(R.string.msg_custom_not_support)
                                    infoType
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any decoding or parsing failure produces type 0 with the not-supported
                        // text. That 0 still reaches msgType through the final assignment.
                        e.printStackTrace()
                        textContent = context.getString(R.string.msg_custom_not_support)
                        infoType = 0
                    }
                }

                // The sender's own image is read from its local file when that file exists.
                // Otherwise, the first thumbnail-type entry in imageList supplies the URL and
                // size. When there is no such entry, dataPath and imgSize both stay null.
                V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                    // 自己发送的图片优先使用本地文件
                    if (this@toMsgInfo.isSelf && !imageElem.path.isNullOrEmpty() && File(
                            imageElem.path
                        ).exists()
                    ) {
                        // The local path becomes a file URI string, and the width and height are
                        // read from the file itself.
                        dataPath = Uri.fromFile(File(imageElem.path)).toString()
                        val imgSizeArr = ImageUtil.getImageSize(imageElem.path)
                        imgSize = Size(imgSizeArr[0], imgSizeArr[1])
                    } else imageElem.imageList.firstOrNull { it.type == V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB }
                        ?.let { bigImage ->
                            dataPath = bigImage.url
                            imgSize = Size(bigImage.width, bigImage.height)
                        }
                }

                V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                    // The duration is copied in every case. Only the playback path depends on
                    // where the audio is found.
                    duration = soundElem.duration
                    if (isSelf && !soundElem.path.isNullOrEmpty() && File(soundElem.path).exists()) {
                        dataPath = soundElem.path
                    } else {
                        // The cache file name joins the record download directory, the sender and
                        // the sound uuid. For example, sender "u1" and uuid "abc" give
                        // "<dir>u1_abc", so each sound is downloaded once per sender.
                        val path = "${getRecordDownloadDirPath(context)}${sender}_${soundElem.uuid}"
                        if (!File(path).exists()) {
                            // The download is asynchronous, so a newly created object has a null
                            // dataPath until onSuccess runs. Progress and errors are ignored,
                            // which means a failed download leaves dataPath null.
                            soundElem.downloadSound(
                                path,
                                object : V2TIMDownloadCallback {
                                    override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo?) {}
                                    override fun onError(code: Int, desc: String?) {}
                                    override fun onSuccess() {
                                        dataPath = path
                                    }
                                },
                            )
                        } else {
                            // The file already exists, so it is used directly and no download is
                            // started.
                            dataPath = path
                        }
                    }
                }
            }
            // Every non-recalled path that reaches this point applies the final type, including 0
            // after a custom-decoding failure.
            msgType = infoType
        }
    }
}
