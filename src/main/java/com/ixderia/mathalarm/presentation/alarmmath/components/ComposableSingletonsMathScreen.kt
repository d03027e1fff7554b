/*
 * Holds seven composable lambdas. Each is wrapped once by composableLambdaInstance and cast to the
 * function type its callers invoke: Function2 for plain content, or Function3 for content run
 * inside a RowScope.
 */
package com.ixderia.mathalarm.presentation.alarmmath.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas of the math screen, created once and keyed for recomposition.
@Suppress("UNCHECKED_CAST")
public object `ComposableSingletons$MathScreenKt` {
  /**
   * The cast is unchecked, hence the suppression above; false is passed as the tracked argument,
   * and the leading integer is this lambda's key.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-759382690, false, ComposableSingletonsMathScreen1) as Function2<Composer, Int, Unit>

  /**
   * This and the next two RowScope lambdas take the row receiver first, then the Composer and the
   * changed-flags Int.
   */
  internal val lambda_2: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(1431010266, false, ComposableSingletonsMathScreen2) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_3: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-1000238831, false, ComposableSingletonsMathScreen3) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_4: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(1526513252, false, ComposableSingletonsMathScreen4) as Function3<RowScope, Composer, Int, Unit>

  /**
   * The remaining lambdas revert to the Function2 shape.
   */
  internal val lambda_5: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-550149651, false, ComposableSingletonsMathScreen5) as Function2<Composer, Int, Unit>

  internal val lambda_6: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1593334510, false, ComposableSingletonsMathScreen6) as Function2<Composer, Int, Unit>

  internal val lambda_7: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-553790781, false, ComposableSingletonsMathScreen7) as Function2<Composer, Int, Unit>
}
