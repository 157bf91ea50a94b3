package com.dradalia.talsaro.presentation

import android.content.Intent
import android.view.Gravity
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.views
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main screen with its drawer open, run until [ready]. The drawer's listener fills the side menu
 * once the drawer has opened; it opens without the slide, which Robolectric never draws to its end.
 * What the main screen started on its own before is not a tap's: it is taken off the started list.
 */
fun mainScreenWithTheDrawerOpen(ready: (MainActivity) -> Boolean = { true }): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
    main.binding.layoutDrawer.openDrawer(Gravity.START, false)
    TestServer.idleUntil { ready(main) }
    while (shadowOf(main).nextStartedActivity != null) continue
    return main
}

/** The settings button of the child's row in the main screen's drawer, tapped; returns the profile it opens. */
fun openUserProfileFromTheDrawer(): UserProfileActivity {
    val main = mainScreenWithTheDrawerOpen { main -> views(main.binding.listDrawer).any { it.id == ViewIds.layoutSetting } }
    views(main.binding.listDrawer).first { it.id == ViewIds.layoutSetting }.performClick()

    val next = shadowOf(main).nextStartedActivity
    assertEquals(UserProfileActivity::class.java.name, next?.component?.className)
    return Robolectric.buildActivity(UserProfileActivity::class.java, next).setup().get()
}
