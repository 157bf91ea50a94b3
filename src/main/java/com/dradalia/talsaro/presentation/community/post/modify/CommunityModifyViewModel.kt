/*
 * Drives the screen for editing an existing community post or comment, seeded from the navigation
 * route held in the saved state. At construction the route's text fields and JSON picture list
 * fill the shared view state, and each title or contents change re-runs validation to decide
 * whether upload is allowed. An upload request first hands photos not yet uploadable to the server
 * to the image uploader with this view model's callback; otherwise it goes straight to the post or
 * comment update closures. A failed post update deletes newly uploaded photos again. The pictures
 * decoded from the route are the baseline for both photo cleanup and change detection.
 */
package com.dradalia.talsaro.presentation.community.post.modify

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.usecase.MobileConfigUseCase
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.usecase.KageUseCase
import com.dradalia.talsaro.presentation.community.navigation.ContentsType
import com.dradalia.talsaro.presentation.community.navigation.ModifyContents
import com.dradalia.talsaro.presentation.community.post.write.CommunityPostWriteUiModel
import com.dradalia.talsaro.presentation.community.post.write.ErrorState
import com.dradalia.talsaro.presentation.core.compose.ui.BaseViewModelWithState
import app.talsaro.facade.CommunityCommentUseCase
import app.talsaro.facade.CommunityPostUseCase
import app.talsaro.facade.TextValidator
import app.talsaro.facade.TooLongValidation
import app.talsaro.facade.TooShortValidation
import app.talsaro.facade.ValidValidation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import community.model.CommunityPictureModel
import util.StringHelper

class CommunityModifyViewModel(
    val textValidationUseCase: TextValidator,
    savedStateHandle: SavedStateHandle,
    val kageUseCase: KageUseCase,
    val communityPostUseCase: CommunityPostUseCase,
    val communityCommentUseCase: CommunityCommentUseCase,
    val cdnGlobalUseCase: MobileConfigUseCase,
) : BaseViewModelWithState<UiState, ModifyAction, UploadResult2>() {

    /**
     * The route carries the type, ids, original title, contents and pictures as a JSON string; it
     * is read once and never reassigned.
     */
    val route: ModifyContents = savedStateHandle.toRoute<ModifyContents>()

    // Pictures the content had before it was modified
    val originalPictures: List<CommunityPictureModel> = try {
        // A malformed picture list yields no originals rather than a crash, so the editor starts
        // with no photos.
        Json.decodeFromString<List<CommunityPictureModel>>(route.pictureList)
    } catch (e: SerializationException) {
        emptyList()
    }

    internal var uploadPostJob: Job? = null

    init {
        // Started before the view state is filled; the closure receives this view model and runs
        // in the API coroutine scope.
        apiCoroutineScope.launch(block = CommunityModifyViewModelGetReportNoticeLinkClosure(this@CommunityModifyViewModel))

        viewState.run {
            // Only post edits show and validate a title; comments are checked on contents alone.
            isPost.value = route.type == ContentsType.Post
            categoryId.value = route.categoryId
            postId.value = route.postId
            commentId.value = route.commentId

            postModel.run {
                categoryId.value = route.categoryId
                // A null title becomes empty; for a post that keeps upload disabled until a title
                // is typed, with no error shown.
                title.value = route.title ?: ""
                contents.value = route.contents
                photos.value = originalPictures.toImageInfos()
            }

            // Runs validation on the prefilled text so the upload state reflects the existing
            // content, e.g. an unchanged post with a 3-character title starts disabled with a
            // min-length error.
            updateUploadState(postModel)
        }
    }

    internal fun dispatchCommentModifyFailure() {
        setEffect { ModifyFailure }
    }

    /**
     * Besides the failure effect, rolls back photos uploaded during this attempt by calling
     * deletePhotos with false; comment failures have no photos to clean up.
     */
    internal fun dispatchPostModifyFailure() {
        setEffect { ModifyFailure }
        deletePhotos(false)
    }

    internal fun uploadPost(): Job =
        apiCoroutineScope.launch(block = CommunityModifyViewModelUploadPostClosure(this@CommunityModifyViewModel))

    /**
     * Returns whether the text passes the length limits and, as a side effect, sets or clears the
     * matching title or contents error. Empty text returns false but clears the error, so a blank
     * field disables upload without showing a message.
     */
    fun validateInput(contents: String, isTitle: Boolean): Boolean {
        if (contents.isEmpty()) {
            if (isTitle) {
                viewState.postModel.titleError.value = null
            } else {
                viewState.postModel.contentsError.value = null
            }
            return false
        }

        // Limits: title 4 to 40, post contents 4 to 10000, comment contents 2 to 300. For a
        // comment "ok", min is 2 and max is 300.
        val minCount = if (isTitle || viewState.isPost.value) 4 else 2
        val maxCount = if (isTitle) 40 else if (viewState.isPost.value) 10000 else 300

        // Length checking, including any trimming, is left to the validator; its TooLong result
        // supplies the measured length used in the title message.
        return when (val validate = textValidationUseCase.validationWithTrim(contents, minCount, maxCount)) {
            is TooShortValidation -> {
                if (isTitle) {
                    viewState.postModel.titleError.value = ErrorState(
                        resource = StringResourceIds.community_write_title_error_min_length,
                        args = listOf(StringHelper.addComma(minCount)),
                    )
                } else {
                    viewState.postModel.contentsError.value = ErrorState(
                        resource = StringResourceIds.community_write_title_error_min_length,
                        args = listOf(StringHelper.addComma(minCount)),
                    )
                }
                false
            }
            is TooLongValidation -> {
                // The title message shows both the limit and the actual length, formatted with
                // commas, e.g. 40 and 52; the contents message shows only the limit.
                if (isTitle) {
                    viewState.postModel.titleError.value = ErrorState(
                        resource = StringResourceIds.community_write_title_error_max_length,
                        args = listOf(
                            StringHelper.addComma(maxCount),
                            StringHelper.addComma(validate.length),
                        ),
                    )
                } else {
                    viewState.postModel.contentsError.value = ErrorState(
                        resource = StringResourceIds.community_write_content_error_max_length,
                        args = listOf(StringHelper.addComma(maxCount)),
                    )
                }
                false
            }
            is ValidValidation -> {
                if (isTitle) {
                    viewState.postModel.titleError.value = null
                } else {
                    viewState.postModel.contentsError.value = null
                }
                true
            }
        }
    }

    /**
     * Titles exist only for posts, so for comments the title always counts as valid and only the
     * contents decide isUploadEnable.
     */
    fun updateUploadState(postModel: CommunityPostWriteUiModel) {
        val isValidateTitle = if (viewState.isPost.value) {
            validateInput(postModel.title.value, true)
        } else {
            true
        }
        val isValidateContents = validateInput(postModel.contents.value, false)

        viewState.isUploadEnable.value = isValidateTitle && isValidateContents
    }

    /**
     * With isModify true, deletes the originals whose access key no longer appears among the
     * current photos, i.e. pictures the user removed from the edited content.
     */
    fun deletePhotos(isModify: Boolean) {
        val selectPhotoInfo = if (isModify) {
            val temp = originalPictures.filterNot { e ->
                viewState.postModel.photos.value.any { it.access_key == e.accessKey }
            }
            temp.toImageInfos()
        } else {
            // Otherwise deletes current photos that have an id and are not originals, rolling back
            // uploads after a failed modify.
            viewState.postModel.photos.value.filterNot { p ->
                p.id == null || originalPictures.any { it.accessKey == p.access_key }
            }
        }

        // Deletion results are ignored; both callbacks do nothing, so a failed delete is not
        // reported.
        selectPhotoInfo.forEach { item ->
            kageUseCase.deleteKage(
                item,
                onSuccess = {},
                onFailure = {},
            )
        }
    }

    /**
     * Keeps photos that already have an original URL and appends the new selection; entries
     * without one are dropped. E.g. two photos with an original URL plus one without, then
     * selecting two, gives four.
     */
    fun updatePhotos(selectPhotos: List<ImageInfo>) {
        viewState.postModel.photos.value =
            viewState.postModel.photos.value.filter { it.original != null } + selectPhotos
    }

    /**
     * Type and ids are overwritten from the route in init.
     */
    override fun setInitialState(): UiState {
        return UiState(
            isPost = mutableStateOf(true),
            categoryId = mutableStateOf(-1L),
            postId = mutableStateOf(-1L),
            commentId = mutableStateOf(null),
            postModel = CommunityPostWriteUiModel(),
            isUploading = mutableStateOf(false),
            isUploadEnable = mutableStateOf(false),
            link = mutableStateOf(""),
        )
    }

    override fun handleEvents(event: ModifyAction) {
        when (event) {
            is UpdateTitle -> {
                viewState.postModel.title.value = event.title
                updateUploadState(viewState.postModel)
            }
            is UpdateContents -> {
                viewState.postModel.contents.value = event.contents
                updateUploadState(viewState.postModel)
            }
            is UpdatePhotos -> viewState.postModel.photos.value = event.photos
            is UploadPost -> {
                // Set before either path; PostChangeCheck with kind 1 clears it again.
                viewState.isUploading.value = true

                if (viewState.isPost.value) {
                    // Photos that are not yet uploadable to the server are sent to the image
                    // uploader first; if there are none, the post update starts directly.
                    val photoUrlList = viewState.postModel.photos.value
                        .filter { !it.isUploadableToServer() }

                    if (photoUrlList.isNotEmpty()) {
                        kageUseCase.uploadImage(
                            ArrayList(photoUrlList),
                            UploadImagesCallback(this@CommunityModifyViewModel),
                            false,
                        )
                    } else {
                        uploadPost()
                    }
                } else {
                    // A comment edit needs a comment id; without one the failure effect is sent at
                    // once.
                    viewState.commentId.value?.let { value ->
                        apiCoroutineScope.launch(
                            block = CommunityModifyViewModelUploadCommentClosure1x1(this@CommunityModifyViewModel, value),
                        )
                    } ?: dispatchCommentModifyFailure()
                }
            }
            is UploadCancel -> {}
            is UploadGatheringData -> setEffect {
                // Tells the screen whether anything differs from the route: for posts the title,
                // the contents or the ordered list of picture paths, preferring originalFilePath
                // over original; for comments only the contents. Reordering pictures alone counts
                // as a change.
                val writeModel = viewState.postModel
                UploadGatheringDataChanged(
                    if (route.type == ContentsType.Post) {
                        // 게시글 수정 시
                        (writeModel.title.value != route.title) or
                            (writeModel.contents.value != route.contents) or
                            (originalPictures.toImageInfos()
                                .map { it.originalFilePath ?: it.original } !=
                                writeModel.photos.value.map { it.originalFilePath ?: it.original })
                    } else {
                        // 댓글 수정 시
                        writeModel.contents.value != route.contents
                    },
                )
            }
        }
    }

    companion object {
        /**
         * Copies each picture model's fields into a new ImageInfo, keeping order, so originals can
         * be compared with and deleted like current photos.
         */
        fun List<CommunityPictureModel>.toImageInfos(): ArrayList<ImageInfo> {
            return map {
                ImageInfo().apply {
                    id = it.id
                    file_size = it.fileSize
                    setWidth(it.width)
                    setHeight(it.height)
                    original = it.original
                    small = it.small
                    large = it.large
                    original_file_name = it.originalFileName
                    access_key = it.accessKey
                }
            } as ArrayList
        }
    }
}
