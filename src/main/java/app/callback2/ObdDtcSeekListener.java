/*
 * When a media seek completes, clears the activity's seeking flag and resumes playback, so
 * playback restarts only after the seek has finished.
 */
package app.callback2;

import android.media.MediaPlayer;

import io.norsafen.activity.ObdDtcActivity;

public final class ObdDtcSeekListener implements MediaPlayer.OnSeekCompleteListener{
    public final ObdDtcActivity activity;

    public ObdDtcSeekListener(ObdDtcActivity obdDtcActivity) {
        this.activity = obdDtcActivity;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        this.activity.seeking = Boolean.FALSE;
        this.activity.mediaPlayer.start();
    }
}
