package com.lorlerel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app in its host the way a launcher does, with the stand-in market API running, and
 * saves a picture of each screen it reaches under target/screens/.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    private fun picture(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen ${activity.javaClass.simpleName} saved to $file")
    }

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var step = 1
        while (intent != null) {
            ActivityScenario.launch<Activity>(intent).use { scenario ->
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                intent = null
                scenario.onActivity { activity ->
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
                    picture(activity, "${step++}-${activity.javaClass.simpleName}")
                    // the app's own screens only: the permission prompt belongs to the host
                    intent = generateSequence { shadowOf(activity).nextStartedActivity }
                        .firstOrNull { it.component?.packageName == context.packageName }
                }
            }
        }
    }
}
