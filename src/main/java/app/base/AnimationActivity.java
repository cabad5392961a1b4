/*
 * Base activity that locks screen orientation and plays a paired animation when it opens and when
 * it finishes. The pair is chosen from the TransitionMode fixed at construction, which is HORIZON
 * by default and a fade for NONE. Both onCreate and finish hand their pair to
 * overrideActivityTransition on Android 14 and newer, or to overridePendingTransition on older
 * versions.
 */
package app.base;

import app.bus.VocLogger;

import androidx.appcompat.app.AppCompatActivity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

/**
 * 슬라이딩 애니매이션 지원 부모 Activity - 기본 애니메이션은 horizon 슬라이드 되도록 설정
 */
public abstract class AnimationActivity extends AppCompatActivity {

  public enum TransitionMode {
    /**
     * Fade animation
     */
    NONE,
    /**
     * Horizon animation
     */
    HORIZON,
    /**
     * Vertical animation
     */
    VERTICAL
  }

  public enum ActivityTransition {
    /**
     * Values 0 and 1 match the platform's OVERRIDE_TRANSITION_OPEN and OVERRIDE_TRANSITION_CLOSE
     * constants expected by overrideActivityTransition.
     */
    OPEN(0), CLOSE(1);

    private final int value;

    public final int getValue() {
      return this.value;
    }

    private ActivityTransition(int value) {
      this.value = value;
    }
  }

  public final TransitionMode transitionMode;

  public final String tag = "AnimationActivity";

  public AnimationActivity() {
    this(TransitionMode.HORIZON);
  }

  public AnimationActivity(TransitionMode transitionMode) {
    this.transitionMode = transitionMode;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    // This runs before super.onCreate. If setting the orientation throws, the error is logged and
    // creation continues.
    try {
      // 자동회전 삭제
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
    } catch (Exception e) {
      String msg = "onCreate Exception : " + e.getMessage();
      VocLogger.error(this.tag, msg);
    }

    super.onCreate(savedInstanceState);

    // 오픈
    int openTransition;
    int openEnter;
    switch (this.transitionMode) {
      case HORIZON:
        openTransition = 2130771981;
        openEnter = 2130771982;
        break;
      case VERTICAL:
        openTransition = 2130771980;
        openEnter = 2130771980;
        break;

      // NONE fades in the new screen, and 0 gives the other screen no animation.
      default:
        openTransition = android.R.anim.fade_in;
        openEnter = 0;
        break;
    }

    ActivityTransition openTransitionType = ActivityTransition.OPEN;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      overrideActivityTransition(openTransitionType.getValue(), openTransition, openEnter);
    } else {
      overridePendingTransition(openTransition, openEnter);
    }
  }

  @Override
  public void finish() {
    // The close animation is set right after super.finish, so it replaces the default exit
    // transition for this finish.
    super.finish();

    // 클로스
    int closeTransition;
    int closeEnter;
    switch (this.transitionMode) {
      case HORIZON:
        closeTransition = 2130771984;
        closeEnter = 2130771985;
        break;
      case VERTICAL:
        closeTransition = 2130771983;
        closeEnter = 2130771983;
        break;

      default:
        closeTransition = android.R.anim.fade_out;
        closeEnter = 0;
        break;
    }

    ActivityTransition closeTransitionType = ActivityTransition.CLOSE;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      // Here closeEnter takes the enter slot and closeTransition the exit slot, the opposite
      // pairing from onCreate.
      overrideActivityTransition(closeTransitionType.getValue(), closeEnter, closeTransition);
    } else {
      overridePendingTransition(closeEnter, closeTransition);
    }
  }
}
