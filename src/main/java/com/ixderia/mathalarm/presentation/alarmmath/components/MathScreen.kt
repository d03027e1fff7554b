/*
 * Builds the alarm dismissal screen in Jetpack Compose: a math question generated from the alarm's
 * difficulty, a numeric answer field, and Clear, Snooze and Enter buttons. On entering composition
 * it starts vibration if the alarm asks for it. Depending on the previous back-stack destination,
 * it also restarts the alarm tone and the view model's timer. An empty tone string sends a tone
 * error event to the model instead. A separate effect collects the view model's event flow and
 * passes each event to handleUiEvent, together with the snackbar host, navigation controller and
 * shared vibrator reference. While the model reports a countdown, a progress bar animates toward
 * seconds over total. MathScreenContent, MathInputField and ButtonSection get their values and
 * callbacks from MathScreen and hold no view model reference.
 */
package com.ixderia.mathalarm.presentation.alarmmath.components

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.ixderia.mathalarm.R
import com.ixderia.mathalarm.framework.database.AlarmEntity
import com.ixderia.mathalarm.presentation.alarmlist.components.AlarmSnack
import com.ixderia.mathalarm.presentation.alarmmath.AlarmMathViewModel
import com.ixderia.mathalarm.presentation.alarmmath.MathScreenEvent
import com.ixderia.mathalarm.presentation.alarmmath.ToneState
import com.ixderia.mathalarm.presentation.alarmmath.buildQuestionString
import com.ixderia.mathalarm.presentation.alarmmath.generateMathProblem
import com.ixderia.mathalarm.presentation.ui.MathAlarmTheme
import com.ixderia.mathalarm.presentation.ui.clearButtonColor
import com.ixderia.mathalarm.presentation.ui.enterButtonColor
import com.ixderia.mathalarm.presentation.ui.shapes
import com.ixderia.mathalarm.presentation.ui.snoozeButtonColor
import com.ixderia.mathalarm.presentation.ui.spacing
import com.ixderia.mathalarm.presentation.ui.unSelectedDay
import timber.log.Timber
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest

/**
 * Sizes, font sizes and vibration settings read by the composables in this file.
 */
internal object MathScreen {
    const val TEST_ALARM_KEY = "testAlarm"
    const val FROM_SHEET_KEY = "fromSheet"
    /**
     * Waveform timings in milliseconds, starting with an off period: 0 ms off, 1000 ms on, 3000 ms
     * off, so each cycle lasts 4 seconds before the repeat index sends it back to the first entry.
     */
    val DEFAULT_VIBRATION_PATTERN = longArrayOf(0, 1000, 3000)

    const val SETTINGS_ID = 1143682591

    // Loading indicator progress
    const val INITIAL_INDICATOR_PROGRESS = 0.1f
    /**
     * Label passed to animateFloatAsState, which tooling uses to name the progress animation.
     */
    const val PROGRESS_LABEL = "ProgressBar"
    val PROGRESS_INDICATOR_HEIGHT = 10.dp

    // Question part
    val QUESTION_FONT_SIZE = 70.sp
    /**
     * Used as the repeat index of the waveform, so the pattern loops back to index 0 after its
     * last entry until the vibrator is cancelled; -1 would play it once.
     */
    const val REPEAT_INDEFINITELY = 0

    // Answer text field
    val ANSWER_FIELD_HORIZONTAL_PADDING = 56.dp
    val ANSWER_FIELD_HEIGHT = 90.dp
    val ANSWER_FIELD_CORNER_SIZE = 24.dp
    val ANSWER_FIELD_FONT_SIZE = 30.sp
    const val MAX_ANSWER_CHARS = 8

    // Button section
    val BUTTON_SECTION_HORIZONTAL_PADDING = 56.dp
    /**
     * Fixed height of the Clear and Snooze column; because the row measures at IntrinsicSize.Max,
     * the Enter button, which fills the row height, ends up as tall as this column.
     */
    val BUTTON_SECTION_HEIGHT = 120.dp
    val ENTER_FONT_SIZE = 19.sp
    val SNOOZE_FONT_SIZE = 19.sp
    val CLEAR_FONT_SIZE = 19.sp
}

/**
 * Entry composable for the dismissal screen; the alarm supplies difficulty, vibrate flag, tone and
 * snooze, and model defaults to the Hilt view model scoped to the current navigation entry.
 */
@Composable
fun MathScreen(
    navController: NavHostController,
    alarm: AlarmEntity,
    model: AlarmMathViewModel = hiltViewModel(),
    darkTheme: Boolean,
) {
    // Needed only to fetch the system vibrator inside the effect below.
    val context = LocalContext.current
    // Remembered, so both effects below, keyed on true, share the vibrator that VibratorDisposable
    // and handleUiEvent cancel.
    val vibrator = remember { Ref.ObjectRef<Vibrator?>() }
    // Generated once while the screen stays in composition, so recomposition keeps the same
    // question and both the Enter and Done actions receive this same problem.
    val problem = remember { generateMathProblem(alarm.difficulty) }
    val state = remember { mutableStateOf(buildQuestionString(problem)) }
    val snackbarHostState = remember { SnackbarHostState() }
    val softKeyboardController = LocalSoftwareKeyboardController.current

    // Null until the LiveData first emits; MathScreenContent treats null like Stopped, so no
    // progress bar is shown yet.
    val toneState by model.state.observeAsState()
    val player = model.audioPlayer
    // Read on every recomposition and used as the key below, so the progress fraction is
    // recomputed only when the player position differs from the last composition.
    val currentPosition = player.getCurrentPosition()
    // Copied into a local val so the smart cast in the when below works; a delegated property
    // cannot be smart cast.
    val currentState = toneState
    // Countdown fraction computed as seconds over total in Float: 15 seconds of a 30 total gives
    // 0.5, where integer division would give 0. Outside a countdown the value starts at 0.1.
    val progress = remember(currentPosition) { mutableFloatStateOf(
        when (currentState) {
            is ToneState.Countdown -> currentState.seconds.toFloat() / currentState.total
            else -> MathScreen.INITIAL_INDICATOR_PROGRESS
        }
    ) }

    // Eases the bar from its previous value to the new fraction instead of jumping, using the
    // standard progress animation spec.
    val animatedProgress = animateFloatAsState(
        targetValue = progress.floatValue,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = MathScreen.PROGRESS_LABEL,
    ).value

    // The constant key starts this collector once per entry into composition and cancels it on
    // leaving; collectLatest cancels a still-running handleUiEvent when the next event arrives.
    LaunchedEffect(key1 = true) {
        model.eventFlow.collectLatest { event ->
            handleUiEvent(event, snackbarHostState, alarm, model, navController, vibrator, softKeyboardController)
        }
    }

    // Runs its setup once per entry into composition; the lambda has to end with a dispose result,
    // which VibratorDisposable supplies.
    DisposableEffect(key1 = true) {
        // With vibrate off, the shared reference stays null and no vibration starts.
        if (alarm.vibrate) {
            vibrator.element = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            // VibrationEffect exists only from API 26; older devices use the pattern-and-repeat
            // overload with the same timings and repeat index.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.element?.vibrate(
                    VibrationEffect.createWaveform(
                        MathScreen.DEFAULT_VIBRATION_PATTERN, MathScreen.REPEAT_INDEFINITELY
                    ),
                )
            } else {
                vibrator.element?.vibrate(MathScreen.DEFAULT_VIBRATION_PATTERN, MathScreen.REPEAT_INDEFINITELY)
            }
        }
        // An empty tone string skips playback entirely and reports OnToneError to the model; a
        // non-empty one is parsed as a Uri.
        if (alarm.alarmTone.isNotEmpty()) {
            val uri = Uri.parse(alarm.alarmTone)
            System.out.println(navController.previousBackStackEntry?.destination?.id)
            // The tone is only (re)started here when the screen was opened from the marker screen
            if (navController.previousBackStackEntry?.destination?.id == R.id.action_markerFragment_to_alarmMathFragment) {
                // The steps run in order: the player is stopped and re-initialised before the new
                // source is set, and the timer starts only after the audio starts. An IOException
                // from any step skips the remaining steps, including startTimer, and is only
                // printed, so the screen stays up with no tone or countdown.
                try {
                    model.audioPlayer.let {
                        it.stop()
                        it.init()
                        it.reset()
                        it.setDataSource(uri)
                        it.startAlarmAudio()
                        model.startTimer()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else {
            Timber.d("Tone not available")
            val event = MathScreenEvent.OnToneError("Tone not available")
            model.onEvent(event)
        }

        // Runs when the screen leaves composition, so vibration ends even if the screen is left
        // without an answer.
        VibratorDisposable(vibrator)
    }
    // The Done key and the Enter button both send OnEnterClick with the same remembered problem.
    MathScreenContent(
        snackbarHostState = snackbarHostState,
        question = state.value,
        toneState = toneState,
        animatedProgress = animatedProgress,
        inputField = {
            MathInputField(
                value = model.answerText.value,
                darkTheme = darkTheme,
                onDonePressed = EnterClickAction(model, problem),
                onValueChange = DigitsInputAction(model)
            )
        },
        buttonSection = {
            ButtonSection(
                alarm = alarm,
                onClearClick = ClearClickAction(model),
                onSnoozeClick = SnoozeClickAction(model, alarm, navController),
                onEnterClick = EnterClickAction(model, problem),
            )
        }
    )
}

/**
 * Stateless layout: a Scaffold whose snackbar host shows messages from snackbarHostState, with the
 * progress bar, question, input and buttons spread over the full height.
 */
@Composable
private fun MathScreenContent(
    snackbarHostState: SnackbarHostState,
    question: String,
    toneState: ToneState?,
    animatedProgress: Float,
    inputField: @Composable () -> Unit,
    buttonSection: @Composable () -> Unit,
) {
    Scaffold(
        snackbarHost = { AlarmSnack(snackbarHostState = snackbarHostState) }
    ) { paddingValues ->
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(vertical = MaterialTheme.spacing.extraMedium)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only a Countdown shows the bar; Stopped and null hide it, and SpaceBetween
                // spreads the remaining items over the height.
                if (toneState is ToneState.Countdown) {
                    LinearProgressIndicator(
                        progress = ProgressValueProvider(animatedProgress),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MaterialTheme.spacing.extraMedium),
                    )
                }
                Text(
                    text = question,
                    style = MaterialTheme.typography.headlineMedium,
                    textAlign = TextAlign.Center,
                )
                inputField()
                buttonSection()
            }
        }
    }
}

/**
 * Single-line numeric answer field with no indicator line; the Done key on the soft keyboard calls
 * onDonePressed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MathInputField(
    value: String,
    darkTheme: Boolean,
    onDonePressed: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    // The field is fully controlled: it always shows value, so a keystroke appears only once the
    // caller passes back an updated value.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .height(MathScreen.ANSWER_FIELD_HEIGHT)
            .padding(horizontal = MathScreen.ANSWER_FIELD_HORIZONTAL_PADDING),
        textStyle = TextStyle(
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = MathScreen.ANSWER_FIELD_FONT_SIZE,
            textAlign = TextAlign.Center,
        ),
        placeholder = {
            Text(
                text = "Answer",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = remember(onDonePressed) {
            // Remembered per onDonePressed instance, so a new KeyboardActions is built only when a
            // different callback arrives.
            KeyboardActions(onDone = { onDonePressed() })
        },
        shape = shapes.medium.copy(
            CornerSize(MathScreen.ANSWER_FIELD_CORNER_SIZE)
        ),
        colors =
        TextFieldDefaults.textFieldColors(
            containerColor = if (darkTheme) Color.DarkGray else unSelectedDay,
            disabledIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
        ),
    )
}

/**
 * Two halves of equal weight: Clear above Snooze on the left, and a tall Enter button on the
 * right.
 */
@Composable
private fun ButtonSection(
    alarm: AlarmEntity,
    onClearClick: () -> Unit,
    onSnoozeClick: () -> Unit,
    onEnterClick: () -> Unit,
) {
    // A snooze of 0 disables the Snooze button; any other value, such as 5, enables it.
    val snoozeEnabled: Boolean = alarm.snooze != 0

    // IntrinsicSize.Max makes the row as tall as its tallest child, the fixed-height column, which
    // is the height the Enter button's fillMaxHeight fills.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(horizontal = MathScreen.BUTTON_SECTION_HORIZONTAL_PADDING),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // SpaceBetween puts Clear at the top and Snooze at the bottom of the fixed-height column;
        // the 8 dp end padding separates the column from Enter.
        Column(
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f)
                .height(MathScreen.BUTTON_SECTION_HEIGHT),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Clear is always enabled, unlike Snooze.
            Button(
                onClick = onClearClick,
                modifier = Modifier
                    .fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = clearButtonColor,
                    contentColor = Color.White,
                ),
            ) {
                Text(stringResource(id = R.string.clear), fontSize = MathScreen.CLEAR_FONT_SIZE)
            }
            // The click handler sends OnSnoozeClick and then navigates up at once, without waiting for
            // the view model.
            Button(
                onClick = onSnoozeClick,
                modifier = Modifier
                    .fillMaxWidth(),
                enabled = snoozeEnabled,
                colors = ButtonDefaults.buttonColors(
                    containerColor = snoozeButtonColor,
                    contentColor = Color.White,
                ),
            ) {
                Text(stringResource(id = R.string.snooze), fontSize = MathScreen.SNOOZE_FONT_SIZE)
            }
        }

        // Takes the other half of the width and stretches to the full row height.
        Button(
            onClick = onEnterClick,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = enterButtonColor,
                contentColor = Color.White,
            )
        ) {
            Text(stringResource(id = R.string.enter), fontSize = MathScreen.ENTER_FONT_SIZE)
        }
    }
}

@Preview
@Composable
fun MathPreview() {
    // Renders only the theme wrapper with empty content, so the preview shows none of the screen's
    // elements.
    MathAlarmTheme(true) {}
}
