/*
 * Filters edits to the report description text field and accepts an edit only when its text is at
 * most 100 characters.
 */
package com.dradalia.talsaro.presentation.community.post.report

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ReasonDescriptionChangeHandler(
        private val onTextChanged: (String) -> Unit,
        private val textState: MutableState<TextFieldValue>,
        private val hasChangedState: MutableState<Boolean>
    ) : (TextFieldValue) -> Unit {
        override fun invoke(newText: TextFieldValue) {
            // Input longer than 100 characters is ignored
            if (newText.text.length <= 100) {
                // Only a real change of text calls the callback and marks the field as changed, so
                // cursor or selection moves do neither.
                if (textState.value.text != newText.text) {
                    onTextChanged(newText.text)
                    hasChangedState.value = true
                }
                // The value is stored even when only the selection changed, so the cursor still
                // moves. A 101-character paste leaves the old value in place.
                textState.value = newText
            }
        }
    }
