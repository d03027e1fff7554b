/*
 * Holds at most one MediaPlayer, which lives from init until stop. Callers create it with init,
 * load a tone with setDataSource and call startAlarmAudio to prepare and play it as alarm audio;
 * stop then releases it and drops it, so the next init makes a new player. Every call except init
 * does nothing without a player, and the getters then return false or 0.
 */
package com.ixderia.mathalarm.interactors

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Plays the alarm's tone. One player for the app: the ringing alarm starts it and the math screen
 * stops it.
 */
@Singleton
class AudioPlayer @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private var mediaPlayer: MediaPlayer? = null

    fun init() {
        if (mediaPlayer == null) mediaPlayer = MediaPlayer()
    }

    fun reset() {
        mediaPlayer?.reset()
    }

    fun setDataSource(uri: Uri) {
        mediaPlayer?.setDataSource(context, uri)
    }

    fun startAlarmAudio() {
        mediaPlayer?.apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            // prepare is synchronous: it blocks the caller until the tone is loaded and throws if
            // the tone cannot be loaded.
            prepare()
            start()
        }
    }

    fun stop() {
        mediaPlayer?.apply {
            if (isPlaying) stop()
            release()
        }
        mediaPlayer = null
    }

    fun isPlaying(): Boolean = mediaPlayer?.isPlaying == true

    /** In milliseconds; 0 when nothing is loaded. */
    fun getCurrentPosition(): Int = mediaPlayer?.currentPosition ?: 0

    fun getDuration(): Int = mediaPlayer?.duration ?: 0
}
