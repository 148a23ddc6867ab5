/*
 * Lets the user edit either their name or their about-me text, with the mode and starting text
 * read from navigation arguments in onCreate. initView sets the title and length limit for the
 * mode, fills the field and attaches a watcher that cleans the text and decides whether Done is
 * enabled. Done passes the trimmed text to updateInfo, which sends it through the view model's
 * flow for that mode. A true result copies the text into the session user and navigates back,
 * while an exception or false result hides loading and shows a toast.
 */
package com.altalix.whom.ui.edit.input

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.live.gift.ResourceUtils
import app.live.gift.UserSession
import app.ui.showFragmentToast
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.user.User
import com.altalix.whom.databinding.FragmentInputTextBinding
import com.altalix.whom.ui.edit.EditViewModel
import com.gyf.immersionbar.ImmersionBar
import java.util.regex.Pattern
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InputTextFragment : BaseFragment<FragmentInputTextBinding>(R.layout.fragment_input_text) {

    private val viewModel: EditViewModel by viewModels()
    /**
     * -1 matches neither constant, so initView leaves the title as is and the limit at 22.
     */
    private var editType: Int = -1
    /**
     * The text the screen opened with; Done stays disabled while the input equals it.
     */
    private var content = ""
    private var wordLimit: Int = 22

    companion object {
        const val EDIT_TYPE_NAME = 0
        const val EDIT_TYPE_ABOUT = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = InputTextFragmentArgs.fromBundle(it)
            editType = args.editType
            content = args.content ?: ""
        }
    }

    override fun updateStatusBar(immersionBar: ImmersionBar) {
        immersionBar.titleBar(dataBinding.btnDone)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        when (editType) {
            EDIT_TYPE_NAME -> {
                dataBinding.navTitleBar.titleTextView.setText(R.string.edit_label_name)
                wordLimit = 22
            }

            EDIT_TYPE_ABOUT -> {
                dataBinding.navTitleBar.titleTextView.setText(R.string.label_about_me)
                wordLimit = 80
            }
        }
        // The watcher is added after this call, so the initial text does not run the checks below.
        dataBinding.etInput.setText(content)


        dataBinding.navTitleBar.setOnBackClick {
            navigateUp(R.id.action_inputTextFragment_to_nav_user)
        }

        dataBinding.btnDone.setOnClickListener {
            // Trimming drops spaces and control characters at both ends.
            updateInfo(dataBinding.etInput.text.toString().trim { it <= ' ' })
        }

        dataBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s ?: return
                // Setting the text calls onTextChanged again with the new value, so returning here
                // stops checks on the stale text; pasting "abc\n" becomes "abc" and is checked on
                // that second call.
                if (s.isNotEmpty() && s.last() == '\n') {
                    dataBinding.etInput.setText(s.toString().dropLast(1))
                    return
                }
                // For about-me the limit is 80, so an 85-character paste is cut to its first 80
                // characters and checked again.
                if (s.toString().length > wordLimit) {
                    dataBinding.etInput.setText(s.toString().substring(0, wordLimit))
                    return
                }
                // Five or more consecutive digits are not accepted
                if (Pattern.compile(".*\\d{5,}.*").matcher(s).find()) {
                    dataBinding.btnDone.isEnabled = false
                } else {
                    // If the screen opened with "Tom", entering "Tom" leaves Done disabled and
                    // "Tom2" enables it.
                    dataBinding.btnDone.isEnabled = s.isNotBlank() && s.toString() != content
                }

            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun updateAboutMe(
        content: String,
        onError: (String) -> Unit = {},
        onSuccess: () -> Unit = {}
    ) {
        // An exception in the flow goes to onError with its message, or an empty string if it has
        // none. A false value gives the generic failure text.
        lifecycleScope.launch {
            viewModel.updateAboutMe(content)
                .catch {
                    onError.invoke(it.message ?: "")
                }
                .collectLatest {
                    if (it) {
                        onSuccess.invoke()
                    } else {
                        onError.invoke(ResourceUtils.getString(R.string.edit_info_failed))
                    }
                }
        }
    }

    private fun updateInfo(content: String) {
        // Both callbacks below turn loading off again.
        showLoading(true)
        val onError = { msg: String ->
            showLoading(false)
            showFragmentToast(msg)
        }
        val onSuccess = {
            showLoading(false)
            val user: User = UserSession.user
            when (editType) {
                // content here is the parameter, the newly entered text, which shadows the field
                // of the same name.
                EDIT_TYPE_NAME -> user.userName = content
                EDIT_TYPE_ABOUT -> user.about = content
            }
            UserSession.user = user
            navigateUp(R.id.action_inputTextFragment_to_nav_user)
        }
        when (editType) {
            EDIT_TYPE_NAME -> updateUserName(content, onError, onSuccess)
            EDIT_TYPE_ABOUT -> updateAboutMe(content, onError, onSuccess)
        }
    }

    /**
     * Works like updateAboutMe, but sends the text through the view model's name update.
     */
    private fun updateUserName(
        content: String,
        onError: (String) -> Unit = {},
        onSuccess: () -> Unit = {}
    ) {
        lifecycleScope.launch {
            viewModel.updateName(content)
                .catch {
                    onError.invoke(it.message ?: "")
                }
                .collectLatest {
                    if (it) {
                        onSuccess.invoke()
                    } else {
                        onError.invoke(ResourceUtils.getString(R.string.edit_info_failed))
                    }
                }
        }
    }
}
