package com.dradalia.talsaro

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.LoginFragmentBinding
import app.url.ServiceUrls
import appserver.AppServer
import com.dradalia.talsaro.presentation.UserDisplayNameActivity
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the program, not a test (surefire's default includes don't match its name; the README's start command
 * runs it): the app's server stand-in (stubs/appserver) on this machine, the app pointed at it, then the
 * manifest's launcher screen (the splash) on a 1080x1920 phone. The screen the splash opens is shown: its class
 * and its visible texts are printed and its picture is saved as target/start-N-Screen.png. With -Dlogin=ID:PASSWORD
 * the id and password are typed into the login screen and login is tapped; the screens that follow are shown
 * up to the main screen (a display name is picked from the list where the app asks for one).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AppStarter {
    private var shown = 0

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        // The splash opens the next screen once it has looked for a saved login.
        var next: Intent? = null
        TestServer.idleUntil { next = nextScreen(splash); next != null }
        var screen = open(next!!)
        val login = System.getProperty("login").orEmpty().takeIf { it.isNotEmpty() } ?: return
        val form = DataBindingUtil.getBinding<LoginFragmentBinding>((screen as LoginActivity).supportFragmentManager
            .findFragmentById(ViewIds.loginNavHost)!!.childFragmentManager.fragments[0].requireView())!!
        tapAtCentre(form.edtId)
        form.edtId.setText(login.substringBefore(":"))
        tapAtCentre(form.edtPwd)
        form.edtPwd.setText(login.substringAfter(":"))
        tapAtCentre(form.btnLogin)
        while (screen !is MainActivity) {
            // The login ends in the next screen or, refused, in the login's error dialog.
            TestServer.idleUntil { next = nextScreen(screen); next != null || ErrorDialog.currentDialog?.isShowing == true }
            if (next == null) return show(screen)
            screen = open(next!!)
            if (screen is UserDisplayNameActivity) pickADisplayName(screen)
        }
    }

    /** The first name of the display-name screen's list tapped and saved, as a user does. */
    private fun pickADisplayName(names: UserDisplayNameActivity) {
        val row = views(names.binding.recyclerView).first { it.id == ViewIds.tvNick } as TextView
        println("picks the display name ${row.text}")
        (row.parent as View).performClick()
        shadowOf(names).clickMenuItem(ViewIds.menu_save_preference)
    }

    /** The screen [intent] starts, set up, given time for its loads, and shown. */
    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        repeat(15) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        show(screen)
        return screen
    }

    /** Prints [screen]'s class and visible texts and those of its shown dialogs, and saves its picture with the dialogs over it. */
    private fun show(screen: Activity) {
        val root = screen.window.decorView
        layOut(root)
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        root.draw(canvas)
        println("screen: ${screen.javaClass.name}")
        println("  texts: ${shownTexts(root)}")
        for (dialog in dialogs()) {
            println("  dialog: ${shownTexts(dialog)}")
            canvas.drawColor(Color.argb(150, 0, 0, 0))
            dialog.measure(View.MeasureSpec.makeMeasureSpec(root.width * 9 / 10, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.AT_MOST))
            dialog.layout(0, 0, dialog.measuredWidth, dialog.measuredHeight)
            canvas.save()
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        val file = File("target/start-${++shown}-${screen.javaClass.simpleName}.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: $file")
    }

    /** The windows of the dialogs that show. */
    private fun dialogs(): List<View> = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /** The next screen that [from] started (a permission request is no screen). */
    private fun nextScreen(from: Activity): Intent? =
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component != null }

    companion object {
        private var server: AppServer? = null

        /** The stand-in starts and the app is pointed at it before the application starts. */
        @BeforeClass
        @JvmStatic
        fun startTheServer() {
            // The runtime sets http.agent on a device (DeviceInfo.userAgent reads it); the JVM doesn't.
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15; Robolectric)")
            ServiceUrls.hostAddr = AppServer(File("stubs/appserver/data.json")).also { server = it }.start()
            ServiceUrls.domainModel = ServiceUrls.createProdDomainModel()
            println("the app's server stand-in answers at ${ServiceUrls.hostAddr}")
        }

        @AfterClass
        @JvmStatic
        fun stopTheServer() {
            server?.stop()
        }
    }
}
