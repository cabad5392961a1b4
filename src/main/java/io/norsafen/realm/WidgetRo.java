/*
 * Realm-persisted record of lock and unlock counts and durations for one app widget id and car
 * number, with helpers that format these values as display strings through string resources;
 * Lombok generates the accessors and an equals/hashCode that also includes the RealmObject
 * superclass.
 */
package io.norsafen.realm;

import android.content.Context;

import io.realm.RealmObject;
import io.norsafen.R;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class WidgetRo extends RealmObject {
    private int appWidgetId;
    private String carNum;
    private int lockCount;
    private int lockDuration;
    private int unlockCount;
    private int unlockDuration;

    public String toUnLockCountString(Context context) {
        return context.getString(R.string.str_person_log, String.valueOf(getUnlockCount()));
    }

    public String toUnLockDurationString(Context context) {
        // Durations are divided by 1000 as floats before the unit string is appended, so 2500
        // becomes "2.5 " plus the unit text.
        return getUnlockDuration() / 1000.0f + " " + context.getString(R.string.str_time);
    }

    public String toLockCountString(Context context) {
        return context.getString(R.string.str_person_log, String.valueOf(getLockCount()));
    }

    public String toLockDurationString(Context context) {
        return getLockDuration() / 1000.0f + " " + context.getString(R.string.str_time);
    }
}
