/*
 * Renders one dialog button label as centered text in the dialog contents color, sized by
 * converting 16.dp with toSp. It takes a row scope, a composer and a change mask, so an instance
 * can be passed wherever a three-argument row content function is expected.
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

class DialogButtonText(
    private val text: String
) : Function3<RowScope, Composer, Int, Unit> {

    /**
     * The row scope is accepted but never read; the only effect is one Text emitted into the
     * composer, or none when skipping.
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
            // The start and end checks must stay paired around the same Text call so any running
            // trace gets a matching end event.
            if (isTraceInProgress()) {
                traceEventStart(
                    2097698824,
                    changed,
                    -1,
                    "com.dradalia.talsaro.presentation.core.compose.ui.dialog.Buttons.<anonymous>.<anonymous>.<anonymous> (Dialog.kt:167)"
                )
            }

            // The label color is read from ResourceIds2.dialog_contents, so changing that resource
            // changes every label drawn by this class.
            Text(
                text = text,
                color = colorResource(ResourceIds2.dialog_contents),
                fontSize = 16.dp.toSp(),
                textAlign = TextAlign.Center
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
