/*
 * An indeterminate Material 3 circular indicator, with 16 dp of vertical padding around it.
 */
package dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A progress spinner centred across the dialog's full width. */
@Composable
fun FullProgressBar() {
    // fillMaxWidth gives the centre alignment the whole row to work in.
    Box(Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
