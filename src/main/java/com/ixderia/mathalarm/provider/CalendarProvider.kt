/*
 * Exposes the current time as a Calendar for callers to read.
 */
package com.ixderia.mathalarm.provider

import java.util.Calendar

interface CalendarProvider {
    val currentCalendar: Calendar
}
