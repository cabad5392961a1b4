package io.norsafen.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import app.bus.VocLogger;
import app.widget.WidgetUpdateTask;

import bolts.Task;

import db.CarRepository;

import io.norsafen.R;
import io.norsafen.alink.ALink;
import io.norsafen.realm.WidgetRo;
import io.norsafen.util.ALinkUtils;
import io.norsafen.vo.CarData;

/**
 * The home screen widget of a car: shows the car and its lock, unlock and auto door buttons,
 * and sends those commands to the car's smart key.
 */
public class AppWidget extends AppWidgetProvider {
    public static final String TAG = "AppWidget";
    /**
     * onReceive acts only on these three actions and ignores every other one.
     */
    public static final String ACTION_LOCK = "io.norsafen.Widget.LOCK";
    public static final String ACTION_UNLOCK = "io.norsafen.Widget.UNLOCK";
    public static final String ACTION_AUTO_LOCK = "io.norsafen.Widget.AUTO_LOCK";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // The update loads the car picture, which must not happen on the main thread.
            Task.callInBackground(new WidgetUpdateTask(context, appWidgetManager, appWidgetId));
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Copies each id into an Integer, because deleteWidget takes Integer[] and an int[] cannot
        // be passed in its place.
        Integer[] ids = new Integer[appWidgetIds.length];
        for (int i = 0; i < appWidgetIds.length; i++) {
            ids[i] = appWidgetIds[i];
        }
        CarRepository.deleteWidget(ids);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Called first so the standard update and delete broadcasts still reach onUpdate and
        // onDeleted.
        super.onReceive(context, intent);
        String action = intent.getAction();
        // Any other broadcast, including the system ones that super has already handled, stops
        // here.
        if (!ACTION_LOCK.equals(action) && !ACTION_UNLOCK.equals(action) && !ACTION_AUTO_LOCK.equals(action)) {
            return;
        }
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        WidgetRo widgetRo = CarRepository.getWidget(appWidgetId);
        // Both a widget with no stored row and a car that is no longer stored end here, with no
        // command sent.
        CarData car = widgetRo == null ? null : CarRepository.getCar(widgetRo.getCarNum());
        if (car == null) {
            VocLogger.info(TAG, "no car for widget " + appWidgetId);
            return;
        }
        if (ACTION_AUTO_LOCK.equals(action)) {
            // Sends the opposite of the current auto door lock setting.
            ALinkUtils.SmartKeyUtils.autoMode(context, car, !car.isAutoDoorLock());
        } else {
            int event = ACTION_LOCK.equals(action) ? ALink.AL_EVENT_LOCK : ALink.AL_EVENT_UNLOCK;
            ALinkUtils.SmartKeyUtils.buttonReq(car.getAchakeyNodeAddr(), event, 1);
        }
        // Redraws at once so the widget reflects the command; the redraw itself runs off the main
        // thread.
        updateAppWidget(context, appWidgetId);
    }

    public static void updateAppWidget(Context context, int appWidgetId) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // One background task per call, since loading the car picture must stay off the main
        // thread.
        Task.callInBackground(new WidgetUpdateTask(context, manager, appWidgetId));
    }

    /**
     * Binds the widget to a car, as chosen on the widget's set-up screen, and shows it.
     */
    public static void updateAppWidgetCarNum(Context context, int appWidgetId, CarData car) {
        WidgetRo widgetRo = new WidgetRo();
        widgetRo.setAppWidgetId(appWidgetId);
        widgetRo.setCarNum(car.getCarNum());
        // Saved before the redraw is queued, so a later lookup by widget id, like the one in
        // onReceive, finds the car.
        CarRepository.setWidget(widgetRo);
        updateAppWidget(context, appWidgetId);
    }

    /**
     * Shows a message instead of the car, for example when nobody is signed in.
     */
    public static void initErrorWidget(RemoteViews views, Context context, AppWidgetManager appWidgetManager,
                                       int appWidgetId, int messageId) {
        views.setViewVisibility(R.id.key_layout, View.GONE);
        views.setViewVisibility(R.id.tvStatusEmpty, View.VISIBLE);
        views.setTextViewText(R.id.tvStatusEmpty, context.getString(messageId));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Shows the widget with no car yet; a tap opens the screen where the car is chosen.
     */
    public static void initEmptyWidget(RemoteViews views, Context context, AppWidgetManager appWidgetManager,
                                       int appWidgetId) {
        views.setViewVisibility(R.id.key_layout, View.GONE);
        views.setViewVisibility(R.id.tvStatusEmpty, View.VISIBLE);
        Intent intent = new Intent(context, WidgetConfigActivity.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // The widget id serves as the request code, so each widget gets its own PendingIntent.
        // With a shared code, FLAG_UPDATE_CURRENT would overwrite another widget's extra. Android
        // 12 and later require the mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.tvStatusEmpty, pendingIntent);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
