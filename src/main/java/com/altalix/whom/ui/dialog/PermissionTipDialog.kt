/*
 * Bottom sheet that lists the camera, microphone and storage permissions with each item's
 * isGranted state, and lets the user request one permission or all three. onCreate records that
 * the dialog was shown, fills the adapter and wires the allow-all button. Row taps and allow-all
 * both go through requestPermissions, whose callback either dismisses the sheet or rebuilds the
 * list. The host activity is held weakly and cleared on dismiss.
 */
package com.altalix.whom.ui.dialog

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogPermissionBinding
import com.altalix.whom.databinding.ItemPermissionStatusBinding
import com.altalix.whom.preferences.setHasShowPermissionDialog
import app.live.prefs.PrefsStore
import app.ui.widget.PermissionItem
import com.lxj.xpopup.core.BottomPopupView
import common.permission.request.PermissionRequester
import common.permission.request.RequestCallback
import com.blankj.utilcode.util.ScreenUtils
import java.lang.ref.WeakReference

class PermissionTipDialog(
    activity: AppCompatActivity,
    private val onAllowAllClick: (() -> Unit)? = null
) : BottomPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_permission
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    private val weakActivity = WeakReference(activity)

    inner class PermissionAdapter : BaseQuickAdapter<PermissionItem, BaseDataBindingHolder<ItemPermissionStatusBinding>>(
        R.layout.item_permission_status) {
        override fun convert(holder: BaseDataBindingHolder<ItemPermissionStatusBinding>, item: PermissionItem) {
            val binding = holder.dataBinding ?: return
            binding.ivLabel.setImageResource(item.iconRes)
            binding.tvLabel.setText(item.titleRes)
            // A granted row's request icon is disabled and drawn selected, but the row itself
            // stays clickable either way.
            binding.ivRequest.isEnabled = !item.isGranted
            binding.ivRequest.isSelected = item.isGranted

            binding.root.setOnClickListener {
                requestPermissions(item.permission)
            }
        }
    }

    private val permissionAdapter = PermissionAdapter()

    /**
     * A new list is built on every call, so the setList after a result rebinds each row with
     * whatever isGranted the new PermissionItem reports.
     */
    fun createPermissionStatusList(): List<PermissionItem> {
        return listOf(
            PermissionItem(R.string.permission_title_camera, R.drawable.ic_mine_permission_camera, Manifest.permission.CAMERA),
            PermissionItem(R.string.permission_title_microphone, R.drawable.ic_host_blacklist_detail_avatar, Manifest.permission.RECORD_AUDIO),
            PermissionItem(R.string.permission_title_storage, R.drawable.ic_store_title_coin, Manifest.permission.READ_EXTERNAL_STORAGE),
        )
    }

    override fun onCreate() {
        super.onCreate()
        val binding: DialogPermissionBinding = DataBindingUtil.bind(popupImplView)?: return

        setHasShowPermissionDialog(PrefsStore, true)

        permissionAdapter.setList(createPermissionStatusList())

        binding.rvList.adapter = permissionAdapter

        binding.btnAllowAll.setOnClickListener {
            // With a callback supplied, allow-all hands control to the caller and closes the sheet
            // without requesting anything itself. Otherwise it asks for all three permissions in
            // one request.
            if (onAllowAllClick != null) {
                onAllowAllClick.invoke()
                smartDismiss()
            } else {
                requestPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    private fun requestPermissions(vararg permission: String) {
        // Once the activity has been collected, or the reference was cleared in onDismiss, no
        // request is made.
        val activity = weakActivity.get() ?: return
        val permissionRequester = PermissionRequester.init(activity)
        permissionRequester.permissions(permission)
        permissionRequester.request(object : RequestCallback {
            override fun onResult(
                grantedList: List<String>,
                allGranted: Boolean
            ) {
                // Only a request for more than one permission that is fully granted closes the
                // sheet. A single-row request, e.g. camera alone, keeps the sheet open and
                // refreshes the rows, as does any partial grant.
                if (allGranted && permission.size > 1) {
                    dismiss()
                } else {
                    permissionAdapter.setList(createPermissionStatusList())
                }
            }

            override fun onDenied(
                deniedList: List<String>,
                doNotAskAgain: Boolean
            ) {
                super.onDenied(deniedList, doNotAskAgain)
                // When the user has chosen not to be asked again, the app settings screen is
                // opened so the permission can be granted there.
                if (doNotAskAgain) {
                    PermissionRequester.startAppSettings(activity)
                }
            }
        })
    }

    override fun onDismiss() {
        weakActivity.clear()
        super.onDismiss()
    }

}
