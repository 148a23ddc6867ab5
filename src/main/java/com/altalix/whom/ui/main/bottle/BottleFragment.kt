/*
 * Runs the bottle tab through the fragment lifecycle. onViewCreated shows the stored bottle count,
 * then animates to updates from the view model. onResume resets the throw and starts the camera or
 * asks for permission, and onPause ends the camera. Each resume binds the preview to a new
 * CameraLifecycle, whose field marks a running camera and lets late provider callbacks detect they
 * are stale. A throw captures the preview, saves it through the view model, and navigates once the
 * avatar animation ends.
 */
package com.altalix.whom.ui.main.bottle

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import app.live.prefs.PrefsStore
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.databinding.FragmentBottleBinding
import com.altalix.whom.preferences.getBottleCount2
import com.altalix.whom.util.CameraLifecycle

/**
 * The bottle tab: the front camera shows the user's face; "discover" takes that face as the
 * avatar, throws it away in a bottle and opens the round of bottles (PickBottleFragment).
 */
class BottleFragment : BaseFragment<FragmentBottleBinding>(R.layout.fragment_bottle) {
    companion object {
        fun newInstance(): BottleFragment {
            return BottleFragment()
        }
    }

    private val viewModel: BottleViewModel by viewModels()
    private val animationHelper = BottleAnimationHelper()
    private var cameraLifecycle: CameraLifecycle? = null
    /**
     * Blocks repeated taps from the first throw until the next onResume.
     */
    private var throwing = false
    /**
     * Kept per instance, so the permission is asked at most once while this fragment lives, even
     * if it is denied.
     */
    private var cameraPermissionRequested = false

    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> if (granted) startCamera() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.listener = this
        // The first value is set without animation so the count does not run up from 0.
        dataBinding.tvBottleCount.setNumber(getBottleCount2(PrefsStore), false)
        viewModel.bottleCountLiveData.observe(viewLifecycleOwner) { dataBinding.tvBottleCount.setNumber(it) }
        viewModel.updateBottleCountTask()
    }

    override fun onResume() {
        super.onResume()
        throwing = false
        animationHelper.resetViews(dataBinding)
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else if (!cameraPermissionRequested) {
            cameraPermissionRequested = true
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onPause() {
        // Nulling the field makes any pending provider callback from startCamera see a different
        // owner and return.
        cameraLifecycle?.doOnPause()
        cameraLifecycle = null
        super.onPause()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lottieDiscover, R.id.tvDiscover -> throwBottle()
        }
    }

    /**
     * The preview runs on a lifecycle of its own that ends in onPause.
     */
    private fun startCamera() {
        // Returns if a preview lifecycle already exists or the fragment is not resumed, for
        // example when the permission result arrives after onPause.
        if (cameraLifecycle != null || !isResumed) return
        val owner = CameraLifecycle().also { cameraLifecycle = it }
        val future = ProcessCameraProvider.getInstance(requireContext())
        future.addListener({
            // A pause, or a pause followed by a new resume, before the provider is ready replaces
            // the field. This identity check then makes the stale callback bind nothing.
            if (cameraLifecycle !== owner) return@addListener
            try {
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(dataBinding.preview.surfaceProvider)
                future.get().bindToLifecycle(owner, CameraSelector.DEFAULT_FRONT_CAMERA, preview)
                owner.doOnResume()
                animationHelper.fadeOutPreviewHint(dataBinding)
            } catch (e: Exception) {
                // No usable front camera: the preview stays dark and the hint stays up.
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * The face is what the preview shows now; without a camera frame it is the preview as drawn.
     */
    private fun throwBottle() {
        if (throwing || !dataBinding.preview.isLaidOut) return
        // PreviewView.bitmap is null until a frame arrives. drawToBitmap needs a laid-out view,
        // hence the isLaidOut check above.
        val avatar = dataBinding.preview.bitmap ?: dataBinding.preview.drawToBitmap()
        throwing = true
        // Uses the application context, since saving may outlive this fragment.
        viewModel.saveUserAvatar(requireContext().applicationContext, avatar)
        animationHelper.showAvatar(dataBinding, avatar) {
            safeNavigation(R.id.moment_fragment, ActionOnlyNavDirections(R.id.fragment_main_nav_container))
        }
    }
}
