package app.call.ui.model.gift

/**
 * A link in a handler chain: a handler that cannot play a gift passes it on to [next].
 */
abstract class BaseGiftHandler : GiftHandler {
  /**
   * Null ends the chain, so a gift this handler cannot play is dropped.
   */
  var next: GiftHandler? = null
  var loadSuccessListener: LoadSuccessListener? = null

  fun interface LoadSuccessListener {
    fun onLoadSuccess(filePath: String)
  }

  fun setOnLoadSuccessListener(listener: LoadSuccessListener?) {
    this.loadSuccessListener = listener
  }

  open fun setNextHandler(loader: GiftHandler) {
    next = loader
  }
}
