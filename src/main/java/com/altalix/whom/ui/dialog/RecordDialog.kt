/*
 * A bottom sheet that records a voice message while the user holds the RecordView, then decides
 * from the result whether the message can be sent. Pressing starts a recording. Either the
 * recorder's completion callback or the end of the gesture reports back through recordComplete.
 * That method switches the buttons to one of two layouts: only the back arrow when the recording
 * failed, or selected send and cancel buttons when it succeeded.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogRecordBinding
import com.altalix.whom.ui.customviews.RecordView
import com.live.message.util.AudioPlayer
import com.lxj.xpopup.core.BottomPopupView

class RecordDialog(context: Context, private val onSend: () -> Unit) : BottomPopupView(context) {

    // Recordings shorter than one second are treated as failed
    fun recordComplete(success: Boolean, binding: DialogRecordBinding) {
        // The length is read from AudioPlayer after recording; a zero length is handled the same
        // as a reported failure.
        val duration = AudioPlayer.getDuration()
        if (!success || duration == 0) {
            recordFailedViewState(binding)
            return
        }
        // For example, 800 shows the too-short toast and the failed layout, while 1500 shows the
        // send layout.
        if (duration < 1000) {
            ToastUtils.showShort(R.string.recording_too_short)
            recordFailedViewState(binding)
        } else {
            recordSuccessViewState(binding)
        }
    }

    /**
     * The failed layout leaves only the back arrow and also clears the selected state that the
     * success layout sets.
     */
    private fun recordFailedViewState(binding: DialogRecordBinding) {
        binding.ivBack.setVisibility(View.VISIBLE)
        binding.tvSend.setVisibility(View.GONE)
        binding.tvSend.setSelected(false)
        binding.tvCancel.setVisibility(View.GONE)
        binding.tvCancel.setSelected(false)
    }

    private fun recordSuccessViewState(binding: DialogRecordBinding) {
        binding.ivBack.setVisibility(View.GONE)
        binding.tvSend.setVisibility(View.VISIBLE)
        binding.tvSend.setSelected(true)
        binding.tvCancel.setVisibility(View.VISIBLE)
        binding.tvCancel.setSelected(true)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_record
    }

    override fun onCreate() {
        super.onCreate()
        val binding: DialogRecordBinding? = DataBindingUtil.bind(popupImplView)
        if (null == binding) return

        binding.ivBack.setOnClickListener { dismiss() }
        // The dialog is dismissed before onSend runs, so the callback acts with the popup already
        // closing.
        binding.tvSend.setOnClickListener {
            dismiss()
            onSend()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.recordView.setOnActionListener(object : RecordView.OnActionListener {
            override fun onStart() {
                // Send and cancel appear as soon as the press begins, before any result exists;
                // recordComplete later decides whether they stay.
                binding.ivBack.setVisibility(View.GONE)
                binding.tvSend.setVisibility(View.VISIBLE)
                binding.tvCancel.setVisibility(View.VISIBLE)
                AudioPlayer.stopRecord()
                AudioPlayer.startRecord(context, object : AudioPlayer.Callback {
                    override fun onCompletion(success: Boolean) {
                        recordComplete(success, binding)
                    }
                })
            }

            override fun onRecordFinished(cancel: Boolean) {
                AudioPlayer.stopRecord()
                // The cancel flag is inverted into the success flag, so a cancelled gesture ends
                // in the failed layout.
                recordComplete(!cancel, binding)
            }
        })
    }
}
