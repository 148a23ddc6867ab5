/*
 * Collects a user id and password in a full-screen popup and hands them to onClickLoginListener.
 * Text watchers keep trimmed copies of both fields and enable the login button only while both are
 * non-empty. Each clear icon shows only while its field has text. Back and login both hide the
 * keyboard and dismiss the popup, but only login invokes the callback.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogAccountLoginBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class AccountLoginDialog(
    context: Context,
    private val onClickLoginListener: (userId: String, password: String) -> Unit
) : FullScreenPopupView(context) {

    /**
     * These stay null until their field is first edited; login does nothing while either is null.
     */
    private var mUserId: String? = null
    private var mPassword: String? = null

    override fun getImplLayoutId() = R.layout.dialog_account_login

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogAccountLoginBinding>(popupImplView) ?: return
        binding.navTitleBar.setOnBackClick {
            KeyboardUtils.hideSoftInput(rootView)
            dismiss()
        }
        // The button starts disabled because neither watcher has run yet.
        binding.btnLogin.isEnabled = false
        binding.ivClearName.visibility = View.GONE
        binding.ivClearPassword.visibility = View.GONE
        binding.btnLogin.setOnClickListener {
            val userId = mUserId ?: return@setOnClickListener
            val password = mPassword ?: return@setOnClickListener
            // The callback gets the already trimmed values and runs before the dialog is
            // dismissed.
            onClickLoginListener(userId, password)
            KeyboardUtils.hideSoftInput(rootView)
            dismiss()
        }
        binding.etUserId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(t: Editable?) {
                if (t == null) return
                // Trimming removes every character at or below a space from both ends, so "  abc "
                // becomes "abc" and a field of only spaces counts as empty.
                mUserId = t.toString().trim { it <= ' ' }
                binding.btnLogin.isEnabled = !TextUtils.isEmpty(mUserId)
                        && !TextUtils.isEmpty(mPassword)
                binding.ivClearName.visibility = if (TextUtils.isEmpty(mUserId)) View.GONE
                else View.VISIBLE
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(t: Editable?) {
                if (t == null) return
                mPassword = t.toString().trim { it <= ' ' }
                binding.btnLogin.isEnabled = !TextUtils.isEmpty(mUserId)
                        && !TextUtils.isEmpty(mPassword)
                binding.ivClearPassword.visibility = if (TextUtils.isEmpty(mPassword)) View.GONE
                else View.VISIBLE
            }
        })
        binding.ivClearName.setOnClickListener {
            // Clearing the text fires afterTextChanged, which empties the stored value, disables
            // login and hides this icon.
            binding.etUserId.text?.clear()
        }
        binding.ivClearPassword.setOnClickListener {
            binding.etPassword.text?.clear()
        }
    }
}
