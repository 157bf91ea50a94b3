/*
 * Renders a command being composed as a row of views inside a flex layout: one name view, one chip
 * per command parameter and an optional trailing placeholder, each found again by its tag.
 * setState is the entry point. It saves the input mode and command text for the current
 * userChatId, lets refreshViewStates add and remove children to match the state, then pushes
 * per-chip values, focus and error flags. onMeasure keeps a shared chip-name width at a third of
 * the usable width, and chip and button events are forwarded to chatCommandInputActionListener.
 * Hiding the view drops all children, so the next state rebuilds them.
 */
package io.channel.plugin.android.feature.chat

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordavel.channel.plugin.android.activity.chat.listener.view.ChatCommandInputActionListener
import com.dordavel.channel.plugin.android.databinding.ChPluginChatCommandInputBinding
import com.dordavel.channel.plugin.android.store.TypingTextSaveStore
import com.dordavel.channel.plugin.android.util.Utils
import io.channel.libs.blurview.RenderScriptBlur
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.extension.children
import io.channel.plugin.android.feature.chat.command.input.CommandChipView
import io.channel.plugin.android.feature.chat.command.input.CommandInputState
import io.channel.plugin.android.feature.chat.command.input.CommandNameView
import io.channel.plugin.android.feature.chat.command.input.CommandParamState
import io.channel.plugin.android.feature.chat.command.input.CommandParamStateType
import io.channel.plugin.android.feature.chat.command.input.CommandPlaceHolderView
import io.channel.plugin.android.feature.chat.enumerate.InputMode
import io.channel.plugin.android.model.SavedCommand
import io.channel.plugin.android.selector.ColorSelector


private const val NameTag = "Name"

private const val PlaceholderTag = "placeholder"

class ChatCommandInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseView<ChPluginChatCommandInputBinding>(context, attrs) {

    var chatCommandInputActionListener: ChatCommandInputActionListener? = null
    /**
     * Key for the saved input state; while it is null, setState saves nothing to
     * TypingTextSaveStore.
     */
    var userChatId: String? = null

    /**
     * Width cap given to every chip's name; it is 0 until the first measure, set from onMeasure
     * and read whenever a new chip is built.
     */
    private var chipNameMaxWidth = 0

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    /**
     * Reconciles children with the state by tag: viewsToCover starts as every wanted tag, each
     * existing child whose tag is in it is kept and struck off, the others are removed, and
     * whatever remains in the list is created. Example: params a and b with a placeholder, and
     * children Name, a, c, give [a, b, Name, placeholder]; Name and a are struck, c is removed,
     * the placeholder is appended, and b is inserted before it, giving Name, a, b, placeholder.
     */
    private fun refreshViewStates(state: CommandInputState) {
        // Tags of every view that should be shown for the given state
        fun CommandInputState.generateStates() = (this.paramStates.map { it.param.id } + "Name" + when (this.placeholderState) {
            null -> emptyList()
            else -> listOf("placeholder")
        }).toMutableList()

        // The name view is created only once, so later states don't change its text; because its
        // tag is always wanted, it is never deleted, and the layout is never empty when last() is
        // called below.
        if (binding.chFlexLayoutChatCommandItems.children.firstOrNull { it.tag == "Name" } == null) {
            binding.chFlexLayoutChatCommandItems.addView(CommandNameView(context).apply {
                text = state.commandNameWithPrefix
                tag = "Name"
            })
        }

        val viewsToCover = state.generateStates()
        val viewsToDelete = mutableListOf<View>()

        // remove drops one matching entry only, so a second child with the same tag is no longer
        // covered and falls into viewsToDelete.
        binding.chFlexLayoutChatCommandItems.children.forEach { chatCommandView ->
            val tag = chatCommandView.tag
            if (tag in viewsToCover) {
                viewsToCover.remove(tag)
            } else {
                viewsToDelete += chatCommandView
            }
        }

        // Deleting after the walk keeps the set of children unchanged while the loop above
        // decides.
        viewsToDelete.forEach {
            binding.chFlexLayoutChatCommandItems.removeView(it)
        }

        // The placeholder is added before any new chip so the index below can put chips ahead of
        // it; toPlaceholderView returns null only without a placeholderState, which this branch
        // already rules out.
        if ("placeholder" in viewsToCover) {
            state.toPlaceholderView()?.let {
                it.setOnBackspacePressListener {
                    chatCommandInputActionListener?.onPlaceholderBackPressed()
                }
                binding.chFlexLayoutChatCommandItems.addView(it)
            }
        }

        // New chips keep the order of paramStates among themselves, but they all land after chips
        // that were already present.
        state.paramStates
            .filter { paramState ->
                paramState.param.id in viewsToCover
            }
            .forEach { paramState ->
                val view = paramState.toCommandParamView()
                // Param chips are inserted before the placeholder when it is the last child
                val index =
                    if (binding.chFlexLayoutChatCommandItems.children.last().tag == "placeholder") {
                        binding.chFlexLayoutChatCommandItems.children.count() - 1
                    } else {
                        binding.chFlexLayoutChatCommandItems.children.count()
                    }
                binding.chFlexLayoutChatCommandItems.addView(view, index)
            }
    }

    /**
     * On measured, calculates chipNameMaxWidth from the measured width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Usable width is the spec size less a 20dp inset, and each chip name gets a third of it:
        // for a 1000px spec where the inset comes to 40px, chips get (1000 - 40) / 3 = 320px. This
        // runs before super.onMeasure so chips measure with the new cap.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val realMaxWidth = maxWidth - Utils.dpToPx(20f).toInt()
        val newChipNameMaxWidth = realMaxWidth / 3
        setChipNameMaxWidth(newChipNameMaxWidth)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun setChipNameMaxWidth(value: Int) {
        // An unchanged value returns early, so repeated measure passes don't touch every chip.
        if (chipNameMaxWidth == value) return
        chipNameMaxWidth = value
        binding.chFlexLayoutChatCommandItems
            .children
            .filterIsInstance<CommandChipView>()
            .forEach {
                it.setChipNameMaxWidth(chipNameMaxWidth)
            }
    }

    /**
     * Sets state to view
     */
    fun setState(state: CommandInputState) {
        // Entries are keyed by userChatId: the mode becomes Command, and the command id is stored
        // with the state's plain-text form, replacing what was saved for that chat.
        userChatId?.let {
            TypingTextSaveStore.get().savedInputModes.upsert(Pair(it, InputMode.Command))
            TypingTextSaveStore.get().savedCommands.upsert(Pair(it, SavedCommand(commandId = state.command.id, inputValue = state.asPlainText().toString())))
        }

        refreshViewStates(state)

        // The execute button and the progress layout are exclusive: isProcessing decides which one
        // of the two is visible.
        binding.chButtonChatCommandInputExecute.apply {
            visibility = if (state.isProcessing) View.GONE else View.VISIBLE
        }
        binding.chProgressChatCommandInputExecuteLayout.apply {
            visibility = if (state.isProcessing) View.VISIBLE else View.GONE
        }

        val focusedParameter = state.focusedParameter
        // Read after refreshViewStates, so the name view guarantees a last child; a chip counts as
        // the last item only when no placeholder follows it.
        val lastTag = binding.chFlexLayoutChatCommandItems.children.last().tag
        binding.chFlexLayoutChatCommandItems.children.filterIsInstance<CommandChipView>().forEach { chipView ->
            val paramState = state.paramStates.first { it.param.id == chipView.tag }
            chipView.setState(
                CommandChipView.State(
                    chipName = paramState.param.name ?: "",
                    value = paramState.inputValue,
                    selection = paramState.selection,
                    focused = focusedParameter == paramState,
                    hasError = paramState.commandParamStateType is CommandParamStateType.Error,
                    lastItem = lastTag == paramState.param.id
                )
            )

            // Focus follows the state on every call: the chip whose param state equals
            // focusedParameter asks for it.
            if (focusedParameter == paramState) {
                chipView.requestChipFocus()
            }
        }

        // The placeholder state is pushed only when present, and focus moves to the placeholder
        // when the state's focused element is Placeholder.
        binding.chFlexLayoutChatCommandItems.children.filterIsInstance<CommandPlaceHolderView>().firstOrNull()?.let {
            state.placeholderState?.let { p ->
                it.setState(p)
            }
            if (state.focusedElement == CommandInputState.FocusedElement.Placeholder) {
                it.requestPlaceholderFocus()
            }
        }
    }

    /**
     * Clearing on hide means the next setState rebuilds every view, including the name view with
     * the current command's name.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility != VISIBLE) {
            binding.chFlexLayoutChatCommandItems.removeAllViews()
        }
    }

    override fun initBinding(): ChPluginChatCommandInputBinding {
        return ChPluginChatCommandInputBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * The cast throws unless the view is built with an Activity context; the blurred background
     * samples the activity's content view at radius 15 and keeps updating.
     */
    init {
        with(binding) {
            chLayoutChatInputBackground.apply {
                (this@ChatCommandInputView.context as Activity).let {
                    val radius = 15f

                    val decorView = it.findViewById<ViewGroup>(android.R.id.content)

                    chLayoutChatInputBackground.setupWith(decorView)
                        .setBlurAlgorithm(RenderScriptBlur(this@ChatCommandInputView.context))
                        .setBlurRadius(radius)
                        .setBlurAutoUpdate(true)
                        .setHasFixedTransformationMatrix(false)
                }
            }

            chButtonChatCommandInputCancel.setOnClickListener {
                chatCommandInputActionListener?.onCommandModeCancel()
            }

            chButtonChatCommandInputExecute.setOnClickListener {
                chatCommandInputActionListener?.onCommandExecuteButtonClick()
            }

            // The execute button, the progress indicator and its card all follow the form-submit
            // colour pair.
            ColorSelector
                .bindFormSubmitButtonColorSet(context) { (fontColor, bgColor) ->
                    chButtonChatCommandInputExecute.apply {
                        setBackColor(bgColor)
                        setContentColor(fontColor)
                    }
                    chProgressChatCommandInputExecute.setIndicatorColor(fontColor)
                    binding.chProgressChatCommandInputExecuteLayout.setCardBackgroundColor(bgColor)
                }
                .bind(this@ChatCommandInputView)
        }
    }

    /**
     * Written as an extension of the param state, so param and copy refer to this chip's own
     * state; each new chip starts with the current chipNameMaxWidth and reports events by param
     * id.
     */
    private fun CommandParamState.toCommandParamView(): CommandChipView =
        CommandChipView(context).apply {
            setChipNameMaxWidth(this@ChatCommandInputView.chipNameMaxWidth)

            setOnNextClick {
                chatCommandInputActionListener?.onCommandNextClick()
            }
            setOnChipRemove {
                chatCommandInputActionListener?.onChipRemoved(param.id)
            }
            setOnChipFocused {
                chatCommandInputActionListener?.onFocusedElementChange(
                    CommandInputState.FocusedElement.Param(paramId = param.id)
                )
            }
            // Edits are reported as a copy of this param state with only inputValue changed; the
            // chip is brought up to date later by setState.
            setOnChipInputChanged {
                chatCommandInputActionListener?.onChipStateChanged(
                    copy(
                        inputValue = it
                    )
                )
            }

            // The tag is how refreshViewStates and setState find this chip again.
            tag = param.id
        }

    private fun CommandInputState.toPlaceholderView(): CommandPlaceHolderView? =
        when (placeholderState) {
            null -> null
            else -> CommandPlaceHolderView(context).apply {
                setOnDoneClick {
                    chatCommandInputActionListener?.onCommandNextClick()
                }
                setOnPlaceholderFocusedListener {
                    chatCommandInputActionListener?.onFocusedElementChange(
                        CommandInputState.FocusedElement.Placeholder
                    )
                }
                // This tag marks the placeholder for the reconcile step and for the chip insertion
                // index.
                tag = "placeholder"
            }
        }
}
