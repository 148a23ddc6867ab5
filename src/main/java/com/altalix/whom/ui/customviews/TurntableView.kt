/*
 * Shows a prize wheel. setData copies the rewards and builds one icon per reward around a circle.
 * The two spin methods rotate the whole layout. startAnimator spins at constant speed, checks
 * whether setLuckyResult has supplied a result, and then hands off to endAnimator, which slows the
 * wheel onto the slice of the reward whose id matches. runningAnimator holds the latest animator
 * so destroy can stop it, and luckyResult is read between spins and cleared once a landing
 * finishes.
 */
package com.altalix.whom.ui.customviews

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.altalix.whom.R
import com.altalix.whom.data.model.lucky.LuckyEntity
import com.altalix.whom.data.model.lucky.LuckyResult

import com.blankj.utilcode.util.SizeUtils as DensityUtils
import com.blankj.utilcode.util.ScreenUtils

class TurntableView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context,attrs,defStyle) {

    private var viewParent: View? = null;
    private var sectorView: SectorView? = null;
    /**
     * This is read when each constant-speed round ends; null means keep spinning or give up.
     */
    private var luckyResult: LuckyResult? = null;
    private val fontColors = listOf(Color.parseColor("#5502AD"), Color.parseColor("#E969ED"))
    private val rewardList = ArrayList<LuckyEntity>()
    /**
     * This is the latest animator started by either spin method, kept so destroy can detach its
     * listeners and cancel it.
     */
    private var runningAnimator: Animator? = null

    var count = 10;//总共几个方块


    /**
     * A result set during a spin is picked up at the end of the current constant-speed round.
     */
    fun setLuckyResult(luckyResult: LuckyResult?) {
        this.luckyResult = luckyResult
    }

    /**
     * Finds the reward whose id equals luckyId and rotates to its slice; if none matches, nothing
     * animates and onEnd is not called.
     */
    private fun endAnimator(onEnd: (LuckyEntity?) -> Unit) {
        val target = rewardList.firstOrNull { it.id == luckyResult?.luckyId }
        if (target != null) {
            // Float division: 8 rewards give 45, and 7 give about 51.43. A match means the list is
            // non-empty, so there is no division by zero.
            val angle = 360f / rewardList.size;
            //角度向有偏移，保证中间
            val toAngle = angle * rewardList.indexOf(target) + angle / 2f + 360 * 3;
            // Only the end value is given, so the animation starts from the current rotation. With
            // 8 rewards and the target at index 2, toAngle = 45*2 + 22.5 + 1080 = 1192.5, which is
            // three extra turns past the slice centre.
            val animator = ObjectAnimator.ofFloat(this, "rotation", toAngle)
            animator.interpolator = DecelerateInterpolator()
            animator.duration = 3 * 1000L
            runningAnimator = animator
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Cleared before the callback so that the next startAnimator waits for a new
                    // setLuckyResult.
                    luckyResult = null;
                    onEnd.invoke(target)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
            animator.start()
        }
    }

    /**
     * Rebuilds all children from rewardList. Old views are removed, the wheel layout is inflated
     * again, and each reward gets an icon placed on a circle by ConstraintLayout circle
     * constraints.
     */
    private fun updateView() {
        removeAllViews()
        count = rewardList.size;
        viewParent = inflate(context, R.layout.view_turnable, this)
                ?.apply {
                    id = R.id.stv_view_shadow
                }
        sectorView = viewParent?.findViewById<SectorView>(R.id.svt_view_sector)
                ?.apply { count = this@TurntableView.count }
        for (i in 0 until count) {
            //为了与顺时针保持一致，采用逆序方式处理
            val luckyEntity = rewardList[(count - 1) - (i)]
            val iconView =
                    when (luckyEntity.rewardType) {
                        // Type 1 shows rewardValue, type 6 shows 100 minus rewardValue as a
                        // percentage, and any other type shows the title; the text colour
                        // alternates between the two fontColors by slot.
                        1 -> LayoutInflater.from(context)
                                .inflate(R.layout.item_random_reward, null)
                                .apply {
                                    val content =
                                            findViewById<TextView>(R.id.tv_reward_content)
                                    content?.text = "${luckyEntity.rewardValue}"
                                    content?.setTextColor(
                                            fontColors[i % fontColors.size]
                                    )
                                }
                        6 -> LayoutInflater.from(context)
                                .inflate(R.layout.item_lottery_reward, null)
                                .apply {
                                    "${100 - luckyEntity.rewardValue}%"
                                            .apply {
                                                val content =
                                                        findViewById<TextView>(R.id.tv_reward_content)
                                                content?.text = this
                                                content?.setTextColor(
                                                        fontColors[i % fontColors.size]
                                                )
                                                // The same string goes to both views, so rewardValue
                                                // 30 gives "70%".
                                                findViewById<TextView>(R.id.tv_lottery).text =
                                                        this
                                            }
                                }
                        else -> LayoutInflater.from(context)
                                .inflate(R.layout.item_normal_reward, null)
                                .apply {
                                    val content =
                                            findViewById<TextView>(R.id.tv_reward_content)
                                    content?.text = luckyEntity.title
                                    content?.setTextColor(
                                            fontColors[i % fontColors.size]
                                    )
                                }
                    }

            //添加视图并旋转
            addView(iconView)
            // The items were inflated with no parent, so fresh wrap-content params are set here.
            val layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            )
            layoutParams.circleConstraint = R.id.stv_view_shadow;
            // Integer pixels: a screen 1080 px wide with 15 dp = 45 px gives (540 + 45) / 2 = 292.
            layoutParams.circleRadius = (ScreenUtils.getScreenWidth() / 2 + DensityUtils.dp2px(15f)) / 2 //半径
            // With 8 rewards, slot 0 is centred at 22.5 degrees and slot 1 at 67.5; the icon is
            // rotated by the same angle.
            val finalAngle = (360f / count) * i + 360f / count / 2f
            layoutParams.circleAngle = finalAngle
            iconView?.let { view ->
                val angle = (360f / count) * i + 360f / count / 2f
                view.rotation = angle
                view.layoutParams = layoutParams;
            }
        }
        invalidate()
    }

    /**
     * 析构
     */
    fun destroy() {
        clearAnimation()
        // Listeners are removed before cancel because cancelling an Animator also reports its end,
        // which would otherwise run the callbacks.
        runningAnimator?.let {
            it.removeAllListeners()
            it.cancel()
        }
        runningAnimator = null

    }

    /**
     * The entries are copied into this view's own list, so later changes to the caller's list only
     * show after another setData.
     */
    fun setData(rewardList: List<LuckyEntity>) {
        this.rewardList.clear();
        this.rewardList.addAll(rewardList)
        updateView();
    }

    /**
     * Each round is five 500 ms turns at constant speed (the first run plus repeatCount 4), which
     * is 2.5 s; luckyResult is checked after each round, for at most two rounds.
     */
    fun startAnimator(animatorEnd: (LuckyEntity?) -> Unit) {
        val animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f)
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = 4
        animator.duration = 500
        runningAnimator = animator
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // If there is no result yet, one more round runs. If there is still none after it,
                // the callback gets null and the wheel stays where it stopped.
                if (luckyResult == null) {
                    val anim = ObjectAnimator.ofFloat(this@TurntableView, "rotation", 0f, 360f)
                    anim.interpolator = LinearInterpolator()
                    anim.repeatCount = 4
                    anim.duration = 500
                    runningAnimator = anim
                    anim.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            if (luckyResult == null) {
                                animatorEnd.invoke(null)
                            } else {
                                endAnimator(animatorEnd)
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationStart(animation: Animator) {}
                    })
                    anim.start()
                } else {
                    endAnimator(animatorEnd)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        animator.start()
    }
}
