/*
 * Shows queued trumpet entries as a bar that slides across the view, stops midway, may scroll its
 * text, then slides out. handlerInfo adds an entry to the queue of queueHandler and sends message
 * 0. setGift fills in the gift, sender and receiver, then starts the outer slide. At the pause
 * point the outer animator either waits 4 s or hands off to the inner text scroll, which resumes
 * it 1 s after reaching its end. Reaching outerEnd polls the queue and signals the handler again.
 * hasPaused and both animators are per-entry state that setGift and the listeners share.
 */
package com.altalix.whom.ui.customviews

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.live.gift.ResourceUtils
import app.trumpet.EaseOutCubicInterpolator
import app.trumpet.TrumpetHandler
import com.altalix.whom.data.model.gift.TrumpetInfo
import com.altalix.whom.databinding.ViewTrumpetQueueBinding
import com.live.message.util.isRTL
import com.live.message.util.load

class TrumpetQueueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {
    private val hsvWidth get() = viewTrumpetQueueBinding.hsv.width
    private val textWidth get() = viewTrumpetQueueBinding.llText.width

    /**
     * In LTR the bar starts just past the right edge and ends fully past the left edge (x =
     * -scrollWidth), and RTL mirrors this.
     */
    private val outerStart get() = if (rtl) -scrollWidth else rootWidth
    private val outerEnd get() = if (rtl) rootWidth else -scrollWidth

    /**
     * Text x runs between 0 and hsvWidth - textWidth, which is negative when the text is wider
     * than its scroll container.
     */
    private val innerStart get() = if (rtl) hsvWidth - textWidth else 0
    private val innerEnd get() = if (rtl)  0 else hsvWidth - textWidth

    /**
     * Read once at construction, so a later direction change is not picked up.
     */
    private val rtl = isRTL()

    var outerAnimator: ValueAnimator? = null
    var innerAnimator: ValueAnimator? = null
    lateinit var viewTrumpetQueueBinding: ViewTrumpetQueueBinding

    private val rootWidth get() = viewTrumpetQueueBinding.root.width
    private val scrollWidth get() = viewTrumpetQueueBinding.llScroll.width

    /**
     * Set at the pause point so each entry pauses only once, and it also picks the fade formula.
     * setGift resets it.
     */
    var hasPaused = false
    private val pauseTime = 4 * 1000L

    lateinit var queueHandler: TrumpetHandler
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(this)
        }

    }

    override fun onDetachedFromWindow() {
        // Drops pending postDelayed resumes so they cannot fire on animators cancelled just below.
        handler?.removeCallbacksAndMessages(null)
        outerAnimator?.cancel()
        innerAnimator?.cancel()
        if (context is LifecycleOwner) {
            ((context as LifecycleOwner).lifecycle as LifecycleRegistry).removeObserver(this)
        }
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        // Swallows every touch so child views never receive one.
        return true
    }


    init {
        this.visibility = View.INVISIBLE
        viewTrumpetQueueBinding =
            ViewTrumpetQueueBinding.inflate(LayoutInflater.from(context), this, true)
        queueHandler = TrumpetHandler(this)
    }

    private fun startInnerAnim() {
        innerAnimator = ValueAnimator.ofInt(innerStart, innerEnd)
        innerAnimator?.interpolator = LinearInterpolator()
        innerAnimator?.addUpdateListener { animation: ValueAnimator ->
            val x = animation.animatedValue as Int
            viewTrumpetQueueBinding.llText.x = x.toFloat()
            if (x == innerEnd) {
                postDelayed({ outerAnimator!!.resume() }, 1000L)//向后推迟1秒
            }
        }
        // With textWidth 500 and hsvWidth 300, if dpToPx(200) returns 200 the duration is 200 *
        // 1000 / 20 = 10000 ms.
        val duration = (ResourceUtils.dpToPx((textWidth - hsvWidth).toFloat()) * 1000f /20).toInt()
        innerAnimator?.duration = duration.toLong()
        innerAnimator?.start()
    }

    private fun startOuterAnim() {
        outerAnimator = ValueAnimator.ofInt(outerStart, outerEnd)
        outerAnimator?.interpolator = EaseOutCubicInterpolator()
        outerAnimator?.addUpdateListener { animation: ValueAnimator ->
            this.visibility=VISIBLE
            val x = animation.animatedValue as Int
            viewTrumpetQueueBinding.llScroll.x = x.toFloat()
            // Fade in while sliding in, fade out while sliding out
            if (!hasPaused != rtl) {
                // In LTR while sliding in, and in RTL while sliding out, alpha is 0 at rootWidth
                // and 1 when the bar's right edge is at rootWidth. The
                // other formula is 1 at 0 and falls to 0 at -scrollWidth.
                this.alpha=((rootWidth - x) * 1.0f) / scrollWidth
            } else {
                this.alpha=((scrollWidth + x) * 1.0f) / scrollWidth
            }
            // Checked on every frame, but the hasPaused guard lets the pause branch run only on
            // the first frame past the point.
            if (reachPausePoint(x)) {
                if (!hasPaused) {
                    hasPaused = true
                    outerAnimator?.pause()
                    // A bar as wide as the root is treated as overflowing text, so the inner
                    // scroll runs instead of the fixed wait.
                    if (scrollWidth == rootWidth) {
                        startInnerAnim()
                    } else {
                        //没有文字滚动的情况，向后推迟4秒
                        postDelayed({ outerAnimator?.resume() }, pauseTime)
                    }
                }
            }
            // ofInt emits exactly outerEnd on its last frame, so the finished entry is removed
            // from the queue head here, before the next is requested.
            if (x == outerEnd) {
                queueHandler.apply {
                    queue.poll()
                    sendEmptyMessage(0)
                }

            }
        }
        // The time spent paused does not count toward this duration, because the animator clock
        // stops while paused.
        val duration = (ResourceUtils.dpToPx((rootWidth + scrollWidth).toFloat()) * 1000f / 1000).toInt()
        outerAnimator?.duration = duration.toLong()
        outerAnimator?.start()
        outerAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                this@TrumpetQueueView.visibility=View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // Hides the view after each slide-out. setGift or the update listener makes it
                // visible again.
                this@TrumpetQueueView.visibility=View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * In LTR, with rootWidth 1000 and scrollWidth 600, the bar pauses at the first frame where x <
     * 200, which is roughly centred. A full-width bar pauses once x drops below 0.
     */
    private fun reachPausePoint(x: Int): Boolean {
        return if (rtl) {
            if (scrollWidth == rootWidth) {
                x > 0
            } else {
                x > (rootWidth - scrollWidth) / 2
            }
        } else {
            if (scrollWidth == rootWidth) {
                x < 0
            } else {
                x < (rootWidth - scrollWidth) / 2
            }
        }
    }

    fun setGift(trumpetInfo: TrumpetInfo) {
        viewTrumpetQueueBinding.ivGift.load(trumpetInfo.giftThumb)
        this.visibility=View.VISIBLE
        hasPaused = false
        viewTrumpetQueueBinding.tvFrom.text = trumpetInfo.fromName
        viewTrumpetQueueBinding.tvTo.text = trumpetInfo.toName

        // Reset the inner text and start scrolling after a short delay
        postDelayed({
            // innerStart and the widths are read when this block runs, not when setGift is called.
            viewTrumpetQueueBinding.llText.x = innerStart.toFloat()
            startOuterAnim()
        }, 100L)
    }

    fun handlerInfo(trumpetInfo: TrumpetInfo) {
        queueHandler.queue.add(trumpetInfo)
        // The add comes first, so this check always passes and every call sends message 0.
        if (queueHandler.queue.size >= 1) {
            queueHandler.sendEmptyMessage(0)
        }
    }

}
