/*
 * Login screen offering Facebook, Google and id/password sign-in, each gated by the
 * policy-agreement check. Both social paths turn the provider result into a Firebase credential,
 * sign in to Firebase, then ask for a fresh Firebase ID token and hand it with the provider token
 * to the view model's thirdLogin. The view model's LiveData drives the rest: a login result with a
 * stored token triggers a profile fetch, and a profile result navigates on. Loading is shown when
 * a sign-in starts and hidden on each failure or cancel branch. The Facebook callback lives from
 * onCreate to onDestroy, and results reach it through onActivityResult.
 */
package com.altalix.whom.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.analytics.events.reportClickLogin
import app.nav.calling.CallingNavDirections
import app.ui.chat.span.ClickableTextSpan
import app.live.prefs.PrefsStore
import app.live.gift.ToastUtils2
import app.ui.showFragmentToast
import com.altalix.whom.R
import com.altalix.whom.analysis.EventLogger
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.databinding.FragmentLoginBinding
import com.altalix.whom.preferences.getToken2
import com.altalix.whom.preferences.setUserEmail
import com.altalix.whom.util.extensions.showAccountLogin
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import logging.core.Logger

class LoginFragment : BaseFragment<FragmentLoginBinding>(R.layout.fragment_login) {

	companion object {
		/**
		 * The platform strings go both to click analytics and to thirdLogin, while PLATFORM_ID is
		 * only used for analytics.
		 */
		private const val PLATFORM_FACEBOOK = "facebook"
		private const val PLATFORM_GOOGLE = "google"
		private const val PLATFORM_ID = "IdLogin"
	}

	private val viewModel by viewModels<LoginViewModel>()

	private val firebaseAuth: FirebaseAuth by lazy {
		FirebaseAuth.getInstance()
	}

	private val facebookCallbackManager: CallbackManager by lazy {
		CallbackManager.Factory.create()
	}

	/**
	 * Requesting the ID token for the web client id is what makes account.idToken non-null in
	 * handleGoogleResult. requireActivity means first access must happen while attached, which
	 * holds since it is first read in the click handler.
	 */
	private val googleSignInClient: GoogleSignInClient by lazy {
		val gso =
			GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
				.requestIdToken(
					getString(R.string.default_web_client_id)
				)
				.requestEmail()
				.build()

		GoogleSignIn.getClient(
			requireActivity(),
			gso
		)
	}

	/**
	 * Registered as a property initializer so the launcher exists before the fragment is created.
	 * A cancelled or failed result only clears the loading state set in the Google click branch.
	 */
	private val googleLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) { res ->
		if (res.resultCode == Activity.RESULT_OK) {
			handleGoogleResult(res.data)
		} else {
			showLoading(false)
		}
	}

	// Runs the action only once the policy is accepted; otherwise animates the policy text
	private fun checkHasAgreePolicy(action: () -> Unit) = if (viewModel.hasAgreePolicy) {
		action()
	} else {
		val animation = AnimationUtils
			.loadAnimation(
				context, R.anim.scale_anim
			)
		dataBinding.llDescriptionContainer.startAnimation(animation)
	}

	/**
	 * LoginManager is started with this fragment, so its result arrives here and must be
	 * forwarded, or the FacebookCallback registered in onCreate never fires.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
	}

	/**
	 * Runs in parallel with the Firebase sign-in and does not affect it. The email field must be
	 * named in the request fields. If it is absent, getString throws a JSONException, which is
	 * logged and no email is stored.
	 */
	private fun fetchFacebookEmail(accessToken: AccessToken) {
		val request = GraphRequest.newMeRequest(accessToken) { _, response ->
			try {
				response?.jsonObject?.getString("email")?.let { email ->
					PrefsStore.setUserEmail(email)
				}
			} catch (e: Exception) {
				Logger.logException(e)
			}
		}

		request.parameters = bundleOf("fields" to "id,email")
		request.executeAsync()
	}

	/**
	 * The completion listener is bound to the activity, so it is dropped if that activity stops
	 * before Firebase answers.
	 */
	private fun firebaseAuthWithGoogle(idToken: String) {
		getLifecycleActivity()?.let { activity ->
			val credential = GoogleAuthProvider.getCredential(idToken, null)
			firebaseAuth.signInWithCredential(credential)
				.addOnCompleteListener(activity) { task ->
					if (task.isSuccessful) {
						getToken(idToken, PLATFORM_GOOGLE)
					} else {
						showFragmentToast("Authentication Failed.")
						showLoading(false)
					}
				}
		}
	}

	/**
	 * getIdToken(true) forces a refresh rather than reusing a cached token. A null token is sent
	 * as an empty string, and the provider token is passed alongside it.
	 */
	private fun getToken(providerToken: String, platform: String) {
		val user = firebaseAuth.currentUser
		if (user == null) {
			showFragmentToast(R.string.error_sys)
			showLoading(false)
		} else {
			user.getIdToken(true).addOnCompleteListener { task ->
				if (task.isSuccessful) {
					val firebaseToken = task.result.token
					viewModel.thirdLogin(
						platform,
						user,
						firebaseToken.orEmpty(),
						providerToken
					)
				} else {
					showLoading(false)
					showFragmentToast(R.string.error_sys)
				}
			}
		}
	}

	/**
	 * Loading starts here, not in the Facebook click branch, because that branch shows no loading
	 * before the Facebook dialog.
	 */
	private fun handleFacebookAccessToken(token: AccessToken) {
		showLoading(true)
		fetchFacebookEmail(token)

		val credential = FacebookAuthProvider.getCredential(token.token)
		firebaseAuth.signInWithCredential(credential)
			.addOnCompleteListener { task ->
				if (task.isSuccessful) {
					getToken(
						token.token,
						PLATFORM_FACEBOOK
					)
				} else {
					task.exception?.let { e ->
						showFragmentToast(e.message)
					}
					showLoading(false)
				}
			}
	}

	/**
	 * getResult throws ApiException when sign-in failed. When there is no idToken, the flow stops,
	 * but a returned email is still saved.
	 */
	private fun handleGoogleResult(data: Intent?) {
		val task = GoogleSignIn.getSignedInAccountFromIntent(data)
		try {
			val account = task.getResult(ApiException::class.java)
			account.idToken?.let { idToken ->
				firebaseAuthWithGoogle(idToken)
			} ?: run {
				showLoading(false)
			}

			account.email?.let { email ->
				PrefsStore.setUserEmail(email)
			}

		} catch (e: ApiException) {
			e.printStackTrace()
			showLoading(false)
		}
	}

	/**
	 * A login counts only if the result is non-null and the preferences already hold a token.
	 * Success moves on to a profile fetch, whose result the observer below turns into navigation.
	 */
	private fun initAction() {
		viewModel.userLoginModelLiveData.observe(viewLifecycleOwner) {
			val loginToken = PrefsStore.getToken2()
			if (it != null && loginToken.isNotEmpty()) {
				getSharedViewModel().fetchUserProfile(true)
			} else {
				showLoading(false)
				showFragmentToast(R.string.error_sys)
			}
		}

		// Every error ends loading, and an empty or null message ends it without a toast.
		viewModel.errorMsgLiveData.observe(viewLifecycleOwner) {
			showLoading(false)
			if (!it.isNullOrEmpty()) {
				showFragmentToast(it)
			}
		}

		viewModel.hasAgreePolicyLiveData.observe(viewLifecycleOwner) {
			it?.let {
				dataBinding.ivAgreeLogin.isSelected = it
			}
		}

		getSharedViewModel().userProfileLiveData.observe(viewLifecycleOwner) {
			val loginToken = PrefsStore.getToken2()
			if (it == null || loginToken.isEmpty()) {
				showFragmentToast(R.string.error_sys)
			} else {
				// Passes the login fragment id along with the calling directions to
				// safeNavigation.
				safeNavigation(R.id.loginFragment, CallingNavDirections.directions())
			}
		}
	}

	/**
	 * Builds the text as policy_title, the clickable terms text, a newline, the "and" string, then
	 * the clickable privacy text.
	 */
	private fun initView(){
		val ss = SpannableStringBuilder()
		val descriptionAgree = getString(R.string.policy_title)
		val description2 = getString(R.string.and)

		val termsOfUse = getString(R.string.login_policy_description_terms_of_use)
		val termsOfUseSpanString = SpannableString(termsOfUse)
		// The span covers the whole string, from 0 to its length, so any tap on the terms text
		// opens the terms.
		termsOfUseSpanString.setSpan(ClickableTextSpan{
			ToastUtils2.openTerms(getLifecycleActivity())
		}, 0, termsOfUseSpanString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

		val privacyPolicy = getString(R.string.login_policy_description_and)
		val privacyPolicySpanString = SpannableString(privacyPolicy)
		privacyPolicySpanString.setSpan(ClickableTextSpan{
			ToastUtils2.openPrivacy(getLifecycleActivity())
		}, 0, privacyPolicySpanString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

		ss.append(
			descriptionAgree
		)
		ss.append(termsOfUseSpanString).append('\n')
		ss.append(description2)
		ss.append(privacyPolicySpanString)
		dataBinding.tvDescriptionLogin.text = ss
		// Without LinkMovementMethod the ClickableTextSpan taps would not be delivered.
		dataBinding.tvDescriptionLogin.movementMethod = LinkMovementMethod.getInstance()
		// The checkmark starts selected, and the hasAgreePolicyLiveData observer updates it from
		// the view model afterwards.
		dataBinding.ivAgreeLogin.isSelected = true
	}

	override fun onClick(v: View?) {
		super.onClick(v)
		when (v?.id) {
			R.id.tvFacebookLogin -> {
				EventLogger.reportClickLogin(PLATFORM_FACEBOOK)
				checkHasAgreePolicy {
					LoginManager.getInstance().logInWithReadPermissions(
						this, listOf(
							"email",
							"public_profile"
						)
					)
				}
			}
			R.id.tvGoogleLogin -> {
				EventLogger.reportClickLogin(PLATFORM_GOOGLE)
				checkHasAgreePolicy {
					showLoading(true)
					googleLauncher.launch(googleSignInClient.signInIntent)
				}
			}
			// Loading starts only after the account dialog returns an id and password.
			R.id.tvIdLogin -> {
				EventLogger.reportClickLogin(PLATFORM_ID)
				checkHasAgreePolicy {
					showAccountLogin { id, pwd ->
						showLoading(true)
						viewModel.accountLogin(id, pwd)
					}
				}
			}
			// Tapping the checkmark is not gated by the policy check and only toggles the view
			// model state.
			R.id.ivAgreeLogin -> {
				viewModel.changeAgreeState()
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registering in onCreate ensures the callback exists before any Facebook click can start
		// a login.
		LoginManager.getInstance()
			.registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
				override fun onCancel() {
					showLoading(false)
					showFragmentToast(R.string.cancel)
				}

				override fun onError(error: FacebookException) {
					Logger.logError(error)
					showLoading(false)
					showFragmentToast(R.string.error_sys)
				}

				override fun onSuccess(result: LoginResult) {
					handleFacebookAccessToken(result.accessToken)
				}
			})
	}

	override fun onDestroy() {
		super.onDestroy()
		LoginManager.getInstance().unregisterCallback(facebookCallbackManager)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Back press first dismisses a running loading state, otherwise closes the activity
		getMainActivity()?.hackBack {
			if (getSharedViewModel().isLoading()) {
				showLoading(false)
				return@hackBack false
			}
			// Finishing is delayed by 300 ms and the callback returns true, whereas an active
			// loading state is only cleared and the callback returns false.
			dataBinding.root.postDelayed({
				getLifecycleActivity()?.finish()
			}, 300)
			return@hackBack true
		}
		// Layout click bindings route through this fragment's onClick.
		dataBinding.listener = this

		// The observers are attached before initView sets the initial checkmark state.
		initAction()

		initView()
	}
}
