package com.dradalia.talsaro.presentation.community.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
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
import app.compose.DelegatingFunction1
import com.dradalia.talsaro.presentation.community.CommunityPostItemChangeModel
import com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailScreen
import com.dradalia.talsaro.presentation.community.post.detail.PostDetailViewModel
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel
import community.model.CommunityPictureModel
import community.model.CommunityProfileModel
import community.CommunityProfileViewModel
import animation.ActionThunk

/**
 * This renders the post-detail destination and wires in the callbacks it needs. The groups must
 * stay balanced and keep their order.
 */
class CommunityPostDetailDestination(
    val profileViewModel: CommunityProfileViewModel,
    val topAppBarViewModel: TopAppBarViewModel,
    val navController: NavHostController,
    val onNavigate: (String) -> Unit,
    val onCommentAction: (Pair<Long, CommunityPostListModel>, CommunityPostListModel) -> Unit,
    val onDeleteAction: (Long, Pair<Long, CommunityPostListModel>) -> Unit,
    val boardId: Long
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -53922844,
                changed,
                -1,
                "com.dradalia.talsaro.presentation.community.navigation.NavigationConfiguration.<anonymous>.<anonymous>.<anonymous> (NavigationConfiguration.kt:245)"
            )
        }

        // The ViewModel resolution mirrors the my-posts destination. It throws when no
        // ViewModelStoreOwner is present.
        composer.startReplaceableGroup(1890788296)
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = createHiltViewModelFactory(viewModelStoreOwner, composer, 0)
        composer.startReplaceableGroup(1729797275)
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = viewModel(
            PostDetailViewModel::class.java,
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
        // The report result is stored under "contentsId". consume applies it only once, so it is
        // not reported again on recomposition.
        val reportItems =
            entry.savedStateHandle.consume<Long>("contentsId")
        if (reportItems != null) {
            viewModel.updateReportItems(reportItems)
        }
        // A modification result coming back from the modify screen is applied once, in the same
        // way.
        val modifyItem =
            entry.savedStateHandle.consume<String>("modifyItem")
        if (modifyItem != null) {
            viewModel.updateModifyItem(modifyItem)
        }
        val uiState = viewModel.viewState
        val effect = viewModel.effect
        // Until the profile loads, a default CommunityProfileModel stands in, so the screen never
        // gets a null profile.
        val userProfile = profileViewModel.viewState.userProfile.value ?: CommunityProfileModel()
        composer.startReplaceGroup(-1828897252)
        val viewModelChanged = composer.changedInstance(viewModel)
        var intentActionValue = composer.rememberedValue()
        if (viewModelChanged || intentActionValue === Composer.Empty) {
            intentActionValue =
                { event: PostDetailIntent -> viewModel.setEvent(event) }
            composer.updateRememberedValue(intentActionValue)
        }
        val intentAction = intentActionValue as Function1<PostDetailIntent, Unit>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1828888435)
        val topAppBarChanged = composer.changed(this@CommunityPostDetailDestination.topAppBarViewModel)
        var toolbarActionValue = composer.rememberedValue()
        if (topAppBarChanged || toolbarActionValue === Composer.Empty) {
            toolbarActionValue =
                ToolbarStateSetter(this@CommunityPostDetailDestination.topAppBarViewModel, 4)
            composer.updateRememberedValue(toolbarActionValue)
        }
        val toolbarAction = toolbarActionValue as Function1<String?, Unit>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1828883386)
        // Both the result-returning back action and the report action are bound to navController.
        // Index 0 pops back with a result, and index 1 opens the report screen.
        val navControllerChangedForResult = composer.changedInstance(this@CommunityPostDetailDestination.navController)
        var popBackWithResultValue = composer.rememberedValue()
        if (navControllerChangedForResult || popBackWithResultValue === Composer.Empty) {
            popBackWithResultValue =
                PopBackWithResultAction(this@CommunityPostDetailDestination.navController, 0)
            composer.updateRememberedValue(popBackWithResultValue)
        }
        val popBackWithResult = popBackWithResultValue as Function2<CommunityPostItemChangeModel?, Long?, Unit>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1828838790)
        // The onNavigate wrapper is rebuilt only when the callback reference changes.
        val onNavigateChanged = composer.changed(this@CommunityPostDetailDestination.onNavigate)
        var navigateActionValue = composer.rememberedValue()
        if (onNavigateChanged || navigateActionValue === Composer.Empty) {
            navigateActionValue =
                DelegatingFunction1(this@CommunityPostDetailDestination.onNavigate, 4)
            composer.updateRememberedValue(navigateActionValue)
        }
        val navigateAction = navigateActionValue as Function1<String, Unit>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1828844894)
        val navControllerChangedForReport = composer.changedInstance(this@CommunityPostDetailDestination.navController)
        var reportActionValue = composer.rememberedValue()
        if (navControllerChangedForReport || reportActionValue === Composer.Empty) {
            reportActionValue =
                PopBackWithResultAction(this@CommunityPostDetailDestination.navController, 1)
            composer.updateRememberedValue(reportActionValue)
        }
        val reportAction = reportActionValue as Function2<String, Long, Unit>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1828833748)
        val onDeleteChanged = composer.changed(this@CommunityPostDetailDestination.onDeleteAction)
        // The delete action captures both onDeleteAction and the ViewModel, so either changing
        // invalidates the remembered thunk.
        val deleteInputsChanged = onDeleteChanged or composer.changedInstance(viewModel)
        var deleteActionValue = composer.rememberedValue()
        if (deleteInputsChanged || deleteActionValue === Composer.Empty) {
            deleteActionValue = ActionThunk(
                17,
                this@CommunityPostDetailDestination.onDeleteAction,
                viewModel
            )
            composer.updateRememberedValue(deleteActionValue)
        }
        val deleteAction = deleteActionValue as Function0<Unit>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1828866423)
        val navControllerChangedForModify = composer.changedInstance(this@CommunityPostDetailDestination.navController)
        // The modify action reads boardId when it is created, so a change in boardId must rebuild
        // it.
        val modifyInputsChanged =
            navControllerChangedForModify or composer.changed(this@CommunityPostDetailDestination.boardId)
        var modifyActionValue = composer.rememberedValue()
        if (modifyInputsChanged || modifyActionValue === Composer.Empty) {
            modifyActionValue =
                ModifyContentsAction(
                    this@CommunityPostDetailDestination.navController,
                    this@CommunityPostDetailDestination.boardId
                )
            composer.updateRememberedValue(modifyActionValue)
        }
        val modifyAction = modifyActionValue as Function7<ContentsType, Long?, Long, Long?, String?, String, List<CommunityPictureModel>, Unit>
        composer.endReplaceGroup()
        CommunityPostDetailScreen(
            uiState, intentAction, effect, toolbarAction, popBackWithResult, navigateAction, userProfile,
            this@CommunityPostDetailDestination.onCommentAction, reportAction, deleteAction, modifyAction,
            composer, 0, 0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
