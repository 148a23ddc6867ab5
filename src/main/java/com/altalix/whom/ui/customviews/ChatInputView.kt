/*
 * Inflates the chat input layout into itself and forwards its clicks to one
 * ChatInputActionListener. Text goes out trimmed through onSendText. The keyboard showing or
 * hiding, read from the window insets, is reported once per change.
 */
package com.altalix.whom.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.altalix.whom.databinding.ViewChatInputBinding

/**
 * The input bar of a chat: a text box with send, and buttons for emoji, voice, picture and gifts.
 * The send button shows while there is text to send.
 */
class ChatInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface ChatInputActionListener {
        fun onSendText(text: String)
        fun onEmojiClick()
        fun onAudioClick()
        fun onPictureClick()
        fun onGiftClick()
        fun onKeyboardVisibilityChanged(isVisible: Boolean)
    }

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view.
     */
    private val binding = ViewChatInputBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: ChatInputActionListener? = null
    /**
     * Starts false, so the first keyboard callback comes when the keyboard first shows.
     */
    private var keyboardVisible = false

    init {
        with(binding) {
            ivSend.isVisible = false
            // Clearing the box after a send fires this too, which hides the button again.
            etContent.doAfterTextChanged { ivSend.isVisible = !it.isNullOrBlank() }
            ivSend.setOnClickListener {
                val text = etContent.text?.toString()?.trim().orEmpty()
                // Sending "  hi " passes "hi". Text that trims to nothing is neither sent nor
                // cleared.
                if (text.isEmpty()) return@setOnClickListener
                etContent.text = null
                listener?.onSendText(text)
            }
            ivEmoji.setOnClickListener { listener?.onEmojiClick() }
            ivAudio.setOnClickListener { listener?.onAudioClick() }
            ivPicture.setOnClickListener { listener?.onPictureClick() }
            lottieGiftChat.setOnClickListener { listener?.onGiftClick() }
        }
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
            if (visible != keyboardVisible) {
                keyboardVisible = visible
                listener?.onKeyboardVisibilityChanged(visible)
            }
            // Insets are returned unchanged, so the children still receive them.
            insets
        }
    }

    /**
     * Events that arrive while no listener is set are dropped and not replayed later.
     */
    fun setOnChatInputActionListener(listener: ChatInputActionListener?) {
        this.listener = listener
    }
}
