/*
 * Hosts the app's navigation graph and ties the shared, purchase, main and call view models to the
 * screen. Observers started in onCreate push profile and wallet data into UserSession, drive the
 * loading overlay, and react to billing results, which can also reach the caller of
 * purchaseProduct through a stored callback. Notification intents are routed either to a chat
 * screen or to deep-link dispatch, but only when no call is active and the current destination
 * allows it. The font scale is pinned to 1.0, and the back press can be intercepted by a
 * registered listener or blocked while loading.
 */
package com.altalix.whom.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.adjust.sdk.Adjust
import com.altalix.whom.App
import com.altalix.whom.R
import com.altalix.whom.ads.TopOnSdk
import app.nav.directions.GlobalDirections
import app.billing.BillingManager
import app.live.gift.AvatarPicker
import app.live.gift.SoundEffects
import app.live.gift.UserSession
import app.ui.showLongToast
import app.ui.showShortToast
import app.nav.publish.PublishNavDirections
import app.base.util.AppInfo
import com.altalix.whom.data.entity.VoucherEntity
import com.altalix.whom.data.model.anchor.toAnchorInfo
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.data.model.user.User
import com.altalix.whom.databinding.ActivityMainBinding
import com.altalix.whom.live.LiveManager
import logging.core.Logger
import com.altalix.whom.sdk.download.DownloadManager
import com.altalix.whom.util.extensions.appRating
import com.altalix.whom.util.extensions.appViewModels
import com.google.gson.Gson
import com.live.message.IMKit
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    companion object {
        /**
         * Destinations that block the chat jump from a message notification and skip the next-call
         * lookup when navigated to; specialFragmentIds exposes the same list.
         */
        val unAvailableJumpList = listOf(
            R.id.registerFragment,
            R.id.likeMeFragment,
            R.id.makeNewFriendFragment,
            R.id.listStorePrivateFragment,
            R.id.viewDetailPriVideoFragment,
            R.id.pipFragment,
            R.id.musicPlayerFragment,
            R.id.publishFragment,
            R.id.bigLiveChatFragment,
            R.id.store_ads_fragment,
            R.id.editProfileFragment,
            R.id.vipFragment,
            R.id.userMoreFragment
        )

        /** The destinations where an incoming call is refused: the same list. */
        fun specialFragmentIds() = unAvailableJumpList

        /**
         * Adds the broadcaster screen on top of the jump list; on any of these destinations
         * showMessageNotify is set to false.
         */
        private val unnecessaryList = unAvailableJumpList + R.id.broadcasterFragment
    }

    /**
     * Opens a chat from a message notification. It needs a non-empty conversation list, a
     * reachable NavController and a current destination outside unAvailableJumpList. Example: from
     * some screen with moment_fragment below it on the stack, the pop lands on moment_fragment and
     * then the chat opens. If moment_fragment is not on the stack, the pop fails, the destination
     * stays the same and nothing is opened.
     */
    private fun handleMessageNotification(userId: String) {
        lifecycleScope.launch {
            val result = IMKit.getConversationById(userId)
            if (result.isEmpty()) {
                return@launch
            }
            // findNavController throws when the container view has no controller yet; that case is
            // treated as having no controller.
            val navController = try {
                controller
            } catch (e: Exception) {
                null
            } ?: return@launch
            val destinationId = navController.currentDestination?.id ?: return@launch
            if (unAvailableJumpList.contains(destinationId)) {
                return@launch
            }

            if (destinationId != R.id.moment_fragment) {
                navController.popBackStack(R.id.moment_fragment, false)
            }

            // Checked again after the pop so the chat is only pushed on top of moment_fragment.
            if (navController.currentDestination?.id == R.id.moment_fragment) {
                // Only the first conversation returned is used.
                val anchor = result[0].toAnchorInfo()
                val deepDirection = PublishNavDirections.actionToChat(anchor.userId)
                navController.navigate(deepDirection)
            }
        }
    }

    /**
     * Intents without a data URI are ignored, and so is every intent while a call is in progress.
     * A "message" type needs a userId parameter or it is dropped. Every other type, including a
     * missing notificationType, goes to dispatcherDeepLink.
     */
    private fun handleNotificationIntent(intent: Intent?) {
        val uri = intent?.data ?: return
        if (LiveManager.isCalling()) {
            return
        }
        val type = uri.getQueryParameter("notificationType")
        when (type) {
            "message" -> {
                val userId = intent.data?.getQueryParameter("userId") ?: return
                handleMessageNotification(userId)
            }

            else -> {
                dispatcherDeepLink(uri)
            }
        }
    }

    /**
     * Looked up again on each access, so it throws if it is read before the layout holding
     * global_container is set.
     */
    val controller: NavController get() = findNavController(R.id.global_container)

    private val purchaseViewModel by appViewModels<PurchaseViewModel>()
    val sharedViewModel by appViewModels<SharedViewModel>()
    internal val mainViewModel by viewModels<MainViewModel>()
    val callViewModel by appViewModels<GlobalCallViewModel>()

    /**
     * Created on first use and never synchronized, so it must only be touched on the main thread;
     * it receives results through onActivityResult.
     */
    val selectPicHandler by lazy(LazyThreadSafetyMode.NONE) { AvatarPicker(this) }

    /**
     * Read from the application on each access instead of being cached here.
     */
    private val billingClient: BillingManager get() = (application as App).billingClientLifecycle

    /**
     * The first access inflates activity_main and sets it as the content view, which happens in
     * onCreate.
     */
    val dataBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
    }

    /**
     * Holds one callback at a time. Each purchaseProduct call replaces it, and it is never
     * cleared.
     */
    private var onPurchaseSuccessListener: ((result: Boolean) -> Unit)? = null

    private fun initViewModelAction() {
        setupIncomingCallAction()
        setupCallAction()

        sharedViewModel.userProfileLiveData.observe(this, {
            it ?: return@observe
            UserSession.setUser(it)
        })

        // Each wallet update is copied into UserSession and also triggers a refresh of the main
        // view model.
        sharedViewModel.userWalletLiveData.observe(this, {
            it ?: return@observe
            UserSession.setAccount(it)
            mainViewModel.refresh()
        })

        // Shows the overlay and plays the animation while loading; hides it and cancels the
        // animation otherwise.
        sharedViewModel.loadingLiveData.observe(this, {
            it ?: return@observe
            dataBinding.clLoadingContainer.visibility = if (it) View.VISIBLE else View.GONE
            if (it) {
                dataBinding.lottieLoading.playAnimation()
            } else {
                dataBinding.lottieLoading.cancelAnimation()
            }
        })

        sharedViewModel.iabSkuListLiveData.observe(this, {
            it ?: return@observe
            Logger.log("IabSkuList: ${it.size}")
        })

        // The toast appears only when the value is true, but the main view model's jobs are
        // cleared for any non-null value.
        sharedViewModel.logoutIsBannedLiveData.observe(this, {
            it ?: return@observe
            if (it) {
                showLongToast(this@MainActivity, R.string.server_error)
            }
            mainViewModel.clearJobs()
            if (controller.currentDestination?.id == R.id.registerFragment) {
            }
        })

        sharedViewModel.syncGoogleIabSku.observe(this, {
            it ?: return@observe
            billingClient.querySkuDetails()
        })

        sharedViewModel.reportOrderLiveData.observe(this, {
            it ?: return@observe
            purchaseViewModel.checkReportOrder(it)
        })

        sharedViewModel.receiveOfficialLiveData.observe(this, {
            it ?: return@observe
            purchaseViewModel.checkAndUploadOrder(true)
        })

        purchaseViewModel.getBillingNotReadyLiveData().observe(this, {
            it ?: return@observe
            showLearnMore()
        })

        // Any emission hides the loading overlay, including null or empty messages, which show no
        // toast.
        purchaseViewModel.getPayErrorMsgLiveData().observe(this, {
            sharedViewModel.setLoading(false)
            if (it == null || it.isEmpty()) {
                return@observe
            }
            showShortToast(this, it)
        })

        // On success it updates the account, shows a toast and calls the stored callback before
        // anything that needs the current product. With no current product, the follow-up steps
        // are skipped: clearing the reward product for placement 3, refreshing the pay config, the
        // rating dialog and leaving store_ads_fragment.
        purchaseViewModel.getPurchaseResultLiveData().observe(this, {
            sharedViewModel.setLoading(false)
            if (it == true) {
                val account = UserSession.account
                Logger.log("Purchase Success: $account")
                sharedViewModel.updateUserAccount(account)
                showShortToast(this, R.string.purchase_success)
                onPurchaseSuccessListener?.invoke(true)
                val product = purchaseViewModel.currentIabSkuEntity ?: return@observe
                if (product.placement == 3) {
                    sharedViewModel.clearRewardProduct()
                }
                sharedViewModel.fetchPayConfig()
                appRating(showInitialDialog = true)
                val navController = controller
                when (navController.currentDestination?.id) {
                    R.id.store_ads_fragment -> {
                        navController.navigateUp()
                    }
                }
            } else {
                showShortToast(this, R.string.purchase_failed)
                onPurchaseSuccessListener?.invoke(false)
            }
        })

        purchaseViewModel.getGoPayChannelLiveData().observe(this, { product ->
            product ?: return@observe
            val navController = controller
            // The product is serialized to JSON and passed with the current voucher as the
            // pay-channel navigation arguments.
            val json = Gson().toJson(product)
            val voucher = purchaseViewModel.currentVoucher
            val toVoucherWebViewDirection = GlobalDirections.gotoPayChannel(json, voucher)
            navController.navigate(toVoucherWebViewDirection)
        })

        purchaseViewModel.getLoadingLiveData().observe(this, {
            // While the register screen is showing, loading changes from purchases never reach the
            // shared overlay.
            if (controller.currentDestination?.id == R.id.registerFragment) {
                return@observe
            }
            sharedViewModel.setLoading(it == true)
        })
    }

    private fun showLearnMore() {
        showShortToast(this, R.string.billing_not_ready)
    }

    // Keep the font scale at 1.0 regardless of the system setting
    override fun attachBaseContext(newBase: Context?) {
        // Sets fontScale on the configuration read from newBase, then builds the activity's base
        // context from it. This runs before onCreate.
        val configuration: Configuration? = newBase?.resources?.configuration
        configuration?.fontScale = 1.0f
        if (configuration != null) {
            super.attachBaseContext(newBase?.createConfigurationContext(configuration))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    // Keep the font scale at 1.0 regardless of the system setting
    override fun getResources(): Resources {
        // Whenever the scale is not 1.0, it resets it on the existing configuration object and
        // returns resources from a new configuration context.
        val resources = super.getResources()
        val configuration = resources.configuration
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            return baseContext.createConfigurationContext(configuration).resources
        }
        return resources
    }

    /**
     * Set through hackBack. If it returns false, the back press is consumed; if it returns true or
     * is null, handling continues.
     */
    private var onHackBackListener: (() -> Boolean)? = null

    fun hackBack(onHackBackListener: (() -> Boolean)?) {
        this.onHackBackListener = onHackBackListener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        selectPicHandler.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        if (onHackBackListener != null && onHackBackListener?.invoke() == false) {
            return
        }
        // Back presses are dropped while the shared loading flag is set.
        if (sharedViewModel.isLoading()) {
            return
        }
        // The default back handling runs 100 ms later, posted on the root view.
        dataBinding.root.postDelayed({ super.onBackPressed() }, 100)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps window content out of screenshots and non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        DownloadManager.init(application)
        // The billing client is started before purchaseViewModel receives it.
        billingClient.onCreate()
        purchaseViewModel.init(billingClient)

        TopOnSdk.instance.initSdk(this)

        dataBinding.lifecycleOwner = this
        // Posted so the controller is looked up after the layout has been attached.
        dataBinding.globalContainer.post {
            controller.addOnDestinationChangedListener { _, destination, _ ->
                Logger.log("addOnDestinationChangedListener = $destination")
                sharedViewModel.showMessageNotify = !unnecessaryList.contains(destination.id)
                if (!unAvailableJumpList.contains(destination.id)) {
                    // Any destination outside the jump list triggers findNextCall(false).
                    mainViewModel.findNextCall(false)
                }
                when (destination.id) {
                    R.id.moment_fragment -> {
                        // Reaching moment_fragment marks the call as finished.
                        LiveManager.setCalling(false)
                    }
                }
            }
        }

        // Handles the launch intent, posted as the listener is. Later intents arrive through onNewIntent.
        dataBinding.globalContainer.post { handleNotificationIntent(intent) }
        // Runs after dataBinding has set the content view, so observers can touch the layout
        // views.
        initViewModelAction()
    }

    override fun onDestroy() {
        // Billing is shut down and sound effects are stopped before the activity is destroyed.
        billingClient.onDestroy()
        SoundEffects.stop()
        super.onDestroy()
    }

    override fun onNavigateUp(): Boolean {
        return controller.navigateUp()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Later intents are handled right away, because the navigation graph exists by then.
        handleNotificationIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        Adjust.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reloads AppInfo after the activity is recreated with saved state.
        AppInfo.reload()
    }

    override fun onResume() {
        super.onResume()
        Adjust.onResume()
    }

    fun payViaGooglePlay(iabSkuEntity: IabSkuEntity) {
        purchaseViewModel.payViaGooglePlay(iabSkuEntity, this)
    }

    /**
     * Stores the callback first, so the purchase result observer calls this caller's callback. The
     * default callback does nothing.
     */
    fun purchaseProduct(
        iabSkuEntity: IabSkuEntity,
        voucher: VoucherEntity? = null,
        onPurchaseSuccessListener: (result: Boolean) -> Unit = {},
        user: User? = null,
        isRobot: Boolean = false,
        fromWhere: String? = null,
        fromPage: String? = null,
        spmId: String = "",
    ) {
        this.onPurchaseSuccessListener = onPurchaseSuccessListener
        purchaseViewModel.purchaseProduct(
            this,
            iabSkuEntity,
            voucher,
            user,
            isRobot,
            fromWhere,
            fromPage,
            spmId
        )
    }

}
