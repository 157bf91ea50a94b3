/*
 * Renders a media picker that shows a photo grid when media permission is granted and a request
 * prompt when it is not. On entry it sends intents through setEvent, and user actions such as
 * selecting an item, retrying permission or cancelling a resize also go back as intents. The
 * caller's view model answers through viewState, which picks between grid and prompt and shows the
 * resize progress dialog. One-off effects arrive on effectFlow and are routed by EffectListener to
 * the permission request, the resize result and the event reporter. The top app bar is handed to
 * the caller as a TopAppBarStateModel built by setTopAppBar.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

import android.content.Context
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.compose.extensions.noRippleClickable
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import com.dradalia.talsaro.util.PermissionUtil
import dialog.ShowModalDialog
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ui.topappbar.TopAppBarStateModel

/**
 * Passed as the first argument to MediaSelector by MediaSelectScreen.
 */
const val GRID_CELL_SIZE = 3

@Composable
fun EffectListener(
    effectFlow: Flow<MediaSelectEffect>?,
    requestPermission: suspend () -> Unit,
    onResizeSuccess: (ArrayList<ImageInfo>, HashMap<String, String>) -> Unit,
    reportTiaraEvent: (pageId: String, url: String) -> Unit,
) {
    // Keyed on Unit, so collection starts once when this enters composition and is cancelled when
    // it leaves; a new effectFlow passed on recomposition is not picked up.
    LaunchedEffect(Unit) {
        // The closure handles each effect in onEach and the bare collect only drives the flow; a
        // null flow means no effects are ever handled.
        effectFlow?.onEach(
            MediaSelectScreenEffectListenerClosure1x1x1(requestPermission, onResizeSuccess, reportTiaraEvent)
        )?.collect()
    }
}

@Composable
fun MediaSelectScreen(
    viewState: MediaSelectUiState,
    effectFlow: Flow<MediaSelectEffect>,
    selectedPhotos: MutableState<List<ImageInfo>>,
    maxPhotoCount: Int,
    communityAlbumId: Int,
    onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
    onLoadPhotos: () -> Unit,
    setEvent: (MediaSelectIntent) -> Unit,
    onResult: (List<ImageInfo>, HashMap<String, String>) -> Unit,
    reportTiaraEvent: (pageId: String, url: String) -> Unit,
) {
    val context = LocalContext.current
    val require_permisison_upload_image = stringResource(id = StringResourceIds.require_permisison_upload_image)
    // Kept across recompositions by remember; set to true when MediaSelector calls its second
    // callback.
    var showMaxPictureDialog by remember { mutableStateOf(false) }

    // Runs once per entry; the permission request is sent before the selection is seeded with the
    // caller's current photos.
    LaunchedEffect(Unit) {
        setEvent(RequestPermissionIntent)
        setEvent(InitSelectItemIntent(items = selectedPhotos.value))
    }

    // Remembered so the same suspend lambda is reused until the context, message or callbacks
    // change.
    val requestPermission: suspend () -> Unit = remember(context, require_permisison_upload_image, setEvent, onLoadPhotos) {
        MediaSelectScreenMediaSelectScreenClosure2x1(context, require_permisison_upload_image, setEvent, onLoadPhotos)
    }

    // onResult::invoke adapts the caller's List-based callback to the ArrayList parameter
    // EffectListener expects.
    EffectListener(
        effectFlow = effectFlow,
        requestPermission = requestPermission,
        onResizeSuccess = onResult::invoke,
        reportTiaraEvent = reportTiaraEvent,
    )

    // Rebuilt whenever viewState or a callback changes identity.
    val topAppBarEffect = remember(viewState, onUpdateTopAppBar, setEvent) {
        MediaSelectScreenMediaSelectScreenClosure4x1(viewState, onUpdateTopAppBar, setEvent)
    }
    // The remembered closure is the effect block and Unit the only key, so it is launched once; a
    // closure rebuilt later is not relaunched.
    LaunchedEffect(Unit, topAppBarEffect)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Reading the state value here makes a change in grantedPermission recompose between the
        // grid and the prompt.
        if (viewState.grantedPermission.value) {
            MediaSelector(
                GRID_CELL_SIZE,
                viewState.mediaList,
                viewState.selectedMediaList,
                communityAlbumId,
                { photoInfo, isSelected ->
                    setEvent(UpdateSelectItemIntent(photoInfo, isSelected))
                },
                { showMaxPictureDialog = true },
            )
        } else {
            Image(
                painterResource(
                    id = DrawableResourceIds.vic_image_check,
                ),
                contentDescription = "permission check",
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = StringResourceIds.request_picture_permission_for_access),
                color = colorResource(id = ResourceIds2.n60),
                fontSize = 16.dp.toSp(),
                fontWeight = FontWeight.W700,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Tapping sends RequestPermissionIntent again, so a user who denied can retry without
            // leaving the screen.
            Box(
                modifier = Modifier
                    .height(40.dp)
                    .background(color = colorResource(id = ResourceIds2.b600), shape = RoundedCornerShape(8.dp))
                    .padding(horizontal = 16.dp, vertical = 8.5.dp)
                    .noRippleClickable { setEvent(RequestPermissionIntent) },
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.Center),
                    text = stringResource(id = StringResourceIds.allow),
                    color = colorResource(id = ResourceIds2.white),
                    fontSize = 15.dp.toSp(),
                    fontWeight = FontWeight.W400,
                )
            }
        }
    }

    // The title is formatted with maxPhotoCount; dismissing and confirming both just hide the
    // dialog.
    if (showMaxPictureDialog) {
        ShowModalDialog(
            onDismissRequest = { showMaxPictureDialog = false },
            title = stringResource(id = StringResourceIds.community_max_picture_count, maxPhotoCount),
            confirmText = stringResource(id = StringResourceIds.confirm),
            onConfirm = { showMaxPictureDialog = false },
        )
    }

    // Shown for as long as isResizing is true; its confirm button sends ResizeCancelIntent instead
    // of closing the dialog locally.
    if (viewState.isResizing.value) {
        ShowModalDialog(
            onDismissRequest = { showMaxPictureDialog = false },
            title = stringResource(id = StringResourceIds.load_image),
            progress = true,
            confirmText = stringResource(id = StringResourceIds.cancel),
            onConfirm = { setEvent(ResizeCancelIntent) },
        )
    }
}

// Android 13 (API 33) and later use the granular media permissions instead of external storage access.
internal suspend fun requestPermission(
    context: Context,
    message: String,
    onGranted: () -> Unit,
    onDenied: () -> Unit,
) {
    // For example, a device on API 33 asks for both media permissions in one request, while API 32
    // asks only for READ_EXTERNAL_STORAGE; the result is forwarded to onGranted or onDenied
    // through wrapping lambdas.
    PermissionUtil.requestPermission(
        context,
        if (Build.VERSION.SDK_INT >= 33) {
            listOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO").toTypedArray()
        } else {
            listOf("android.permission.READ_EXTERNAL_STORAGE").toTypedArray()
        },
        message,
        onGranted = { onGranted() },
        onDenied = { onDenied() },
    )
}

/**
 * Publishes a bar with a close icon and one action; the action calls SetTopAppBarContent with the
 * state and setEvent, then invokes what it returns.
 */
internal fun setTopAppBar(
    state: State<List<*>?>,
    onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
    setEvent: (MediaSelectIntent) -> Unit,
) {
    onUpdateTopAppBar(
        TopAppBarStateModel(
            navigationIcon = DrawableResourceIds.ads_popup_close_button,
            actions = listOf { SetTopAppBarContent(state, setEvent)() },
        )
    )
}
