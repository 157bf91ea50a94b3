/*
 * Backs the community home screen. It loads the profile, the notice link, the category list and a
 * paged post list, and it keeps the chosen category, sort and popular filter in both `filter` and
 * `viewState.categoryState`. UI events come into `handleEvents`, which changes that state, reloads
 * posts or emits effects. `postListFlow` rebuilds a pager each time `refreshRequests` emits and
 * caches it in `apiCoroutineScope`. When the route carries a post id, `init` waits until
 * categories and posts have loaded, then selects the category if one was given and emits a
 * one-time navigation to that post.
 */
package com.dradalia.talsaro.presentation.community.home

import com.talsaro.domain.datasource.RemoteFailure
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.talsaro.facade.CommunityCategoryUseCase
import app.talsaro.facade.CommunityPostUseCase
import app.talsaro.facade.CommunityProfileUseCase
import com.talsaro.data.usecase.MobileConfigUseCase
import com.talsaro.domain.datasource.DataResult
import com.talsaro.domain.datasource.onFailure
import com.talsaro.domain.datasource.onSuccess
import com.talsaro.domain.usecase.CommunityBenefitUseCase
import com.dradalia.talsaro.presentation.community.navigation.Home
import com.dradalia.talsaro.presentation.core.compose.ui.BaseViewModelWithState
import community.model.CommunityPermissionModel
import community.model.CommunityProfileModel
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import util.DateHelper

class CommunityHomeViewModel(
    savedStateHandle: SavedStateHandle,
    internal val communityProfileUseCase: CommunityProfileUseCase,
    internal val communityHomeUseCase: CommunityCategoryUseCase,
    internal val communityPostUseCase: CommunityPostUseCase,
    internal val communityBenefitUseCase: CommunityBenefitUseCase,
    internal val cdnGlobalUseCase: MobileConfigUseCase
) : BaseViewModelWithState<CommunityHomeUiState, CommunityHomeEvent, HomeEffect>() {

    /**
     * Read lazily from the navigation route, unlike the two ids below.
     */
    internal val boardId by lazy { savedStateHandle.toRoute<Home>().boardId }
    /**
     * -1L means the route gave no category. `resetIds` sets it back to -1L after the deep-link
     * navigation.
     */
    internal var categoryId = savedStateHandle.toRoute<Home>().categoryId
    internal var postId = savedStateHandle.toRoute<Home>().postId

    internal var profile: CommunityProfileModel? = null
    /**
     * A route value of -1L becomes a null category, so no category is selected until one is picked
     * or `InitCategory` runs.
     */
    internal var filter = CategoryUiModel(
        categoryId = if (categoryId == -1L) null else categoryId,
        visibleOrder = false,
        isPopularSelected = false,
        permissionModel = CommunityPermissionModel(false)
    )

    /**
     * `replay = 1` keeps the last refresh request, so a collector that starts later still gets a
     * pager. With `transformLatest`, each new emission cancels the pager built for the previous
     * one.
     */
    internal val refreshRequests = MutableSharedFlow<Unit>(replay = 1)

    init {
        getCommunityProfile()
        getCommunityNoticeLink()

        // 이동 관련 데이터가 다 있으면 effect 발행

        apiCoroutineScope.launch {
            // `combine` re-evaluates whenever either snapshot value changes. The result is true
            // only while categories are in `SuccessState` and posts are `NotLoading`.
            combine(
                snapshotFlow { viewState.categoryState.value },
                snapshotFlow { viewState.postLoadState.value }
            ) { categoryState, postLoadState ->
                categoryState is SuccessState &&
                        postLoadState is LoadState.NotLoading
            }.collect { ready ->
                if (ready && postId != -1L) {
                    // The category is selected before the navigation effect is sent.
                    // `onNavigatePostDetailWithScheme` then resets both ids, so later emissions
                    // where `ready` is true find `postId == -1L` and do nothing.
                    if (categoryId != -1L) updateCategory(categoryId)
                    onNavigatePostDetailWithScheme()
                }
            }
        }
    }

    // 요청이 올 때마다 새로운 Pager Flow 생성
    private val postPagingFlow: Flow<PagingData<CommunityUpdatePostUiModel>> =
        refreshRequests.transformLatest(CommunityHomeViewModelSpecialInlinedFlatMapLatestClosure(this))
            .cachedIn(apiCoroutineScope)


    val postListFlow: Flow<PagingData<CommunityUpdatePostUiModel>>
        get() = postPagingFlow

    /**
     * The fields are positional and must follow the `CommunityHomeUiState` constructor order. The
     * category model starts with a null category and no permission.
     */
    override fun setInitialState() = CommunityHomeUiState(
        mutableStateOf<HomeUiStateBase>(Loading),
        mutableStateOf<CategoryState>(LoadingState2),
        mutableStateOf(CategoryUiModel(null, false, false, CommunityPermissionModel(false))),
        mutableStateOf(BenefitUiModel(false, "")),
        mutableStateOf<LoadState?>(LoadState.Loading),
        mutableStateMapOf(),
        SnapshotStateMap(),
        mutableStateOf(false),
        mutableStateOf(""),
        mutableStateOf(false)
    )

    /**
     * With the default `true`, both ids are cleared. Passing `false` keeps `postId`.
     */
    private fun resetIds(resetPost: Boolean = true) {
        categoryId = -1L
        if (resetPost) postId = -1L
    }

    /**
     * Does nothing unless a deep-link post id is pending. Once the effect is sent, the ids are
     * reset, so the navigation fires only once.
     */
    internal fun onNavigatePostDetailWithScheme() {
        if (postId != -1L) {
            setEffect { NavigatePostDetail(postId) }
            resetIds()
        }
    }

    /**
     * Starts two separate coroutines, so categories and posts can finish in either order.
     */
    internal fun initCommunityList() {
        getCategoryList()
        loadPostList()
    }

    private fun getCategoryList() {
        apiCoroutineScope.launch(block = CommunityHomeViewModelGetCategoryListClosure(this))
    }

    private fun getCommunityNoticeLink() {
        apiCoroutineScope.launch(block = CommunityHomeViewModelGetCommunityNoticeLinkClosure(this))
    }

    private fun loadPostList() {
        apiCoroutineScope.launch(block = CommunityHomeViewModelGetPostListClosure(this))
    }

    /**
     * Profiles already recorded by `BenefitAnimationPlay` skip the benefit request.
     */
    internal suspend fun getBenefitPost() {
        // 이미 방문 기록이 있는 프로필이면 혜택 조회 생략
        if (communityBenefitUseCase.getFirstLoginPageVisit().contains(profile?.profileId)) return
        communityBenefitUseCase.getBenefitPost(boardId)
            .onSuccess(CommunityHomeViewModelGetBenefitPostClosure2(this))
    }

    /**
     * Only HTTP-style code 404 maps to NotFoundProfile; every other failure code becomes Failure.
     */
    internal fun handleProfileError(error: RemoteFailure): HomeUiStateBase =
        if (error.code == 404) NotFoundProfile else Failure

    /**
     * Each argument left null keeps the current filter value. The notice list is cleared when a
     * category id is given and it differs from the current one or none is set. For example, going
     * from current 3 to new 3 keeps the notices, and going from 3 to 5 clears them. Everything
     * after that runs only while categories are in `SuccessState`.
     */
    fun updateFilter(
        newCategoryId: Long? = null,
        newVisibleOrder: Boolean? = null,
        newPopularSelected: Boolean? = null
    ) {
        newCategoryId?.let {
            if (filter.categoryId == null || filter.categoryId != newCategoryId) viewState.noticeList.clear()
        }
        (viewState.categoryState.value as? SuccessState)?.let { cur ->
            filter = filter.copy(
                categoryId = newCategoryId ?: filter.categoryId,
                visibleOrder = newVisibleOrder ?: filter.visibleOrder,
                isPopularSelected = newPopularSelected ?: filter.isPopularSelected
            )
            // filter 객체를 상태로 보관
            viewState.categoryState.value = cur.copy(categoryUiModel = filter)

            // Posts are reloaded with the new filter, then the list is scrolled back to the top.
            loadPostList()

            setEffect { OnMoveScrollToTop }
        }
    }

    fun getCommunityProfile() {
        apiCoroutineScope.launch {
            communityProfileUseCase.getCommunityProfile()
                .onSuccess(CommunityHomeViewModelGetCommunityProfileClosure1x1(this@CommunityHomeViewModel))
                .onFailure(CommunityHomeViewModelGetCommunityProfileClosure1x2(this@CommunityHomeViewModel))
        }
    }

    override fun handleEvents(event: CommunityHomeEvent) {
        when (event) {
            is RefreshCommunity -> {
                getCategoryList()
                loadPostList()
            }

            is GetCommunityProfile -> getCommunityProfile()

            is GetPostList -> loadPostList()


            is OnCategoryClick -> {
                // 여기서 데이터 필터링
                updateFilter(
                    newCategoryId = event.categoryId,
                    newVisibleOrder = event.visibleOrder,
                    newPopularSelected = event.isPopularSelected
                )
            }

            is LikePost -> apiCoroutineScope.launch(block = CommunityHomeViewModelHandleEventsClosure(this, event))

            is BenefitAnimationPlay -> {
                // Only the play flag is turned off and the message is kept. The visit is then
                // stored for this profile, so later `getBenefitPost` calls return early.
                viewState.benefitUiModel.value =
                    BenefitUiModel(false, viewState.benefitUiModel.value.benefitMessage)
                profile?.let { communityBenefitUseCase.setFirstLoginPageVisit(it.profileId) }
            }

            is UpdatePostItem -> updatePostItem(event.updatePostUiModel)

            is UpdatePostLoadState -> {
                // The UI reports the paging load state here, which feeds the deep-link readiness
                // check in `init`.
                viewState.postLoadState.value = event.loadState
            }

            is InitCategory -> {
                // UI에 전달되었던 값들 초기화
                (viewState.categoryState.value as? SuccessState)?.let { useCase ->
                    useCase.categoryList.firstOrNull()?.let {
                        // Resets to the first category, using its own sorting flag and permission,
                        // with popular turned off. If the list is empty or categories are not
                        // loaded, nothing changes.
                        filter = CategoryUiModel(
                            categoryId = it.id,
                            visibleOrder = it.isSorting,
                            isPopularSelected = false,
                            permissionModel = it.permission
                        )
                        viewState.categoryState.value = useCase.copy(categoryUiModel = filter)

                        loadPostList()
                    }
                }
            }

            is OnMovePostWrite2 -> {
                // `restrictUntil` is expected in "yyyy.MM.dd HH:mm". If parsing fails, the date
                // stays empty and the restriction dialog is still shown.
                if (event.isRestricted) {
                    var formattedRestrictDate = ""
                    try {
                        val inputFormatter = SimpleDateFormat("yyyy.MM.dd HH:mm")
                        val outputFormatter = "yyyy년 MM월 dd일 HH:mm"
                        val date = inputFormatter.parse(event.restrictUntil)
                        formattedRestrictDate = DateHelper.format(date, outputFormatter)
                    } catch (e: ParseException) {
                    }
                    setEffect { ShowUserRestrictedDialog(formattedRestrictDate) }
                } else {
                    // The category can be null when none has been selected yet.
                    setEffect { OnMovePostWrite(filter.categoryId) }
                }
            }
        }
    }

    /**
     * Looks up the category by id in the loaded list. If the id is absent or categories are not
     * loaded, nothing happens.
     */
    fun updateCategory(id: Long) {
        (viewState.categoryState.value as? SuccessState)?.let { cur ->
            // categoryList 에서 id 와 같은 게시판 객체 뽑아오기
            cur.categoryList.firstOrNull { it.id == id }
                ?.let { updateFilter(it.id, it.isSorting, newPopularSelected = false) }
        }
    }

    fun updatePostItem(updatedPostItem: CommunityUpdatePostUiModel) {
        // Keyed by post id, so a later update for the same post replaces the earlier one.
        viewState.postUpdates[updatedPostItem.postId] = updatedPostItem
    }
}
