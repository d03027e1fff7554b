/*
 * Draws a floating action button that shows the given painter and calls onClickFab on tap. The
 * image's accessibility text is fixed to the add-alarm string, so callers supply only the icon and
 * the action.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import androidx.compose.foundation.Image
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import com.ixderia.mathalarm.R

@Composable
fun AddAlarmFab(
    modifier: Modifier = Modifier,
    painter: Painter,
    onClickFab: () -> Unit
) {
    FloatingActionButton(onClick = onClickFab, modifier = modifier) {
        Image(painter = painter, contentDescription = stringResource(id = R.string.add_alarm))
    }
}
