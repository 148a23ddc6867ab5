/*
 * Plays a gift from its animateUrl. A null or blank URL, or a failed download, passes the gift to
 * the next handler; a finished download hands the local file path to loadSuccessListener.
 */
package app.call.ui.model.gift

import app.download.callback.DownloadCallback
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.sdk.download.DownloadManager

class AnimateGiftHandler : BaseGiftHandler() {

  override fun handleGift(gift: VPBProp) {
    val animateUrl = gift.animateUrl
    if (animateUrl.isNullOrBlank()) {
      next?.handleGift(gift)
      return
    }
    DownloadManager.instance.startGiftDownload(gift,
      animateUrl, object : DownloadCallback {
        override fun onError(url: String) {
          next?.handleGift(gift)
        }

        override fun onComplete(url: String, filePath: String) {
          // On success the chain stops here and next is not called.
          loadSuccessListener?.onLoadSuccess(filePath)
        }
      }
    )
  }


}
