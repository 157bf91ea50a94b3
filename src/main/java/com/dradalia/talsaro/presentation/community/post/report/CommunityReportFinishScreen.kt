/*
 * Builds a full-screen white layout with a centered image, a title and a description above a
 * bottom confirm button. On first composition it pushes a default top app bar state to the caller
 * through onUpdateTopAppBar. Tapping the button only invokes the caller's onFinish, and this
 * screen keeps no state of its own.
 */
package com.dradalia.talsaro.presentation.community.post.report

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import app.community.ReportDimens
import ui.topappbar.TopAppBarStateModel

import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.compose.extensions.noRippleClickable
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp

/**
 * Draws a fixed-height colored bar with a centered confirm label that runs onClick when tapped.
 */
@Composable
fun ButtonConfirm(onClick: () -> Unit) {
    // The padding modifiers come before background, so the color fills only the inset area and
    // leaves 20dp clear on each side and 16dp below.
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(bottom = 16.dp)
            .fillMaxWidth()
            .height(ReportDimens.ctaButtonHeight.dp)
            .background(color = colorResource(ColorResourceIds.b600))
            .noRippleClickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(StringResourceIds.confirm),
            color = colorResource(ColorResourceIds.white),
            fontSize = 17.dp.toSp(),
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun CommunityReportFinishScreen(
    onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
    onFinish: () -> Unit
) {
    // Keyed on Unit, this runs once when the screen enters composition and not on recomposition.
    // It runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        onUpdateTopAppBar(
            TopAppBarStateModel()
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(ColorResourceIds.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // weight(1f) gives this column all the height the button leaves free. Its content is
        // therefore centered in the space above the button, which stays pinned to the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The contentDescription is a fixed literal rather than a string resource, so
            // accessibility services read it as written in every locale.
            Image(
                painter = painterResource(DrawableResourceIds.vic_check_complete),
                contentDescription = "img_check_complete",
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .size(64.dp)
            )
            Text(
                text = stringResource(StringResourceIds.community_report_complete_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                color = colorResource(ColorResourceIds.n700),
                fontSize = 20.dp.toSp(),
                fontWeight = FontWeight.W700,
                textAlign = TextAlign.Center
            )
            // The explicit fontSize argument takes precedence over the one in style, so style adds
            // only letterSpacing. At 15sp, -0.02em tightens spacing by about 0.3sp per character.
            Text(
                text = stringResource(StringResourceIds.community_report_complete_description),
                color = colorResource(ColorResourceIds.n200),
                fontSize = 15.dp.toSp(),
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
                lineHeight = 21.dp.toSp(),
                style = TextStyle(
                    fontSize = 15.dp.toSp(),
                    letterSpacing = (-0.02).em
                )
            )
        }

        // The button is the last child of the outer column, so it sits below the weighted content
        // area.
        ButtonConfirm(onClick = onFinish)
    }

}
