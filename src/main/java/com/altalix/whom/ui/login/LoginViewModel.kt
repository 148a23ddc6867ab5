/*
 * Runs the login screen. Each of the three login entry points starts a repository flow in
 * viewModelScope. For each LoginModel the flow emits, it saves the model's token to PrefsStore and
 * then publishes the model, and on failure it publishes an error message instead. The password and
 * third-party logins also send success or failure analytics events under a label. The
 * policy-agreement flag is loaded from PrefsStore at construction and kept in step with it, since
 * each toggle updates both the LiveData and the stored value.
 */
package com.altalix.whom.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.gift.ResourceUtils as StringResources
import app.analytics.events.reportLoginFailed
import app.analytics.events.reportLoginSuccess
import app.live.core.di.AppRepositories
import app.live.prefs.PrefsStore
import app.live.gift.ResourceUtils
import com.altalix.whom.R
import com.altalix.whom.analysis.EventLogger
import com.altalix.whom.data.model.user.LoginModel
import com.altalix.whom.preferences.getHasAgreePolicy2
import com.altalix.whom.preferences.setHasAgreePolicy
import com.altalix.whom.preferences.setToken
import com.altalix.whom.repository.AccountRepository
import com.altalix.whom.ui.base.SingleLiveEvent
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.core.Logger

class LoginViewModel : ViewModel() {
    private val accountRepository = AppRepositories.accountRepository

    private val _userLoginModelLiveData = SingleLiveEvent<LoginModel>()
    val userLoginModelLiveData: LiveData<LoginModel> = _userLoginModelLiveData

    private val _errorMsgLiveData = SingleLiveEvent<String>()
    val errorMsgLiveData: LiveData<String> = _errorMsgLiveData

    private val _hasAgreePolicyLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val hasAgreePolicyLiveData: LiveData<Boolean> = _hasAgreePolicyLiveData

    init {
        // Restore the stored policy agreement state
        _hasAgreePolicyLiveData.value = PrefsStore.getHasAgreePolicy2()
    }

    /**
     * Reads the LiveData, not PrefsStore, and an unset value counts as not agreed.
     */
    val hasAgreePolicy: Boolean
        get() = _hasAgreePolicyLiveData.value ?: false

    fun accountLogin(userId: String, pwd: String) {
        viewModelScope.launch {
            accountRepository.login(userId, pwd)
                .catch { e ->
                    Logger.logError(e)
                    // catch only sees exceptions from the upstream repository flow, not ones
                    // thrown inside the collectLatest block below. A null message falls back to
                    // the generic login-failure string.
                    _errorMsgLiveData.value = e.message ?: ResourceUtils.getString(R.string.tips_login_fail)
                    // Password login uses the fixed label "IdLogin", and a null message is
                    // reported as "unknown".
                    EventLogger.reportLoginFailed("IdLogin", e.message ?: "unknown")
                }
                .collectLatest { loginModel ->
                    PrefsStore.setToken(loginModel.token)
                    // The token is written before the model is published, so keep this order if
                    // observers read the token on receipt.
                    _userLoginModelLiveData.value = loginModel
                    EventLogger.reportLoginSuccess("IdLogin")
                }
        }
    }

    fun changeAgreeState() {
        // Flips the current value, so an unset or false flag becomes true, and writes the same
        // value to both the LiveData and PrefsStore.
        val agree = !hasAgreePolicy
        _hasAgreePolicyLiveData.value = agree
        PrefsStore.setHasAgreePolicy(agree)
    }

    fun testLogin() {
        viewModelScope.launch {
            accountRepository.testLogin()
                .catch { e ->
                    Logger.logException(e)
                    // StringResources is an import alias for the same ResourceUtils used by the
                    // other two logins.
                    _errorMsgLiveData.value = e.message ?: StringResources.getString(R.string.tips_login_fail)
                }
                .collectLatest {
                    // Unlike the other two logins, this path sends no analytics events on success
                    // or failure.
                    PrefsStore.setToken(it.token)
                    _userLoginModelLiveData.value = it
                }
        }
    }

    fun thirdLogin(
        platform: String,
        currentUser: FirebaseUser,
        resultToken: String,
        accessToken: String
    ) {
        viewModelScope.launch {
            accountRepository.login(
                platform,
                currentUser,
                resultToken,
                accessToken
            ).catch { e ->
                Logger.logError(e)
                _errorMsgLiveData.value = e.message ?: ResourceUtils.getString(R.string.tips_login_fail)
                // Here the platform argument is the analytics label, where accountLogin uses a
                // fixed one.
                EventLogger.reportLoginFailed(platform, e.message ?: "unknown")
            }.collectLatest {
                PrefsStore.setToken(it.token)
                _userLoginModelLiveData.value = it
                EventLogger.reportLoginSuccess(platform)
            }
        }
    }
}
