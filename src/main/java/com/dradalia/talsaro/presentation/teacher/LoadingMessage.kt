/*
 * Event carrying the sentence with its corrected ranges highlighted.
 */
package com.dradalia.talsaro.presentation.teacher

import android.text.SpannableStringBuilder

data class LoadingMessage(val correctedStringBuilder: SpannableStringBuilder) : CheersEvent() {
}
