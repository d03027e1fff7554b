/*
 * Checks the theme by drawing the activity's window into a bitmap and testing how bright one pixel
 * is; NATIVE graphics mode is what makes Robolectric draw real pixels. Choosing dark in the app
 * settings must change the drawing, survive recreate and be stored under MainActivity's preference
 * key. The night qualifier checks that the system theme is followed when no choice is stored.
 */
package com.ixderia.mathalarm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ixderia.mathalarm.TestSupport.context
import com.ixderia.mathalarm.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The theme the user chooses, seen in what the app draws. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppSettingsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The test waits for idle so the last recomposition has drawn, then samples the pixel at the
     * bottom centre, 5 px above the edge.
     */
    private fun drawsDark(): Boolean {
        compose.waitForIdle()
        var dark = false
        // onActivity runs on the main thread, so the result is passed out through the captured
        // var.
        compose.activityRule.scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val pixel = bitmap.getPixel(view.width / 2, view.height - 5)
            // A sum below 384 means the three channels average under 128: white (765) counts as
            // light and black (0) as dark.
            dark = Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 384
        }
        return dark
    }

    @Test
    fun darkIsAppliedAndKeptAfterARestart() {
        // The default configuration is not night, so the app starts light.
        assertFalse(drawsDark())
        compose.onNodeWithContentDescription(context.getString(R.string.settings_setting_title)).performClick()
        compose.onNodeWithText(context.getString(R.string.pref_theme_dark)).performClick()
        assertTrue(drawsDark())
        // recreate builds a new activity, which must read the dark choice back from the
        // preferences.
        compose.activityRule.scenario.recreate()
        assertTrue(drawsDark())
        val stored = context.getSharedPreferences(MainActivity.PREFERENCES, Context.MODE_PRIVATE)
        assertEquals(context.getString(R.string.pref_theme_dark_value), stored.getString(MainActivity.THEME_KEY, null))
    }

    @Test
    @Config(qualifiers = "night")
    fun theSystemThemeFollowsTheNightMode() {
        // Nothing is stored in this test, so the night qualifier alone has to make the app draw
        // dark.
        assertTrue(drawsDark())
    }
}
