/*
 * Launches MainActivity under Robolectric and checks that an empty alarm list shows its
 * placeholder text.
 */
package com.ixderia.mathalarm

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.ixderia.mathalarm.TestSupport.shows
import com.ixderia.mathalarm.presentation.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Starts MainActivity before each test and exposes its Compose tree.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun launcherShowsTheEmptyList() {
        // The list shows once Room's flow, on its own thread, brings the stored alarms.
        TestSupport.waitUntil { compose.shows("Nothing to see here") }
        // Runs only after waitUntil has seen the text, since waitUntil throws after 1500 tries
        // about 10 ms apart.
        compose.onNodeWithText("Nothing to see here").assertIsDisplayed()
    }
}
