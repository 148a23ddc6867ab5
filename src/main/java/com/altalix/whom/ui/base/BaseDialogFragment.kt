/*
 * Base for full-screen, data-bound dialogs that navigate and buy products through the hosting
 * MainActivity. DialogFragment inflates the constructor's layout, onCreateView binds it, and
 * onStart stretches the window and clears its background. The navigation helpers act only when the
 * NavController is on the expected destination. A successful purchase dismisses the dialog.
 */
package com.altalix.whom.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import com.altalix.whom.App
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.ui.MainActivity
import com.altalix.whom.ui.SharedViewModel
import app.ui.lifecycleActivity
import kotlin.LazyThreadSafetyMode

abstract class BaseDialogFragment<T : ViewDataBinding>(@LayoutRes layoutId: Int) :
    DialogFragment(layoutId),
    View.OnClickListener {

    // Share view model among Dialog
    val sharedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The owner is the App instance, so the model lives in the application's store and every
        // dialog gets the same instance; first access needs an attached activity.
        ViewModelProvider(
            requireActivity().applicationContext as App,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )[SharedViewModel::class.java]
    }

    private var _dataBinding: T? = null
    /**
     * Throws until onCreateView has stored the binding.
     */
    val dataBinding: T get() = _dataBinding!!

    val mainActivity get() = lifecycleActivity as MainActivity?

    /**
     * Navigates with [directions] only when the current destination is [currentDestination].
     */
    fun safeNavigation(@IdRes currentDestination: Int, directions: NavDirections) {
        // A null activity or controller gives null, which never equals the Int id, so nothing
        // navigates; a repeated tap after the first navigation finds a different destination and
        // is ignored.
        val condition =
            mainActivity?.controller?.currentDestination?.id == currentDestination
        if (condition) {
            mainActivity?.controller?.navigate(directions)
        }
    }

    /**
     * Do current destination onNavigateUp.
     */
    fun navigateUp(@IdRes currentDestination: Int) {
        val condition = mainActivity?.controller?.currentDestination?.id == currentDestination
        if (condition) {
            mainActivity?.controller?.navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // super inflates the constructor's layout; with no layout the view is null and view!!
        // throws.
        _dataBinding = DataBindingUtil.bind(view!!)
        dataBinding.apply {
            // Lets LiveData used in binding expressions update with this fragment's lifecycle.
            lifecycleOwner = this@BaseDialogFragment
        }
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created.
        val window = dialog?.window ?: return
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    fun purchaseProduct(iabSkuEntity: IabSkuEntity, onPurchaseSuccess: () -> Unit = {}) {
        mainActivity?.purchaseProduct(
            iabSkuEntity = iabSkuEntity,
            onPurchaseSuccessListener = { isSuccess ->
                if (isSuccess) {
                    onPurchaseSuccess()
                    // Allows dismissal even if the purchase result arrives after the fragment's
                    // state was saved.
                    dismissAllowingStateLoss()
                }
            },
        )
    }
}
