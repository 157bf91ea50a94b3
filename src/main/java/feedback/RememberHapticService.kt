package feedback

import android.os.Vibrator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.talsaro.platform.service.HapticServiceImpl
import haptic.HapticService
import kotlinx.coroutines.Dispatchers

/**
 * The device's haptic feedback for a composable (the like button's tap, the toast's arrival),
 * kept across recompositions while the context stays the same.
 */
@Composable
fun rememberHapticService(): HapticService {
    val context = LocalContext.current
    return remember(context) {
        HapticServiceImpl(context.getSystemService(Vibrator::class.java), Dispatchers.IO, Dispatchers.Default)
    }
}
