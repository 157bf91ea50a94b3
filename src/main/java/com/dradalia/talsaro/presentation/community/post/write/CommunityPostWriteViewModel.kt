/*
 * Holds the state of the community post writing screen and turns the screen's actions into state
 * changes and one-shot effects. The route supplies a starting category id and a JSON category
 * list, from which init picks a default category the user may write in. Each edit to the title,
 * contents or category re-runs validation, which sets the field error messages and the upload
 * button flag together. Uploading either goes straight to the post request or first sends the
 * selected photos through the image upload use case, and a cancel or a failed post deletes the
 * selected photos again.
 */
package com.dradalia.talsaro.presentation.community.post.write

import kotlinx.serialization.json.Json
import community.model.CommunityPostWriteResultModel
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.domain.datasource.onError
import com.talsaro.domain.datasource.onFailure
import com.talsaro.domain.datasource.onSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.usecase.KageUseCase
import com.dradalia.talsaro.presentation.community.navigation.PostWrite
import com.dradalia.talsaro.presentation.core.compose.ui.BaseViewModelWithState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import community.model.CommunityCategoryModel
import community.model.CommunityPictureModel
import community.model.CommunityPostWriteModel
import app.talsaro.facade.CommunityPostUseCase
import app.talsaro.facade.TextValidator
import app.talsaro.facade.TooLongValidation
import app.talsaro.facade.TooShortValidation
import app.talsaro.facade.ValidValidation
import util.StringHelper

class CommunityPostWriteViewModel(
    savedStateHandle: SavedStateHandle,
    private val communityPostUseCase: CommunityPostUseCase,
    private val kageUseCase: KageUseCase,
    private val textValidationUseCase: TextValidator
) : BaseViewModelWithState<PostWriteUiState, PostWriteAction, PostWriteEffect>() {

    /**
     * -1L stands in when the route carries no category id, so the first lookup in init then
     * matches only a category whose id is -1.
     */
    private val initialCategoryId = savedStateHandle.toRoute<PostWrite>().categoryId ?: -1L

    /**
     * The list is decoded from the route's JSON (as the home screen encodes it). init closes the
     * screen when the list is empty.
     */
    private val categoryList by lazy { Json.decodeFromString<List<CommunityCategoryModel>>(savedStateHandle.toRoute<PostWrite>().categoryList) }

    /**
     * Holds whichever job is running for the current upload, either the image upload or the post
     * request, so UploadCancel can cancel it.
     */
    var uploadJob: Job? = null

    init {
        if (categoryList.isNotEmpty()) {
            viewState.categoryList.value = categoryList
            // Prefers the route's category if it is selectable and writable, otherwise the first
            // category that is; for example, with route id 5 and category 5 lacking write
            // permission, the first other selectable writable category wins, and with none the id
            // stays null and upload stays disabled.
            viewState.postModel.categoryId.value =
                categoryList.firstOrNull { it.id == initialCategoryId && it.isSelect && it.permission.canWrite }?.id
                    ?: categoryList.firstOrNull { it.isSelect && it.permission.canWrite }?.id
        } else {
            // Nothing unsaved yet, so the back handler closes the screen at once.
            setEffect { UploadGatheringDataChanged(false) }
        }
    }

    /**
     * Sets the photos without re-running validation, since photos play no part in whether upload
     * is enabled.
     */
    fun updatePhotos(selectPhotos: List<ImageInfo>) {
        viewState.postModel.photos.value = selectPhotos
    }

    override fun handleEvents(event: PostWriteAction) {
        when (event) {
            is UploadGatheringData -> {
                // Any title, contents or photo counts as unsaved input, which the back handler
                // asks about before leaving.
                setEffect {
                    val writeModel = viewState.postModel
                    UploadGatheringDataChanged(
                        writeModel.title.value.isNotEmpty() || writeModel.contents.value.isNotEmpty() || writeModel.photos.value.isNotEmpty()
                    )
                }
            }

            is UpdateCategory -> {
                // An id not in the list is ignored; a category without write permission only emits
                // NoPermission and leaves the current choice untouched.
                categoryList.firstOrNull { it.id == event.categoryId }?.let {
                    if (!it.permission.canWrite) {
                        setEffect { NoPermission }
                    } else {
                        viewState.postModel.categoryId.value = event.categoryId
                        updateUploadEnabled(viewState.postModel)
                    }
                }
            }

            is UpdateTitle -> {
                viewState.postModel.title.value = event.title
                updateUploadEnabled(viewState.postModel)
            }

            is UpdateContents -> {
                viewState.postModel.contents.value = event.contents
                updateUploadEnabled(viewState.postModel)
            }

            is UpdatePhotos -> {
                viewState.postModel.photos.value = event.photos
            }

            is UploadPost -> {
                // The flag is set before either branch starts, so the screen shows uploading for
                // the image step as well as the post request.
                viewState.isUploading.value = true

                val photos = viewState.postModel.photos.value
                if (photos.isNotEmpty()) {
                    // The photos are copied into a new ArrayList, so later changes to the state
                    // list do not reach the upload call.
                    uploadJob = kageUseCase.uploadImage(ArrayList(photos), ImageUploadCallback(this), false)
                } else {
                    uploadJob = uploadPost()
                }
            }

            is UploadCancel -> {
                // Cancelling clears the job reference and deletes the selected photos, so the same
                // post can be started again from scratch.
                uploadJob?.cancel()
                uploadJob = null

                viewState.isUploading.value = false
                deletePhotos()
            }
        }
    }

    /**
     * Both fields are always validated, rather than stopping at the first failure, so each field's
     * error message is refreshed on every edit.
     */
    private fun updateUploadEnabled(model: CommunityPostWriteUiModel) {
        val titleResult = validateInput(model.title.value, true)
        val contentsResult = validateInput(model.contents.value, false)
        val categoryResult = model.categoryId.value != null

        viewState.isUploadEnable.value = titleResult && contentsResult && categoryResult
    }

    /**
     * An empty field clears its error and returns false, so a field the user has not typed in
     * shows no message yet still blocks upload.
     */
    private fun validateInput(input: String, isTitle: Boolean): Boolean {
        return if (isTitle) {
            if (input.isEmpty()) {
                viewState.postModel.titleError.value = null
                false
            } else {
                // Title bounds are 4 to 40; a too-long result passes both the limit and the
                // reported length, so a 52-character title yields the arguments 40 and 52.
                when (val result = textValidationUseCase.validationWithTrim(input, minLength = 4, maxLength = 40)) {
                    is ValidValidation -> {
                        viewState.postModel.titleError.value = null
                        true
                    }
                    is TooShortValidation -> {
                        viewState.postModel.titleError.value = ErrorState(
                            resource = StringResourceIds.community_write_title_error_min_length,
                            args = listOf(StringHelper.addComma(4))
                        )
                        false
                    }
                    is TooLongValidation -> {
                        viewState.postModel.titleError.value = ErrorState(
                            resource = StringResourceIds.community_write_title_error_max_length,
                            args = listOf(StringHelper.addComma(40), StringHelper.addComma(result.length))
                        )
                        false
                    }
                }
            }
        } else {
            if (input.isEmpty()) {
                viewState.postModel.contentsError.value = null
                false
            } else {
                // Contents bounds are 4 to 10000; the too-long message carries only the limit.
                when (textValidationUseCase.validationWithTrim(input, minLength = 4, maxLength = 10000)) {
                    is ValidValidation -> {
                        viewState.postModel.contentsError.value = null
                        true
                    }
                    is TooShortValidation -> {
                        viewState.postModel.contentsError.value = ErrorState(
                            resource = StringResourceIds.community_write_title_error_min_length,
                            args = listOf(StringHelper.addComma(4))
                        )
                        false
                    }
                    is TooLongValidation -> {
                        viewState.postModel.contentsError.value = ErrorState(
                            resource = StringResourceIds.community_write_content_error_max_length,
                            args = listOf(StringHelper.addComma(10000))
                        )
                        false
                    }
                }
            }
        }
    }

    /**
     * Calls deleteKage for every selected photo with empty callbacks, so the outcome of each
     * delete is not reported to the screen.
     */
    fun deletePhotos() {
        viewState.postModel.photos.value.forEach {
            kageUseCase.deleteKage(it, {}, {})
        }
    }

    /**
     * Returns the launched job so handleEvents can keep it in uploadJob; without a category id it
     * returns before any request.
     */
    fun uploadPost() = apiCoroutineScope.launch {
        val categoryId = viewState.postModel.categoryId.value ?: return@launch
        // Title and contents are trimmed before sending.
        val title = viewState.postModel.title.value.trim()
        val contents = viewState.postModel.contents.value.trim()
        // Maps each selected ImageInfo to the picture model the post request expects, converting
        // the file size to Long.
        val photos = viewState.postModel.photos.value.map {
            CommunityPictureModel(
                id = it.id,
                accessKey = it.access_key,
                originalFileName = it.original_file_name,
                fileSize = it.file_size.toLong(),
                width = it.width,
                height = it.height,
                original = it.original,
                large = it.large,
                small = it.small
            )
        }

        val param = CommunityPostWriteModel(
            category = categoryId,
            title = title,
            content = contents,
            attachedImages = photos
        )

        communityPostUseCase.createCommunityPost(param).onSuccess {
            // A success that carries no result model is handled like a failure.
            val post = it.value as CommunityPostWriteResultModel?
            if (post != null) {
                post.benefit?.let { benefit ->
                    val rewardMessage = benefit.rewardMessage
                    // The reward toast is emitted before PostWriteSuccess, and only when the
                    // reward message is non-empty.
                    if (!rewardMessage.isNullOrEmpty()) {
                        setEffect { ShowRewardToast(rewardMessage) }
                    }
                }
                setEffect { PostWriteSuccess(post.postId, post.categoryId) }
            } else {
                dispatchUploadPostFailed()
            }
        }.onFailure {
            dispatchUploadPostFailed()
            true
        }.onError {
            dispatchUploadPostFailed()
            true
        }

        // Runs after the success, failure or error handler, so the uploading flag is cleared
        // whichever way the request ends.
        viewState.isUploading.value = false
    }

    /**
     * On any failed post the user sees PostWriteFailure and the attached photos are deleted.
     */
    private fun dispatchUploadPostFailed() {
        setEffect { PostWriteFailure }
        deletePhotos()
    }

    override fun setInitialState(): PostWriteUiState = PostWriteUiState(
        mutableStateOf(true),
        mutableStateOf(false),
        mutableStateOf(false),
        mutableStateOf(emptyList()),
        CommunityPostWriteUiModel()
    )
}
