/*
 * Checks that AuthorizationTokenManager stores a token per app key and returns it as a Bearer
 * header, with an empty string when nothing is stored.
 */
package com.zenvitec.booster.internal.library.network.authorization

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AuthorizationTokenManagerTest {
    @Test
    fun headerCarriesTheStoredTokenPerAppKey() {
        val context = RuntimeEnvironment.getApplication()
        val manager = AuthorizationTokenManager(context, "app-1")
        // Nothing stored yet gives an empty string, not Bearer followed by nothing.
        assertEquals("", manager.authorization)

        manager.authorization = "t0k3n"
        // A new manager for the same key reads the stored token, so it outlives the instance. The
        // setter takes the bare token and the getter adds the Bearer prefix.
        assertEquals("Bearer t0k3n", AuthorizationTokenManager(context, "app-1").authorization)
        assertEquals("", AuthorizationTokenManager(context, "app-2").authorization)
    }
}
