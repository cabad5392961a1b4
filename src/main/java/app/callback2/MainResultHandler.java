/*
 * Holds two MainActivity callbacks. onActivityResult handles results delivered to the activity's
 * launcher, and onComplete handles a finished push-token request. A result always rebuilds the car
 * card pager before the code decides what else happens. A new token is registered with the server
 * for the signed-in member.
 */
package app.callback2;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.api.ServerRequests;
import app.bus.VocLogger;
import app.config2.MemberSession;
import io.norsafen.activity.MainActivity;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Member;

import java.util.Iterator;

public final class MainResultHandler implements OnCompleteListener, ActivityResultCallback {
    public final MainActivity activity;

    public MainResultHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        MainActivity mainActivity = this.activity;
        // Runs for every result, whatever its code, before any branch below.
        mainActivity.setupCarCardPager();
        Intent intent = activityResult.getData();
        int resultCode = activityResult.getResultCode();
        // Code 4300 with data selects the car named by TAG_CAR_NUM and keeps it in pendingCarNum.
        // Code 5600 updates the bottom menu with -1, even without data. Code 5800 with data
        // toggles auto door lock for the matching car. Any other code gets only the pager rebuild.
        if (resultCode != 4300) {
            if (resultCode != 5600) {
                if (resultCode == 5800 && intent != null) {
                    String stringExtra = intent.getStringExtra("TAG_CAR_NUM");
                    Iterator<CarData> it = mainActivity.carCardAdapter.getCarList().iterator();
                    CarData next = null;
                    // Linear search by car number, ignoring case, so an extra of "ab12" matches a
                    // car "AB12". When the list runs out, next is set back to null so a miss
                    // toggles nothing. A null extra matches no car, because equalsIgnoreCase(null)
                    // is false.
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        if (next.getCarNum().equalsIgnoreCase(stringExtra)) {
                            break;
                        }
                    }
                    if (next != null) {
                        mainActivity.toggleAutoDoorLock(next);
                    }
                }
            } else {
                mainActivity.updateBottomMenu(-1);
            }
        } else if (intent != null) {
            String carNum = intent.getStringExtra("TAG_CAR_NUM");
            mainActivity.pendingCarNum = carNum;
            mainActivity.selectCarByNum(carNum);
        }
    }

    @Override
    public void onComplete(Task completedTask) {
        MainActivity mainActivity = this.activity;
        // A failed task, a null token or no signed-in member ends here without a request.
        if (completedTask.isSuccessful()) {
            String str = (String) completedTask.getResult();
            VocLogger.debug("ACT_Main", "New fcm Token received");
            if (str != null) {
                Member member = MemberSession.member();
                if (member != null) {
                    // Sends the member's session token, the new push token and the app version,
                    // and HideProgressCallback receives the server's reply.
                    ServerRequests.requestRegisterPushToken(member.getToken(), str, ClsUtil.checkAppVersion(mainActivity.getActivity()), new HideProgressCallback(mainActivity));
                }
            }
        }
    }
}
