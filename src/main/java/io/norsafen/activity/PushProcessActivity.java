/*
 * Reads a push payload from the "TAG_PUSH" extra and sends the user to the screen for its type,
 * then closes itself with no exit animation. Both onCreate and onNewIntent go through routePush,
 * but only onCreate drops type 900 at once.
 */
package io.norsafen.activity;

import android.app.ActivityManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import io.norsafen.activity.auth.LobbyActivity;
import io.norsafen.activity.device_check.DeviceCheckConnectionActivity;
import io.norsafen.vo.CarData;
import io.norsafen.vo.PushVo;

import java.util.List;

import app.base.BaseActivity;

public class PushProcessActivity extends BaseActivity {

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(0, 0);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    PushVo pushVo = (PushVo) getIntent().getSerializableExtra("TAG_PUSH");
    if (pushVo != null && pushVo.getPushType() == 900) {
      finish();
      return;
    }

    routePush(pushVo);
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    PushVo pushVo = (PushVo) intent.getSerializableExtra("TAG_PUSH");
    routePush(pushVo);
  }

  public final void routePush(PushVo pushVo) {
    ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
    // Looks at up to 30 tasks. The flag is set when any task has a base activity from this package
    // other than this class, meaning the app already has another task open.
    List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(30);
    boolean isRunningForeground = false;
    for (int i = 0; i < taskList.size(); i++) {
      if (taskList.get(i).baseActivity.getPackageName().equals(getPackageName()) && !taskList.get(i).baseActivity.getClassName().equals(getClass().getName())) {
        isRunningForeground = true;
        break;
      }
    }

    if (pushVo != null) {
      switch (pushVo.getPushType()) {
        case 200:
          Intent lobbyIntent = new Intent(this, LobbyActivity.class);
          lobbyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          // Type 200 finishes the existing stack when another task exists, then starts the lobby
          // in a fresh, cleared task.
          if (isRunningForeground) {
            finishAffinity();
          }
          startActivity(lobbyIntent);
          return;
        case 600:
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pushVo.getUrl())));
          finish();
          return;
        case 10000:
          // Type 10000 needs getObject to hold a CarData, or the cast fails.
          DeviceCheckConnectionActivity.startActivity(this, ((CarData) pushVo.getObject()).getCarNum());
          finish();
          return;
        default:
          break;
      }
    }

    // Null payloads and all unmatched types land here. With no other task, the app starts from the
    // intro screen; otherwise MainActivity receives the payload after the old stack is finished.
    if (!isRunningForeground) {
      startActivity(new Intent(this, IntroActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    } else {
      Intent intent = new Intent(this, MainActivity.class);
      intent.putExtra("TAG_PUSH", pushVo);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      finishAffinity();
      startActivity(intent);
    }
  }
}
