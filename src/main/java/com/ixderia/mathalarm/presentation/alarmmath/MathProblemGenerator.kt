/*
 * Builds random arithmetic problems and renders them as text. The generator first picks an
 * operator, then picks number ranges from the difficulty, and then fills in both operands and the
 * answer. Random.nextInt(bound) returns a value from 0 to bound-1, so each operand lies between
 * start and start+bound-1. At difficulty 0, sums use 10..99 and products 3..12. At difficulty 2,
 * they use 1000..9999 and 12..25.
 */
package com.ixderia.mathalarm.presentation.alarmmath

import kotlin.random.Random

/**
 * The when covers every operator, so adding a new operator requires a branch here. Times is shown
 * as a lowercase x.
 */
fun buildQuestionString(problem: MathProblem): String {
    return when (problem.operator) {
        MathProblemOperator.Add -> "${problem.numOne} + ${problem.numTwo}"
        MathProblemOperator.Subtract -> "${problem.numOne} - ${problem.numTwo}"
        MathProblemOperator.Times -> "${problem.numOne} x ${problem.numTwo}"
        MathProblemOperator.Divide -> "${problem.numOne} / ${problem.numTwo}"
    }
}

fun generateMathProblem(difficulty: Int): MathProblem {
    val problem = MathProblem()
    // Each of the four operators is equally likely.
    problem.operator = MathProblemOperator.values().random()

    val multiplyBound: Int
    val multiplyStartingNumber: Int
    val numberBound: Int
    val numberStartingNumber: Int

    // Number ranges depend on the difficulty level
    when (difficulty) {
        0 -> {
            numberBound = 90
            numberStartingNumber = 10
            multiplyBound = 10
            multiplyStartingNumber = 3
        }
        2 -> {
            numberBound = 9000
            numberStartingNumber = 1000
            multiplyBound = 14
            multiplyStartingNumber = 12
        }
        else -> {
            // Any difficulty other than 0 or 2, including 1 or a negative value, gets these
            // ranges: 100..999 for sums and 3..15 for products.
            numberBound = 900
            numberStartingNumber = 100
            multiplyBound = 13
            multiplyStartingNumber = 3
        }
    }

    when (problem.operator) {
        MathProblemOperator.Add -> {
            problem.numOne = numberStartingNumber + Random.nextInt(numberBound)
            problem.numTwo = numberStartingNumber + Random.nextInt(numberBound)
            problem.answer = problem.numOne + problem.numTwo
        }
        MathProblemOperator.Subtract -> {
            problem.numOne = numberStartingNumber + Random.nextInt(numberBound)
            problem.numTwo = numberStartingNumber + Random.nextInt(numberBound)

            // Swapping puts the larger operand first, so the answer is never negative.
            if (problem.numOne < problem.numTwo) {
                problem.numOne = problem.numTwo.also {
                    problem.numTwo = problem.numOne
                }
            }

            problem.answer = problem.numOne - problem.numTwo
        }
        MathProblemOperator.Times -> {
            problem.numOne = multiplyStartingNumber + Random.nextInt(multiplyBound)
            problem.numTwo = multiplyStartingNumber + Random.nextInt(multiplyBound)
            problem.answer = problem.numOne * problem.numTwo
        }
        MathProblemOperator.Divide -> {
            problem.numOne = multiplyStartingNumber + Random.nextInt(multiplyBound)
            problem.numTwo = multiplyStartingNumber + Random.nextInt(multiplyBound)
            // For example, 4 and 6 give 24 here. The swap below leaves numOne at 24 and answer at
            // 4, giving the question 24 / 6. The divisor is at least multiplyStartingNumber, so it
            // is never zero.
            problem.answer = problem.numOne * problem.numTwo
            // Use the product as the dividend so the quotient is a whole number
            problem.answer = problem.numOne.also {
                problem.numOne = problem.answer
            }
        }
    }

    return problem
}
