/*
 * Dialog button listener whose mode decides how target and data are cast and used. Mode 0 sends a
 * rental car status update, mode 1 completes a pending task with the typed text, and any other
 * mode sends OBD debug flags. Callers must pass target and data of the types the chosen mode casts
 * to, or a ClassCastException follows.
 */
package io.norsafen.activity.rental;

import bolts.Task;
import bolts.TaskCompletionSource;

import android.content.DialogInterface;
import android.widget.EditText;

import app.api.InfoApi;

import io.norsafen.activity.obd_test.ObdDebugActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.vo.obd.AlObdDebugVo;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.RentalCarCompanyVO;

public final class DialogActionListener implements DialogInterface.OnClickListener {

  public final int mode;
  public final Object target;
  public final Object data;


  public DialogActionListener(
      final int mode,
      final Object target,
      final Object data) {
    this.mode = mode;
    this.target = target;
    this.data = data;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (mode) {
      // Rental list
      case 0: {
        final RentalCarListActivity.RentalCarAdapter adapter =
            (RentalCarListActivity.RentalCarAdapter) target;
        final RentalCarCompanyVO info = (RentalCarCompanyVO) data;
        // Strips every non-digit from the chosen status text to form the state code; e.g. "Rented
        // (02)" yields "02". This relies on selectedIndex having been set by CompanyPickListener.
        final String stateCode = adapter.statusTexts[
            adapter.selectedIndex].replaceAll("[^0-9]", "");

        // On success, RentalCarResultCallback mode 1 shows a toast and reloads the list on the UI
        // thread. The BoltsUtils result continuation is chained after it.
        InfoApi.getRentalCarState(
            info.getCompanyId(), stateCode).onSuccess(
            new RentalCarResultCallback(adapter, 1),
            Task.UI_THREAD_EXECUTOR)
            .continueWithTask(BoltsUtils.getResultContinuation(adapter.activity.getActivity(), true));
        break;
      }

      // Obd Comm
      case 1: {
        String result = ((EditText) data).getText().toString();
        ((TaskCompletionSource) target).setResult(result);
        break;
      }


      // Obd Debug
      default: {
        final ObdDebugActivity activity = (ObdDebugActivity) target;
        final AlObdDebugVo vo = new AlObdDebugVo();
        final Boolean[] bools = (Boolean[]) data;

        // Each boolean becomes a byte flag, 1 for true and 0 for false, in a fixed field order.
        // The array needs at least eight elements.
        vo.flagMaster = (byte) (bools[0] ? 1 : 0);
        vo.flagObdDataA = (byte) (bools[1] ? 1 : 0);
        vo.flagObdDataB = (byte) (bools[2] ? 1 : 0);
        vo.flagObdDataDpf = (byte) (bools[3] ? 1 : 0);
        vo.flagBppGd1 = (byte) (bools[4] ? 1 : 0);
        vo.flagBppGd4 = (byte) (bools[5] ? 1 : 0);
        vo.flagBppVcan = (byte) (bools[6] ? 1 : 0);
        vo.flagBppDpf = (byte) (bools[7] ? 1 : 0);
        activity.obdNode.debugReq(ALink.ObdDebugType.PACKET, vo);
        break;
      }
    }
  }
}
