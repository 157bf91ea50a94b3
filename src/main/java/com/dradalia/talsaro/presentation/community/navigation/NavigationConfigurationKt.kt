/*
 * Hosts the community feature's navigation graph in a Compose NavHost. The composable resolves
 * activity-scoped view models through Hilt and observes the current back-stack entry as state. It
 * passes these, with the caller's callbacks, to CommunityNavGraphBuilder, which defines the
 * destinations. The NavHost itself only sets padding, a white background, transitions and the
 * start destination.
 */
package com.dradalia.talsaro.presentation.community.navigation

import android.app.Activity
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import community.CommunityProfileViewModel

/**
 * Recomposes when the back stack changes, because backStackEntry is read as Compose state. The
 * start destination is built from the incoming boardId and postId.
 */
@Composable
fun NavigationConfiguration(
    navHostController: NavHostController,
    paddingValues: PaddingValues,
    groupId: Long,
    boardId: Long,
    postId: Long,
    showToast: (ToastModel) -> Unit,
    moveToScheme: (Boolean, String) -> Unit,
    reportTiaraEvent: (String, String) -> Unit
) {
    
    // This cast throws ClassCastException when LocalContext is not itself an Activity, and so does
    // the ViewModelStoreOwner cast below.
    val currentActivity = LocalContext.current as Activity
    // Both view models are scoped to the hosting activity
    val viewModelStoreOwner = LocalContext.current as ViewModelStoreOwner
    val topAppBarViewModel: TopAppBarViewModel = hiltViewModel(viewModelStoreOwner)
    
    val communityViewModel: CommunityProfileViewModel = hiltViewModel(viewModelStoreOwner)
    
    // The builder receives this State rather than a snapshot value, so it can read whichever entry
    // is current at the time.
    val backStackEntry = navHostController.currentBackStackEntryAsState()
    
    // Every transition is a fade lasting 1 ms, so screen changes look effectively immediate. The
    // start Home route carries a fixed categoryId of -1L alongside the given ids.
    NavHost(
        modifier = Modifier
            .padding(paddingValues)
            .background(colorResource(id = R.color.white)),
        navController = navHostController,
        enterTransition = { fadeIn(animationSpec = tween(1)) },
        exitTransition = { fadeOut(animationSpec = tween(1)) },
        popEnterTransition = { fadeIn(animationSpec = tween(1)) },
        popExitTransition = { fadeOut(animationSpec = tween(1)) },
        startDestination = Home(
            boardId = boardId,
            categoryId = -1L,
            postId = postId
        ),
        builder = CommunityNavGraphBuilder(
                groupId,
                communityViewModel,
                currentActivity,
                backStackEntry,
                navHostController,
                topAppBarViewModel,
                showToast,
                moveToScheme,
                reportTiaraEvent
            )
    )
}
