/*
 * Binds a voice-message row: it picks the sent or received set of views by msg.isSelf, sizes the
 * bubble from the clip duration, and wires tap and long-press on flMsgContent. When the message
 * has no local file path, getSound resolves one from the record download directory. It sets the
 * path at once if the file already exists, or after the IM SDK download succeeds. Playback goes
 * through the shared AudioPlayer, and a tap also marks the message as read through its
 * localCustomInt.
 */
package com.live.message.holder

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.airbnb.lottie.LottieAnimationView
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo
import com.live.message.util.AudioPlayer
import com.live.message.util.getRecordDownloadDirPath
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMSoundElem
import java.io.File
import com.blankj.utilcode.util.SizeUtils as SizeUtil

class MessageAudioHolder(itemView: View) : MessageContentHolder(itemView) {
    /**
     * Views for received messages; the *My fields below are the sent-message counterparts, and
     * initVariableViews fills both sets.
     */
    var tvAudioTime: TextView? = null
        private set
    var llAudioContentView: LinearLayout? = null
        private set
    var ivAudioPlay: LottieAnimationView? = null
        private set

    var tvAudioTimeMy: TextView? = null
        private set
    var llAudioContentViewMy: LinearLayout? = null
        private set
    var ivAudioPlayMy: LottieAnimationView? = null
        private set
    var rlRoot: RelativeLayout? = null
        private set
    /**
     * Bubble width bounds in pixels, converted once from dp when the holder is created.
     */
    val AUDIO_MIN_WIDTH = SizeUtil.dp2px(60.0f)
    val AUDIO_MAX_WIDTH = SizeUtil.dp2px(250.0f)
    /**
     * Values written to and compared with the IM message's localCustomInt to track whether a
     * received clip has been played.
     */
    private val READ = 1
    private val UNREAD = 0

    override fun getVariableLayout(): Int {
        return R.layout.item_message_audio
    }

    override fun initVariableViews() {
        rlRoot = itemView.findViewById(R.id.rlRoot)
        tvAudioTime = itemView.findViewById(R.id.audio_time_tv)
        ivAudioPlay = itemView.findViewById(R.id.lottie_audio_play)
        llAudioContentView = itemView.findViewById(R.id.audio_content_ll)
        tvAudioTimeMy = itemView.findViewById(R.id.audio_time_tv_my)
        ivAudioPlayMy = itemView.findViewById(R.id.lottie_audio_play_my)
        llAudioContentViewMy = itemView.findViewById(R.id.audio_content_ll_my)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        var tvAudioTimer: TextView? = null
        var audioPlayImage: LottieAnimationView? = null
        val audioResId: Int
        if (msg.isSelf) {
            llAudioContentViewMy?.visibility = View.VISIBLE
            llAudioContentView?.visibility = View.GONE
            // Own messages never show the unread badge.
            unreadAudioText.visibility = View.GONE
            tvAudioTimer = tvAudioTimeMy
            audioPlayImage = ivAudioPlayMy
            audioResId = R.drawable.ic_voice_send
        } else {
            llAudioContentViewMy?.visibility = View.GONE
            llAudioContentView?.visibility = View.VISIBLE
            // The badge appears only for received messages whose localCustomInt is still UNREAD; a
            // message with no v2TIMMessage hides it, because null never equals UNREAD.
            unreadAudioText.visibility =
                if (msg.v2TIMMessage?.localCustomInt == UNREAD) View.VISIBLE else View.GONE
            if (msg.v2TIMMessage != null && msg.v2TIMMessage!!.localCustomInt == UNREAD) {
                // Centers the badge vertically with a 10 px start margin; the cast requires its
                // parent to be a LinearLayout.
                val params = unreadAudioText.layoutParams as LinearLayout.LayoutParams
                params.gravity = Gravity.CENTER_VERTICAL
                params.marginStart = 10
                unreadAudioText.layoutParams = params
            }
            tvAudioTimer = tvAudioTime
            audioPlayImage = ivAudioPlay
            audioResId = R.drawable.ic_voice_receive
        }


        tvAudioTimer?.setTextColor(Color.WHITE)

        // The download finishes asynchronously, so this bind may still see an empty path, and a
        // tap then shows the not-downloaded toast.
        if (msg.dataPath.isNullOrEmpty()) {
            getSound(msg, msg.v2TIMMessage?.soundElem)
        }
        // A stored duration above 1000 is overwritten with 15 on the message itself; a null
        // duration counts as 1.
        if ((msg.duration ?: 1) > 1000) msg.duration = 15
        // Messages with msgType 148 always display and size as 10.
        val duration: Int = if (msg.msgType == 148) 10 else (msg.duration ?: 1)

        //设置语音长度
        val layoutParams = flMsgContent.layoutParams
        // Width grows 6 dp per duration unit on top of the 60 dp minimum: 5 gives 90 dp, while 32
        // gives 252 dp, which the check below caps at 250 dp.
        val width = AUDIO_MIN_WIDTH + SizeUtil.dp2px(duration * 6f)
        layoutParams.width = width
        if (width > AUDIO_MAX_WIDTH) {
            layoutParams.width = AUDIO_MAX_WIDTH.toInt()
        }
        flMsgContent.layoutParams = layoutParams
        tvAudioTimer?.text = duration.toString() + "\""

        flMsgContent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Disables the bubble until the delayed reset at the end of onClick, so repeat
                // taps within 500 ms are ignored.
                flMsgContent.isClickable = false
                // AudioPlayer state is shared, so a tap while any clip is playing only stops it
                // and does not start this one.
                if (AudioPlayer.isPlaying()) {
                    AudioPlayer.stopPlayer()
                } else {
                    val dataPath = msg.dataPath
                    if (dataPath == null || dataPath.isEmpty()) {
                        Toast.makeText(
                            itemView.context,
                            itemView.resources.getString(R.string.voice_file_not_download),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        audioPlayImage?.setAnimation(R.raw.lottie_audio)
                        audioPlayImage?.playAnimation()
                        // Marks the received clip as played before playback starts, so a later
                        // rebind keeps the badge hidden.
                        msg.v2TIMMessage?.localCustomInt = READ
                        unreadAudioText.visibility = View.GONE
                        AudioPlayer.startPlay(
                            msg.dataPath ?: "",
                            object : AudioPlayer.Callback {
                                // Whether or not playback succeeded, the animation stops and the
                                // icon reverts to the static send or receive drawable chosen
                                // above.
                                override fun onCompletion(success: Boolean) {
                                    audioPlayImage?.cancelAnimation()
                                    audioPlayImage?.setImageResource(audioResId)
                                }
                            })
                    }
                }

                flMsgContent.postDelayed({ flMsgContent.isClickable = true }, 500)
            }
        })

        // Long press is consumed and forwarded, with the bound position, to the listener stored on
        // the base holder.
        flMsgContent.setOnLongClickListener {
            onItemLongClickListener?.onLongClick(msg, position)
            return@setOnLongClickListener true
        }

    }

    private fun getSound(messageInfo: MessageInfo, soundElemEle: V2TIMSoundElem?) {
        // Local path is the record download directory plus the sound element's uuid.
        val path = itemView.context.getRecordDownloadDirPath() + soundElemEle?.uuid
        val pathFile = File(path)
        if (!pathFile.exists()) {
            val callback: V2TIMDownloadCallback = object : V2TIMDownloadCallback {
                override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo?) {
                    // 消息下载进度

                }

                override fun onSuccess() {
                    messageInfo.dataPath = path
                }

                // On error dataPath stays unset, so taps keep showing the toast, and the next bind
                // tries the download again.
                override fun onError(code: Int, desc: String?) {}
            }
            soundElemEle?.downloadSound(path, callback)
        } else {
            messageInfo.dataPath = path
        }
    }


}
