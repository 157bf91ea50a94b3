package com.dradalia.talsaro.presentation.core.compose.ui.appbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.presentation.community.navigation.NavigateUpAction
import com.dradalia.talsaro.presentation.core.compose.extensions.noRippleClickable

import ui.topappbar.TopAppBarStateModel

/**
 * Content lambda drawing the navigate-up icon inside the custom top app bar.
 */
@Composable
fun NavigateUpIconComposable(navController: NavHostController, viewState: State<TopAppBarStateModel>) {
    // Padding of 16dp horizontally and 12dp vertically gives the icon a larger tap area
    // than its drawn size.
    // The handler is rebuilt only when the nav controller instance changes or nothing is
    // remembered yet, so clicks keep one lambda across frames.
    val onClick = remember(navController) { NavigateUpAction(navController, viewState) }
    // A null navigation icon from the view state falls back to the back-arrow drawable.
    Icon(
        painterResource(viewState.value.navigationIcon ?: DrawableResourceIds.vic_arrow_back_gift_shop),
        "navigate up",
        Modifier.padding(horizontal = 16.dp, vertical = 12.dp).noRippleClickable(onClick = onClick),
    )
}
