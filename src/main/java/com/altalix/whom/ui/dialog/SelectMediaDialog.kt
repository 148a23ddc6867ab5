/*
 * Shows local media in a full-width bottom sheet where the user can pick up to maxCount items.
 * onCreate binds the layout, starts a background query for the media and routes the adapter's tip
 * messages to onTipsListener. Continue passes the adapter's current selection to onMediaSelect and
 * then closes the sheet. The load is kept as a Job so that closing the sheet cancels a query that
 * is still running.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogSelectMediaBinding
import com.altalix.whom.ui.adapter.MediaSelectAdapter
import com.altalix.whom.util.localmedia.MediaSourceInfo
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.localmedia.LocalMediaLoader
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils

class SelectMediaDialog(
    context: Context,
    private val maxCount: Int,
    private val onDismiss: () -> Unit = {},
    private val onMediaSelect: (List<MediaSourceInfo>) -> Unit,
    private val onTipsListener: (String) -> Unit,
) : BottomPopupView(context) {

    // Stays null until onCreate starts the load, so onDismiss only cancels when a load was
    // actually started.
    private var job: Job? = null

    private val mediaAdapter: MediaSelectAdapter =
        MediaSelectAdapter(maxCount)

    override fun getImplLayoutId() = R.layout.dialog_select_media

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()

        // If binding fails, onCreate returns here, so no load starts and neither button gets a
        // listener.
        val binding: DialogSelectMediaBinding = DataBindingUtil.bind(popupImplView) ?: return
        job = loadMedias()
        mediaAdapter.onTipsListener = { tips ->
            onTipsListener.invoke(tips)
        }

        binding.btnCancel.setOnClickListener { dismiss() }

        binding.rvMedias.adapter = mediaAdapter

        binding.btnContinue.setOnClickListener {
            // The selection goes out before dismiss is called, so onMediaSelect runs before this
            // dialog's onDismiss callback.
            onMediaSelect(mediaAdapter.selectMediaList)
            dismiss()
        }
    }

    override fun onDismiss() {
        onDismiss.invoke()
        // Cancelling stops setList from running after close, because the coroutine checks for
        // cancellation when it resumes from the IO context.
        job?.cancel()
        super.onDismiss()
    }

    // Queries the local media off the main thread, then fills the adapter
    private fun loadMedias() = lifecycleScope.launch {
        val list: List<MediaSourceInfo> = withContext(Dispatchers.IO) {
            // Uses the application context, not the popup's context, for the query.
            LocalMediaLoader.queryLocalMedia(Utils.getApp())
        }
        mediaAdapter.setList(list)
    }
}
