/*
 * Shows an anchor's album photos and videos in two two-column grids, at most four items each, and
 * opens a full media screen when an item or a "more" button is tapped. onCreate reads the
 * AnchorInfo from the arguments and starts the fetch in MediaInfoViewModel, and onViewCreated then
 * sets up the grids and the observers. Each list observer shows or hides its own section, but both
 * share one state view: it shows EMPTY only when the fetch has finished and both lists are empty,
 * and it shows ERROR whenever errorLiveData emits. Navigation serializes the full list from the
 * ViewModel to JSON and passes it with a start index.
 */
package com.altalix.whom.ui.anchor.meidainfo

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.base.util.CustomMessageSerializer
import app.nav.directions.GlobalDirections
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.FragmentMediaInfoBinding
import com.altalix.whom.ui.anchor.DetailMediaInfo
import com.altalix.whom.ui.customviews.StateViewLayout

class MediaInfoFragment : BaseFragment<FragmentMediaInfoBinding>(R.layout.fragment_media_info) {

    private val viewModel by viewModels<MediaInfoViewModel>()

    private val albumAdapter: MediaAdapter = MediaAdapter()
    private val videoAdapter: MediaAdapter = MediaAdapter()
    private var anchorId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast means a missing or wrongly typed argument skips the fetch, so no list is
        // ever loaded.
        arguments?.getSerializable(PARAM_ANCHOR_INFO).let { it as? AnchorInfo }?.also {
            anchorId = it.userId
            viewModel.fetchMedias(it.userId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment as the layout's listener, so taps on the "more" buttons reach
        // onClick.
        dataBinding.listener = this
        initView()
        initAction()
    }

    private fun initAction() {
        viewModel.albumListLiveData.observe(viewLifecycleOwner) { data ->
            if (data == null) return@observe
            // EMPTY needs the fetch to be complete, this list to be empty and the video list to be
            // already set and empty. With album [] and video [], the state is EMPTY; with album []
            // and video null, only the album section is hidden.
            val shouldShowState =
                viewModel.hasFetchedAll && data.isEmpty() && (viewModel.mediaListLiveData.value?.isEmpty() ?: false )
            if (shouldShowState) {
                dataBinding.clAlbumContainerDetail.visibility = View.GONE
                dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.EMPTY)
                return@observe
            }
            if (data.isEmpty()) {
                dataBinding.clAlbumContainerDetail.visibility = View.GONE
                return@observe
            }
            // Only the first four items are shown; for seven photos, indices 0 to 3 appear, while
            // the full list stays in the ViewModel for navigation.
            albumAdapter.setList(if (data.size > 4) data.subList(0, 4) else data)
            dataBinding.clAlbumContainerDetail.visibility = View.VISIBLE
            dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.SUCCESS)
        }

        viewModel.mediaListLiveData.observe(viewLifecycleOwner) { data ->
            if (data == null) return@observe
            // Same check as the album observer, with the two lists swapped.
            val shouldShowState =
                viewModel.hasFetchedAll && data.isEmpty() && (viewModel.albumListLiveData.value?.isEmpty() ?: false )
            if (shouldShowState) {
                dataBinding.clVideoContainerDetail.visibility = View.GONE
                dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.EMPTY)
                return@observe
            }
            if (data.isEmpty()) {
                dataBinding.clVideoContainerDetail.visibility = View.GONE
                return@observe
            }
            videoAdapter.setList(if (data.size > 4) data.subList(0, 4) else data)
            dataBinding.clVideoContainerDetail.visibility = View.VISIBLE
            dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.SUCCESS)
        }

        // Any error switches to ERROR, whichever list failed; the retry handler set in initView
        // refetches both lists.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.ERROR)
        }
    }

    private fun initView() {
        // Vertical scrolling is off, so four items in two columns lay out as two fixed rows.
        dataBinding.rvAlbumsDetail.layoutManager = object : GridLayoutManager(requireContext(), 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        dataBinding.rvVideoDetail.layoutManager = object : GridLayoutManager(requireContext(), 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        dataBinding.rvAlbumsDetail.adapter = albumAdapter
        dataBinding.rvVideoDetail.adapter = videoAdapter
        // Both sections start hidden and become visible only when their observer receives a
        // non-empty list.
        dataBinding.clVideoContainerDetail.visibility = View.GONE
        dataBinding.clAlbumContainerDetail.visibility = View.GONE

        albumAdapter.onItemClick = { goMediaFragment(true, it) }
        videoAdapter.onItemClick = { goMediaFragment(false, it) }
        dataBinding.stateView.setOnRetryClickListener {
            viewModel.fetchMedias(anchorId)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvMoreAlbumDetail -> goMediaFragment(true) // 更多相册
            R.id.tvMoreVideoDetail -> goMediaFragment(false) // 更多视频
        }
    }

    /**
     * A null mediaInfo (from the "more" buttons) opens at index 0. Otherwise the tapped item's
     * adapter position is used, which equals its index in the full list because the adapter holds
     * the first four items in order.
     */
    private fun goMediaFragment(isPhoto: Boolean, mediaInfo: DetailMediaInfo? = null) {
        val mediaListJson: String
        val mediaListIndex: Int
        if (isPhoto) {
            // Returns without navigating if the list has not been loaded yet.
            val photoList = viewModel.albumListLiveData.value ?: return
            mediaListJson = CustomMessageSerializer.toJson(photoList)
            mediaListIndex = if (mediaInfo == null) 0 else albumAdapter.getItemPosition(mediaInfo)
        } else {
            val videoList = viewModel.mediaListLiveData.value ?: return
            mediaListJson = CustomMessageSerializer.toJson(videoList)
            mediaListIndex = if (mediaInfo == null) 0 else videoAdapter.getItemPosition(mediaInfo)
        }
        // goto相册 or 视频
        safeNavigation(
            R.id.anchorDetailFragment,
            GlobalDirections.toMediaInfoFragment(
                curIndex = mediaListIndex,
                jsonList = mediaListJson,
                anchor = viewModel.anchorInfo
            )
        )
    }

    companion object {
        private const val PARAM_ANCHOR_INFO = "param_anchor_info"

        /**
         * Stores anchorInfo in the arguments under PARAM_ANCHOR_INFO, which onCreate reads back
         * with getSerializable.
         */
        fun newInstance(anchorInfo: AnchorInfo) =
            MediaInfoFragment().apply {
                arguments = bundleOf(
                    PARAM_ANCHOR_INFO to anchorInfo
                )
            }
    }
}
