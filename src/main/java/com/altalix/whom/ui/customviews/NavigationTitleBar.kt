/*
 * Inflates a title bar layout into this ConstraintLayout and sets it up once from XML attributes:
 * background color, title text and alignment, back and menu icon visibility, the menu drawable,
 * and an optional status-bar-high top spacer. By default the back icon calls onNavigateUp on the
 * hosting Activity. Assigning onBackClick or onMenuClick replaces the click listener on that icon.
 * Later changes go through the accessors and setters, which act directly on the binding.
 */
package com.altalix.whom.ui.customviews

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.altalix.whom.R
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.altalix.whom.databinding.ViewNavigationTitleBarBinding
import com.blankj.utilcode.util.BarUtils as StatusBarUtils

class NavigationTitleBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding = ViewNavigationTitleBarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private var navBgColor: Int = Color.TRANSPARENT
    private var navTitle: String = ""
    private var showBackIcon: Boolean = true
    private var isDarkMode: Boolean = false
    private var isFitStatusBar: Boolean = true
    private var titleGravity = GRAVITY_CENTER
    private var showMenuIcon: Boolean = false

    /**
     * This runs after the binding initializer because Kotlin runs property initializers and init
     * blocks in source order, so handleAttribute sees an inflated layout.
     */
    init {
        handleAttribute(attributeSet)
    }

    private fun handleAttribute(attributeSet: AttributeSet?) {
        // When the view is built without attributes, none of the setup below runs. The spacer is
        // not extended and the back icon gets no navigate-up listener.
        if (attributeSet == null) return

        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.NavigationTitleBar)

        navBgColor = typedArray.getColor(
            R.styleable.NavigationTitleBar_mtbBackgroundTint,
            Color.TRANSPARENT
        )
        navTitle =
            typedArray.getString(R.styleable.NavigationTitleBar_mtbTitle) ?: ""
        showBackIcon =
            typedArray.getBoolean(R.styleable.NavigationTitleBar_mtbShowBackIcon, true)
        showMenuIcon =
            typedArray.getBoolean(R.styleable.NavigationTitleBar_mtbShowMenuIcon, false)
        isDarkMode =
            typedArray.getBoolean(R.styleable.NavigationTitleBar_mtbIsDarkMode, false)

        isFitStatusBar =
            typedArray.getBoolean(R.styleable.NavigationTitleBar_mtbIsFitStatusBar, true)

        titleGravity =
            typedArray.getInt(R.styleable.NavigationTitleBar_mtbTitleGravity, GRAVITY_CENTER)

        // The status bar height is added to the spacer's current height, so a 120 px spacer with a
        // 63 px status bar becomes 183 px.
        if (isFitStatusBar) {
            // Extend the spacer by the status bar height
            val layoutParams = binding.spaceNavTitleBar.layoutParams
            layoutParams.height += StatusBarUtils.getStatusBarHeight()
            binding.spaceNavTitleBar.layoutParams = layoutParams
        }

        val dfImage =
            typedArray.getResourceId(
                R.styleable.NavigationTitleBar_mtbImageDefault,
                R.drawable.ic_action_more
            )
        // Every attribute, dfImage included, is read before recycle, because the TypedArray must
        // not be used afterwards.
        typedArray.recycle()

        binding.tvTitle.text = navTitle
        // mtbTitleGravity maps -1 to start and 1 to end, both vertically centered. 0 or any other
        // value gives full centering.
        binding.tvTitle.gravity = when (titleGravity) {
            GRAVITY_START -> {
                Gravity.START or Gravity.CENTER_VERTICAL
            }

            GRAVITY_END -> {
                Gravity.END or Gravity.CENTER_VERTICAL
            }

            else -> {
                Gravity.CENTER
            }
        }
        binding.ivBack.visibility = if (showBackIcon) View.VISIBLE else View.INVISIBLE
        binding.ivMenu.visibility = if (showMenuIcon) View.VISIBLE else View.INVISIBLE
        binding.ivMenu.setImageResource(dfImage)
        // The XML color goes on clRoot, while setViewBackgroundColor and setBackgroundAlpha act on
        // viewBackground.
        binding.clRoot.setBackgroundColor(navBgColor)

        // This only acts when the view's context is itself an Activity; with a wrapping context
        // the click does nothing.
        binding.ivBack.setOnClickListener {
            if (context is Activity) {
                (context as Activity).onNavigateUp()
            }
        }

    }

    companion object {
        private const val GRAVITY_START = -1
        private const val GRAVITY_CENTER = 0
        private const val GRAVITY_END = 1
    }

    /** The title text, for screens that set it themselves. */
    val titleTextView: AppCompatTextView get() = binding.tvTitle

    /** The menu icon, for screens that change or hide it. */
    val menuImageView: AppCompatImageView get() = binding.ivMenu

    fun setOnBackClick(listener: (() -> Unit)?) { onBackClick = listener }
    /**
     * Assigning replaces the back icon's listener, including the navigate-up one. Assigning null
     * leaves a listener that does nothing rather than restoring navigate-up.
     */
    var onBackClick: (() -> Unit)? = null
        @JvmName("assignOnBackClick") set(value) {
            binding.ivBack.setOnClickListener {
                value?.invoke()
            }
            field = value
        }

    fun setOnMenuClick(listener: (() -> Unit)?) { onMenuClick = listener }
    var onMenuClick: (() -> Unit)? = null
        @JvmName("assignOnMenuClick") set(value) {
            binding.ivMenu.setOnClickListener {
                value?.invoke()
            }
            field = value
        }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun getBackImageView(): ImageView {
        return binding.ivBack
    }

    fun getMenuImageView(): ImageView {
        return binding.ivMenu
    }

    /**
     * Takes a color resource id, not a color int.
     */
    fun setViewBackgroundColor(@ColorRes color: Int) {
        binding.viewBackground.setBackgroundResource(color)
    }
    
    fun setBackgroundAlpha(alpha: Float) {
        binding.viewBackground.alpha = alpha
    }

    fun getTitleTextView(): TextView {
        return binding.tvTitle
    }
}
