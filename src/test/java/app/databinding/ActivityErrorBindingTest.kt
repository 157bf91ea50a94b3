/*
 * Inflates the error screen's binding under the app theme and checks that its views and the
 * layout, attr and anim ids held in code match the ids and names the resources resolve to.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.AttrIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityErrorBindingTest {
    /**
     * Inflation runs against this themed context, so theme attributes resolve from AppTheme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), AppStyles.AppTheme)

    @Test
    fun inflatesTheLayoutAndFindsItsViewsByTheIdsTheCodeHolds() {
        val binding = ActivityErrorBinding.inflate(LayoutInflater.from(context))

        assertEquals(ViewIds.button_back_home, binding.buttonBackHome.id)
        assertEquals(ViewIds.tv_crash_title, binding.tvCrashTitle.id)
        // Looking up the entry name confirms the constant points at the activity_error layout, not
        // merely at some valid id.
        assertEquals("activity_error", context.resources.getResourceEntryName(LayoutResourceIds.activity_error))
    }

    @Test
    fun attrAndAnimIdsNameTheirResources() {
        // aapt 1 numbers attr first; the build swaps the attr and anim type numbers back to the code's
        assertEquals("attr/abstractWheelViewStyle", context.resources.getResourceTypeName(AttrIds.abstractWheelViewStyle) + "/" + context.resources.getResourceEntryName(AttrIds.abstractWheelViewStyle))
        // Joining type and entry name means a swapped type number fails here even when the entry
        // name still matches.
        assertEquals("anim/fade_in", context.resources.getResourceTypeName(AnimResourceIds.fade_in) + "/" + context.resources.getResourceEntryName(AnimResourceIds.fade_in))
    }
}
