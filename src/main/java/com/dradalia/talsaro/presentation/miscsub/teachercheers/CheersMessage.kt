/*
 * Event carrying the corrected sentence with its corrected ranges coloured.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers

import android.text.SpannableStringBuilder

data class CheersMessage(
    val correctedStringBuilder: SpannableStringBuilder
    ) : TeacherCheersEvent()
