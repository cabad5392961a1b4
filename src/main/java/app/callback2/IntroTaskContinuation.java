/*
 * Bolts continuation that runs one of three intro-screen steps selected by mode. Mode 0 opens the
 * permission settings. Mode 1 routes a signed-in member to the lobby, installer main or regular
 * main screen and closes the intro. Any other mode shows the forced update popup, whose buttons
 * both end the app through IntroClickListener.
 */
package app.callback2;

import db.CarRepository;
import app.config2.MemberSession;
import app.popup.PopupHelper;
import bolts.Continuation;
import bolts.Task;
import io.norsafen.R;
import io.norsafen.activity.IntroActivity;
import io.norsafen.util.IntentUtils;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.Member;

public final class IntroTaskContinuation implements Continuation<Void, Object> {
    private final int mode;
    private final IntroActivity activity;

    public IntroTaskContinuation(IntroActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object then(Task<Void> task) {
        switch (mode) {
            case 0: {
                // 설정 열기

                IntentUtils.openPermissionSetting(activity.getActivity());
                break;
            }

            case 1: {
                // 회원 검사

                Member member = MemberSession.member();
                // With no session member nothing is routed and null is returned, leaving the intro
                // screen open.
                if (member != null) {
                    // 2. 유저 인증 성공되었는데 아직 회원가입 단계 중일경우
                    if (member.needConfirmPhoneNum()) {
                        activity.moveToTopLobby();

                        // 3. 회원 구분에 따른 화면 분기
                    } else {
                        if (member.isInstaller()) {
                            // INSTALLER
                            PreferenceStore.setValue(activity.getActivity(), "TAG_SHOW_INTRO", Boolean.FALSE);
                            activity.moveToTopInstallMain();
                        } else {
                            // 일반 사용자
                            if (member.getAccount() != null && member.isTempPasswd()) {
                                // 임시 비밀번호를 가진 사용자
                                MemberSession.setMember(null);
                                CarRepository.addAllCarList(null);
                                activity.moveToTopLobby();

                            } else {
                                // 일반적인 사용자
                                PreferenceStore.setValue(activity.getActivity(), "TAG_SHOW_INTRO", Boolean.FALSE);
                                activity.moveToTopMain();
                            }
                        }
                    }

                    activity.finish();
                    // Called right after finish so the intro closes without a transition
                    // animation.
                    activity.overridePendingTransition(0, 0);
                    // Returns the incoming task only on this routed path; every other path returns
                    // null.
                    return task;
                }

                break;
            }

            default: {
                PopupHelper.showPopup(activity.getActivity(), activity.getString(R.string.noti), activity.getString(R.string.update_content_under)
                        , new IntroClickListener(activity, 1), activity.getString(R.string.exit)
                        , new IntroClickListener(activity, 2));
                break;
            }
        }

        return null;
    }
}
