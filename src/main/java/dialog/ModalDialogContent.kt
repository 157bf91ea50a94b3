/*
 * Builds the body of a modal dialog as a composable function object. It draws a white rounded
 * column that spans 80% of the width and stacks, in screen order, an optional spinner, a bold
 * centered title, an optional linked message, optional caller content and optional buttons. Each
 * optional part appears only when its flag or value is set.
 */
package dialog

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import clickable.ClickableText

import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp

/**
 * A new instance is needed for any change of title, flags or callbacks; linkTag and linkUrl matter
 * only when message is non-null.
 */
class ModalDialogContent (

    val showProgress: Boolean,
    val title: String,
    val message: String?,
    val content: (@Composable () -> Unit)?,
    val confirmText: String?,
    val cancelText: String?,
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
    val textColor: Color,
    val linkTag: String,
    val linkUrl: String,
    val context: Context
): Function2<Composer, Int, Unit>{
    override fun invoke(composer: Composer, changed: Int){
        // Redraws unless the low two bits of changed equal 2 and the composer allows skipping; in
        // that case the else branch reuses the previous output.
        if ((changed and 0x3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1663841833,
                    changed,
                    -1,
                    "com.dradalia.talsaro.presentation.core.compose.ui.dialog.ShowModalDialog.<anonymous> (Dialog.kt:68)"
                )
            }

            // Padding comes after background, so the 24.dp inset lies inside the white 12.dp
            // rounded shape.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .wrapContentHeight()
                    .background(
                        color = colorResource(id = ResourceIds2.white),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // When showProgress is false, the spinner and its 12.dp bottom gap are both left
                // out.
                if (showProgress) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(bottom = 12.dp),
                        color = colorResource(ResourceIds2.dialog_progress_bar),
                        strokeWidth = 4.dp,
                        trackColor = colorResource(ResourceIds2.dialog_progress_track)
                    )
                }

                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = colorResource(ResourceIds2.dialog_contents),
                    fontSize = 21.dp.toSp(),
                    fontWeight = FontWeight.W700,
                    textAlign = TextAlign.Center
                )

                // A null message removes the link text and its 12.dp top gap; an empty string is
                // still passed on.
                message?.let {

                    // The click callback parses the url it receives and starts an ACTION_VIEW
                    // activity from context.
                    ClickableText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        style = TextStyle(
                            textAlign = TextAlign.Center
                        ),
                        tag = linkTag,
                        urlString = linkUrl,
                        text = it,
                        onClick = { url ->
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            context.startActivity(intent)
                        }
                    )
                }

                // Caller content sits between the message and the buttons, with no spacing added
                // here.
                content?.invoke()

                // With both labels null, no buttons are drawn and the three callbacks are never
                // passed on.
                if (confirmText != null || cancelText != null) {
                        Buttons(
                            cancelText = cancelText,
                            onCancel = onCancel,
                            confirmText = confirmText,
                            onConfirm = onConfirm,
                            onDismiss = onDismiss,
                            textColor = textColor
                        )
                }
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }

        } else {
            composer.skipToGroupEnd()
        }
    }
}
