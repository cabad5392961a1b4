package io.norsafen.activity.rental;

import android.content.Intent;
import android.view.View;

import bolts.Task;
import bolts.Continuation;

import io.norsafen.activity.webview.WebViewActivity;

/**
 * Mode 2 handles the success of the registration task and the default mode handles its result;
 * modes 0 and 1 do the same for the registration that follows the authentication check. Mode 4
 * opens the identity check page that the server named, whose end (request 20100) registers.
 */
public final class RentalAuthContinuation implements Continuation {

    public final CarLicenseWriteActivity activity;

    public final int mode;

    public RentalAuthContinuation(CarLicenseWriteActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object then(Task task) {

        final CarLicenseWriteActivity ___activity_arg = activity;

        switch (mode) {

            case 0 : {

                CarLicenseWriteActivity activity = ___activity_arg;

                activity.startActivityForResult(new Intent(activity.getActivity(), CarLicenseFinishActivity.class), 20000);

                break;
            }

            case 1 : {
                // Runs after a success too (continueWith), when there is no error to show.
                if (task.getError() == null) {
                    break;
                }
                activity.errorText.setText(task.getError().toString());
                activity.errorText.setVisibility(View.VISIBLE);

                break;
            }

            case 2 : {

                CarLicenseWriteActivity activity = ___activity_arg;

                activity.startActivityForResult(new Intent(activity.getActivity(), CarLicenseFinishActivity.class), 20000);

                break;
            }

            case 4 : {

                WebViewActivity.startActivity(activity, "", (String) task.getResult(), null, 20100, false);

                break;
            }

            default : {

                // 성공한 경우에는 에러 메시지를 표시하지 않는다.
                if (task.getError() == null) {
                    break;
                }

                activity.errorText.setText(task.getError().toString());
                activity.errorText.setVisibility(View.VISIBLE);

                break;
            }
        }

        return null;
    }
}
