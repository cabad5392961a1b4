/*
 * Rebuilds the RemoteViews of one home-screen widget. call first reads the provider's WIDGET_TYPE
 * meta-data to choose the layout. It then checks, in order, for a member session, a running
 * MainService and a widget record, handing each failure to AppWidget's error or empty helpers. A
 * record whose car or node is missing also gets the empty helper. Otherwise it wires the settings,
 * refresh, lock and unlock intents and, on non-v2 layouts, the auto-door state, car name and car
 * image, then pushes the views. It always returns null.
 */
package app.widget;

import db.CarRepository;
import app.bus.VocLogger;
import app.config2.MemberSession;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;

import io.norsafen.realm.WidgetRo;
import io.norsafen.service.MainService;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;
import io.norsafen.widget.AppWidget;
import io.norsafen.widget.WidgetSettingsActivity;

import java.util.concurrent.Callable;

public final class WidgetUpdateTask implements Callable {

    public final Context context;
    public final AppWidgetManager appWidgetManager;
    /**
     * Identifies the widget instance this task redraws. It is also the request code of every
     * PendingIntent built here.
     */
    public final int appWidgetId;

    public WidgetUpdateTask(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = appWidgetId;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        String packageName = context.getPackageName();
        // The default layout is used for v1 and for any unrecognised type; only a v2 widget
        // replaces it below.
        int layoutRes = 2131493203;
        RemoteViews views = new RemoteViews(packageName, layoutRes);

        AppWidgetManager appWidgetManager = this.appWidgetManager;
        int appWidgetId = this.appWidgetId;

        // 각 위젯의 실제 타입을 확인 (v1 또는 v2)
        String widgetType = "unknown";
        // With no provider info, a receiver that is not found, or no meta-data, widgetType stays
        // "unknown". That logs an error below and keeps the default layout.
        AppWidgetProviderInfo providerInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
        if (providerInfo != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                ActivityInfo info =
                        packageManager.getReceiverInfo(providerInfo.provider,
                                PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    widgetType = info.metaData.getString("WIDGET_TYPE", "unknown");
                }
            } catch (PackageManager.NameNotFoundException e) {
                // 무시
            }
        }

        // v2는 2x1 레이아웃, 그 외에는 기본 레이아웃 사용
        boolean isNeedToReplaceLandLayoutFor1x1 = true;
        // Example: WIDGET_TYPE "v2" selects the second layout and clears
        // isNeedToReplaceLandLayoutFor1x1, so the auto-door, name and image section near the end
        // is skipped. "v1" keeps the default silently, and any other value keeps it but logs an
        // error.
        if ("v2".equals(widgetType)) {
            int layoutResV2 = 2131493204;
            views = new RemoteViews(packageName, layoutResV2);
            VocLogger.debug("AppWidget", "2x1 크기 위젯");
            isNeedToReplaceLandLayoutFor1x1 = false;
        } else if (!"v1".equals(widgetType)) {
            // 기본값 v1 사용
            VocLogger.error("AppWidget", "알 수 없는 위젯 타입: " + widgetType);
        }

        // 멤버정보가 없거나, 서비스가 실행 중이 아니면 안내 메시지 화면 표기
        WidgetRo widgetRo;

        // The first failing check wins, so a missing member session shows its message even if
        // MainService is also stopped. The two error cases pass different string resources.
        if (MemberSession.member() == null) {
            AppWidget.initErrorWidget(views, context, appWidgetManager, appWidgetId, 2131887374);
        } else if (!ClsUtil.isServiceRunning(context, MainService.class)) {
            AppWidget.initErrorWidget(views, context, appWidgetManager, appWidgetId, 2131887373);
        } else if ((widgetRo = CarRepository.getWidget(appWidgetId)) == null) {
            AppWidget.initEmptyWidget(views, context, appWidgetManager, appWidgetId);
        } else {

            String carNum = widgetRo.getCarNum();
            CarData car = CarRepository.getCar(carNum);
            // A record whose car no longer exists or has no node falls back to the empty widget,
            // the same as having no record.
            if (car == null || car.getAchakeyNode() == null) {
                AppWidget.initEmptyWidget(views, context, appWidgetManager, appWidgetId);
            } else {

                boolean isConnectedCar = ClsUtil.isConnectedCar(car);

                views.setViewVisibility(2131297573, View.GONE);
                views.setViewVisibility(2131296912, View.VISIBLE);

                //setting 화면 이동 액션 추가
                Intent settingIntent = new Intent(context, WidgetSettingsActivity.class);
                settingIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                // Using appWidgetId as the request code keeps each widget's PendingIntents apart.
                // FLAG_UPDATE_CURRENT refreshes the extras of a matching one, and FLAG_IMMUTABLE
                // stops the sender from changing the intent.
                final PendingIntent settingPendingIntent = PendingIntent.getActivity(context, appWidgetId, settingIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                views.setOnClickPendingIntent(2131296428, settingPendingIntent);

                //갱신 버튼 클릭 시 위젯 갱신
                Intent updateIntent = new Intent(context, AppWidget.class);
                // Broadcasts an update request to AppWidget that names only this widget's id, so a
                // refresh tap targets this instance alone.
                updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{ appWidgetId });
                final PendingIntent updatePendingIntent = PendingIntent.getBroadcast(context, appWidgetId, updateIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                views.setOnClickPendingIntent(2131296422, updatePendingIntent);

                String statusLabel = ClsUtil.getCarOwnerTypeWithCarNumberString(context, car);
                views.setTextViewText(2131297572, statusLabel);

                // 도어락 버튼 alpha 설정 (차량 연결 상태)
                views.setInt(2131296412, "setAlpha", isConnectedCar ? 0xFF : 0x40);   // 255 : 64
                views.setInt(2131296434, "setAlpha", isConnectedCar ? 0xFF : 0x40);

                // Lock and unlock share the request code but use different actions, so they remain
                // separate PendingIntents. When disconnected, both handlers are cleared so the
                // dimmed buttons do nothing.
                if (isConnectedCar) {

                    //Connected
                    Intent intentForLock = new Intent("io.norsafen.Widget.LOCK");
                    intentForLock.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                    final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intentForLock, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    views.setOnClickPendingIntent(2131296412, pendingIntent);

                    Intent intent = new Intent("io.norsafen.Widget.UNLOCK");
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

                    final PendingIntent unlockPendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                    views.setOnClickPendingIntent(2131296434, unlockPendingIntent);

                } else {

                    //Disconnected
                    //lock, unlock 버튼 클릭 이벤트 제거
                    views.setOnClickPendingIntent(2131296412, null);
                    views.setOnClickPendingIntent(2131296434, null);
                }


                // Runs for every layout except v2.
                if (isNeedToReplaceLandLayoutFor1x1) {

                    boolean isCarObjectValetYes = car.isValetModeSuper();
                    boolean isCarObjectAutoDoorOn = car.isAllowAutoMode();
                    boolean isCarObjectAutoDoorYesNoOn = car.isAutoDoorLock();

                    // Both views are hidden when auto mode is not allowed or valet mode is on.
                    // Example: auto mode allowed, valet off, auto door lock on and the low-power
                    // preference false shows the first view and hides the second. With auto door
                    // lock off, the second view shows.
                    if (!isCarObjectAutoDoorOn || isCarObjectValetYes) {
                        views.setViewVisibility(2131297688, View.GONE);
                        views.setViewVisibility(2131297687, View.GONE);
                    } else if (isCarObjectAutoDoorYesNoOn) {
                        boolean isLowPowerOn = PreferenceStore.getBooleanValue(context, "TAG_LOW_POWER_ON", false);
                        if (isLowPowerOn) {
                            views.setViewVisibility(2131297688, View.GONE);
                            views.setViewVisibility(2131297687, View.VISIBLE);
                        } else {
                            views.setViewVisibility(2131297688, View.VISIBLE);
                            views.setViewVisibility(2131297687, View.GONE);
                        }
                    } else {
                        views.setViewVisibility(2131297688, View.GONE);
                        views.setViewVisibility(2131297687, View.VISIBLE);
                    }

                    // 자동문 설정 버튼 클릭 시 AUTO_LOCK 브로드캐스트
                    Intent intent = new Intent("io.norsafen.Widget.AUTO_LOCK");
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                    PendingIntent autoLockSettingPendingIntent = PendingIntent
                                .getBroadcast(
                                        context,
                                        appWidgetId,
                                        intent,
                                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                                );

                    // This check runs after the choice above and overrides it, even when both
                    // views were hidden. A paused car shows the first view at alpha 0x80 (128)
                    // with its click removed.
                    if(MainService.isAutoDoorPausedCar(car.getCarNum())) {
                        // 자동문 일시중지 중에는 반투명 표시, 설정 버튼 비활성화
                        views.setViewVisibility(2131297688, View.VISIBLE);
                        views.setViewVisibility(2131297687, View.GONE);
                        views.setInt(2131297688, "setAlpha", 0x80);
                        views.setOnClickPendingIntent(2131296461, null);
                    } else {
                        views.setInt(2131297688, "setAlpha", 0xFF); // 255 (불투명)
                        views.setOnClickPendingIntent(2131296461, autoLockSettingPendingIntent);
                    }


                    //차량이름 셋팅
                    views.setTextViewText(2131297576, car.toInfoString());


                    // 차량 사진 클릭 시 차량 선택 딥링크 실행
                    String selectCarActionUrl = "achakey://selectCar?carNum=" + car.getCarNum() + "&time=" + System.currentTimeMillis();

                    // The current time in the query makes the URI differ on every run, so this
                    // intent never matches an earlier PendingIntent.
                    Intent selectCarActionIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(selectCarActionUrl));
                    PendingIntent imgPendingIntent = PendingIntent
                            .getActivity(
                                    context,
                                    appWidgetId,
                                    selectCarActionIntent,
                                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    views.setOnClickPendingIntent(2131296845, imgPendingIntent);

                    // Bike nodes use one fixed bike image; other cars use their own decor image
                    // URL.
                    String vehicleDecorImage = ClsUtil.isBikeNode(car) ? "https://images.example/api/vehicle-model/bike-model.png" : car.getVehicleDecorImage();
                    // One hard-coded node address gets a bundled drawable, and no download is
                    // attempted.
                    if (car.getAchakeyNodeAddr() != null && car.getAchakeyNodeAddr().equalsIgnoreCase("74D285F51745")) {
                        views.setImageViewResource(2131296845, 2131231201);
                    } else {
                        // Glide's submit().get() blocks until the load finishes and may not be
                        // called on the main thread. Any failure is logged with its URL and a
                        // fallback drawable is shown.
                        try {
                            // 원본 크기로 차량 이미지 로드
                            Bitmap imageBitmap = Glide.with(context)
                                            .asBitmap()
                                            .load(vehicleDecorImage)
                                            .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                            .get();

                            views.setImageViewBitmap(2131296845, imageBitmap);

                        } catch (Exception _e) {

                            VocLogger.error("AppWidget", "이미지 로드 실패: " + _e.getMessage());
                            VocLogger.error("AppWidget", "이미지 로드 실패(imgUrl): " + vehicleDecorImage);

                            views.setImageViewResource(2131296845, 2131231206);
                        }
                    }
                    // The car image is dimmed the same way as the lock buttons when the car is not
                    // connected.
                    views.setInt(2131296845, "setAlpha", isConnectedCar ? 0xFF : 0x40);
                }

                // Only this branch pushes the views here; the error and empty paths hand the views
                // to the AppWidget helpers instead.
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
        }
        return null;
    }
}
