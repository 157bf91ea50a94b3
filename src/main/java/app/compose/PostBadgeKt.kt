/*
 * Draws a pill-shaped badge: bold 12.dp text with caller-chosen text and background color
 * resources, at a fixed height of 22.dp.
 */
package app.compose

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp

@Composable
fun PostBadge(
    contents:String,
    @ColorRes textColor: Int,
    @ColorRes backgroundColor: Int
){
    // Modifier order matters here. The background comes first, so the 8.dp horizontal padding is
    // inside the colored area. The 999.dp radius is clamped to half the height, 11.dp, which makes
    // the ends fully round. wrapContentHeight centers the 18.dp line inside the 22.dp height,
    // leaving 2.dp above and 2.dp below.
    Text(
        text = contents,
        modifier = Modifier
            .background(colorResource(backgroundColor), RoundedCornerShape(999.dp))
            .height(22.dp)
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(horizontal = 8.dp),
        style = TextStyle(
            color = colorResource(textColor),
            fontSize = 12.dp.toSp(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 18.dp.toSp()
        )
    )
}
