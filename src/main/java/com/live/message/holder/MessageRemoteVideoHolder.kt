/*
 * Renders a chat message carrying a remote video as a thumbnail. The thumbnail view is fitted
 * inside a 600-pixel box, using the dimensions in the RemoteVideoMsg or, when those are zero, the
 * size of the decoded bitmap. Tapping the thumbnail hands the video URL to the item click
 * listener. ivImgMsg stays null until initVariableViews runs, so every use goes through a safe
 * call.
 */
package com.live.message.holder

import android.graphics.Bitmap
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo
import com.live.message.model.RemoteVideoMsg
import com.live.message.util.load

class MessageRemoteVideoHolder(itemView: View) : MessageContentHolder(itemView) {
    private var ivImgMsg: ImageView? = null
    override fun getVariableLayout(): Int {
        return R.layout.item_message_remote_video
    }

    override fun initVariableViews() {
        ivImgMsg = itemView.findViewById(R.id.ivImgMsg)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        flMsgContent.background = null
        val customMessage = msg.customMessage
        val videoMsg = customMessage as? RemoteVideoMsg
        videoMsg?.let { videoMsg ->
            if (videoMsg.width != 0 && videoMsg.height != 0) {
                // Known dimensions size the view before loading, so the row does not change size
                // when the thumbnail arrives.
                ivImgMsg?.layoutParams = adjustImageSize(Size(videoMsg.width, videoMsg.height))
                ivImgMsg?.load(videoMsg.thumb)
            } else {
                // With unknown dimensions the thumbnail is decoded as a bitmap and the view is
                // resized from its width and height. Returning false lets Glide still display the
                // result or the error.
                ivImgMsg?.let { imageView ->
                    Glide.with(imageView).asBitmap().load(videoMsg.thumb).listener(object :
                        RequestListener<Bitmap> {
                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>?,
                            source: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            val bitmap = resource ?: return false
                            imageView.layoutParams = adjustImageSize(Size(bitmap.width, bitmap.height))
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            return false
                        }
                    }).into(imageView)
                }
            }
        }
        // A tap with no RemoteVideoMsg behind it returns without calling the listener.
        ivImgMsg?.setOnClickListener {
            val videoUrl = videoMsg?.videoUrl ?: return@setOnClickListener
            onItemClickListener?.onPlayVideoClick(videoUrl)
        }
    }

    /**
     * Uses the same scaling as the image holder, but returns null and changes nothing when no view
     * is bound. Integer division truncates: 1280x720 becomes 600x337, and 720x1280 becomes
     * 337x600.
     */
    fun adjustImageSize(imgSize: Size?): ViewGroup.LayoutParams? {
        val lp = ivImgMsg?.layoutParams
        if (imgSize == null) {
            return lp
        }
        if (imgSize.width > imgSize.height) {
            lp?.width = DEFAULT_MAX_SIZE
            lp?.height = DEFAULT_MAX_SIZE * imgSize.height / imgSize.width
        } else {
            lp?.width = DEFAULT_MAX_SIZE * imgSize.width / imgSize.height
            lp?.height = DEFAULT_MAX_SIZE
        }
        return lp
    }

    companion object {
        private const val DEFAULT_MAX_SIZE = 600
    }
}
