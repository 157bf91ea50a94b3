/*
 * Shows a Material 3 modal dialog in Compose, stacked top to bottom as title, optional progress
 * bar, optional custom content, message text, optional store-link button and a button row.
 * ShowModalDialog builds the window and body, then hands button layout to Buttons only when
 * confirmText is set. Every button click and every back or outside dismissal ends in the caller's
 * onDismissRequest, so the caller's own visibility state is what actually closes the dialog. Links
 * open through an ACTION_VIEW intent started from the composition's Context.
 */
package dialog

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.core.net.toUri

import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.theme.Colors

/**
 * Material 3 Modal Dialog (Compose)
 * - confirmText만 주면 "확인" 버튼만 렌더, cancelText도 주면 두 버튼 렌더
 * - linkUrl: 링크 네비게이션
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowModalDialog(
    onDismissRequest: () -> Unit,
    title: String,
    progress: Boolean = false,
    message: String? = null,
    baseMessage: String? = null,
    linkUrl: String? = null,
    content: (@Composable () -> Unit)? = null,          // 커스텀 content
    confirmText: String? = null,
    confirmColor: Color = colorResource(R.color.dialog_button_confirm),
    onConfirm: (() -> Unit)? = null,
    cancelText: String? = null,
    onCancel: (() -> Unit)? = null,
    dismissOnBackPress: Boolean = true,
    dismissOnOutsideTouch: Boolean = true,
) {
    // The context is read here during composition because the click lambdas below run outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    BasicAlertDialog(
        onDismissRequest = {
            onDismissRequest()
        },
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnOutsideTouch,
            usePlatformDefaultWidth = false
        )
    ) {
        Surface(
            modifier = Modifier
                .padding(16.dp)
                .wrapContentWidth(),
            shape = MaterialTheme.shapes.large,
            color = Colors.dialog_background,
            tonalElevation = 0.dp // Material3 기본
        ) {
            Column(
                modifier = Modifier.padding(24.dp)
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleLarge,
                    color = Colors.dialog_body_text
                )

                // FullProgressBar sits directly under the title and is added in addition to the
                // rest of the body, not in place of it.
                if (progress) {
                    FullProgressBar()
                }

                // A custom content slot goes between the progress bar and the message, so a caller
                // can add controls without losing the standard title, message and buttons.
                if (content != null) {
                    content()
                }

                // 메시지는 SpannableText로 렌더
                Text(
                    text = SpannableText{
                        // The message Text is always composed, so a null message still leaves an
                        // empty text line under the content.
                        text(message ?: "")
                        // baseMessage is used as a URL: it is added as an underlined link, and its
                        // click listener opens it with ACTION_VIEW instead of the default link
                        // handling.
                        baseMessage?.let { url ->
                            pushLink(LinkAnnotation.Url(
                                url = url,
                                styles = TextLinkStyles(
                                    SpanStyle(
                                        color = Colors.dialog_text_link,
                                        textDecoration = TextDecoration.Underline
                                    )
                                )
                            ) {
                                val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                                context.startActivity(intent)
                            })
                        }
                    },
                    style = MaterialTheme.typography.bodyLarge,
                    color = Colors.dialog_body_text
                )

                // When linkUrl is set, a separate underlined TextButton with the store-link label
                // opens that URL; the dialog stays open afterward.
                linkUrl?.let { url ->
                    TextButton(
                        onClick = {
                            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                            context.startActivity(intent)
                        },
                        modifier = Modifier.padding(top = 8.dp)
                    ) {
                        Text(
                            text = stringResource(id = R.string.dialog_button_link_to_store),
                            style = MaterialTheme.typography.bodyMedium.copy(
                                color = Colors.dialog_text_link,
                                textDecoration = TextDecoration.Underline
                            )
                        )
                    }
                }

                // Buttons is added only when confirmText is present, so a cancel button can never
                // appear without a confirm button, and when confirmText is null the dialog has no
                // buttons and closes only by back press or outside touch.
                if (confirmText != null) {
                    Buttons(
                        cancelText = cancelText,
                        onCancel = onCancel,
                        confirmText = confirmText,
                        onConfirm = onConfirm,
                        onDismiss = onDismissRequest,
                        confirmColor = confirmColor
                    )
                }
            }
        }
    }
}

/**
 * Lays out the cancel and confirm buttons in one full-width 48dp row. Each button runs its
 * optional callback first and then onDismiss, so a confirm or cancel click also triggers the
 * caller's dismissal.
 */
@Composable
private fun Buttons(
    cancelText: String?,
    onCancel: (() -> Unit)?,
    confirmText: String?,
    onConfirm: (() -> Unit)?,
    onDismiss: () -> Unit,
    confirmColor: Color = colorResource(R.color.dialog_button_confirm),
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .height(48.dp)
    ) {
        // The cancel button comes first, on the left, and only when cancelText is set.
        if (cancelText != null) {
            // weight(1f) on both buttons splits the row evenly: in a 300dp row, two buttons get
            // (300 − 12) / 2 = 144dp each, while a lone button takes all 300dp.
            TextButton(
                onClick = {
                    onCancel?.invoke()
                    onDismiss()
                },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(
                        color = colorResource(R.color.dialog_button_cancel),
                        shape = RoundedCornerShape(10)
                    ),
                interactionSource = remember { MutableInteractionSource() }
            ) {
                Text(text = cancelText)
            }
        }
        // The 12dp gap is added only when both buttons exist, so a single button gets no stray
        // space beside it.
        if (cancelText != null && confirmText != null) {
            Spacer(modifier = Modifier.width(12.dp))
        }
        if (confirmText != null) {
            TextButton(
                onClick = {
                    onConfirm?.invoke()
                    onDismiss()
                },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(
                        color = confirmColor,
                        shape = RoundedCornerShape(10)
                    ),
                interactionSource = remember { MutableInteractionSource() }
            ) {
                // Confirm text is always drawn in white so it stays readable on confirmColor,
                // which callers may replace.
                Text(
                    text = confirmText,
                    color = Colors.dialog_white
                )
            }
        }
    }
}
