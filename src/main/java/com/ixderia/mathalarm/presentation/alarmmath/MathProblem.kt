/*
 * Holds one problem with its operator, operands and expected answer, all mutable so they can be
 * filled in after construction.
 */
package com.ixderia.mathalarm.presentation.alarmmath

data class MathProblem(
    var operator: MathProblemOperator = MathProblemOperator.Add,
    var numOne: Int = 0,
    var numTwo: Int = 0,
    var answer: Int = 0
)
