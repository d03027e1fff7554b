/*
 * Resolves the package's launcher intent rather than naming the activity, launches it and drains
 * the main looper so the first frame has been composed. It then draws the decor view into an
 * ARGB_8888 bitmap and writes it as PNG. The "screen" system property can override the output
 * path.
 */
package com.ixderia.mathalarm

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ixderia.mathalarm.presentation.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (README), not a test: Robolectric plays Android's part, launching MainActivity
 * as the launcher does and running it to resumed; its screen is written to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The !! fails if the manifest declares no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // A relative path is resolved against the test JVM's working directory.
                val file = File(System.getProperty("screen", "target/screen.png"))
                // PNG is lossless, so the quality value of 100 has no effect.
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("MainActivity resumed; its screen: ${file.absolutePath}")
            }
        }
    }
}
