/*
 * Plays a gift from its svgUrl. A null or blank URL, or a failed download, passes the gift to the
 * next handler; a finished download hands the file path to loadSuccessListener.
 */
package app.call.ui.model.gift

import app.download.callback.DownloadCallback
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.sdk.download.DownloadManager

class SvgGiftHandler : BaseGiftHandler() {

  override fun handleGift(gift: VPBProp) {
    val svgUrl = gift.svgUrl
    if (svgUrl.isNullOrBlank()) {
      next?.handleGift(gift)
      return
    }
    DownloadManager.instance.startGiftDownload(gift,
      svgUrl, object : DownloadCallback {
        override fun onError(url: String) {
          next?.handleGift(gift)
        }

        override fun onComplete(url: String, filePath: String) {
          // The chain ends on success; next is not called.
          loadSuccessListener?.onLoadSuccess(filePath)
        }
      }
    )
  }

}
