package com.evdelio.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.evdelio.backend.BackendServer
import java.io.File
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's host under Robolectric: starts the backend stand-in on this machine, points the app
 * at it, launches the launcher activity and lets the program run by itself, following the screens it
 * opens, and writes a PNG of each screen it shows (activity and top fragment) to target/screens/.
 * Run it with: mvn -B -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class AppHost {

    private val app = RuntimeEnvironment.getApplication()
    private val dir = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shots = 0

    @Test
    fun run() {
        val backend = BackendServer.start()
        backend.pointAppHere()
        try {
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            while (intent != null) intent = show(intent)
        } finally {
            backend.stop()
        }
    }

    /** Runs the activity of the intent until it opens another (returned) or stays still for 10 s. */
    private fun show(intent: Intent): Intent? {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        var screen = ""
        var still = 0
        while (still < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, MILLISECONDS)
            Thread.sleep(20)
            val now = name(activity)
            if (now != screen) { screen = now; still = 0 } else still++
            if (still == 10) shoot(activity, screen) // a screen that has settled for a second
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        return null
    }

    private fun name(activity: Activity): String = activity.javaClass.simpleName +
        ((activity as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull { it.isVisible }
            ?.let { "-" + it.javaClass.simpleName } ?: "")

    private fun shoot(activity: Activity, screen: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(dir, "%02d-%s.png".format(++shots, screen))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREEN $file")
    }
}
