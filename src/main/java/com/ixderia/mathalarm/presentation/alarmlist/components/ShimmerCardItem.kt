/*
 * Draws a loading placeholder for a card: a tall bar, a gap, then a thin bar, with both bars
 * filled by the same diagonal gradient. The caller supplies the gradient colours and the
 * xShimmer/yShimmer point, so changing that point over time moves the highlight across the bars.
 * Only the height and outer padding are set by the caller. Shape and spacing come from the
 * Material theme.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.ixderia.mathalarm.presentation.ui.spacing

@Composable
fun ShimmerCardItem(
    colors: List<Color>,
    xShimmer: Float,
    yShimmer: Float,
    cardHeight: Dp,
    gradientWidth: Float,
    padding: Dp
) {
    // The gradient ends at (xShimmer, yShimmer) and starts gradientWidth back on both axes. For
    // example, x=500, y=500 and width 200 give a start of (300,300) and an end of (500,500).
    val brush = Brush.linearGradient(
        colors = colors,
        start = Offset(xShimmer - gradientWidth, yShimmer - gradientWidth),
        end = Offset(xShimmer, yShimmer)
    )
    Column(
        modifier = Modifier
            .padding(padding)
    ) {
        // The Surface provides the theme's small rounded shape that frames the gradient bar.
        Surface(
            shape = MaterialTheme.shapes.small,
        ) {
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(cardHeight)
                    .background(brush)
            )
        }
        Spacer(
            modifier = Modifier
                .height(MaterialTheme.spacing.small)
        )
        Surface(
            shape = MaterialTheme.shapes.small,
            modifier = Modifier
                .padding(vertical = MaterialTheme.spacing.small)
        ) {
            // The thin bar is a tenth of the card height, so a 200.dp card gives a 20.dp line.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(cardHeight / 10)
                    .background(brush)
            )
        }
    }
}
