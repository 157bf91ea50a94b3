/*
 * Renders the top app bar title from shared state as full-width, centred text in the n700 colour.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.appbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.topappbar.TopAppBarStateModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp

class CustomTopAppBarTitle(private val state: State<TopAppBarStateModel>) {
    @Composable
    operator fun invoke() {
        // Reading state.value here makes a title change recompose this Text, and fillMaxWidth lets
        // TextAlign.Center centre it across the whole bar rather than within the text's own width.
        Text(
            text = state.value.title,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.n700),
            fontSize = 17.dp.toSp(),
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center
        )
    }
}
