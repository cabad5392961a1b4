/*
 * Shows the remaining offline time as hh:mm:ss in a TextView, updated once per second, and shows
 * an expiry message when the countdown ends.
 */
package app.base;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

public final class OfflineCountdownTimer extends CountDownTimer {

  public final TextView tv;

  public OfflineCountdownTimer(long millisInFuture, TextView tv) {
    super(millisInFuture, 1000);
    this.tv = tv;
  }

  @Override
  public void onTick(long millis) {
    // Example: 3725400 ms gives 3725 s and displays 01:02:05. Partial seconds are truncated, and
    // hours do not wrap at 24.
    long seconds = millis / 1000;
    long hours = seconds / 3600;
    long minutes = (seconds % 3600) / 60;
    seconds = seconds % 60;

    this.tv.setText(
        String.format(Locale.getDefault(), "오프라인 : %02d:%02d:%02d", hours, minutes, seconds));
  }

  @Override
  public void onFinish() {
    tv.setText("오프라인 시간 만료!");
  }
}
