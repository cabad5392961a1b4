/*
 * Plays one short, gentle vibration for a long press. It picks both the vibrator source and the
 * vibrate call by SDK level, so the same method runs on old and new Android versions.
 */
package io.norsafen.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import notification.NotificationChannelUtils

class HapticUtil {

    fun longPressVibrate(context: Context) {
        // From API 31 (S) the default vibrator comes from VibratorManager; older versions use the
        // deprecated VIBRATOR_SERVICE.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        // Segments are 20 ms at amplitude 120 (of 1–255), then 0 ms at amplitude 0.
        val timings = longArrayOf(20, 0)
        val amplitudes = intArrayOf(120, 0) // 너무 세지 않은 강도

        // API 26+ plays an amplitude-controlled waveform; a repeat index of -1 plays it once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect =
                VibrationEffect.createWaveform(timings, amplitudes, -1)
            vibrator.vibrate(effect)
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(timings, -1)
        }
    }
}
