/*
 * A ConstraintLayout that shows loading, empty or error indicators, with one set of child views
 * visible per state from a small enum. Assigning currentState or isAllowLoading reruns
 * updateViewState, which calls one setup method per state, and SUCCESS hides the whole layout.
 * Until one of them is assigned, child visibility is whatever the inflated layout declares.
 */
package com.altalix.whom.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.altalix.whom.databinding.ViewStateBinding

class StateViewLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    /**
     * When false, LOADING still shows the layout but keeps the animation hidden. Changing it
     * re-renders the current state at once.
     */
    var isAllowLoading: Boolean = true
        set(value) {
            field = value
            updateViewState()
        }

    var currentState: ViewState = ViewState.LOADING
        /**
         * The JvmName gives the setter a JVM name that does not clash with
         * setCurrentState(ViewState) below, which has the same signature.
         */
        @JvmName("assignCurrentState") set(value) {
            field = value
            updateViewState()
        }

    /**
     * Inflated with attachToRoot true, so the state views become children of this layout.
     */
    private val binding =
        ViewStateBinding.inflate(LayoutInflater.from(context), this, true)

    private var onRetryClickListener: RetryClickListener? = null


    private fun setupEmptyView() {
        visibility = View.VISIBLE
        binding.run {
            lottieLoading.visibility = View.GONE
            ivStateEmpty.visibility = View.VISIBLE
            tvStateEmpty.visibility = View.VISIBLE
            ivStateError.visibility = View.GONE
            tvStateError.visibility = View.GONE
            btnTryAgain.visibility = View.GONE
        }
    }

    private fun setupErrorView() {
        visibility = View.VISIBLE
        binding.run {
            lottieLoading.visibility = View.GONE
            ivStateEmpty.visibility = View.GONE
            tvStateEmpty.visibility = View.GONE
            ivStateError.visibility = View.VISIBLE
            tvStateError.visibility = View.VISIBLE
            btnTryAgain.visibility = View.VISIBLE

            // The lambda reads onRetryClickListener on each click, so a listener set after the
            // error appears is still used. With null, the click does nothing.
            btnTryAgain.setOnClickListener {
                onRetryClickListener?.onClick()
            }
        }
    }

    private fun setupLoadingView() {
        visibility = View.VISIBLE
        binding.run {
            lottieLoading.visibility = if (isAllowLoading) View.VISIBLE else View.GONE
            ivStateEmpty.visibility = View.GONE
            tvStateEmpty.visibility = View.GONE
            ivStateError.visibility = View.GONE
            tvStateError.visibility = View.GONE
            btnTryAgain.visibility = View.GONE
        }
    }

    private fun setupSuccessView() {
        // Only this layout is hidden, not its children, so each other setup method sets VISIBLE on
        // the layout again.
        visibility = View.GONE
    }

    private fun updateViewState() {
        when (currentState) {
            ViewState.LOADING -> {
                setupLoadingView()
            }
            ViewState.SUCCESS -> {
                setupSuccessView()
            }
            ViewState.EMPTY -> {
                setupEmptyView()
            }
            ViewState.ERROR -> {
                setupErrorView()
            }
        }
    }

    /**
     * Goes through the property setter, so the view refreshes just as with a property assignment.
     */
    fun setCurrentState(state: ViewState) { currentState = state }

    fun isEmpty(): Boolean = currentState == ViewState.EMPTY

    fun isError(): Boolean = currentState == ViewState.ERROR

    fun isLoading(): Boolean = currentState == ViewState.LOADING

    fun isSuccess(): Boolean = currentState == ViewState.SUCCESS

    /**
     * Only stored here. It is used on the next retry click.
     */
    fun setOnRetryClickListener(onRetryClickListener: RetryClickListener?) {
        this.onRetryClickListener = onRetryClickListener
    }


    fun interface RetryClickListener {
        fun onClick()
    }

    enum class ViewState {
        LOADING,
        EMPTY,
        ERROR,
        SUCCESS
    }
}
