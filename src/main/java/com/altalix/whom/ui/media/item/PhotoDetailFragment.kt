/*
 * Shows one photo full screen. newInstance stores a DetailMediaInfo in the arguments, and onCreate
 * reads its cover URL back. onViewCreated loads that URL through Glide into photoView with a
 * placeholder, and onDestroyView clears that request.
 */
package com.altalix.whom.ui.media.item

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide as ImageLoader2
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.databinding.FragmentPhotoDetailBinding
import com.altalix.whom.ui.anchor.DetailMediaInfo

class PhotoDetailFragment : BaseFragment<FragmentPhotoDetailBinding>(R.layout.fragment_photo_detail) {

    private var photoUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mediaInfo = arguments?.getSerializable(PARAM_MEDIA_INFO) as? DetailMediaInfo
        // The URL is read once here, so each time the view is recreated it reuses the same value;
        // missing arguments or a null coverUrl fall back to an empty string.
        photoUrl = mediaInfo?.coverUrl ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(dataBinding) {
            ImageLoader2.with(this@PhotoDetailFragment).load(photoUrl).placeholder(R.drawable.bg_chat_tip)
                .into(photoView)
        }

    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView so the pending Glide request on photoView is
        // cancelled while the view still exists.
        ImageLoader2.with(this).clear(dataBinding.photoView)
        super.onDestroyView()
    }

    companion object {
        private const val PARAM_MEDIA_INFO = "param_media_info"

        @JvmStatic
        fun newInstance(info: DetailMediaInfo): PhotoDetailFragment {
            val fragment = PhotoDetailFragment()
            val bundle = bundleOf(PARAM_MEDIA_INFO to info)
            fragment.arguments = bundle
            return fragment
        }
    }
}
