/*
 * Draws one horizontal line made of an icon, a fixed-width gap and a single-line label, all
 * centered vertically. The caller passes the text size in Dp, and the toSp extension converts it
 * when the style is built.
 */
package app.compose

import androidx.annotation.ColorRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp

/**
 * By default the label is 13.dp text in the n500 color with normal weight, and the gap is 4.dp;
 * iconRes must point to a drawable that painterResource can load.
 */
@Composable
fun IconTextRowWithSpacing(
    iconRes: Int,
    contents:String,
    textSize : Dp = 13.dp,
    @ColorRes textColor: Int = ColorResourceIds.n500,
    fontWeight: FontWeight = FontWeight.Normal,
    spacerWidth : Dp = 4.dp
){
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null description makes accessibility services skip the icon, so only the label text
        // is announced.
        Image(painter = painterResource(iconRes), contentDescription = null)
        Spacer(modifier = Modifier.width(spacerWidth))
        // With softWrap off and maxLines 1, a long label is cut off with an ellipsis instead of
        // wrapping, so the row stays one line tall; center alignment only shows when the text has
        // more width than it needs.
        Text(
            text = contents,
            style = TextStyle(
                color = colorResource(textColor),
                fontSize = textSize.toSp(),
                fontWeight = fontWeight,
                textAlign = TextAlign.Center,
            ),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,)
    }
}
