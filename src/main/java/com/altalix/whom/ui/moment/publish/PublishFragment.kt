/*
 * Runs the screen for writing a moment: text, up to 9 photos or a single video, and an optional
 * topic. The topic list is requested once in onCreate and observed per view. btnPublish.isSelected
 * serves as the enabled flag; it is recomputed on each text change, deletion and dialog dismissal.
 * onClickPublish checks it and then sends the media, text and topic to the view model. Error and
 * success results both clear the loading state; success shows a dialog and navigates up.
 */
package com.altalix.whom.ui.moment.publish

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.discover.Topic
import com.altalix.whom.databinding.FragmentPublishBinding
import com.altalix.whom.ui.dialog.SelectMediaDialog
import com.altalix.whom.util.extensions.showPublishSuccessDialog
import com.altalix.whom.util.localmedia.MediaSourceInfo
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup.Builder as XPopupBuilder
import com.gyf.immersionbar.ImmersionBar as NavControllerHelper
import app.ui.showFragmentToast

class PublishFragment : BaseFragment<FragmentPublishBinding>(R.layout.fragment_publish) {
    /**
     * Supplies the topic list and performs the post; results come back through the LiveData
     * observed in initAction.
     */
    private val viewModel by viewModels<PublishViewModel>()

    private val pictureAdapter = PictureAdapter()
    /**
     * Topic attached to the post; null means none. Changed only through updateTopic.
     */
    private var currentTopic: Topic? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched in onCreate, so it runs once per fragment instance rather than on every view
        // recreation; the observer in initAction still receives the latest list.
        viewModel.fetchTopicList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is handed to the binding as its listener; onClick below dispatches by view
        // id.
        dataBinding.listener = this
        initView()
        initAction()
    }

    private fun initAction() {
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            showLoading(false)
            showFragmentToast(it)
        }

        viewModel.postSuccessLiveData.observe(viewLifecycleOwner) {
            showLoading(false)
            // The value is compared with true, so null and false leave the user on the screen.
            if (it == true) {
                showPublishSuccessDialog()
                navigateUp(R.id.navigation_find)
            }
        }

        viewModel.topicListLiveData.observe(viewLifecycleOwner) {
            // A new TopicAdapter is built for each emitted list; choosing a topic goes through
            // updateTopic.
            dataBinding.rvTopic.adapter = TopicAdapter().apply {
                setList(it)
                onItemClick = { topic ->
                    updateTopic(topic)
                }
            }
        }
    }


    private fun initView() {
        dataBinding.navTitleBar.setOnBackClick {
            navigateUp(R.id.navigation_find)
        }

        // isSelected acts as the enabled state here; onClickPublish ignores taps while it is
        // false.
        dataBinding.btnPublish.isSelected = false

        dataBinding.rvPictures.adapter = pictureAdapter
        // Seeds the grid with the placeholder so the add tile shows before anything is picked.
        pictureAdapter.addData(MediaSourceInfo.empty)

        dataBinding.etMoment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                updatePublishButtonState()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        pictureAdapter.onClickItemListener = object : PictureAdapter.OnPictureActionListener {
            override fun onAddClick() {
                showPictureSelector()
            }

            override fun onItemRemoved(media: MediaSourceInfo) {
                updatePublishButtonState()
            }
        }
    }

    /**
     * The checks run in order: button state, then at least one real media item, then non-blank
     * trimmed text. A blank text returns without a message.
     */
    private fun onClickPublish() {
        if (!dataBinding.btnPublish.isSelected) {
            return
        }
        val actualUriList = pictureAdapter.getActualUriList()
        if (actualUriList.isEmpty() || actualUriList.last() == Uri.EMPTY) {
            showFragmentToast(R.string.hint_add_moment_picture)
            return
        }
        val content = dataBinding.etMoment.text?.toString()?.trim()
        if (content.isNullOrBlank()) {
            return
        }
        // Hidden again by either the error observer or the success observer.
        showLoading(true)
        viewModel.postDiscover(
            isVideo = pictureAdapter.isContainVideo(),
            medias = actualUriList,
            topic = currentTopic,
            content = content,
        )
    }

    private fun showPictureSelector() {
        // Uses the same 9-item cap that PictureAdapter.addLast enforces.
        if (pictureAdapter.getActualUriList().size >= 9) {
            showFragmentToast(R.string.toast_moment_limit)
            return
        }

        // A video occupies the grid alone, so no further picks are offered.
        if (pictureAdapter.isContainVideo()) {
            showFragmentToast(R.string.toast_limit_only_choice_one_video)
            return
        }

        val context = this.context ?: return

        // maxCount is the number of free slots, e.g. 4 items present gives 5. A selection is
        // rejected when it would mix photos and videos, or when it adds a second video. Otherwise
        // it goes to addLast, which trims it to the cap.
        val dialog: BasePopupView = SelectMediaDialog(
            context = context,
            maxCount = 9 - pictureAdapter.getActualUriList().size,
            onDismiss = {
                updatePublishButtonState()
            },
            onMediaSelect = {
                if (it.any { uri -> uri.isVideo } && pictureAdapter.isContainPhoto()) {
                    showFragmentToast(R.string.toast_is_can_not_contain_photo_and_video)
                } else if (it.any { uri -> !uri.isVideo } && pictureAdapter.isContainVideo()) {
                    showFragmentToast(R.string.toast_is_can_not_contain_photo_and_video)
                } else if (it.any { uri -> uri.isVideo } && pictureAdapter.isContainVideo()) {
                    showFragmentToast(R.string.toast_limit_only_choice_one_video)
                } else {
                    pictureAdapter.addLast(it)
                }
            },
            onTipsListener = { message ->
                showFragmentToast(message)
            },
        )

        // Sets the dialog to dismiss on an outside touch before showing it.
        XPopupBuilder(context).apply {
            dismissOnTouchOutside(true)
            asCustom(dialog)
        }
        dialog.show()
    }

    private fun updatePublishButtonState() {
        // Enabled only when the text is non-blank and at least one real media item exists,
        // ignoring the placeholder.
        dataBinding.btnPublish.isSelected = !dataBinding.etMoment.text.isNullOrBlank() && pictureAdapter.getActualUriList().isNotEmpty()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            dataBinding.btnPublish.id -> onClickPublish()
            dataBinding.btnTopic.id -> {
                // Tapping the topic chip clears the chosen topic.
                updateTopic(null)
            }
        }
    }

    /**
     * With a topic, the chip shows its name and the list is hidden while keeping its space; with
     * null, the chip is hidden and the list returns.
     */
    fun updateTopic(topic: Topic?) {
        currentTopic = topic
        dataBinding.btnTopic.text = topic?.name
        dataBinding.btnTopic.isVisible = topic != null
        dataBinding.rvTopic.isInvisible = topic != null
    }

    override fun updateStatusBar(immersionBar: NavControllerHelper) {
        // btnPublish is the view passed to titleBar for status-bar handling.
        immersionBar.titleBar(dataBinding.btnPublish)
    }
}
