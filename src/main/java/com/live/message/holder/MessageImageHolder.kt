/*
 * Shows an image message as a thumbnail that fits inside a 600-pixel box, opens a full-screen
 * viewer on tap, and passes long presses to the item listener. getVariableLayout supplies the
 * image layout and initVariableViews finds ivImgMsg in it. layoutVariableViews then loads
 * msg.dataPath, resizes the view from msg.imgSize and wires both listeners. If ivImgMsg was never
 * found, layoutVariableViews does nothing.
 */
package com.live.message.holder

import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo
import com.live.message.util.load
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMImageElem
import com.lxj.xpopup.util.SmartGlideImageLoader

class MessageImageHolder(itemView: View) : MessageContentHolder(itemView) {

    private val DEFAULT_MAX_SIZE = 600

    private var ivImgMsg: ImageView? = null

    /**
     * Keeps the aspect ratio and sets the longer side to DEFAULT_MAX_SIZE, truncating by integer
     * division. For example, 1200x800 gives 600x400 and 300x900 gives 200x600. A null size or a
     * zero side returns params untouched. The passed params object itself is changed and returned.
     */
    private fun getImageParams(params: ViewGroup.LayoutParams, imgSize: Size?):
            ViewGroup.LayoutParams {
        if (imgSize == null) {
            return params
        }
        val width = imgSize.width
        val height = imgSize.height
        if (width == 0 || height == 0) {
            return params
        }

        //根据图片的宽高比来设置图片预览大小
        if (width > height) {
            params.width = DEFAULT_MAX_SIZE
            params.height = DEFAULT_MAX_SIZE * height / width
        } else {
            params.width = DEFAULT_MAX_SIZE * width / height
            params.height = DEFAULT_MAX_SIZE
        }

        return params
    }

    override fun getVariableLayout(): Int = R.layout.item_message_image

    override fun initVariableViews() {
        ivImgMsg = itemView.findViewById(R.id.ivImgMsg)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        // Clears the bubble background so only the picture is drawn.
        flMsgContent.background = null
        ivImgMsg?.apply {
            load(msg.dataPath)
            val params = layoutParams
            layoutParams = getImageParams(params, msg.imgSize)
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Clicks stay disabled for 500 ms after the viewer opens, so a quick second
                    // tap does not open another viewer.
                    this@apply.isClickable = false
                    // The viewer gets the URL of the original-type image from the IM message, or
                    // null when the list has no such entry.
                    XPopup.Builder(itemView.context)
                        .asImageViewer(
                            this@apply,
                            msg.v2TIMMessage?.imageElem?.imageList?.firstOrNull {
                                it.type == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN
                            }?.url,

                            SmartGlideImageLoader()
                        ).apply {
                            isShowSaveButton(false)
                            show()
                        }
                    this@apply.postDelayed({
                        this@apply.isClickable = true
                    }, 500)
                }
            })
            setOnLongClickListener { v: View? ->
                onItemLongClickListener?.onLongClick(msg,position)
                // Returns false, so the long press is reported as not consumed.
                false
            }
        }
    }
}
