/*
 * Stores, per car, five dashboard metrics (distance to empty, 30-minute fuel efficiency, total
 * distance, battery voltage, safe-drive score), each as value, unit, title and image-URL strings,
 * plus a connected flag and a timestamp, as a Realm object. Lombok generates the accessors, and
 * the static factory fills a placeholder record whose titles come from string resources.
 */
package io.norsafen.realm;

import android.content.Context;

import io.realm.RealmObject;
import io.norsafen.R;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = false, equals and hashCode compare only the fields declared in this class.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class InfoDataResponseV2Ro extends RealmObject {

    private String carNum;

    private String distanceToEmptyValue;

    private String distanceToEmptyUnit;

    private String distanceToEmptyTitle;

    private String distanceToEmptyImageUrl;

    private String fuelEfficiency30HValue;

    private String fuelEfficiency30HUnit;

    private String fuelEfficiency30HTitle;

    private String fuelEfficiency30HImageUrl;

    private String totalDistanceValue;

    private String totalDistanceUnit;

    private String totalDistanceTitle;

    private String totalDistanceImageUrl;

    private String batteryVoltageValue;

    private String batteryVoltageUnit;

    private String batteryVoltageTitle;

    private String batteryVoltageImageUrl;

    private String safeDriveValue;

    private String safeDriveUnit;

    private String safeDriveTitle;

    private String safeDriveImageUrl;

    /**
     * create never sets this, so new records start with the boolean default, false.
     */
    private boolean connected;

    /**
     * Epoch milliseconds; create stamps it with the time the placeholder is built.
     */
    private long timestamp;


    // Builds an entry for the given car with "-" values, empty units and default titles.
    public static InfoDataResponseV2Ro create(Context context, String carNum) {
        // A record built with new is unmanaged and stays outside any Realm until the caller copies
        // it in.
        InfoDataResponseV2Ro resp = new InfoDataResponseV2Ro();
        resp.setCarNum(carNum);
        resp.setTimestamp(System.currentTimeMillis());
        resp.setDistanceToEmptyValue("-");
        resp.setDistanceToEmptyUnit("");
        resp.setDistanceToEmptyTitle(context.getString(R.string.distance_to_remain));
        // Each image URL stays null until real data supplies one.
        resp.setDistanceToEmptyImageUrl(null);
        resp.setFuelEfficiency30HValue("-");
        resp.setFuelEfficiency30HUnit("");
        resp.setFuelEfficiency30HTitle(context.getString(R.string.fuel_efficiency_at_30min));
        resp.setFuelEfficiency30HImageUrl(null);
        resp.setTotalDistanceValue("-");
        resp.setTotalDistanceUnit("");
        resp.setTotalDistanceTitle(context.getString(R.string.total_distance));
        resp.setTotalDistanceImageUrl(null);
        resp.setBatteryVoltageValue("-");
        resp.setBatteryVoltageUnit("");
        resp.setBatteryVoltageTitle(context.getString(R.string.battery_volt));
        resp.setBatteryVoltageImageUrl(null);
        resp.setSafeDriveValue("-");
        resp.setSafeDriveUnit("");
        resp.setSafeDriveTitle(context.getString(R.string.safe_drive_score));
        resp.setSafeDriveImageUrl(null);
        return resp;
    }

}
