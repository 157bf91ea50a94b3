/*
 * Text input bar for a chat: it shows attach or send and an optional command button based on the
 * typed text, sends typing start and stop signals through SocketManager, and saves the text per
 * userChatId in TypingTextSaveStore. The text watcher set up in init drives all of this on every
 * change. initUserChat supplies the chat id that signals and saves need, and restores saved text
 * into an empty box. A pending 15-second timer turns typing off when input pauses, and detaching
 * cancels it and sends a stop.
 */
package io.channel.plugin.android.feature.chat

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.core.view.isVisible
import com.dordavel.channel.plugin.android.activity.chat.listener.TypingListener
import com.dordavel.channel.plugin.android.activity.chat.listener.view.ChatInputStateChangedListener
import com.dordavel.channel.plugin.android.activity.chat.listener.view.ChatTextInputActionListener
import com.dordavel.channel.plugin.android.databinding.ChPluginChatTextInputBinding
import com.dordavel.channel.plugin.android.model.etc.Typing
import com.dordavel.channel.plugin.android.store.TypingTextSaveStore
import com.dordavel.channel.plugin.android.util.io.Keyboard
import com.dordavel.channel.plugin.android.util.lang.StringUtils
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import io.channel.libs.blurview.RenderScriptBlur
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.feature.chat.enumerate.InputMode
import io.channel.plugin.android.selector.ColorSelector
import io.channel.plugin.android.socket.SocketManager
import java.util.concurrent.TimeUnit

internal class ChatTextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseView<ChPluginChatTextInputBinding>(context, attrs) {

    // action handler
    var chatInputStateChangedListener: ChatInputStateChangedListener? = null
    var chatInteractionActionListener: ChatTextInputActionListener? = null
    var typingListener: TypingListener? = null

    /**
     * The pending stop timer; each text change cancels it before a new one may start.
     */
    private var typingSubscription: Subscription? = null
    /**
     * Combined with an empty box to decide whether the command button shows.
     */
    private var commandButtonAvailable: Boolean = false
    internal var userChatId : String? = null

    override fun initBinding(): ChPluginChatTextInputBinding =
        ChPluginChatTextInputBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    /**
     * The id is taken only while none is set, so a non-null id sticks for the view's lifetime.
     * Saved text is restored only into an empty box, so typed text is never overwritten; the
     * entry's second element holds the text.
     */
    fun initUserChat(userChatId: String?) {
        if (this.userChatId == null) {
            this.userChatId = userChatId

            if (binding.chEditChatInput.isEmpty()) {
                val savedText = TypingTextSaveStore.get()
                        .savedTexts
                        .get(userChatId)
                        ?.second

                if (null != savedText) {
                    binding.chEditChatInput.setText(savedText)
                }
            }
        }
    }

    fun closeKeyboard() {
        Keyboard.close(context, binding.chEditChatInput)
    }

    /**
     * Cancelling the timer and sending a stop here keeps the chat from showing typing after the
     * view is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        removeTypingSubscription()

        if (null != userChatId) {
            SocketManager.get().typing(Typing.create("stop", userChatId))
        }
    }

    /**
     * Opening the keyboard is posted so it runs on a later pass of the main thread, after the
     * focus request.
     */
    fun requestTextInputFocus() {
        binding.chEditChatInput.requestFocus()
        binding.chEditChatInput.post {
            Keyboard.open(context, binding.chEditChatInput)
        }
    }

    fun setCommandButtonAvailable(available: Boolean) {
        commandButtonAvailable = available
        // Shown only when the box is empty and the button is allowed; the watcher keeps this in
        // step as the text changes.
        binding.chButtonChatInputCommand.isVisible = binding.chEditChatInput.isEmpty() && commandButtonAvailable
    }

    fun setHintTextKey(hintTextKey: String?) {
        binding.chEditChatInput.setHintTextKey(hintTextKey)
    }

    /**
     * The cursor is moved to the end of the new text.
     */
    fun setText(text: String) {
        binding.chEditChatInput.setText(text)
        binding.chEditChatInput.setSelection(text.length)
    }

    init {
        with (this.context as Activity) {
            binding.chLayoutChatInputBackground.setupWith(
                findViewById<ViewGroup>(android.R.id.content)
            )
                .setBlurAlgorithm(RenderScriptBlur(this@ChatTextInputView.context))
                .setBlurRadius(15f)
                .setBlurAutoUpdate(true)
                .setHasFixedTransformationMatrix(false)
        }

        binding.chButtonChatInputAttach.setOnClickListener {
            chatInteractionActionListener?.onAttachmentButtonClick()
        }

        // Text is trimmed at the end before the check; text that is empty after trimming is not
        // sent, but the box is cleared either way.
        binding.chButtonChatInputSend.setOnClickListener {
            val text = StringUtils.stripEnd(binding.chEditChatInput.getString(), null)
            if (!TextUtils.isEmpty(text)) {
                chatInteractionActionListener?.onSendClick(text)
            }
            binding.chEditChatInput.setText("")
        }

        ColorSelector.bindFormSubmitButtonColorSet(context) { (contentColor, backColor) ->
            binding.chButtonChatInputSend.backColor = backColor
            binding.chButtonChatInputSend.contentColor = contentColor
        }.bind(this)

        // The send and attach buttons use the trimmed text, while the typing flag and the command
        // button use the raw text. Example: "  " shows attach and hides send, yet reports typing
        // as true and sends a start signal.
        binding.chEditChatInput.setWatchedTextChangedListener { text: String ->
            val isEmpty =
                TextUtils.isEmpty(StringUtils.stripEnd(text, null))

            binding.chButtonChatInputAttach.isVisible = isEmpty

            binding.chButtonChatInputSend.isVisible = !isEmpty

            binding.chButtonChatInputCommand.isVisible = binding.chEditChatInput.isEmpty() && commandButtonAvailable

            typingListener?.onTypingStateChange(!TextUtils.isEmpty(text))

            // With a chat id, each change cancels the old timer; non-empty text sends start and
            // arms a new 15-second timer that sends stop, so stop comes 15 seconds after the last
            // change, and empty text sends stop at once.
            if (userChatId != null) {
                removeTypingSubscription()

                if (!TextUtils.isEmpty(text)) {
                    SocketManager.get().typing(
                        Typing.create("start", userChatId)
                    )
                    // Send a stop signal if no further typing happens within 15 seconds
                    typingSubscription = Observable.timer(15, TimeUnit.SECONDS)
                        .onBackpressureBuffer()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            SocketManager.get().typing(
                                Typing.create("stop", userChatId)
                            )
                        }
                } else {
                    SocketManager.get().typing(
                        Typing.create("stop", userChatId)
                    )
                }

                // Changes made while the view isn't shown leave the saved text and mode untouched.
                if (isShown) {
                    TypingTextSaveStore.get().savedInputModes.upsert(
                        Pair(userChatId, InputMode.Text)
                    )
                    TypingTextSaveStore.get().savedTexts.upsert(
                        Pair(userChatId, text)
                    )
                }
            }

            chatInputStateChangedListener?.onChatInputStateChanged(text)
        }

        binding.chButtonChatInputCommand.setOnClickListener {
            // Inserts "/" at the start of the existing text; the watcher then runs as for any
            // edit. Since the button shows only on an empty box, the text normally becomes "/".
            binding.chEditChatInput.text?.replace(0, 0, "/")
        }
    }

    /**
     * The field is cleared only when the subscription was still active; a timer that already fired
     * stays referenced and is skipped on the next call.
     */
    private fun removeTypingSubscription() {
        typingSubscription?.let {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
                typingSubscription = null
            }
        }
    }
}
