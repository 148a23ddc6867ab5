/*
 * A floating badge that the user can drag around the screen and that snaps sideways when released.
 * Every touch event first goes to a GestureDetector, so a tap calls onRewardClick. A move shifts
 * translationX and translationY by the change in raw pointer position since the previous event,
 * which is kept in lastX and lastY. Each axis is applied only if it stays inside its allowed
 * range. On ACTION_UP, checkIfNeedScroll animates translationX to one of two horizontal end
 * positions. updateRewardDuration writes the countdown text.
 */
package com.altalix.whom.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.altalix.whom.databinding.ViewFloatRechargeBinding
import com.blankj.utilcode.util.ScreenUtils

class FloatRechargeView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding = ViewFloatRechargeBinding.inflate(LayoutInflater.from(context), this, true)

    private var lastX = 0f
    private var lastY = 0f

    private val gestureDetector: GestureDetector

    var onRewardClick: () -> Unit = {}

    var onCloseClick: () -> Unit = {}

    init {

        gestureDetector = GestureDetector(context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent?): Boolean {
                    return true
                }

                // The detector reports a single tap up only when the pointer has not moved past
                // the touch slop, so a drag does not fire onRewardClick.
                override fun onSingleTapUp(e: MotionEvent?): Boolean {
                    onRewardClick()
                    return true
                }
            })
    }

    // Snaps the view to the nearer horizontal edge once it is released
    private fun checkIfNeedScroll() {
        // curX is the view's centre in parent coordinates, since x already includes translationX.
        // Example with isRtl() false, screen 1080 and width 200: edgeX is -880. A centre at 300 is
        // below 540, so endX is -880; a centre at 700 gives endX 0.
        val curX = x + width / 2.0f
        val edgeX: Float
        val endX: Float = if (isRtl()) {
            val screenWidth = ScreenUtils.getScreenWidth().toFloat()
            edgeX = screenWidth - width
            if (curX < ScreenUtils.getScreenWidth() / 2) {
                0f
            } else {
                edgeX
            }
        } else {
            edgeX = -(ScreenUtils.getScreenWidth().toFloat()) + width
            if (curX < ScreenUtils.getScreenWidth() / 2) {
                edgeX
            } else {
                0f
            }
        }
        // The animation starts only when translationX is not already at 0 or at edgeX. It slides
        // to endX over 100 ms.
        if (translationX != 0f && translationX != edgeX) {
            val animator = animate()
            animator.translationX(endX).duration = 100L
            return
        }
    }

    /**
     * A proposed value outside the range is dropped for this event rather than clamped. With
     * screen 1080 and width 200, the allowed range is -880..0 when isRtl() is false and 0..880
     * when it is true.
     */
    private fun isAvailableTranslationX(tx: Float): Boolean {
        return if (isRtl()) {
            tx in 0f..(ScreenUtils.getScreenWidth() - width).toFloat()
        } else {
            tx in (-(ScreenUtils.getScreenWidth() - width)).toFloat()..0f
        }
    }

    /**
     * Only upward offsets are allowed. With screen height 2000 and view height 150, the range is
     * -1700..0.
     */
    private fun isAvailableTranslationY(ty: Float): Boolean {
        return ty in (-(ScreenUtils.getScreenHeight() - height * 2)).toFloat()..0f
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event is passed to the superclass, which skips the drag and tap handling.
        if (event == null) {
            return super.onTouchEvent(event)
        }
        val nextX = event.rawX
        val nextY = event.rawY
        gestureDetector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                val moveY = nextY - lastY
                val moveX = nextX - lastX
                val newTy = translationY + moveY
                if (isAvailableTranslationY(newTy)) {
                    translationY = newTy
                }
                val newTx = translationX + moveX
                if (isAvailableTranslationX(newTx)) {
                    translationX = newTx
                }
            }

            MotionEvent.ACTION_UP -> {
                checkIfNeedScroll()
            }

            else -> {}
        }
        // These are stored after every action, including ACTION_DOWN. That makes the first
        // ACTION_MOVE delta relative to the press point, so the view does not jump.
        lastX = nextX
        lastY = nextY
        // Always consuming the event keeps the rest of the gesture coming to this view.
        return true
    }

    fun updateRewardDuration(duration: String) {
        binding.tvCountdown.text = duration
    }
}
