/*
 * Runs as a Bolts continuation whose step is chosen by the action code given at construction, so
 * one class serves each step of the app status check screen. Actions 1 to 3 each fill one part of
 * the activity's shared appCheck object: app and user info, current location, and vehicles and
 * widgets. Any code outside 0 to 7 stores a log path and posts appCheck, so the post carries only
 * what earlier steps have already filled. The remaining codes update the version row, open the
 * store, log the send result or end the flow.
 */
package app.appcheck;

import app.api.AuthApi;
import app.bus.LocationService;
import db.CarRepository;
import app.bus.VocLogger;
import app.config2.ServiceConfig;
import app.config2.MemberSession;

import bolts.Continuation;
import bolts.Task;

import android.location.Location;
import android.os.Build;
import android.os.PowerManager;

import com.google.gson.Gson;

import io.norsafen.activity.setting.app_status_check.AppStatusCheckActivity;
import io.norsafen.realm.WidgetRo;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.DateHelper;
import io.norsafen.util.HexUtils;
import io.norsafen.util.PreferenceStore;
import io.norsafen.util.IntentUtils;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.AppCheck;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Member;
import io.norsafen.vo.Node;
import io.norsafen.vo.VersionResponse;
import io.norsafen.vo.WireConfig;

import java.util.ArrayList;
import java.util.Locale;

import androidx.core.content.ContextCompat;

/**
 * Keeps no state beyond the action code and the activity; every result is written into the
 * activity's appCheck or its views, or is returned for the next task in the chain.
 */
public final class AppStatusCheckTask implements Continuation
{
    /**
     * Picks the branch in then; 0 to 7 each have their own case and every other value falls
     * through to the posting case.
     */
    public final int action;
    public final AppStatusCheckActivity activity;

    public AppStatusCheckTask(AppStatusCheckActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Receives the finished previous task, and Bolts passes the return value on to whatever is
     * chained after it; case 1 passes the location request this way and case 4 the version data.
     */
    @Override
    public final Object then(Task task)
    {
        AppStatusCheckActivity activity = this.activity;
        switch(this.action)
        {
            // Ends the send flow: it hides the progress indicator, records the send tap and calls
            // finishActivityDialog with two resource ids.
            case 0:
                activity.hideProgress();
                AnalyticsLogger.postLogEvent("tap_menu_diag_send");
                activity.finishActivityDialog(2131887242, 2131886378);
                return null;
            case 1:
            {
                // Expects the previous task's result to be the device token string; the cast fails
                // for any other non-null type.
                AppCheck.Application application = new AppCheck.Application();
                AppCheck appCheck = activity.appCheck;
                appCheck.setApplication(application);
                application.setAppVersion("2.2.24112902");
                application.setOsType("Android");
                int sdkVersion = Build.VERSION.SDK_INT;
                application.setOsVersion(String.valueOf(sdkVersion));
                application.setDeviceName(Build.MODEL);
                application.setLanguageCode(ClsUtil.getLanguage());
                application.setCountryCode(ClsUtil.getCountry());
                application.setDeviceToken((String) task.getResult());
                application.setBuildType("release");
                // Only the dev and production targets map to a server label; any other target
                // leaves targetServer unset.
                String currentTarget = ServiceConfig.getCurrentTarget();
                if (currentTarget.equals("dev"))
                {
                    application.setTargetServer("devServer");
                }
                else if (currentTarget.equals("production"))
                {
                    application.setTargetServer("productServer");
                }
                AppCheck.Settings settings = new AppCheck.Settings();
                application.setSettings(settings);
                // Reports true when the TAG_CAR_AUTO_SORT preference has never been stored.
                settings.setVehicleAutoAlignment(PreferenceStore.getBoolean("TAG_CAR_AUTO_SORT", true));
                AppCheck.AllowAccess allowAccess = new AppCheck.AllowAccess();
                application.setAllowAccess(allowAccess);
                // The "power" system service is the PowerManager; it reports whether this package
                // is exempt from battery optimization.
                allowAccess.setIgnoreBatteryOptimization(((PowerManager) activity.getSystemService("power"))
                        .isIgnoringBatteryOptimizations(activity.getPackageName()));
                AppCheck.LocationPermissions permissions = new AppCheck.LocationPermissions();
                allowAccess.setLocationPermissions(permissions);
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is
                // granted, so each flag is true only in that case.
                permissions.setCoarseLocation(ContextCompat.checkSelfPermission(activity.getActivity(),
                        "android.permission.ACCESS_COARSE_LOCATION") == 0);
                permissions.setFineLocation(ContextCompat.checkSelfPermission(activity.getActivity(),
                        "android.permission.ACCESS_FINE_LOCATION") == 0);
                // Background location became a separate permission at API 29; below that level a
                // fixed string resource is reported instead of a checked state.
                if (sdkVersion >= 29)
                {
                    permissions.setBackgroundLocation(ClsUtil.getLocationPermission(activity.getActivity()));
                }
                else
                {
                    permissions.setBackgroundLocation(activity.getString(2131887141));
                }
                // member and its nested member and config objects are dereferenced directly, so
                // all of them must be present when this step runs.
                Member member = MemberSession.member();
                AppCheck.User user = new AppCheck.User();
                appCheck.setUser(user);
                AppCheck.Member checkMember = new AppCheck.Member();
                user.setMember(checkMember);
                checkMember.setMemberNo(member.getMemberNo());
                checkMember.setType(member.getType());
                checkMember.setCountryCodeNumeric(member.getMember().getCountryCodeNumeric());
                checkMember.setEmail(member.getEmail());
                checkMember.setTelNo(member.getTelNo());
                checkMember.setLanguageCode(member.getMember().getLanguageCode());
                checkMember.setComCd(member.getComCd());
                AppCheck.MemberConfig memberConfig = new AppCheck.MemberConfig();
                user.setConfig(memberConfig);
                // Each config flag is stored as an int and becomes true only when it equals 1; 0
                // or any other value reads as false.
                memberConfig.setMarketing(member.getMemberConfig().getMarketing() == 1);
                memberConfig.setTrip(member.getMemberConfig().getTrip() == 1);
                memberConfig.setManual(member.getMemberConfig().getManual() == 1);
                memberConfig.setCare(member.getMemberConfig().getCare() == 1);
                memberConfig.setNotice(member.getMemberConfig().getNotice() == 1);
                memberConfig.setLockScreen(member.getMemberConfig().getLockScreen() == 1);
                memberConfig.setLowBatteryMode(member.getMemberConfig().getLowPower() == 1);
                // Returns the location request for the next continuation; case 2 reads a Location
                // from the result of its task.
                return LocationService.getInstance().getLocation();
            }
            case 2:
                Location location = (Location)task.getResult();
                // A null location still records which providers are enabled and leaves the
                // coordinate and timestamp unset.
                if(location != null)
                {
                    // The coordinate is latitude, a comma and space, then longitude, so 37.5 and
                    // 127.0 give "37.5, 127.0"; the fix time in epoch milliseconds is formatted as
                    // yyyy-MM-dd HH:mm:ss.
                    activity.appCheck.setCurrentLocation(
                            AppCheck.CurrentLocation.builder()
                                    .enabledProvider(LocationService.getInstance().isEnabledProviderToString())
                                    .coordinate(location.getLatitude() + ", " + location.getLongitude())
                                    .currentTimestamp(DateHelper.getDateByFormat(location.getTime(), "yyyy-MM-dd HH:mm:ss"))
                            .build()
                    );
                } else {
                    activity.appCheck.setCurrentLocation(
                            AppCheck.CurrentLocation.builder()
                                    .enabledProvider(LocationService.getInstance().isEnabledProviderToString())
                            .build()
                    );
                }
                return null;
            case 3:
            {
                // Rebuilds the vehicle and widget lists from CarRepository on each run and
                // replaces any lists already set on appCheck.
                ArrayList<AppCheck.Vehicle> vehicles = new ArrayList<>();
                for (CarData carData : CarRepository.getCarList())
                {
                    AppCheck.Vehicle vehicle = new AppCheck.Vehicle();
                    vehicle.setIdentifier(carData.getCarNum());
                    // An empty comCd leaves the company code unset rather than sending an empty
                    // string.
                    if (!carData.getComCd().equalsIgnoreCase(""))
                    {
                        vehicle.setCompanyCode(carData.getComCd());
                    }
                    vehicle.setPossessionStatus(ClsUtil.isMyCar(carData) ? "Host" : "Guest");
                    // Possession combines two checks: my car with a permit gives HostVehicleOwned,
                    // my car without one gives HostVehicleRented, another's car with a permit
                    // gives GuestVehicleOwned, and anything else gives GuestVehicle.
                    if (ClsUtil.isMyCar(carData))
                    {
                        if (ClsUtil.isPermit(carData))
                        {
                            vehicle.setPossessionStatus("HostVehicleOwned");
                        }
                        else
                        {
                            vehicle.setPossessionStatus("HostVehicleRented");
                        }
                    }
                    else if (ClsUtil.isPermit(carData))
                    {
                        vehicle.setPossessionStatus("GuestVehicleOwned");
                    }
                    else
                    {
                        vehicle.setPossessionStatus("GuestVehicle");
                    }
                    vehicle.setPlateNumber(carData.getCarNumDp());
                    // Valet mode is Unregistered without a BelroLix unit, Unavailable when the
                    // unit does not allow valet mode, and otherwise Enabled or Disabled from
                    // isValetMode.
                    if (carData.hasBelroLix())
                    {
                        if (carData.isAllowValetMode())
                        {
                            // Only ECC-encrypted units also report the BelroLix power state; other
                            // encryption types report valet mode alone.
                            if (ClsUtil.isEncTypeEcc(carData))
                            {
                                if (carData.isValetMode())
                                {
                                    vehicle.setValetMode("Enabled");
                                }
                                else
                                {
                                    vehicle.setValetMode("Disabled");
                                }
                                if (carData.isBelroLixPower())
                                {
                                    vehicle.setBelrolixPower("Enabled");
                                }
                                else
                                {
                                    vehicle.setBelrolixPower("Disabled");
                                }
                            }
                            else if (carData.isValetMode())
                            {
                                vehicle.setValetMode("Enabled");
                            }
                            else
                            {
                                vehicle.setValetMode("Disabled");
                            }
                        }
                        else
                        {
                            vehicle.setValetMode("Unavailable");
                        }
                    }
                    else
                    {
                        vehicle.setValetMode("Unregistered");
                    }
                    CarData.Config config = carData.getConfig();
                    // The remote control fields stay unset unless both the config and its remote
                    // control config exist; each flag then maps to one of two string resources.
                    if (config != null)
                    {
                        CarData.RemoteControlConfig remoteControlConfig = config.getRemoteControlConfig();
                        if (remoteControlConfig != null)
                        {
                            vehicle.setAllowRemoteControl(remoteControlConfig.isAllowRemoteControl()
                                    ? activity.getString(2131887128) : activity.getString(2131887126));
                            vehicle.setRemoteControl(remoteControlConfig.isRemoteControl()
                                    ? activity.getString(2131887128) : activity.getString(2131887126));
                        }
                    }
                    ArrayList<AppCheck.Node> nodes = new ArrayList<>();
                    for (Node node : carData.getNodeList())
                    {
                        AppCheck.Node checkNode = new AppCheck.Node();
                        String macAddr = node.getMacAddr();
                        // Locale.ROOT makes the uppercasing independent of the device language, so
                        // the MAC letters convert the same way on every device.
                        Locale locale = Locale.ROOT;
                        checkNode.setMacAddress(macAddr.toUpperCase(locale));
                        checkNode.setDeviceIdentifier(node.getDeviceId());
                        checkNode.setResistor(node.getResistor());
                        checkNode.setWireConnect(node.getWireConnect());
                        // The raw resistor and wire values set just above are replaced by hex
                        // text: if byteToHex gives "1f", the field becomes "0x1F".
                        checkNode.setResistor("0x" + HexUtils.byteToHex(node.getResistorByte()).toUpperCase(locale));
                        checkNode.setWireConnect("0x" + HexUtils.byteToHex(node.getWireConnectByte()).toUpperCase(locale));
                        checkNode.setBrandCode(node.getBrandCd());
                        ArrayList<AppCheck.ButtonConfig> buttonConfigs = new ArrayList<>();
                        for (WireConfig wireConfig : node.getWireConfigs())
                        {
                            AppCheck.ButtonConfig buttonConfig = new AppCheck.ButtonConfig();
                            buttonConfig.setIdentifier(wireConfig.getIdentifier());
                            buttonConfig.setBtnName(wireConfig.getBtnName());
                            buttonConfig.setFeature(wireConfig.getFeature());
                            buttonConfig.setWirePosition(wireConfig.getWirePosition());
                            buttonConfigs.add(buttonConfig);
                        }
                        // An empty button list stays unset rather than being sent as an empty
                        // array, whereas nodes are set on each vehicle even when that list is
                        // empty.
                        if (!buttonConfigs.isEmpty())
                        {
                            checkNode.setButtonConfigs(buttonConfigs);
                        }
                        nodes.add(checkNode);
                    }
                    vehicle.setNodes(nodes);
                    vehicles.add(vehicle);
                }
                AppCheck appCheck = activity.appCheck;
                appCheck.setVehicles(vehicles);
                ArrayList<AppCheck.Widget> widgets = new ArrayList<>();
                for (WidgetRo widgetRo : CarRepository.getAllWidgetList())
                {
                    AppCheck.Widget widget = new AppCheck.Widget();
                    widget.setCarNum(widgetRo.getCarNum());
                    widget.setLockCount(widgetRo.getLockCount());
                    widget.setLockDuration(widgetRo.getLockDuration());
                    widget.setUnlockCount(widgetRo.getUnlockCount());
                    widget.setUnlockDuration(widgetRo.getUnlockDuration());
                    widgets.add(widget);
                }
                // Widgets follow the same rule: the field is set only when at least one widget
                // exists.
                if (!widgets.isEmpty())
                {
                    appCheck.setWidgets(widgets);
                }
                return null;
            }
            case 4:
                // The current version literal is shown first, so the row has a value even when the
                // version request failed or was cancelled.
                activity.binding.movApplication.setArrowOption("2.2.24112902");
                if(!task.isFaulted() && !task.isCancelled())
                {
                    ApiResponse versionResponse = (ApiResponse) task.getResult();
                    // The response data must be a VersionResponse; a null app version skips all
                    // update handling and returns null.
                    VersionResponse.AppVersion appVersion = ((VersionResponse) versionResponse.getData()).getAppVersion();
                    if (appVersion != null)
                    {
                        // An update is offered only when versionCompare returns -1 for the current
                        // version against the latest; any other result, including equal versions,
                        // counts as up to date.
                        boolean cellarUpdate = ClsUtil.versionCompare("2.2.24112902", appVersion.getLatestVersion()) == -1;
                        activity.binding.movApplication.setEnabledArrow(cellarUpdate);
                        if (cellarUpdate)
                        {
                            activity.binding.movApplication.setSubContent(activity.getString(2131886911, appVersion.getLatestVersion()));
                        }
                        else
                        {
                            activity.binding.movApplication.setSubContent(2131886685);
                        }
                        activity.binding.movApplication.getTvArrow().setTextColor(activity.getColor(cellarUpdate ? 2131099763 : 2131099749));
                        if (cellarUpdate) {
                            // Only the update case makes the row clickable, with listener action 4
                            // showing the update dialog, and returns the version data; every other
                            // path returns null.
                            activity.binding.movApplication.setOnClickListener(new AppStatusClickListener(activity, 4));
                            return (VersionResponse) versionResponse.getData();
                        }
                    }
                }
                return null;
            case 5:
                // Opens the store listing and logs the update tap with target "app".
                IntentUtils.openAppStore(activity.getActivity());
                AnalyticsLogger.postLogEvent("tap_menu_version_update", "target", "app");
                return null;
            case 6:
                // Hands the status refresh to the UI thread as a StatusUpdateTask with action 0.
                activity.runOnUiThread(new StatusUpdateTask(activity, 0));
                return null;
            case 7:
                // A cancelled or faulted send is logged as an error with the task's exception;
                // otherwise the response data is serialised with Gson and logged as info.
                if(task.isCancelled() || task.isFaulted())
                {
                    VocLogger.error("ACT_AppStatusCheck", task.getError());
                } else {
                    VocLogger.info("ACT_AppStatusCheck", (new Gson()).toJson(((ApiResponse) task.getResult()).getData()));
                }
                return null;
            default:
                // Each action code outside 0 to 7 lands here. The previous result is taken as the
                // log path, then appCheck, as filled so far, is posted through AuthApi and the
                // result is returned for chaining.
                activity.appCheck.setAppLogPath((String)task.getResult());
                return AuthApi.postAppCheck(activity.appCheck);
        }
    }
}
