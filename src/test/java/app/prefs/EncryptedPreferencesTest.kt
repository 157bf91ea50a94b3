/*
 * Checks under Robolectric that EncryptedPreferences reads back saved values, forgets removed
 * keys, and keeps the plain key name and value out of its backing shared-preferences file.
 */
package app.prefs

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EncryptedPreferencesTest {
    @Test
    fun webViewValuesAreStoredEncryptedAndReadBack() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = EncryptedPreferences(context)
        prefs.saveKeyValue("accessToken", "secret-value")
        prefs.saveKeyValue("other", "kept")
        prefs.removeKey("other")

        assertEquals("secret-value", prefs.getStoredValue("accessToken", ""))
        // Because other was removed first, getAll must hold exactly one entry, so a removal that
        // did not take would show here.
        assertEquals(mapOf("accessToken" to "secret-value"), prefs.getAll())
        val raw = context.getSharedPreferences("web_view_encrypted_preferences", Context.MODE_PRIVATE).all
        // Substring checks catch the name or value even when embedded in a longer stored key or
        // value.
        assertFalse(raw.keys.any { it.contains("accessToken") } || raw.values.any { "$it".contains("secret-value") })
    }
}
