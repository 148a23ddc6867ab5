/*
 * Shows and removes the two floating windows used around a call. The first is an incoming-call
 * float at the top of the screen; it vibrates and counts down for 12 seconds. The second is an
 * in-call float placed on the left edge. Each float carries a string tag, and the dismiss methods
 * use that tag to remove it. The incoming float reports its outcome to a StateCallback: answering
 * calls onReady, hanging up calls setBusy(false), and a timeout calls setBusy(true). The in-call
 * float's binding is kept so that showConnecting can update it later; once dismissCallFloat clears
 * it, showConnecting does nothing.
 */
package app.call.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.player.callback.Action
import app.player.callback.StateCallback
import app.ui.loadUrl
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.DialogIncomingCallBinding
import com.altalix.whom.databinding.ViewCallFloatBinding
import com.altalix.whom.ui.MainActivity
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.EasyFloat as FloatWindowManager
import app.live.gift.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.VibrateUtils as VibratorUtils

/**
 * 通话用到的悬浮窗的show  和 dismiss
 */
object CallFloatManager {
  val instance: CallFloatManager
    get() = this

  /**
   * Set by showCallFloat, cleared by dismissCallFloat and read by showConnecting; null whenever no
   * in-call float is shown.
   */
  private var floatBinding: ViewCallFloatBinding? = null

  /**
   * Countdown of the incoming call float currently shown, cancelled when that float is dismissed.
   */
  private var incomingCountDown: CountDownTimer? = null

  @SuppressLint("SetTextI18n")
  fun showIncomingCall(
    activity: Activity, anchorInfo: AnchorInfo, isFree: Boolean,
    listener: StateCallback
  ) {
    val viewBind = DialogIncomingCallBinding.inflate(
      LayoutInflater.from(activity)
    )
    // The pattern waits 100 ms and then vibrates for 200 ms. Repeat index 0 loops it until
    // VibratorUtils.cancel in dismissIncomingCall stops it.
    VibratorUtils.vibrate(longArrayOf(100, 200), 0)
    FloatWindowManager.with(activity).apply {
      setTag("tag_float_incoming_call")
      setView(viewBind.root) { _ ->
        val countDown = object : CountDownTimer(12 * 1000, 1000) {
          override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 4500 ms left shows "4s".
            viewBind.tvCountdown.text = "${millisUntilFinished / 1000}s"
          }

          override fun onFinish() {
            // A timeout reports busy as true, while a hang-up reports false, so the callback can
            // tell the two apart.
            listener.setBusy(true)
            dismissIncomingCall()
          }
        }.start()
        // Kept so dismissIncomingCall can stop the timer when the float is closed from outside,
        // for example by dismissAll.
        incomingCountDown = countDown
        viewBind.setAnchorInfo(anchorInfo)
        // isFree chooses both whether the free label shows and which answer animation plays.
        viewBind.tvFree.visibility = if (isFree) View.VISIBLE else View.GONE
        viewBind.lottieAnswer.setAnimation(
          if (isFree)
            R.raw.lottie_video_free
          else
            R.raw.lottie_audio_free
        )
        viewBind.ivHangup.setOnClickListener {
          onHangupClicked(countDown, listener, it)
        }
        viewBind.lottieAnswer.setOnClickListener {
          onAnswerClicked(countDown, listener, it)
        }
      }
      setSidePattern(SidePattern.TOP)
      setAnimate(true, false)
      show()
    }
  }

  private fun onHangupClicked(
    countDown: CountDownTimer, stateCallback: StateCallback, view: View
  ) {
    // Cancelling first keeps onFinish from firing later and reporting busy a second time.
    countDown.cancel()
    stateCallback.setBusy(false)
    dismissIncomingCall()
  }

  private fun onAnswerClicked(
    countDown: CountDownTimer, stateCallback: StateCallback, view: View
  ) {
    countDown.cancel()
    stateCallback.onReady()
    dismissIncomingCall()
  }

  fun dismissIncomingCall() {
    incomingCountDown?.cancel()
    incomingCountDown = null
    // This tag must match the one set in showIncomingCall.
    FloatWindowManager.dismiss("tag_float_incoming_call")
    VibratorUtils.cancel()
  }

  fun showCallFloat(
    activity: MainActivity,
    anchorInfo: AnchorInfo,
    listener: Action
  ) {
    val viewBinding = ViewCallFloatBinding.inflate(LayoutInflater.from(activity))
    val lp = ViewGroup.MarginLayoutParams(0, 0)
    // Width is a fixed share of the screen width, and height keeps a 100:156 ratio. On a 1080 px
    // screen, width is about 342 px and height about 342 / 100 × 156 ≈ 533 px.
    val width = ScreenUtils.getScreenWidth() * 0.31666666f
    lp.width = width.toInt()
    val scale = width / 100F
    lp.height = (scale * 156).toInt()
    viewBinding.root.layoutParams = lp
    this.floatBinding = viewBinding
    // On a 1080 px screen this gives a vertical offset of 546 px.
    val dp90 = 0.50555557f * ScreenUtils.getScreenWidth()
    FloatWindowManager.with(activity).apply {
      setTag("tag_call")
      setView(viewBinding.root) { _ ->
        viewBinding.ivCallAvatar.loadUrl(anchorInfo.avatar)
        viewBinding.tvCancel.setOnClickListener {
          listener.execute()
        }
      }
      setSidePattern(SidePattern.LEFT)
      setOffset(0, dp90.toInt())
      setAnimate(false, false)
      show()
    }
  }

  fun dismissCallFloat() {
    // Cleared before dismissing, so showConnecting stops touching the removed view.
    floatBinding = null
    FloatWindowManager.dismiss("tag_call")
  }

  /**
   * 显示正在连接的状态
   */
  fun showConnecting() {
    // Returns without change when no in-call float is showing.
    val floatBinding = this.floatBinding ?: return
    with(floatBinding) {
      tvCalling.text = ResourceUtils.getString(R.string.connecting)
      tvCancel.visibility = View.GONE
      lottieConnecting.visibility = View.VISIBLE
    }
  }

  fun dismissAll() {
    dismissIncomingCall()
    dismissCallFloat()
  }
}
