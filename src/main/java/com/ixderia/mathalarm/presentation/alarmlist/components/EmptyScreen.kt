/*
 * Shows the alarm list's empty state. Two overlapping copies of one drawable sit near the top,
 * with a caption below them. An add-alarm button in the bottom-end corner forwards taps to
 * onClickFab. The caller's darkTheme flag decides whether both images are tinted white. Layout
 * sizes come from MaterialTheme.spacing plus the fixed dimensions in the private EmptyScreen
 * object.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixderia.mathalarm.R
import com.ixderia.mathalarm.presentation.ui.spacing

/**
 * Fixed sizes used only by this file's layout; spacing that depends on the theme comes from
 * MaterialTheme.spacing instead.
 */
private object EmptyScreen {
    val EMPTY_IMAGE_TOP_PADDING = 96.dp
    val EMPTY_IMAGE_WIDTH = 120.dp
    val EMPTY_IMAGE_HEIGHT = 120.dp
    val EMPTY_IMAGE_END_PADDING = 32.dp
    val EMPTY_TEXT_TOP_PADDING = 24.dp
    val EMPTY_TEXT_FONT_SIZE = 20.sp
}

/**
 * The caller's modifier is applied only to the outer Box. The theme is taken from darkTheme, not
 * read from the system here.
 */
@Composable
internal fun AlarmEmptyScreen(
    modifier: Modifier = Modifier,
    darkTheme: Boolean,
    onClickFab: () -> Unit,
) {
    // spacing.medium is reused for the outer top padding, the second image's top offset and the
    // button's end and bottom padding.
    val spacing = MaterialTheme.spacing
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(top = spacing.medium),
        contentAlignment = Alignment.Center
    ) {
        // The painter is loaded once and shared by both Image calls below.
        val painter = painterResource(id = R.drawable.search_icon)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Children align to the top-end corner. The padded second image is 152dp wide (120 +
            // 32), so the first image sits at x 32–152 and the second at x 0–120, shifted down by
            // spacing.medium. The second image is drawn over the first.
            Box(
                modifier = Modifier
                    .padding(top = EmptyScreen.EMPTY_IMAGE_TOP_PADDING)
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.TopEnd

            ) {
                // A null filter keeps the drawable's own colours. The filter is shared, so both
                // copies always match.
                val filter = if (darkTheme) ColorFilter.tint(Color.White) else null
                Image(
                    painter = painter,
                    contentDescription = "Empty Alarm List",
                    modifier = Modifier
                        .width(EmptyScreen.EMPTY_IMAGE_WIDTH)
                        .height(EmptyScreen.EMPTY_IMAGE_HEIGHT),
                    colorFilter = filter
                )
                Image(
                    painter = painter,
                    contentDescription = "Empty Alarm List",
                    modifier = Modifier
                        .padding(
                            top = spacing.medium,
                            end = EmptyScreen.EMPTY_IMAGE_END_PADDING
                        )
                        .width(EmptyScreen.EMPTY_IMAGE_WIDTH)
                        .height(EmptyScreen.EMPTY_IMAGE_HEIGHT),
                    colorFilter = filter
                )
            }
            // The align modifier centres the text even though the Column aligns its children to
            // the start.
            Text(
                text = "Nothing to see here",
                modifier = Modifier
                    .padding(top = EmptyScreen.EMPTY_TEXT_TOP_PADDING)
                    .align(Alignment.CenterHorizontally),
                fontSize = EmptyScreen.EMPTY_TEXT_FONT_SIZE
            )
        }
        // The button is a sibling of the Column inside the outer Box, so it is laid over the
        // Column's content at the bottom-end corner.
        AddAlarmFab(
            modifier = Modifier
                .padding(
                    end = spacing.medium,
                    bottom = spacing.medium
                )
                .align(Alignment.BottomEnd),
            painter = painterResource(id = R.drawable.fab_icon),
            onClickFab = onClickFab
        )
    }
}

@Composable
@Preview
private fun EmptyScreenPreview() {
    MaterialTheme {
        // Renders the light variant with a click handler that does nothing.
        AlarmEmptyScreen(onClickFab = {}, darkTheme = false)
    }
}
