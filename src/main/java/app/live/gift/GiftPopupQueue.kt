package app.live.gift

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.live.message.model.LiveGiftMsgEntity
import com.altalix.whom.ui.dialog.LiveGiftHintPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import java.util.LinkedList

/**
 * Shows the live-room gift hints one at a time: a gift that comes while a hint is up waits its turn.
 * Everything is dismissed when the lifecycle it is bound to is destroyed.
 */
class GiftPopupQueue(private val context: Context, lifecycle: Lifecycle) : DefaultLifecycleObserver {

    private val queue = LinkedList<LiveGiftMsgEntity>()
    private var showing: BasePopupView? = null

    init {
        lifecycle.addObserver(this)
    }

    fun enqueueOrShowGift(msg: LiveGiftMsgEntity) {
        queue.offer(msg)
        if (showing == null) showNext()
    }

    private fun showNext() {
        val msg = queue.poll() ?: return
        showing = XPopup.Builder(context)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    if (showing === popupView) {
                        showing = null
                        showNext()
                    }
                }
            })
            .asCustom(LiveGiftHintPopup(context, msg))
            .show()
    }

    fun dismissAllPopups() {
        queue.clear()
        val popup = showing
        showing = null
        popup?.dismiss()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        dismissAllPopups()
    }
}
