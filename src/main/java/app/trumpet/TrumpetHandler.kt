/*
 * A Handler, bound to the creating thread's looper, that shows the head of its queue on a weakly
 * held TrumpetQueueView for any message. It does nothing once the view is collected. peek leaves
 * the item queued, and an empty queue shows nothing.
 */
package app.trumpet

import android.os.Handler
import android.os.Message
import com.altalix.whom.data.model.gift.TrumpetInfo
import com.altalix.whom.ui.customviews.TrumpetQueueView
import java.lang.ref.WeakReference
import java.util.LinkedList

class TrumpetHandler (
    trumpetQueueView : TrumpetQueueView) : Handler() {

    private val viewRef: WeakReference<TrumpetQueueView> = WeakReference(trumpetQueueView)
    val queue = LinkedList<TrumpetInfo>()

    override fun handleMessage(message: Message) {
        val trumpetQueueView = viewRef.get()?:return
        queue.peek()?.also {
            trumpetQueueView.setGift(it)
        }
    }
}
