/*
 * Renders a report screen with a scrollable list of report reasons, a free-text box that replaces
 * the etc reason row once it is tapped, and a bottom report button that opens a confirmation
 * dialog. CommunityReportScreen reads the reasons, the selection and the description from UiState,
 * and sends every user action back as a ReportAction through setEvent. The confirmation dialog is
 * what sends SendReport. Results arrive on effectFlow, and EffectListener hands them on to the
 * navigation and toast callbacks. Keyboard insets drive the list's bottom padding, the bottom
 * gradient, and focusing and scrolling of the text box.
 */
package com.dradalia.talsaro.presentation.community.post.report

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.community.ui.ErrorStateView
import com.dradalia.talsaro.presentation.core.compose.extensions.noRippleClickable
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import dialog.ShowModalDialog
import app.community.ReportDimens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import community.model.CommunityReportTypeModel
import ui.topappbar.TopAppBarStateModel

/**
 * Reason id the code treats as the free-text reason. Its row shows a fixed localized label instead
 * of item.reason and expands into a text box when tapped. Sending it needs a non-empty
 * description.
 */
const val REPORT_REASON_ETC = 0L
/**
 * Upper bound on description length. onValueChange drops any edit whose text is longer, so 100
 * characters are accepted and 101 are rejected.
 */
const val SendingReportDescriptionMaxLength = 100

/**
 * Bottom call-to-action whose readiness is decided by the caller. It stays in the layout when not
 * ready, but it is dimmed and ignores taps.
 */
@Composable
fun ButtonSendReport(
    isReady: Boolean,
    onClick: () -> Unit,
) {
    // The not-ready state is drawn partly transparent rather than removed, so the row keeps its
    // height and the list above does not jump.
    val alpha = if (isReady) 1f else 0.54f

    // clip comes before background so the fill gets rounded corners, and alpha fades both the fill
    // and the label. The click guard checks isReady again because the row is clickable in both
    // states.
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(bottom = ReportDimens.ctaButtonBottomPadding.dp)
            .fillMaxWidth()
            .height(ReportDimens.ctaButtonHeight.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(colorResource(R.color.r50))
            .alpha(alpha)
            .noRippleClickable { if (isReady) onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.community_report),
            color = colorResource(R.color.dialog_button_warning),
            fontSize = 17.dp.toSp(),
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Switches between an error view and the reason list with its report button. It shows the
 * confirmation dialog on top of either branch while showConfirmDialog is true.
 */
@Composable
fun CommunityReportScreen(
    viewState: UiState,
    effectFlow: Flow<ReportResult>,
    setEvent: (ReportAction) -> Unit,
    onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
    onNavigateFinish: (Long) -> Unit,
    showToast: (ToastModel) -> Unit,
) {
    // TopAppBar를 비운다.
    LaunchedEffect(Unit) {
        // Pushes a default TopAppBarStateModel once on entry. The Unit key keeps recomposition
        // from sending it again.
        onUpdateTopAppBar(TopAppBarStateModel())
    }

    // 사이드 이펙트를 처리한다.
    EffectListener(LocalContext.current, effectFlow, { onNavigateFinish(it) }, { showToast(it) })

    // IME(키보드)가 보이는지 알기 위해
    val ime = WindowInsets.ime
    // The IME bottom inset is read in pixels at this density, so any value above zero means part
    // of the keyboard is on screen.
    val density = LocalDensity.current
    // derivedStateOf re-reads the inset during the keyboard animation but only recomposes readers
    // when the boolean flips.
    val isImeVisible by remember { derivedStateOf { ime.getBottom(density) > 0 } }

    // Dialog 관련
    var showConfirmDialog by remember { mutableStateOf(false) }

    // The error view takes the whole screen, and its retry sends GetReason so the reasons are
    // requested again.
    if (viewState.isError.value) {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            ErrorStateView(
                contents = stringResource(R.string.community_error_page_load),
                modifier = Modifier.fillMaxSize(),
                refreshClick = { setEvent(GetReason) }
            )
        }
    } else {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val listState = rememberLazyListState()
            // True when the list content is taller than its viewport. It controls both the bottom
            // gradient and the list's 24dp bottom padding in ReasonList.
            val isScrollable = listState.canScrollForward || listState.canScrollBackward

            // 신고 사유 리스트
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F)
                    .background(colorResource(R.color.white))
                    .padding(
                        bottom = (
                                rememberKeyboardHeight() - ReportDimens.ctaButtonHeight.dp - ReportDimens.ctaButtonBottomPadding.dp
                                ).coerceAtLeast(0.dp)
                    )
            ) {
                // The enclosing Box is padded by keyboard height minus button height and button
                // bottom padding, clamped at zero. Example: with a 272dp keyboard, a 56dp button
                // and 20dp padding, the padding is 196dp. A null reason list renders no rows.
                ReasonList(
                    listState = listState,
                    reasonList = viewState.reasonList.value.orEmpty(),
                    selectedReason = viewState.selectedReason.value,
                    reasonDescription = viewState.reasonDescription.value,
                    isScrollable = isScrollable,
                    isImeVisible = isImeVisible,
                    onItemSelect = { setEvent(OnSelectReason(it)) },
                    onUpdateDescription = { setEvent(OnUpdateReasonDescription(it)) },
                )

                // 리스트 하단의 그라데이션
                if (!isImeVisible && isScrollable) {
                    // The 24dp fade lines up with the list's 24dp bottom padding, so the last row
                    // can scroll clear of it. Both are dropped while the keyboard is visible.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(24.dp)
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        colorResource(id = R.color.transparent),
                                        colorResource(id = R.color.white)
                                    )
                                )
                            )
                            .align(Alignment.BottomCenter)
                    )
                }
            }

            // 최하단 신고 버튼
            val isReady = viewState.selectedReason.value?.let {
                // A selection is required. Any regular reason is enough on its own, while the etc
                // reason also needs a non-empty description. With no selection, the elvis gives
                // false.
                it.id != REPORT_REASON_ETC || viewState.reasonDescription.value.isNotEmpty()
            } ?: false
            // The button only opens the confirmation dialog, so the report is sent from the
            // dialog's confirm action, not from here.
            ButtonSendReport(
                isReady = isReady,
                onClick = { showConfirmDialog = true }
            )
        }
    }

    // In this code, showConfirmDialog goes back to false only through onDismissRequest. onConfirm
    // just sends SendReport.
    if (showConfirmDialog) {
        ShowModalDialog(
            onDismissRequest = { showConfirmDialog = false },
            title = stringResource(R.string.community_confirm_report_title),
            message = stringResource(R.string.community_confirm_report_subtitle),
            confirmText = stringResource(R.string.community_report),
            confirmColor = colorResource(R.color.dialog_button_warning),
            onConfirm = { setEvent(SendReport) },
            cancelText = stringResource(R.string.cancel)
        )
    }
}

/**
 * Returns how far the keyboard rises above the navigation bar. Both insets are turned into bottom
 * padding in dp and subtracted, then clamped at zero. Example: IME 320dp and nav bar 48dp give
 * 272dp. With no keyboard the result is 0 rather than -48dp.
 */
@Composable
fun rememberKeyboardHeight(): Dp {
    val density = LocalDensity.current
    val imeBottomDp = WindowInsets.ime.asPaddingValues(density).calculateBottomPadding()
    val navBottomDp = WindowInsets.navigationBars.asPaddingValues(density).calculateBottomPadding()
    return (imeBottomDp - navBottomDp).coerceAtLeast(0.dp)
}

/**
 * Starts one collector for effectFlow when it enters composition and keeps it until it leaves.
 * Because of the Unit key it keeps the flow, context and callbacks it captured first.
 */
@Composable
fun EffectListener(
    context: Context,
    effectFlow: Flow<ReportResult>,
    onNavigateFinish: (Long) -> Unit,
    showToast: (ToastModel) -> Unit,
) {
    LaunchedEffect(Unit) {
        // Each ReportResult goes to CommunityReportScreenEffectListenerClosure1x1x1, which is
        // built from the navigation callback, the toast callback and the context. collect() only
        // drives the flow.
        effectFlow.onEach(
            CommunityReportScreenEffectListenerClosure1x1x1(onNavigateFinish, showToast, context)
        ).collect()
    }
}

/**
 * One radio-style row. The RadioButton's onClick is null, so it only displays state, and the whole
 * padded row is the tap target.
 */
@Composable
fun ReasonItem(
    selectedItem: CommunityReportTypeModel?,
    item: CommunityReportTypeModel,
    onItemClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .noRippleClickable { onItemClick() }
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selection is matched by id, not by object identity. A null selection matches
            // nothing, so no radio is checked.
            val isSelected = selectedItem?.id == item.id
            RadioButton(
                modifier = Modifier.size(24.dp),
                selected = isSelected,
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = colorResource(R.color.b600),
                    unselectedColor = colorResource(R.color.n50)
                )
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The etc reason shows a localized label, and every other reason shows its own reason
            // text.
            Text(
                text = if (item.id == REPORT_REASON_ETC)
                    stringResource(R.string.community_report_reason_etc)
                else
                    item.reason,
                color = colorResource(R.color.n900),
                fontSize = 15.dp.toSp(),
                fontWeight = FontWeight.W500,
            )
        }
    }
}

/**
 * Lists reasons keyed by id. The etc row first appears as a plain radio row and, once tapped, is
 * replaced by a labelled multi-line text box with a character counter. Local remembered state
 * holds the expansion flag and the text value, and each accepted edit is mirrored to the caller
 * through onUpdateDescription.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReasonList(
    listState: LazyListState,
    reasonList: List<CommunityReportTypeModel>,
    selectedReason: CommunityReportTypeModel?,
    reasonDescription: String,
    isScrollable: Boolean,
    isImeVisible: Boolean,
    onItemSelect: (CommunityReportTypeModel) -> Unit,
    onUpdateDescription: (String) -> Unit,
) {
    // Scope for the delayed scroll launched from onFocusEvent, which is not a composable context.
    val scope: CoroutineScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    val isEtcSelected = selectedReason?.id == REPORT_REASON_ETC
    // Seeded from the selection only at first composition. After that it is set only by the etc
    // row's click, and nothing here sets it back to false.
    val showEtcReason = remember { mutableStateOf(isEtcSelected) }
    // A local TextFieldValue keeps cursor and selection between edits. It is seeded once from
    // reasonDescription, so later values of that parameter do not replace it.
    val etcReasonTextValue = remember { mutableStateOf(TextFieldValue(reasonDescription)) }
    // Raised after the keyboard shows so that one extra bringIntoView runs once the text box has
    // focus.
    val isNeedEtc = remember { mutableStateOf(false) }

    // The 24dp bottom padding leaves room for the gradient drawn over the list when it can scroll
    // and the keyboard is hidden.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = if (isScrollable && !isImeVisible) 24.dp else 0.dp),
        state = listState,
    ) {
        // Rows are keyed by reason id so their state follows the item. LazyColumn throws if two
        // reasons share an id.
        itemsIndexed(
            items = reasonList,
            key = { _, item -> item.id }
        ) { index, item ->
            if (item.id == REPORT_REASON_ETC) {
                if (showEtcReason.value) {
                    // Etc. 작성중인 상황
                    val enabled = etcReasonTextValue.value.text.length <= SendingReportDescriptionMaxLength

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(IntrinsicSize.Min)
                                .padding(start = 28.dp, top = 16.dp)
                                .wrapContentHeight(),
                            text = stringResource(R.string.community_report_reason_etc),
                            color = colorResource(R.color.n900),
                            fontSize = 13.dp.toSp(),
                            fontWeight = FontWeight.Normal,
                        )

                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(IntrinsicSize.Min)
                                .padding(start = 28.dp, top = 8.dp)
                                .wrapContentHeight()
                        ) {
                            // Modifier order: outer padding, then clip and border, then inner
                            // padding, so the border sits between the two spacings. The focus and
                            // bring-into-view requesters both attach to this field, so focusing
                            // and scrolling target the same box.
                            BasicTextField(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .heightIn(min = 120.dp)
                                    .padding(start = 32.dp, end = 16.dp)
                                    .bringIntoViewRequester(bringIntoViewRequester)
                                    .align(Alignment.Start)
                                    .clip(RoundedCornerShape(size = 8.dp))
                                    .border(
                                        width = 1.dp,
                                        color = colorResource(R.color.n50),
                                        shape = RoundedCornerShape(size = 8.dp)
                                    )
                                    .padding(horizontal = 15.dp, vertical = 16.dp)
                                    .focusRequester(focusRequester)
                                    .onFocusEvent { focusState ->
                                        if (focusState.hasFocus) {
                                            // Focus can arrive before the keyboard has finished
                                            // resizing the window, so the scroll runs in a
                                            // coroutine instead of immediately.
                                            scope.launch {
                                                delay(250) // 키보드가 올라오는 동안에도 스크롤이 되도록 약간 딜레이
                                                bringIntoViewRequester.bringIntoView()
                                            }
                                        }
                                    },
                                value = etcReasonTextValue.value,
                                onValueChange = {
                                    if (it.text.length <= SendingReportDescriptionMaxLength) {
                                        // Only edits within the limit are stored and forwarded. A
                                        // paste that would pass 100 characters is dropped whole
                                        // rather than truncated, and the field keeps its previous
                                        // value.
                                        etcReasonTextValue.value = it

                                        // Sends the plain text upward so UiState.reasonDescription
                                        // can feed the isReady check in CommunityReportScreen.
                                        onUpdateDescription(etcReasonTextValue.value.text)
                                    }
                                },
                                textStyle = TextStyle(
                                    color = colorResource(R.color.n900),
                                    fontSize = 15.dp.toSp(),
                                    fontWeight = FontWeight.W500,
                                    textAlign = TextAlign.Start
                                ),
                                readOnly = false,
                                singleLine = false,
                                maxLines = 8,
                                decorationBox = { innerTextField ->
                                    if (etcReasonTextValue.value.text.isEmpty()) {
                                        // The placeholder shows only while the text is empty. It
                                        // is drawn before innerTextField, so the cursor appears
                                        // over it.
                                        Text(
                                            modifier = Modifier.fillMaxWidth(),
                                            text = stringResource(R.string.community_report_input_reason),
                                            color = colorResource(R.color.n100),
                                            fontSize = 15.dp.toSp(),
                                            fontWeight = FontWeight.W500,
                                            textAlign = TextAlign.Start,
                                        )
                                    }
                                    innerTextField()
                                }
                            )

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(IntrinsicSize.Min)
                                    .wrapContentHeight()
                                    .padding(start = 36.dp, top = 8.dp)
                            ) {
                                Text(
                                    modifier = Modifier
                                        .weight(1F)
                                        .wrapContentHeight(),
                                    text = stringResource(R.string.community_report_condition),
                                    color = colorResource(R.color.n100),
                                    fontSize = 13.dp.toSp(),
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Start
                                )

                                // Shows the current character count through a format string
                                // resource, coloured by enabled.
                                Text(
                                    modifier = Modifier
                                        .wrapContentHeight(),
                                    text = String.format(
                                        stringResource(R.string.community_report_condition_count_format),
                                        etcReasonTextValue.value.text.length
                                    ),
                                    color = colorResource(if (enabled) R.color.n100 else R.color.r400),
                                    fontSize = 13.dp.toSp(),
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Start
                                )
                            }
                        }
                    }

                    // Re-keyed on keyboard visibility. Each time the keyboard appears while the
                    // box is shown, focus moves to the field and isNeedEtc schedules a scroll.
                    // Hiding the keyboard does nothing.
                    LaunchedEffect(isImeVisible) {
                        if (isImeVisible) {
                            focusRequester.requestFocus()
                            isNeedEtc.value = true
                        }
                    }

                    if (isNeedEtc.value) {
                        // Runs once each time isNeedEtc becomes true. Resetting the flag removes
                        // this effect from composition, so the next true starts it again.
                        LaunchedEffect(Unit) {
                            bringIntoViewRequester.bringIntoView()
                            isNeedEtc.value = false
                        }
                    }
                } else {
                    // Etc. 작성을 끝낸 상황
                    ReasonItem(
                        selectedItem = selectedReason,
                        item = item,
                        onItemClick = {
                            showEtcReason.value = true
                            onItemSelect(item)
                        }
                    )
                }
            } else {
                // 일반 사유인 상황
                ReasonItem(
                    selectedItem = selectedReason,
                    item = item,
                    onItemClick = {
                        onItemSelect(item)
                    }
                )
            }
        }
    }
}
