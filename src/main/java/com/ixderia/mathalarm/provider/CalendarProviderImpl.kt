/*
 * Each read builds a fresh Calendar set to the present moment.
 */
package com.ixderia.mathalarm.provider

import java.util.Calendar

class CalendarProviderImpl : CalendarProvider {

    override val currentCalendar: Calendar
        get() = Calendar.getInstance()
}
