/*
 * Renders one dialog button label as centered white text, sized by converting 16.dp with toSp. It
 * differs from DialogButtonText only in its color resource. It also receives a row scope, a
 * composer and a change mask when invoked.
 */
package dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp

class DialogWhiteButtonText(
    private val text: String
) : Function3<RowScope, Composer, Int, Unit> {

    /**
     * The row scope goes unused; the label is produced by a single Text call, which is left out
     * whenever the skip branch runs.
     */
    override fun invoke(
        textButton: RowScope,
        composer: Composer,
        changed: Int
    ) {

        // Nothing changed since the last composition: reuse what was drawn before
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing starts only if a trace is already running, and the matching end check
            // follows the Text call.
            if (isTraceInProgress()) {
                traceEventStart(
                    197581375,
                    changed,
                    -1,
                    "com.dradalia.talsaro.presentation.core.compose.ui.dialog.Buttons.<anonymous>.<anonymous>.<anonymous> (Dialog.kt:193)"
                )
            }

            // The white color resource suits a button with a dark background drawn by the caller;
            // the text itself sets no background.
            Text(
                text = text,
                fontSize = 16.dp.toSp(),
                color = colorResource(ResourceIds2.white),
                textAlign = TextAlign.Center
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
