/*
 * Draws an 80 dp bordered square with a camera icon and a "select photo" label, and calls the
 * given action when it is clicked. The class is itself a composable function of a lazy item scope,
 * so an instance can be passed directly as an item's content in a lazy list.
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.extensions.noRippleClickable
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp

/**
 * Because the class holds only the click action, a new instance is needed for each different
 * action.
 */
public class PostPictureAddButton(
    val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    public override fun invoke(
        itemScope: LazyItemScope
    ) {
        // The start padding comes before the size, so the item takes 100 dp of width while the
        // border and click area cover only the 80 by 80 dp square.
        Column(
            modifier = Modifier
                .padding(start = 20.dp)
                .size(80.dp)
                .border(1.5.dp, color = colorResource(R.color.n40), shape = RoundedCornerShape(8.dp))
                .noRippleClickable(1000L) { onClick() },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The icon and the label share the same tint, and the column centers both of them in
            // the square.
            Icon(
                painter = painterResource(R.drawable.vic_camera_plus),
                contentDescription = "select picture",
                tint = colorResource(R.color.n50)
            )

            // This is the only gap between the icon and the label; the column adds no spacing of
            // its own.
            Spacer(modifier = Modifier.height(4.dp))

            // The font size is given in dp and converted through toSp.
            Text(
                text = stringResource(R.string.select_photo),
                color = colorResource(R.color.n50),
                fontSize = (13.dp).toSp(),
                fontWeight = FontWeight.W700,
                textAlign = TextAlign.Center,
            )
        }
    }
}
