package com.dradalia.talsaro.presentation

import com.dradalia.talsaro.layOut
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.tapMenuItem
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opens the list screen [list] (with [extras], as its tile starts it), taps its outbox menu item [menuId] in the shown menu, checks that
 * this starts [archive] on the drafts, opens that and lays it out on a phone's screen until [expected] shows; returns
 * the archive's window.
 */
fun <L : Activity, A : Activity> openDraftArchive(list: Class<L>, menuId: Int, archive: Class<A>, expected: String, extras: Intent.() -> Unit = {}): View {
    val listActivity = Robolectric.buildActivity(list, Intent(RuntimeEnvironment.getApplication(), list).apply(extras)).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    while (shadowOf(listActivity).nextStartedActivity != null) continue
    tapMenuItem(listActivity.window.decorView, menuId)
    shadowOf(Looper.getMainLooper()).idle()
    val next = shadowOf(listActivity).nextStartedActivity
    assertEquals(archive.name, next?.component?.className)
    assertEquals("draft", next.getStringExtra("archiveType"))

    val root = Robolectric.buildActivity(archive, next).setup().visible().get().window.decorView
    TestServer.idleUntil {
        layOut(root)
        shownTexts(root).contains(expected)
    }
    return root
}
