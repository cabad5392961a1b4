/*
 * Retrofit callback for a name change request made from ChangeNameActivity, carrying the first and
 * last names that were sent. Both outcomes log to VocLogger and hide the activity's progress
 * first. A network failure or a non-successful HTTP status shows an error popup. When the body
 * also reports success, the names are written into the activity's member, which is saved to
 * MemberSession, an analytics event is logged, and the activity closes with a dialog.
 */
package app.callback2;

import io.norsafen.activity.ChangeNameActivity;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.vo.ResultVo;

import app.bus.VocLogger;
import app.config2.MemberSession;
import app.popup.PopupHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChangeNameCallback implements Callback<ResultVo<Object>> {

    public final ChangeNameActivity activity;

    public final String firstName;
    public final String lastName;

    public ChangeNameCallback(ChangeNameActivity activity, String firstName, String lastName) {
        this.activity = activity;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public void onFailure(Call<ResultVo<Object>> call, Throwable t) {
        VocLogger.info("ACT_ChangeName", "onFailure: requestChangeName");
        ChangeNameActivity a = activity;
        a.hideProgress();

        PopupHelper.showPopup(a.getActivity(), a.getString(2131886856));
    }

    @Override
    public void onResponse(Call<ResultVo<Object>> call, Response<ResultVo<Object>> response) {
        VocLogger.info("ACT_ChangeName", "onResponse: requestChangeName");
        ChangeNameActivity a = activity;
        a.hideProgress();

        if (!response.isSuccessful()) {
            PopupHelper.showPopup(a.getActivity(), a.getString(2131886854));
        } else if (response.body().isSuccessful()) {
            a.member.setFirstName(firstName);
            a.member.setLastName(lastName);
            MemberSession.setMember(a.member);

            AnalyticsLogger.postLogEvent("update_user_name");
            a.finishActivityDialog(a.getString(2131886959));
        } else {
            // When the body reports failure, its message is formatted into the error string shown
            // to the user.
            String message = a.getString(2131886852, response.body().getMessage());
            PopupHelper.showPopup(a.getActivity(), message);
        }
    }

}
