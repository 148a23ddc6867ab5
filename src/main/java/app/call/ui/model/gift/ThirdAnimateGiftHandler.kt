/*
 * Plays a gift from its thirdAnimateUrl. A null or blank URL, or a failed download, passes the
 * gift along to next; a finished download reports the local file path to loadSuccessListener.
 */
package app.call.ui.model.gift

import app.download.callback.DownloadCallback
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.sdk.download.DownloadManager

class ThirdAnimateGiftHandler : BaseGiftHandler() {


  override fun handleGift(gift: VPBProp) {
    val thirdAnimateUrl = gift.thirdAnimateUrl
    if (thirdAnimateUrl.isNullOrBlank()) {
      next?.handleGift(gift)
      return
    }
    DownloadManager.instance.startGiftDownload(gift,
      thirdAnimateUrl, object : DownloadCallback {
        override fun onError(url: String) {
          next?.handleGift(gift)
        }

        override fun onComplete(url: String, filePath: String) {
          // Success ends the chain here; later handlers never see the gift.
          loadSuccessListener?.onLoadSuccess(filePath)
        }
      }
    )
  }

}
