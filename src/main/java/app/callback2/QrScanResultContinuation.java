/*
 * Bolts continuation for QrCodeActivity's QR scan flow, where the action value picks the step. The
 * steps are: report a failed scan and reopen the camera, route a scanned node to an add or update
 * screen, fetch the vehicle after a device post, finish or restart the camera, and act on a
 * serial-validation result. Routing rejects a scan by throwing KnownRuntimeException with a user
 * message, which faults the task this continuation produces. One routing branch chains new
 * instances with actions 3 and 4, so those steps run in order after the device post succeeds.
 */
package app.callback2;

import android.content.Intent;
import android.os.Bundle;

import app.api.AuthApi;
import app.api.InfoApi;
import app.config2.MemberSession;
import app.popup.DialogBuilder;
import app.settings.listeners.TaskContinuation;
import bolts.Continuation;
import bolts.Task;
import io.norsafen.activity.AddBluetoothKeyActivity;
import io.norsafen.activity.AddVehicleActivity;
import io.norsafen.activity.QrCodeActivity;
import io.norsafen.activity.BelrolixActivity;
import io.norsafen.activity.installer.InstallObdUpdateActivity;
import io.norsafen.activity.installer.InstallUpdateActivity;
import io.norsafen.exception.KnownException;
import io.norsafen.exception.KnownRuntimeException;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.Member;
import io.norsafen.vo.Node;
import io.norsafen.vo.NodeSerialValidation;

public final class QrScanResultContinuation implements Continuation {
    public final int action;
    public final QrCodeActivity activity;

    public QrScanResultContinuation(QrCodeActivity qrCodeActivity, int action) {
        this.action = action;
        this.activity = qrCodeActivity;
    }

    @Override
    public final Object then(Task task) throws Exception {
        QrCodeActivity qrCodeActivity = this.activity;
        switch (this.action) {
            case 0:
                // Actions 0 and 2 share this logic. On a faulted task the camera restarts so the
                // user can scan again, and the failure is logged with its message only for a
                // KnownException. A successful task does nothing.
                if (task.isFaulted()) {
                    qrCodeActivity.startCamera();
                    Exception error = task.getError();
                    String exceptionToString = BoltsUtils.exceptionToString(qrCodeActivity, error);
                    if (error instanceof KnownException) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("result", false);
                        bundle.putString("reason", exceptionToString);
                        AnalyticsLogger.postLogEvent("update_scan_qr", bundle);
                    }
                }
                return null;
            case 1:
                // Expects the earlier task to have succeeded with an ApiResponse whose data is a
                // Node; any exception thrown here faults the resulting task.
                Node node = (Node) ((ApiResponse) task.getResult()).getData();
                int requestCode = qrCodeActivity.requestCode;
                String carName = "";
                // Label for the expected device, chosen by request code: 2121, 2122 and 2123 each
                // map to a resource string, and any other code gives an empty string. The label is
                // only used to fill error messages below.
                String string = requestCode != 2121 ? requestCode != 2122 ? requestCode != 2123 ? "" : qrCodeActivity.getString(2131886538) : qrCodeActivity.getString(2131887329) : qrCodeActivity.getString(2131886568);
                String deviceId = node.getDeviceId();
                // carName comes from the product id that ClsUtil derives from the device id, while
                // routing below uses node.getDeviceProductId(). An id not listed here leaves
                // carName empty.
                String deviceProductId = ClsUtil.getDeviceProductId(deviceId);
                switch (deviceProductId) {
                    case "01":
                        carName = qrCodeActivity.getString(2131886568);
                        break;
                    case "02":
                        carName = qrCodeActivity.getString(2131886568);
                        break;
                    case "03":
                        // Within product "03", the single device id "03020101" gets a label of its
                        // own.
                        if (!deviceId.equalsIgnoreCase("03020101")) {
                            carName = qrCodeActivity.getString(2131887329);
                            break;
                        } else {
                            carName = qrCodeActivity.getString(2131887286);
                            break;
                        }
                    case "04":
                        carName = qrCodeActivity.getString(2131886645);
                        break;
                    case "05":
                        carName = qrCodeActivity.getString(2131886587);
                        break;
                    default:
                        break;
                }
                String nodeProductId = node.getDeviceProductId();
                int productType;
                // Maps product ids "01" to "05" onto types 0 to 4; any other id gives -1, which
                // ends in the generic error.
                switch (nodeProductId) {
                    case "01":
                        productType = 0;
                        break;
                    case "02":
                        productType = 1;
                        break;
                    case "03":
                        productType = 2;
                        break;
                    case "04":
                        productType = 3;
                        break;
                    case "05":
                        productType = 4;
                        break;
                    default:
                        productType = -1;
                        break;
                }
                switch (productType) {
                    case 0:
                    case 1: {
                        // Types 0 and 1: code 2121 opens vehicle registration with result code
                        // 5400 and the activity's carType, and code 2124 opens the update
                        // installer with 1600. Both log success and close the scanner; any other
                        // code only shows the result dialog.
                        int currentCode = qrCodeActivity.requestCode;
                        if (currentCode == 2121) {
                            AnalyticsLogger.postLogEvent("update_scan_qr", "result", Boolean.TRUE);
                            AddVehicleActivity.startActivity(qrCodeActivity.getActivity(), node, 5400, qrCodeActivity.carType);
                            qrCodeActivity.finish();
                            break;
                        } else if (currentCode == 2124) {
                            AnalyticsLogger.postLogEvent("update_scan_qr", "result", Boolean.TRUE);
                            InstallUpdateActivity.startActivityForResult(qrCodeActivity.getActivity(), node, 1600);
                            qrCodeActivity.finish();
                            break;
                        } else {
                            qrCodeActivity.showResultDialog(carName);
                            break;
                        }
                    }
                    case 2: {
                        int currentCode = qrCodeActivity.requestCode;
                        // Type 2 is accepted only for codes 2122 and 2123; code 2124 throws, and
                        // other codes only show the dialog.
                        if (currentCode != 2122 && currentCode != 2123) {
                            if (currentCode != 2124) {
                                qrCodeActivity.showResultDialog(carName);
                                break;
                            } else {
                                throw new KnownRuntimeException(qrCodeActivity.getString(2131886975));
                            }
                        } else if (qrCodeActivity.car.isBelrolixAddable()) {
                            if (qrCodeActivity.car.getAchakeyNode().isEncTypeEcc()) {
                                if (node.getDeviceProductId().equals("03")) {
                                    if (qrCodeActivity.car.isMoreBelroLixAddable()) {
                                        if (ClsUtil.isConnectedCar(qrCodeActivity.car)) {
                                            Intent intent = new Intent(qrCodeActivity.getActivity(), AddBluetoothKeyActivity.class);
                                            intent.putExtra("TAG_CAR_NUM", qrCodeActivity.car.getCarNum());
                                            qrCodeActivity.startActivity(intent);
                                            qrCodeActivity.finish();
                                            break;
                                        } else {
                                            throw new KnownRuntimeException(qrCodeActivity.getString(2131886992));
                                        }
                                    } else {
                                        throw new KnownRuntimeException(qrCodeActivity.getString(2131886835, new Object[]{carName, string}));
                                    }
                                } else {
                                    throw new KnownRuntimeException(qrCodeActivity.getString(2131886895));
                                }
                            } else if (qrCodeActivity.car.isMoreBelroLixAddable()) {
                                if (node.getDeviceId().equals("03010101")) {
                                    AnalyticsLogger.postLogEvent("update_scan_qr", "result", Boolean.TRUE);
                                    Intent intent = new Intent(qrCodeActivity.getActivity(), BelrolixActivity.class);
                                    intent.putExtra("TAG_CAR_NUM", qrCodeActivity.carNum);
                                    intent.putExtra("TAG_NODE", node);
                                    qrCodeActivity.startActivity(intent);
                                    qrCodeActivity.finish();
                                    break;
                                } else {
                                    throw new KnownRuntimeException(qrCodeActivity.getString(2131886895));
                                }
                            } else {
                                throw new KnownRuntimeException(qrCodeActivity.getString(2131886835, new Object[]{carName, string}));
                            }
                        } else {
                            throw new KnownRuntimeException(qrCodeActivity.getString(2131886838, new Object[]{carName}));
                        }
                    }
                    case 3: {
                        int currentCode = qrCodeActivity.requestCode;
                        // Type 3: code 2124 is the update path, 2123 is the registration path, and
                        // other codes only show the dialog.
                        if (currentCode != 2123) {
                            if (currentCode != 2124) {
                                qrCodeActivity.showResultDialog(carName);
                                break;
                            } else {
                                Member member = MemberSession.member();
                                // With no signed-in member nothing happens and the scanner stays
                                // open.
                                if (member != null) {
                                    String comCd = member.getComCd();
                                    // A member whose company code equals one fixed value, ignoring
                                    // case, gets a yes-only dialog instead of the installer, and
                                    // the scanner stays open.
                                    if (comCd != null && comCd.equalsIgnoreCase("ssangyong")) {
                                        DialogBuilder.showYes(qrCodeActivity.getActivity(), 2131886895, 2131887317);
                                        break;
                                    } else {
                                        AnalyticsLogger.postLogEvent("update_scan_qr", "result", Boolean.TRUE);
                                        InstallObdUpdateActivity.startActivityForResult(qrCodeActivity.getActivity(), node, 1600);
                                        qrCodeActivity.finish();
                                        break;
                                    }
                                } else {
                                    return null;
                                }
                            }
                        } else if (qrCodeActivity.car.isInfoAddable()) {
                            if (qrCodeActivity.car.isMoreInfoAddable()) {
                                return InfoApi.postDevice(qrCodeActivity.carNum, node.getSerial()).onSuccessTask(new QrScanResultContinuation(qrCodeActivity, 3)).onSuccessTask(new TaskContinuation(23, qrCodeActivity, node), Task.UI_THREAD_EXECUTOR).onSuccess(new QrScanResultContinuation(qrCodeActivity, 4), Task.UI_THREAD_EXECUTOR);
                            }
                            // Reached when the car allows this device type but has no room for
                            // another one.
                            throw new KnownRuntimeException(qrCodeActivity.getString(2131886835, new Object[]{carName, string}));
                        } else {
                            throw new KnownRuntimeException(qrCodeActivity.getString(2131886838, new Object[]{carName}));
                        }
                    }
                    // Product "05" can never be added: 2123 and 2124 throw specific errors, and
                    // every other code only shows the result dialog.
                    case 4: {
                        int currentCode = qrCodeActivity.requestCode;
                        if (currentCode == 2123) {
                            throw new KnownRuntimeException(qrCodeActivity.getString(2131886838, new Object[]{carName}));
                        } else if (currentCode != 2124) {
                            qrCodeActivity.showResultDialog(carName);
                            break;
                        } else {
                            throw new KnownRuntimeException(qrCodeActivity.getString(2131886975));
                        }
                    }
                    // Product ids outside "01" to "05" end here with a generic message.
                    default:
                        throw new KnownRuntimeException(qrCodeActivity.getString(2131886463));
                }
                // Every routing outcome that does not throw returns null; the screen change or
                // dialog is its effect.
                return null;
            case 2:
                if (task.isFaulted()) {
                    qrCodeActivity.startCamera();
                    Exception error = task.getError();
                    String exceptionToString = BoltsUtils.exceptionToString(qrCodeActivity, error);
                    if (error instanceof KnownException) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("result", false);
                        bundle.putString("reason", exceptionToString);
                        AnalyticsLogger.postLogEvent("update_scan_qr", bundle);
                    }
                }
                return null;
            case 3:
                // A step in the registration chain; it returns the vehicle lookup task, so
                // onSuccessTask waits for it before the next step.
                return AuthApi.getVehicle(qrCodeActivity.car.getCarNum());
            case 4:
                // Last step of that chain, reached only after every earlier step succeeded.
                qrCodeActivity.finish();
                return null;
            case 5:
                // Actions 5, 6 and 7 all just restart the camera.
                qrCodeActivity.startCamera();
                return null;
            case 6:
                qrCodeActivity.startCamera();
                return null;
            case 7:
                qrCodeActivity.startCamera();
                return null;
            default:
                // Any other action expects a NodeSerialValidation result. A non-null car number
                // opens vehicle registration with result code 5500 and that number; otherwise the
                // failure is logged and shown as a toast.
                NodeSerialValidation nodeSerialValidation = (NodeSerialValidation) task.getResult();
                if (nodeSerialValidation.getCarNum() != null) {
                    AnalyticsLogger.postLogEvent("update_scan_qr", "result", Boolean.TRUE);
                    AddVehicleActivity.startActivity(qrCodeActivity.getActivity(), 5500, nodeSerialValidation.getCarNum());
                } else {
                    String message = qrCodeActivity.getString(2131886956);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("result", false);
                    bundle.putString("reason", message);
                    AnalyticsLogger.postLogEvent("update_scan_qr", bundle);
                    qrCodeActivity.showToast(message);
                }
                // The scanner closes in both cases.
                qrCodeActivity.finish();
                return null;
        }
    }
}
