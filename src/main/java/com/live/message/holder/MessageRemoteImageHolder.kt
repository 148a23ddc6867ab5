/*
 * Renders a chat message carrying a remote image. For each RemoteImageMsg it sizes the image view
 * to fit a 600-pixel box, loads the URL, and on tap opens a full-screen viewer with a report
 * button. initVariableViews must run before layoutVariableViews, because remoteImage is lateinit
 * and every later step reads it. A long press is forwarded together with the message and its
 * position.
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
import com.live.message.model.RemoteImageMsg
import com.live.message.util.load
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class MessageRemoteImageHolder(itemview: View) : MessageContentHolder(itemview) {
    lateinit var remoteImage: ImageView
    /**
     * Length in pixels of the longer side that adjustImageSize gives the view; the shorter side is
     * scaled to keep the image's aspect ratio.
     */
    private val DEFAULT_MAX_SIZE = 600

    override fun getVariableLayout(): Int {
        return R.layout.item_message_remote_image
    }

    override fun initVariableViews() {
        remoteImage = itemView.findViewById(R.id.ivContentImage)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        flMsgContent.background = null
        if (msg.customMessage is RemoteImageMsg) {
            (msg.customMessage as? RemoteImageMsg)?.let { imageMsg ->
                if (imageMsg.width != 0 && imageMsg.height != 0) {
                    // When the message already carries dimensions, the view is sized before the
                    // load starts, so the row reaches its final size without waiting for the
                    // download.
                    remoteImage.layoutParams =
                        adjustImageSize(Size(imageMsg.width, imageMsg.height))
                    remoteImage.load(imageMsg.imageUrl)
                } else {
                    // Without dimensions, the bitmap is decoded first and the view is resized from
                    // its real pixel size. Returning false from both callbacks lets Glide still
                    // put the result or the error into the view.
                    Glide.with(remoteImage)
                        .asBitmap()
                        .load(imageMsg.imageUrl)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap>?,
                                source: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                val bitmap = resource ?: return false
                                remoteImage.layoutParams =
                                    adjustImageSize(Size(bitmap.width, bitmap.height))
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        }).into(remoteImage)
                }
                // A tap turns off clicking, opens the viewer over this view with saving hidden,
                // and turns clicking back on after 500 ms, so a quick double tap cannot open two
                // viewers.
                remoteImage.setOnClickListener {
                    remoteImage.isClickable = false
                    val builder = XPopup.Builder(itemView.context)
                    val popup =
                        builder.asImageViewer(remoteImage, imageMsg.imageUrl, SmartGlideImageLoader())
                    popup.isShowSaveButton(false)
                    // The report icon is shown and wired only when the viewer's layout contains
                    // it; it closes the viewer before notifying the report listener.
                    val report = popup.findViewById<View>(R.id.iv_report)
                    if (report != null) {
                        report.visibility = View.VISIBLE
                        report.setOnClickListener {
                            popup.dismiss()
                            onReportClickListener?.onClickReport()
                        }
                    }
                    popup.show()
                    remoteImage.postDelayed({
                        remoteImage.isClickable = true
                    }, 500)
                }
            }
        }
        // This is set even when the payload is not a RemoteImageMsg. Returning true consumes the
        // long press.
        remoteImage.setOnLongClickListener {
            onItemLongClickListener?.onLongClick(msg, position)
            return@setOnLongClickListener true
        }
    }

    /**
     * Changes the view's current layout params in place and returns the same object; a null size
     * leaves them untouched. 1200x800 gives 600x400, 300x900 gives 200x600, and a square falls to
     * the else branch as 600x600.
     */
    private fun adjustImageSize(imgSize: Size?): ViewGroup.LayoutParams {
        val lp = remoteImage.layoutParams
        if (imgSize == null) {
            return lp
        }
        if (imgSize.width > imgSize.height) {
            lp.width = DEFAULT_MAX_SIZE
            lp.height = DEFAULT_MAX_SIZE * imgSize.height / imgSize.width
        } else {
            lp.width = DEFAULT_MAX_SIZE * imgSize.width / imgSize.height
            lp.height = DEFAULT_MAX_SIZE
        }
        return lp
    }
}
