package dialog

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString

/** Builds the dialog message: text(...) appends plain text, pushLink(...) starts a link. */
fun SpannableText(block: AnnotatedString.Builder.() -> Unit): AnnotatedString = buildAnnotatedString(block)

fun AnnotatedString.Builder.text(value: String) = append(value)
