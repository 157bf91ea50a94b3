/*
 * A chip shows a command name next to an editable value. The owner drives it through setState and
 * hears back through four callback properties. Each edit is forwarded to onChipInputChanged, and a
 * backspace on an empty field asks for removal. Tapping the chip or calling requestChipFocus
 * enters edit mode, which focuses the field and opens the keyboard. setState recolors the chip and
 * replaces the focus and editor-action listeners on every call, so those listeners always act on
 * the most recent State.
 */
package io.channel.plugin.android.feature.chat.command.input

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewChatCommandChipBinding
import com.dordavel.channel.plugin.android.util.Utils
import com.dordavel.channel.plugin.android.util.io.Keyboard
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec

class CommandChipView(
  context: Context,
) : BaseView<ChViewChatCommandChipBinding>(context) {

  /**
   * A selection of IntRange.EMPTY leaves the cursor where it is; otherwise first and last are
   * passed to setSelection as start and end.
   */
  data class State(
    val name: String,
    val inputValue: String,
    val selection: IntRange,
    val isFocused: Boolean,
    val isError: Boolean,
    val isLastElement: Boolean,
  )

  var onChipFocused: (() -> Unit)? = null
  var onChipRemove: (() -> Unit)? = null
  var onChipInputChanged: ((inputText: String) -> Unit)? = null
  var onNextClick: (() -> Unit)? = null

  override fun initBinding(): ChViewChatCommandChipBinding {
    return ChViewChatCommandChipBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )
  }

  init {
    binding.root.setOnClickListener {
      setEditMode(true)
    }

    binding.chEditChatCommandChipValue.setRawInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
    binding.chEditChatCommandChipValue.addTextChangedListener(object : TextWatcher {
      // Tracks whether the 4dp start margin is applied, so it is set only when the field goes from
      // empty to non-empty, not on every keystroke.
      var existMargin: Boolean = false
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // This also fires for setText calls made from setState, not only for typing.
        onChipInputChanged?.invoke(s.toString())

        val editText = binding.chEditChatCommandChipValue
        val layoutParams = editText.layoutParams as LinearLayout.LayoutParams
        if (binding.chEditChatCommandChipValue.text.isNullOrEmpty()) {
          existMargin = false
          // With no value, the margin is dropped so no gap trails the name.
          layoutParams.marginStart = 0
        } else if (existMargin.not()) {
          existMargin = true
          layoutParams.marginStart = Utils.dpToPx(context, 4f).toInt()
        }
        // Reassigning the params, rather than only mutating them, makes the view lay out again
        // with the new margin.
        editText.layoutParams = layoutParams
      }
      override fun afterTextChanged(s: Editable?) = Unit
    })

    // NOTE: Backspace on an empty input removes the chip
    binding.chEditChatCommandChipValue.setOnKeyListener { _, keyCode, event ->
      if (binding.chEditChatCommandChipValue.text.isNullOrEmpty()
        && event.action == KeyEvent.ACTION_DOWN
        && keyCode == KeyEvent.KEYCODE_DEL) {
        // Returning true consumes the key, so the field handles it no further.
        onChipRemove?.invoke()
        return@setOnKeyListener true
      }
      return@setOnKeyListener false
    }
  }

  private fun setEditMode(editMode: Boolean) {
    if (editMode.not()) {
      // Leaving edit mode lets an empty field collapse to zero width.
      binding.chEditChatCommandChipValue.minimumWidth = 0
      return
    }
    // While editing, a 2dp minimum width keeps an empty field from collapsing to nothing.
    binding.chEditChatCommandChipValue.minimumWidth = Utils.dpToPx(context, 2f).toInt()
    binding.chEditChatCommandChipValue.requestFocus()
    // Posting delays opening the keyboard until after the focus request has run.
    binding.chEditChatCommandChipValue.post {
      Keyboard.open(context, binding.chEditChatCommandChipValue)
    }
  }

  fun requestChipFocus() {
    setEditMode(true)
  }

  fun setChipNameMaxWidth(maxWidth: Int) {
    binding.chTextChatCommandChipName.maxWidth = maxWidth
  }

  fun setState(state: State) {
    // Error takes priority over focus: with both flags set, the chip turns orange.
    val bgCommandColor = when {
      state.isError -> R.color.ch_bgtxt_orange_lighter
      state.isFocused -> R.color.ch_bgtxt_blue_lighter
      else -> R.color.ch_bg_black_lighter
    }
    binding.chLayoutChatCommandChip.setCardBackgroundColor(ColorSpec.Semantic(bgCommandColor))
    binding.chTextChatCommandChipName.text = state.name

    // setText triggers the watcher and onChipInputChanged, so the text is only replaced when it
    // really differs.
    if (state.inputValue != binding.chEditChatCommandChipValue.text?.toString()) {
      binding.chEditChatCommandChipValue.setText(state.inputValue)
    }
    if (state.selection != IntRange.EMPTY) {
      binding.chEditChatCommandChipValue.setSelection(
        state.selection.first,
        state.selection.last
      )
    }
    binding.chEditChatCommandChipValue.setOnFocusChangeListener { _, hasFocus ->
      when {
        // Focus is reported only when the state says the chip is not already focused, so an
        // already-focused chip fires no repeat callback.
        hasFocus && !state.isFocused -> onChipFocused?.invoke()
        !hasFocus -> setEditMode(editMode = false)
      }
    }
    // The last chip shows Done and the others show Next, but the listener below treats both
    // actions the same, calling onNextClick.
    binding.chEditChatCommandChipValue.imeOptions = if (state.isLastElement) {
      EditorInfo.IME_ACTION_DONE
    } else {
      EditorInfo.IME_ACTION_NEXT
    }
    binding.chEditChatCommandChipValue.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
        onNextClick?.invoke()
        return@setOnEditorActionListener true
      }
      return@setOnEditorActionListener false
    }
  }
}
