/*
 * Logs media player errors with their what and extra codes; returning false leaves the error
 * unhandled, so MediaPlayer then calls the completion listener.
 */
package app.callback2;

import android.media.MediaPlayer;

import app.bus.VocLogger;

public final class ObdPlayerErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        VocLogger.info("ACT_ObdDtc", "onError what= " + what + " extra " + extra);
        return false;
    }
}
