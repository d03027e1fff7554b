/*
 * Samples generateMathProblem 2000 times at each difficulty and checks every problem against that
 * level's range table and against the arithmetic of its operator. It also checks how
 * buildQuestionString prints each operator. Because problems are random, the range check is
 * statistical: a value that is rare enough could go unseen.
 */
package com.ixderia.mathalarm

import com.ixderia.mathalarm.presentation.alarmmath.MathProblem
import com.ixderia.mathalarm.presentation.alarmmath.MathProblemOperator
import com.ixderia.mathalarm.presentation.alarmmath.buildQuestionString
import com.ixderia.mathalarm.presentation.alarmmath.generateMathProblem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric like every test here: a plain test first in the JVM leaves android.os unusable.
@RunWith(RobolectricTestRunner::class)
class MathProblemGeneratorTest {
    /** Operand ranges of additions and subtractions, and factor ranges, by difficulty. */
    private val ranges = mapOf(0 to (10..99 to 3..12), 1 to (100..999 to 3..15), 2 to (1000..9999 to 12..25))

    @Test
    fun problemsStayInTheirDifficultysRanges() {
        // Difficulty 0, for example, allows operands from 10 to 99 and factors from 3 to 12.
        for ((difficulty, range) in ranges) {
            val (operands, factors) = range
            repeat(2000) {
                val p = generateMathProblem(difficulty)
                when (p.operator) {
                    MathProblemOperator.Add -> {
                        assertTrue(p.numOne in operands && p.numTwo in operands)
                        assertEquals(p.numOne + p.numTwo, p.answer)
                    }
                    // An answer of 0 or more means numOne is never below numTwo; for example, 57 -
                    // 23 = 34.
                    MathProblemOperator.Subtract -> {
                        assertTrue(p.numOne in operands && p.numTwo in operands)
                        assertTrue("never negative", p.answer >= 0)
                        assertEquals(p.numOne - p.numTwo, p.answer)
                    }
                    MathProblemOperator.Times -> {
                        assertTrue(p.numOne in factors && p.numTwo in factors)
                        assertEquals(p.numOne * p.numTwo, p.answer)
                    }
                    // For division, the quotient and the divisor lie in the factor range and the
                    // dividend is their product, so it can go past that range: up to 25 × 25 = 625
                    // at difficulty 2.
                    MathProblemOperator.Divide -> {
                        assertTrue(p.answer in factors && p.numTwo in factors)
                        assertEquals("always whole", 0, p.numOne % p.numTwo)
                        assertEquals(p.numOne / p.numTwo, p.answer)
                    }
                }
            }
        }
    }

    @Test
    fun questionsShowEachOperator() {
        // The answer field never appears in the question text.
        assertEquals("12 + 3", buildQuestionString(MathProblem(MathProblemOperator.Add, 12, 3, 15)))
        assertEquals("12 - 3", buildQuestionString(MathProblem(MathProblemOperator.Subtract, 12, 3, 9)))
        // Multiplication is printed as a lowercase x.
        assertEquals("12 x 3", buildQuestionString(MathProblem(MathProblemOperator.Times, 12, 3, 36)))
        assertEquals("12 / 3", buildQuestionString(MathProblem(MathProblemOperator.Divide, 12, 3, 4)))
    }
}
