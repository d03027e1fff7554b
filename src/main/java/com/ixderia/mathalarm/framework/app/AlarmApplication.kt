package com.ixderia.mathalarm.framework.app

/** The app's application: the root of its object graph (see [Hilt_AlarmApplication]). */
class AlarmApplication : Hilt_AlarmApplication()
