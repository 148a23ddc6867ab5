/*
 * Profile editing screen that sends taps on the avatar, name, gender, age and about rows to the
 * gallery picker, a gender dialog, a date picker popup, or an input screen. Avatar uploads go
 * through the view model and come back on uploadResultLiveData, while gender and birthday updates
 * return flows collected in lifecycleScope. Loading is shown before each request and hidden when
 * its result arrives or the view is destroyed. The bound user is reloaded from UserSession on
 * every resume, so edits made on the input screen appear on return.
 */
package com.altalix.whom.ui.edit

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.databinding.FragmentEditProfileBinding
import com.altalix.whom.util.extensions.showChooseGenderDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import app.live.gift.AvatarPicker
import app.live.gift.DateUtils
import app.live.gift.UserSession
import app.nav.input.InputNavDirections
import app.ui.showFragmentToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EditProfileFragment : BaseFragment<FragmentEditProfileBinding>(R.layout.fragment_edit_profile) {
    private val viewModel by viewModels<EditViewModel>()
    /**
     * One pattern both parses the stored birthday and formats the picked date, so values go in and
     * out as yyyy-MM-dd.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    private fun initAction() {
        viewModel.uploadResultLiveData.observe(viewLifecycleOwner) {
            showLoading(false)
            if (it.isSuccess) {
                dataBinding.user = UserSession.getUser()
            } else if (it.isFailure)
                // On failure getOrElse yields the exception message, which becomes the toast text.
                showFragmentToast(this, it.getOrElse { e -> e.message } as String?)
        }
    }

    private fun initView() {
        dataBinding.navTitleBar.setOnBackClick {
            navigateUp(R.id.editProfileFragment)
        }
    }

    inner class AvatarPickCallback : AvatarPicker.PickerCallback {
        override fun onError(msg: String) {
            showFragmentToast(this@EditProfileFragment, msg ?: getString(R.string.select_pic_error))
        }

        override fun onImagePicked(uri: Uri) {
            showLoading(true)
            viewModel.updateAvatar(uri)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            dataBinding.ivAvatar.id, dataBinding.ivCameraEdit.id -> {
                // If mainActivity or its handler is null the tap does nothing; a fresh callback is
                // set before the gallery opens so the picked image reaches this fragment's
                // updateAvatar.
                mainActivity?.selectPicHandler?.apply {
                    setCallback(AvatarPickCallback())
                    openGallery()
                }
            }
            dataBinding.llNameContainer.id -> {
                // The first factory argument selects the field, 0 for the name here and 1 for
                // about below, and the current value is passed with it.
                safeNavigation(R.id.editProfileFragment, InputNavDirections.factory(0, UserSession.getUser().userName))
            }
            dataBinding.llGenderContainer.id -> {
                onClickGender()
            }
            dataBinding.llAgeContainer.id -> {
                selectBirthday()
            }
            dataBinding.llAboutContainer.id -> {
                safeNavigation(R.id.editProfileFragment, InputNavDirections.factory(1, UserSession.getUser().about))
            }
        }
    }

    private fun onClickGender() {
        val gender = UserSession.getUser().gender
        // Gender can only be chosen while it is still 0; once it is set, tapping the row does
        // nothing.
        if (gender != 0)
            return

        showChooseGenderDialog(this@EditProfileFragment) {
            lifecycleScope.launch {
                showLoading(true)
                // The dialog's true maps to 1 and false to 2.
                val genderValue = if (it) 1 else 2
                viewModel.updateGender(genderValue).collectLatest {
                    showLoading(false)
                    // The session copy changes only when the server reports success.
                    if (it) {
                        val user = UserSession.getUser()
                        user.gender = genderValue
                        UserSession.setUser(user)
                    }
                }
            }
        }
    }

    private fun selectBirthday() {
        val activity = mainActivity ?: return
        val user = UserSession.getUser()
        var birthday = user.birthday
        // A missing or all-zero birthday falls back to 2000-06-15 as the picker's starting date.
        if (birthday.isNullOrEmpty() || birthday == "0000-00-00") {
            birthday = "2000-06-15"
        }

        val calender = Calendar.getInstance()
        simpleDateFormat.parse(birthday)?.let {
            // Only dates with a positive epoch time replace the calendar; for example, 1965-03-02
            // parses to a negative time, so the picker opens at the current date.
            if (it.time > 1)
                calender.time = it
        }

        val p = TimePickerPopup(activity)
            .setDefaultDate(calender)
            .setYearRange(1900, 2003)
            .setTimePickerListener(object : TimePickerListener {
                override fun onTimeChanged(date: Date?) {
                    // 回调日期改变
                }

                override fun onTimeConfirm(date: Date, v: View?) {
                    // 回调点击确定按钮
                    val birthdayVal = simpleDateFormat.format(date)

                    view?.apply {
                        // The age label updates at once, before the server answers; the view check
                        // skips this if the view is already gone.
                        dataBinding.tvAge.text = DateUtils.getAge(birthdayVal).toString()
                    }

                    showLoading(true)
                    lifecycleScope.launch {
                        viewModel.updateBirthday(birthdayVal).collectLatest {
                            showLoading(false)
                            if (it) {
                                // On success the user object read when the picker opened gets the
                                // new birthday and is passed to sharedViewModel, not written to
                                // UserSession.
                                user.birthday = birthdayVal
                                sharedViewModel.setUser(user)
                            }
                        }
                    }
                }
            })

        XPopup.Builder(activity)
            .asCustom(p)
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routes the layout's click bindings to onClick.
        dataBinding.listener = this;
        initView()
        initAction()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.user = UserSession.getUser()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides a loading indicator left on by a request still running when the view is torn down.
        showLoading(false)
    }
}
