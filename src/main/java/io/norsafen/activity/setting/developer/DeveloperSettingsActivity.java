/*
 * Developer menu of switches and buttons that set debug options. onCreate loads each switch from
 * PreferenceStore, or from the member's config for lock screen, and attaches a click handler that
 * writes the switch's state back under the same key. Some handlers also post a MessageEvent. The
 * activity-recognition switch goes through a permission request with code 5900, whose result
 * arrives in onPermissionsGranted or onPermissionsDenied. onClick serves the plain buttons:
 * dialogs for the server and the auto door pause, a tooltip flag, a deliberate crash, a preset
 * install screen and a timed progress dialog.
 */
package io.norsafen.activity.setting.developer;

import app.ui.binding.DebugMenuBinding;

import app.popup.DialogBuilder;
import app.popup.ProgressDialog;

import bolts.Task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import io.norsafen.R;
import io.norsafen.activity.installer.InstallPresetActivity;
import io.norsafen.util.PermissionUtils;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.Member;

import java.util.ArrayList;
import java.util.Arrays;

import app.base.DeveloperActivity;

import app.bus.MessageEvent;
import app.config2.MemberSession;

import org.greenrobot.eventbus.EventBus;

public class DeveloperSettingsActivity extends DeveloperActivity implements View.OnClickListener {

    public DebugMenuBinding binding;
    /**
     * Session member and its config, read once in onCreate; the lock-screen handler edits this
     * config and sets it back on the member.
     */
    public Member member;
    public Member.MemberConfig memberConfig;

    /**
     * Only request 5900, the activity-recognition one, gets a dialog when denied; the stored flag
     * was already set false before the request.
     */
    @Override
    public final void onPermissionsDenied(int requestCode) {
        if (requestCode == 5900)
            showPermissionsDialog(getString(2131887150));
    }

    /**
     * Finishes what the activity-recognition switch started when permission was missing: it turns
     * the switch on, stores true and posts action 5381 with TRUE, the same action the switch
     * posts.
     */
    @Override
    public final void onPermissionsGranted(int requestCode) {
        switch (requestCode) {
            case 5900:
                binding.btnActivityRecognition.setChecked(true);
                PreferenceStore.putBoolean("TAG_ACTIVITYRECOGNITION", true);
                MessageEvent event = new MessageEvent();
                event.action = 5381;
                event.object = Boolean.TRUE;
                EventBus.getDefault().post(event);
                break;
        }
    }

    /**
     * Switch states come from stored values that default to false, except TAG_LOCATION_FUSED,
     * which starts on when it was never set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding 설정
        binding = DebugMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        boolean isSound = PreferenceStore.getBoolean("TAG_BTN_SOUND", false);
        binding.btnButtonSound.setChecked(isSound);

        // Needs a session member, because its config is read at once for the lock-screen switch.
        member = MemberSession.member();
        memberConfig = member.getMemberConfig();

        binding.btnLockScreen.setChecked(memberConfig.isLockScreen());
        binding.btnEccDisable.setChecked(PreferenceStore.getBoolean("TAG_ECC_DISABLED", false));
        binding.btnNotifyTimestamp.setChecked( PreferenceStore.getBoolean("TAG_NOTIFY_TIMESTAMP", false) );
        binding.btnLocationTest.setChecked( PreferenceStore.getBoolean("TAG_LOCATION_TEST", false) );
        binding.btnLocationFused.setChecked( PreferenceStore.getBoolean("TAG_LOCATION_FUSED", true) );
        binding.btnKakaoAccount.setChecked( PreferenceStore.getBoolean("TAG_KAKAO_ACCOUNT", false) );
        binding.btnKeylessValetMode.setChecked( PreferenceStore.getBoolean("TAG_KEYLESS_VALET_MODE", false) );
        binding.btnIntervalSet10sec.setChecked(PreferenceStore.getBoolean("TAG_LOCATION_INTERVAL_10SEC", false));
        binding.btnFirmwareAutoUpdateDisable.setChecked(PreferenceStore.getBoolean("TAG_BELROLIX_AUTO_UPDATE_DISABLE", false));
        binding.btnAutoDoorNoLimit.setChecked(PreferenceStore.getBoolean("TAG_AUTODOOR_NOLIMIT", false));
        binding.btnActivityRecognition.setChecked(PreferenceStore.getBoolean("TAG_ACTIVITYRECOGNITION", false));

        binding.btnRenlaLixExitNoti.setChecked(PreferenceStore.getBoolean("TAG_RENLALIX_EXIT_NOTIFICATION", false));

        // Buttons without state of their own share onClick, which tells them apart by view id.
        binding.customLayoutTitle.onStartImgClickListener(v -> finish());
        binding.btnSelectServer.setOnClickListener(this);
        binding.btnAutoDoorPause.setOnClickListener(this);
        binding.btnTooltip.setOnClickListener(this);
        binding.btnCustom1.setOnClickListener(this);
        binding.btnCustom2.setOnClickListener(this);
        binding.btnFirebaseCrashlytics.setOnClickListener(this);
        binding.mapTestActivity.setOnClickListener(v -> {
            Intent intent = new Intent(this, TestMapActivity.class);
            startActivity(intent);
        });

        // Each switch handler sits on the inner switch view and stores the checked state the
        // wrapper reports at click time, under the key onCreate read.
        binding.btnButtonSound.getSwitchView().setOnClickListener(v -> {
            boolean isCheck = binding.btnButtonSound.isChecked();
            PreferenceStore.putBoolean("TAG_BTN_SOUND", isCheck);
        });

        // Lock screen is kept in the member config rather than PreferenceStore; the event tells
        // listeners that the config changed.
        binding.btnLockScreen.getSwitchView().setOnClickListener(v -> {
            boolean isCheck = binding.btnLockScreen.isChecked();
            memberConfig.setLockScreen(isCheck);
            member.setMemberConfig(memberConfig);
            MessageEvent.post(MessageEvent.ACTION_UPDATE_MEMBER_CONFIG);
        });

        binding.btnNotifyTimestamp.getSwitchView().setOnClickListener(v -> {
            boolean isCheck = binding.btnNotifyTimestamp.isChecked();
            PreferenceStore.putBoolean("TAG_NOTIFY_TIMESTAMP", isCheck);
        });

        binding.btnLocationTest.getSwitchView().setOnClickListener(v -> {
            boolean isCheck = binding.btnLocationTest.isChecked();
            PreferenceStore.putBoolean("TAG_LOCATION_TEST", isCheck);
        });

        binding.btnLocationFused.getSwitchView().setOnClickListener(v -> {
            boolean isCheck = binding.btnLocationFused.isChecked();
            PreferenceStore.putBoolean("TAG_LOCATION_FUSED", isCheck);
        });

        binding.btnKakaoAccount.getSwitchView().setOnClickListener(v -> {
            boolean isCheck = binding.btnKakaoAccount.isChecked();
            PreferenceStore.putBoolean("TAG_KAKAO_ACCOUNT", isCheck);
        });

        binding.btnKeylessValetMode.getSwitchView().setOnClickListener(v -> {
            boolean isCheck = binding.btnKeylessValetMode.isChecked();
            PreferenceStore.putBoolean("TAG_KEYLESS_VALET_MODE", isCheck);
        });

        binding.btnIntervalSet10sec.getSwitchView().setOnClickListener(v -> {
            boolean isCheck = binding.btnIntervalSet10sec.isChecked();
            PreferenceStore.putBoolean("TAG_LOCATION_INTERVAL_10SEC", isCheck);
        });

        // The removal event is posted only when the switch is turned on; turning it off again
        // posts nothing.
        binding.btnFirmwareAutoUpdateDisable.getSwitchView().setOnClickListener(v -> {
            boolean isCheck = binding.btnFirmwareAutoUpdateDisable.isChecked();
            PreferenceStore.putBoolean("TAG_BELROLIX_AUTO_UPDATE_DISABLE", isCheck);
            if (isCheck) {
                MessageEvent.post(MessageEvent.FW_UPDATE_INFO_REMOVE, "In-App Server Disconnect & Turn off Auto Firmware Update");
            }
        });

        binding.btnAutoDoorNoLimit.getSwitchView().setOnClickListener(v -> {
            boolean isCheck = binding.btnAutoDoorNoLimit.isChecked();
            PreferenceStore.putBoolean("TAG_AUTODOOR_NOLIMIT", isCheck);
        });

        // Three outcomes. Turned off, it stores and posts false. Turned on with permission held,
        // it stores and posts true. Turned on without permission, it stores and posts false and
        // requests permission, leaving the true state to onPermissionsGranted.
        binding.btnActivityRecognition.getSwitchView().setOnClickListener( v -> {
            boolean isCheck = binding.btnActivityRecognition.isChecked();
            if (isCheck) {
                if (this.onlyCheckSelfPermissions(PermissionUtils.ACTIVITYRECOGNITION_PERMISSION)) {
                    PreferenceStore.putBoolean("TAG_ACTIVITYRECOGNITION", true);
                    MessageEvent.post(5381, true);
                } else {
                    PreferenceStore.putBoolean("TAG_ACTIVITYRECOGNITION", false);
                    MessageEvent.post(5381, false);
                    checkSelfPermissions(PermissionUtils.ACTIVITYRECOGNITION_PERMISSION, 5900);
                }
            } else {
                PreferenceStore.putBoolean("TAG_ACTIVITYRECOGNITION", false);
                MessageEvent.post(5381, false);
            }
        });

        binding.btnRenlaLixExitNoti.getSwitchView().setOnClickListener( v -> {
            boolean isCheck = binding.btnRenlaLixExitNoti.isChecked();
            PreferenceStore.putBoolean("TAG_RENLALIX_EXIT_NOTIFICATION", isCheck);
        });

        binding.btnEccDisable.getSwitchView().setOnClickListener( v -> {
            boolean isCheck = binding.btnEccDisable.isChecked();
            PreferenceStore.putBoolean("TAG_ECC_DISABLED", isCheck);
        });
    }


    public static final int DEFAULT_CODE = 0;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The dialog lists production first and dev second; checkedItem maps the stored target
            // to that index, so "dev" gives 1, and it stays null for any other stored value.
            case R.id.btn_select_server: {
                ArrayList<String> items = new ArrayList<>();
                items.add(getString(2131887162));
                items.add(getString(2131886529));

                String urlTag = PreferenceStore.getString("TAG_URL_SERVER_TARGET", "production");
                Integer checkedItem = null;
                switch (urlTag) {
                    case "dev":
                        checkedItem = 1;
                        break;
                    case "production":
                        checkedItem = 0;
                        break;
                }

                DialogBuilder.create(getActivity())
                        .setCancelable(true)
                        .setMessage(2131887228)
                        .setItems(items, checkedItem)
                        .show()
                        .onSuccessTask( task -> {
                            // The pick is turned back into a key by its label: the first item's
                            // label stores "production", and anything else stores "dev".
                            String title = items.get(task.getResult());
                            PreferenceStore.putString("TAG_URL_SERVER_TARGET",
                                    title.equals(getString(2131887162)) ? "production" : "dev");
                            return null;
                        });
                break;
            }
            // Throws on purpose to crash the app as a crash-report test; the case needs no break
            // because the throw ends it.
            case R.id.btn_firebase_crashlytics: {
                throw new RuntimeException("[TEST] - Firebase Crashlytics Test");
            }
            case R.id.btn_auto_door_pause: {
                // Five choices: one label, then 1, 3, 5 and 10, each followed by a unit string.
                ArrayList<String> items = new ArrayList<>(Arrays.asList(
                        getString(2131886264), "1" + getString(2131886760), "3" + getString(2131886760), "5" + getString(2131886760), "10" + getString(2131886760))
                );

                // Stores the chosen index, not a time: the default 3 selects the "5" entry, and
                // picking "10" stores 4.
                int defaultTime = PreferenceStore.getInt("TAG_AUTODOOR_PAUSE", 3);
                DialogBuilder.create(getActivity())
                        .setCancelable(true)
                        .setMessage(2131886152)
                        .setItems(items, defaultTime)
                        .show()
                        .onSuccessTask(task -> {
                            int index = task.getResult();
                            PreferenceStore.putInt("TAG_AUTODOOR_PAUSE", index);
                            return null;
                        });
                break;
            }
            case R.id.btn_tooltip: {
                PreferenceStore.putBoolean("TAG_TOOLTIP_ONCE", true);
                Toast.makeText(this, getString(2131887270), Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.btn_custom1:
                startActivity(new Intent(this, InstallPresetActivity.class));
                break;
            // Shows a progress dialog with six messages; Task.delay waits 30 * 1000 = 30,000 ms
            // before dismissing it.
            case R.id.btn_custom2: {
                ArrayList<String> messages = new ArrayList<>();
                messages.add(getString(2131887366));
                messages.add(getString(2131886939));
                messages.add(getString(2131886940));
                messages.add(getString(2131886941));
                messages.add(getString(2131886942));
                messages.add(getString(2131886943));

                ProgressDialog dialog = new ProgressDialog(this);
                dialog.show();
                dialog.setMessage(messages);

                Task.delay(30 * 1000).onSuccess(task -> {
                    dialog.dismiss();
                    return null;
                });
                break;
            }
        }
    }
}
