/*
 * Lets only developer members stay on this screen. After normal creation it checks the session
 * member, and if that member is not a developer it shows a toast and finishes.
 */
package app.base;

import app.bus.VocLogger;

import app.config2.MemberSession;

import android.os.Bundle;

import io.norsafen.vo.Member;

/**
 * DEV 전용 Activity. Developer 권한이 없으면 FINISH 처리
 */
public class DeveloperActivity extends BaseActivity {
  private static final String ACT_DeveloperBase = "ACT_DeveloperBase";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    VocLogger.info(ACT_DeveloperBase, "OnCreate");

    // Assumes a member is signed in, because a null member would throw on the next line.
    Member member = MemberSession.member();
    //noinspection DataFlowIssue
    if (member.isDeveloper() == false) {
      VocLogger.info(ACT_DeveloperBase, "Not Developer Finish Activity");
      showToast(2131887099);
      finish();
    }
  }
}
