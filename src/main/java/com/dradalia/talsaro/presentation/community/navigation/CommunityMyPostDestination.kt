package com.dradalia.talsaro.presentation.community.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dradalia.talsaro.presentation.community.CommunityPostItemChangeModel
import com.dradalia.talsaro.presentation.community.home.asUiModel
import com.dradalia.talsaro.presentation.community.post.my.CommunityMyPostScreen
import com.dradalia.talsaro.presentation.community.post.my.CommunityMyPostViewModel
import com.dradalia.talsaro.presentation.community.post.my.PostEvent
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel

/**
 * This renders the my-posts destination. The Composer group calls must stay balanced and keep
 * their order for recomposition to work.
 */
class CommunityMyPostDestination(
    val backStackEntryState: State<NavBackStackEntry?>,
    val navController: NavHostController,
    val topAppBarViewModel: TopAppBarViewModel,
    val boardId: Long,
    val onSelected: (CommunityPostListModel) -> Unit
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                2102204579,
                changed,
                -1,
                "com.dradalia.talsaro.presentation.community.navigation.NavigationConfiguration.<anonymous>.<anonymous>.<anonymous> (NavigationConfiguration.kt:217)"
            )
        }

        // The ViewModel is scoped to the nearest LocalViewModelStoreOwner, and the code throws if
        // none is provided.
        composer.startReplaceableGroup(1890788296)
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = createHiltViewModelFactory(viewModelStoreOwner, composer, 0)
        composer.startReplaceableGroup(1729797275)
        // Owners without default creation extras get CreationExtras.Empty, so the factory still
        // receives a non-null value.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = viewModel(
            CommunityMyPostViewModel::class.java,
            viewModelStoreOwner,
            null,
            factory,
            extras,
            composer,
            36936,
            0
        )
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // consume takes the result another screen left in this entry's saved state. The update is
        // applied at most once per stored value, and a null result does nothing.
        val postChangeModel =
            entry.savedStateHandle.consume<CommunityPostItemChangeModel>("postChangeModel")
        if (postChangeModel != null) {
            viewModel.updatePostItem(postChangeModel.asUiModel())
        }
        val backStackEntry = backStackEntryState.value
        val viewState = viewModel.viewState
        val effect = viewModel.effect
        composer.startReplaceGroup(-1828937632)
        // Each remembered lambda is rebuilt only when one of its inputs changes, which keeps its
        // identity stable across recompositions and avoids recomposing the screen needlessly.
        val navControllerChanged = composer.changedInstance(navController)
        var navigationActionValue = composer.rememberedValue()
        if (navControllerChanged || navigationActionValue === Composer.Empty) {
            navigationActionValue =
                NavigationActions(navController, 2)
            composer.updateRememberedValue(navigationActionValue)
        }
        val navigationAction = navigationActionValue as Function0<Unit>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1828935207)
        val topAppBarChanged = composer.changed(this@CommunityMyPostDestination.topAppBarViewModel)
        var toolbarActionValue = composer.rememberedValue()
        if (topAppBarChanged || toolbarActionValue === Composer.Empty) {
            toolbarActionValue =
                ToolbarStateSetter(this@CommunityMyPostDestination.topAppBarViewModel, 3)
            composer.updateRememberedValue(toolbarActionValue)
        }
        val toolbarAction = toolbarActionValue as Function1<String?, Unit>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1828928869)
        val navControllerChangedForDetail = composer.changedInstance(this@CommunityMyPostDestination.navController)
        // The detail opener depends on both navController and boardId, so a change in either one
        // replaces the remembered instance.
        val detailInputsChanged = navControllerChangedForDetail or composer.changed(this@CommunityMyPostDestination.boardId)
        var openPostDetailValue = composer.rememberedValue()
        if (detailInputsChanged || openPostDetailValue === Composer.Empty) {
            openPostDetailValue =
                OpenPostDetailAction(
                    this@CommunityMyPostDestination.navController,
                    this@CommunityMyPostDestination.boardId
                )
            composer.updateRememberedValue(openPostDetailValue)
        }
        val openPostDetail = openPostDetailValue as Function1<Long, Unit>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1828921028)
        // The post action is bound to this ViewModel instance, so a new ViewModel needs a new
        // invoker.
        val viewModelChanged = composer.changedInstance(viewModel)
        var postActionValue = composer.rememberedValue()
        if (viewModelChanged || postActionValue === Composer.Empty) {
            postActionValue =
                { event: PostEvent -> viewModel.setEvent(event) }
            composer.updateRememberedValue(postActionValue)
        }
        val postAction = postActionValue as Function1<PostEvent, Unit>
        composer.endReplaceGroup()
        CommunityMyPostScreen(
            backStackEntry, viewState, effect, navigationAction, toolbarAction, openPostDetail, postAction,
            this@CommunityMyPostDestination.onSelected, viewModel.getPostListFlow(),
            composer, 0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
