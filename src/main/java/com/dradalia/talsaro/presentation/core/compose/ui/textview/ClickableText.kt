/*
 * Renders text in a fixed dialog style. When a link and a highlight substring are both given, it
 * underlines and recolours the first occurrence of that substring and tags it with the link. Each
 * tap is mapped through the latest text layout to a character offset, and the link tagged there,
 * if any, is passed to onClick.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.textview

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.extensions.throttleTapWithPress
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp

@Composable
fun ClickableText(
    fullText: String,
    highlightText: String?,
    hyperLink: String?,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    val annotatedString = buildAnnotatedString {
        append(fullText)

        // Base span over the whole text, whatever the caller's style says about color, size and
        // weight.
        addStyle(
            style =
                SpanStyle(
                    color = colorResource(id = R.color.dialog_contents),
                    fontSize = 15.dp.toSp(),
                    fontWeight = FontWeight.W400
                ),
            start = 0,
            end = fullText.length
        )

        // Without a link nothing is highlighted, even when highlightText is set.
        if (hyperLink != null) {
            // indexOf finds only the first occurrence, and a null highlight gives -1. Example:
            // fullText "Read the terms" with highlight "terms" gives start 9 and end 14.
            val startIndex = highlightText?.let(fullText::indexOf) ?: -1
            val endIndex = highlightText?.let { startIndex + it.length } ?: -1

            // The startIndex check is what rejects a highlight that is not found, because endIndex
            // is then -1 plus its length and can be non-negative.
            if (startIndex >= 0 && endIndex >= 0) {
                addStyle(
                    style = SpanStyle(
                        color = colorResource(id = R.color.b600),
                        textDecoration = TextDecoration.Underline
                    ),
                    start = startIndex,
                    end = endIndex
                )

                // This tag must match the one queried in the tap handler, or taps never find the
                // link.
                addStringAnnotation("hyper_link", hyperLink, startIndex, endIndex)
            }
        }
    }

    // Holds the most recent layout, written from onTextLayout, so taps before the first layout do
    // nothing.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    BasicText(
        text = annotatedString,
        modifier = modifier.then(
            Modifier.throttleTapWithPress(
                onTap = { offset ->
                    // Resolve the tapped character and open the link annotated there, if any.
                    layoutResult?.let { result ->
                        val position = result.getOffsetForPosition(offset)
                        // A collapsed range at the tapped offset returns the annotations covering
                        // that character, and only the first one is used.
                        annotatedString.getStringAnnotations("hyper_link", position, position)
                            .firstOrNull()
                            ?.let { annotation -> onClick(annotation.item) }
                    }
                },
            ),
        ),
        style = style,
        onTextLayout = { result ->
            layoutResult = result
            onTextLayout(result)
        },
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
    )
}
