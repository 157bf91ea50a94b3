/*
 * Shows a short bold message centered in a full-width row, drawn as a small tinted chip; the
 * caller supplies the text, and nothing here reacts to input.
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import com.dradalia.talsaro.ColorResourceIds

@Composable
fun ListEndMessage(message: String = "") {
    // The two paddings are chained, so the row is inset 20dp on each side and 24dp from whatever
    // sits above it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 24.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 7dp vertical padding sits outside the background, so it is transparent spacing; the
        // background then fills the text plus its 8dp by 4dp inner padding.
        Text(
            text = message,
            modifier = Modifier
                .padding(vertical = 7.dp)
                .background(colorResource(ColorResourceIds.n10))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            style = TextStyle(
                color = colorResource(ColorResourceIds.n90),
                fontSize = 12.dp.toSp(),
                fontWeight = FontWeight.Bold,
                lineHeight = 18.dp.toSp()
            )
        )
    }
}
