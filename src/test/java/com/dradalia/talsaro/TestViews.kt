package com.dradalia.talsaro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.config.AppConfig
import com.dradalia.talsaro.presentation.SchemeActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.widget.comment.CommentWriteLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Every text of a view tree, hidden views' too, in layout order. */
fun texts(v: View): List<String> =
    if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

/** The texts of the latest toast, which the app shows with its message in its own view; none before a toast. */
@Suppress("DEPRECATION")
fun toastTexts(): List<String> = ShadowToast.getLatestToast()?.view?.let { texts(it) }.orEmpty()

/** The texts of the latest dialog while it shows; none otherwise. */
fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) }.orEmpty()

/** The screen [T] that the app link [path] opens, as SchemeActivity starts it, set up. */
inline fun <reified T : Activity> openLink(path: String): ActivityController<T> {
    val next = shadowOf(Robolectric.buildActivity(SchemeActivity::class.java, Intent(Intent.ACTION_VIEW, AppConfig.instance.appSchemaUri(path))).setup().get()).nextStartedActivity
    assertEquals(T::class.java.name, next?.component?.className)
    return Robolectric.buildActivity(T::class.java, next).setup()
}

/** The non-empty texts of the views that are shown (a hidden group hides its children). */
fun shownTexts(v: View): List<String> = when {
    v.visibility != View.VISIBLE -> emptyList()
    v is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
    else -> listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })
}

/** A view and every view below it. */
fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

/** Taps the toolbar menu item [id] as a user would, once the screen has drawn; fails when no toolbar under [root] shows it in its menu. */
fun tapMenuItem(root: View, id: Int) {
    // The toolbar fills its menu on the next frame after the screen starts.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    val menu = views(root).filterIsInstance<androidx.appcompat.widget.Toolbar>().map { it.menu }.firstOrNull { it.findItem(id) != null }
    assertNotNull("a toolbar's menu holds the item", menu)
    menu!!.performIdentifierAction(id, 0)
}

/** Runs the main looper through the next two seconds: what is posted now and what falls due in them. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

/** Measures and lays out [v] as a 1080-pixel-wide screen [height] pixels high. */
fun layOut(v: View, height: Int = 1920) {
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    v.layout(0, 0, 1080, height)
}

/** Laid out on a 1080x1920 screen, the shown read page in [root] has its content list from the page's top to its comment bar, which ends at the page's bottom. */
fun assertContentFillsThePageAboveTheCommentBar(root: View) {
    layOut(root)
    fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
    val bar = views(root).single { it is CommentWriteLayout && it.isShown }
    val page = bar.parent as ViewGroup
    val content = (0 until page.childCount).map(page::getChildAt).single { it is RecyclerView }
    assertEquals(listOf(top(page), top(bar), top(page) + page.height), listOf(top(content), top(content) + content.height, top(bar) + bar.height))
}

/** A phone whose user allowed what the app asked: the system grants each permission the app's manifest declares and refuses the others without asking. */
fun allowTheDeclaredPermissions() = RuntimeEnvironment.getApplication().let { app ->
    shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions!!)
}

/** Takes the screens started from the application so far, the first first. */
fun started(): List<Intent> = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

/**
 * The main screen as the splash opens it, its bottom bar's [tab] tapped once the bar shows it and the screen's own reload of
 * the member's info has refreshed the home (whose refresh asks for its ad icons again), so that refresh is not the tab's:
 * the screen and the tab's fragment [T].
 */
inline fun <reified T : Fragment> openMainTab(tab: Int): Pair<MainActivity, T> {
    val intent = started().last { it.component?.className == MainActivity::class.java.name }
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    TestServer.idleUntil { main.findViewById<View>(tab) != null && TestServer.sent("/api/v1/classnote/icon_main").size > 1 }
    main.findViewById<View>(tab).performClick()
    val host = main.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
    return main to host.childFragmentManager.fragments.filterIsInstance<T>().single()
}

/**
 * A finger pulling down the screen from the top of the refresh layout [v] (down, moves over 600 pixels, up), then idle.
 * Robolectric runs the spinner's animation but draws no frame, so the spinner never hears that it ended: a refresh
 * that the pull started is told, as the frame after the animation's end would, and only then calls its listener.
 */
fun pullDown(v: SwipeRefreshLayout) {
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val start = SystemClock.uptimeMillis()
    fun send(action: Int, dy: Int) = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, at[0] + v.width / 2f, at[1] + 10f + dy, 0)
        .let { v.rootView.dispatchTouchEvent(it); it.recycle() }
    send(MotionEvent.ACTION_DOWN, 0)
    for (dy in 20..600 step 20) send(MotionEvent.ACTION_MOVE, dy)
    send(MotionEvent.ACTION_UP, 600)
    idle()
    if (!v.isRefreshing) return
    val spinner = (0 until v.childCount).map(v::getChildAt).first { it.javaClass.simpleName == "CircleImageView" }
    spinner.javaClass.getMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    idle()
}

/** Draws [v] once, as a screen does before a finger comes (decorations such as a pinned header learn their sizes then). */
fun drawAFrame(v: View) = v.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(maxOf(1, v.width), maxOf(1, v.height), android.graphics.Bitmap.Config.ARGB_8888)))

/** [v]'s place on the screen, in window pixels. */
fun box(v: View): android.graphics.Rect = IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

/** True when every rect has an area and none overlaps another. */
fun apart(rects: List<android.graphics.Rect>): Boolean = rects.withIndex().all { (i, r) -> !r.isEmpty && rects.drop(i + 1).none { android.graphics.Rect.intersects(r, it) } }

/** True when no two of [vs] share a pixel and each has a size. */
fun apart(vararg vs: View): Boolean = apart(vs.map(::box))

/** A finger tapping the screen at the centre of [v] (down, up through the window's root), then idle. */
fun tap(v: View) {
    val r = box(v)
    val start = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, r.exactCenterX(), r.exactCenterY(), 0).let { v.rootView.dispatchTouchEvent(it); it.recycle() }
    idle()
}

/** The top and bottom of [v] in its window. */
fun spanInWindow(v: View): IntRange = IntArray(2).also { v.getLocationInWindow(it) }[1].let { it until it + v.height }
