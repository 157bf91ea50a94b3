/*
 * Draws the app's Material 3 top app bar from a single toolbar state held in TopAppBarViewModel.
 * The state is handed to the title, navigation icon and actions composables. The bar only reads
 * that state here; it changes through the view model's setToolbarState.
 */
@file:JvmName("TopAppBarKt")

package com.dradalia.talsaro.presentation.core.compose.ui.appbar

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import com.dradalia.talsaro.R
import app.community.ReportDimens

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomTopAppBar(
    navHostController: NavHostController,
) {
    // The cast needs the current context to be a ViewModelStoreOwner; any other context throws
    // ClassCastException here.
    val context = LocalContext.current
    // The view model is scoped to the hosting activity so every screen shares one toolbar state.
    val viewModel: TopAppBarViewModel = hiltViewModel(context as ViewModelStoreOwner)
    // remember keeps the same State object across recompositions, and the delegate reads its
    // value, so a new toolbar state recomposes this bar.
    val viewState by remember { viewModel.viewState }

    // The title, navigation icon and actions get the State object rather than a read value. A null
    // backgroundColor falls back to R.color.white.
    TopAppBar(
        title = {
            CustomTopAppBarTitle(viewModel.viewState)()
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(id = viewState.backgroundColor ?: R.color.white),
        ),
        modifier = Modifier.padding(horizontal = 0.dp),
        navigationIcon = {
            NavigateUpIconComposable(
                navController = navHostController,
                viewState = viewModel.viewState,
            )
        },
        actions = {
            with(CustomTopAppBarActions(viewModel.viewState)) { invoke() }
        },
        expandedHeight = ReportDimens.toolBarHeight.dp,
    )
}
