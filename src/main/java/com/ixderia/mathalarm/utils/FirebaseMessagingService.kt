/*
 * Turns each incoming push message into one string and hands it to the notification interactor of
 * the injected use cases.
 */
package com.ixderia.mathalarm.utils

import com.google.firebase.messaging.RemoteMessage
import com.ixderia.mathalarm.framework.Usecases
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Posts the alarm notification for each push message. */
@AndroidEntryPoint(com.google.firebase.messaging.FirebaseMessagingService::class)
class FirebaseMessagingService : Hilt_FirebaseMessagingService() {
    @Inject
    lateinit var usecases: Usecases

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A data-only message has no notification body, so all its data values are joined with
        // spaces; a single "message" entry is shown exactly as sent.
        val message = remoteMessage.notification?.body ?: remoteMessage.data.values.joinToString(" ")
        usecases.notificationInteractor.showNotification(message)
    }
}
