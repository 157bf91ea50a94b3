package com.dradalia.talsaro.presentation

import android.content.Intent
import android.os.Looper
import android.view.Gravity
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A logged-in parent adds another child from the main screen's side menu. */
@RunWith(RobolectricTestRunner::class)
class AddChildTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    @Test
    fun addChildInTheSideMenuOpensTheCentreSearchForAChild() {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
        main.binding.layoutDrawer.openDrawer(Gravity.START, false)
        shadowOf(Looper.getMainLooper()).idle()
        // What the main screen started on its own before the tap is not the tap's.
        while (shadowOf(main).nextStartedActivity != null) continue
        main.headerViewBinding.lblAddChild.performClick()
        TestServer.idleUntil { shadowOf(main).peekNextStartedActivity() != null }

        val search = shadowOf(main).nextStartedActivity
        assertEquals(SearchAdminActivity::class.java.name, search.component?.className)
        // SearchAdminActivity's type 2 searches the centre whose class the child joins (BabyRegisterActivity), in add-child mode.
        assertEquals(PUser.PARENT, search.getIntExtra("type", -1))
        assertEquals(BabyRegisterActivity.MODE_ADD_KID, search.getIntExtra("mode", -1))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
