/*
 * Handles the main screen's popup request. A transport failure, an unsuccessful HTTP reply, an
 * empty body or a server-side error each shows a text popup, while a successful reply uses only
 * the first popup entry. That entry is shown only if its sequence number is not among those the
 * user stored and it has an image path. The image path is combined with the current server path
 * and loaded with Glide into a PopupImageTarget, which builds the sheet.
 */
package app.callback2;

import android.text.TextUtils;

import app.popup.PopupHelper;
import com.bumptech.glide.Glide;
import io.norsafen.R;
import io.norsafen.activity.MainActivity;
import io.norsafen.vo.PopupVo;
import io.norsafen.vo.ResultVo;
import io.norsafen.util.PreferenceStore;

import java.util.List;

import app.config2.ServiceConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import helper.StringUtils;

public final class PopupFetchCallback implements Callback<ResultVo<List<PopupVo>>> {

    public final MainActivity activity;

    public PopupFetchCallback(final MainActivity activity) {
        this.activity = activity;
    }

    public void onFailure(final Call<ResultVo<List<PopupVo>>> call, final Throwable t) {
        PopupHelper.showPopup(this.activity.getActivity(), this.activity.getString(R.string.main_popup_failure));
    }

    public void onResponse(final Call<ResultVo<List<PopupVo>>> call, final Response<ResultVo<List<PopupVo>>> response) {
        if(!response.isSuccessful()) {
            PopupHelper.showPopup(this.activity.getActivity(), this.activity.getString(R.string.main_popup_bad_response));
        } else if(response.body() == null) {
            PopupHelper.showPopup(this.activity.getActivity(), this.activity.getString(R.string.main_popup_bad_response));
        } else {
            // Success is checked at two levels: the HTTP status above, then the body's own success
            // flag here, whose message goes into the error popup.
            if(response.body().isSuccessful()) {
                List<PopupVo> popupList = response.body().getData();
                // Only the first entry is considered; a null or empty list shows nothing at all.
                if(popupList != null && popupList.isEmpty() == false) {
                    PopupVo popup = popupList.get(0);
                    if(popup != null) {
                        // The stored list is passed on to the image target, so this same list
                        // object is later updated and saved when the user chooses not to see the
                        // popup again.
                        List<Integer> popupSeqList = PreferenceStore.getPopupSeqList(this.activity.getActivity());
                        // Popups the user chose not to see again are skipped
                        if(!popupSeqList.contains(popup.getSeq())) {
                            String popupUrl = popup.getImg();
                            if(!TextUtils.isEmpty(popupUrl)) {
                                StringBuilder builder = new StringBuilder();
                                // The relative image path is prefixed with the current API server
                                // path.
                                popupUrl = StringUtils.concat(ServiceConfig.getCurrentApiPaths().server, popupUrl, builder);
                                Glide.with(this.activity.getActivity())
                                        .load(popupUrl)
                                        .into(new PopupImageTarget(this.activity, popup, popupSeqList));
                            }
                        }
                    }
                }
            } else {
                String errorMessage = this.activity.getString(R.string.main_popup_error, response.body().getMessage());
                PopupHelper.showPopup(this.activity.getActivity(), errorMessage);
            }
        }
    }
}
