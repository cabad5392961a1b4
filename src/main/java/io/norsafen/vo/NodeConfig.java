/*
 * Holds one device's settings as Integer flags and numbers. Its boolean accessors read 1 as true,
 * and its boolean setters store true as 1 and false as 0. Durations are stored in milliseconds,
 * and the to* helpers divide by 1000 to show seconds. resetAutoDoorSetting copies the default*
 * fields over the seven auto door values. Three ObdConfig objects hold groups of filter, report
 * period and sampling interval values, and Lombok generates the remaining accessors, equals,
 * hashCode and toString.
 */
package io.norsafen.vo;

import io.realm.annotations.PrimaryKey;

import android.content.Context;

import io.norsafen.R;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 设备配置
 */
@Data
@NoArgsConstructor
public class NodeConfig implements Serializable {

    private String serial;

    private String deviceId;

    /**
     * 1=允许自动模式
     */
    @PrimaryKey
    private Integer allowAutoMode;

    @PrimaryKey
    private Integer allowSafeMode;

    @PrimaryKey
    private Integer allowLowPower;

    /**
     * 1=开启，0=关闭
     */
    private Integer valetMode;

    /**
     * 1=开启，0=关闭
     */
    private Integer belroLixPower;

    /**
     * 1=自动门锁，0=关闭
     */
    private Integer autoDoorLock;

    /**
     * 安全模式，1=开启，0=关闭
     */
    private Integer safeMode;

    private Integer lockCount;

    private Integer unlockCount;

    private Integer lockThresh;

    private Integer unlockThresh;

    /**
     * 毫秒
     */
    private Integer lockDuration;

    /**
     * 毫秒
     */
    private Integer unlockDuration;

    private Integer keyPowerOnDelay;

    /**
     * 默认值，由 resetAutoDoorSetting() 恢复
     */

    @PrimaryKey
    private Integer defaultUnlockCount = 1;

    @PrimaryKey
    private Integer defaultUnlockThresh = 81;

    @PrimaryKey
    private Integer defaultLockThresh = 87;

    @PrimaryKey
    private Integer defaultLockDuration = 500;

    @PrimaryKey
    private Integer defaultLockCount = 1;

    @PrimaryKey
    private Integer defaultUnlockDuration = 500;

    @PrimaryKey
    private Integer defaultKeyPowerOnDelay = 0;

    private ObdConfig dataA;

    private ObdConfig dataB;

    private ObdConfig dpf;

    public boolean isValetMode() {
        // A missing value counts as off, so null returns false instead of being unboxed.
        return valetMode != null && valetMode == 1;
    }

    public void setValetMode(boolean on) {
        this.valetMode = on ? 1 : 0;
    }

    public boolean isBelroLixPower() {
        // Only the stored value 1 reads as on; 0 or any other number reads as off.
        return belroLixPower == 1;
    }

    public void setBelroLixPower(boolean on) {
        this.belroLixPower = on ? 1 : 0;
    }

    public boolean isAutoDoorLock() {
        return autoDoorLock == 1;
    }

    public boolean isSafeMode() {
        return safeMode == 1;
    }

    public void setSafeMode(boolean safeMode) {
        this.safeMode = safeMode ? 1 : 0;
    }

    public void setAutoDoorLock(boolean on) {
        this.autoDoorLock = on ? 1 : 0;
    }

    public boolean isAllowAutoMode() {
        // Same null-safe check as isValetMode, so an unset permission reads as not allowed.
        return allowAutoMode != null && allowAutoMode == 1;
    }

    public String toLockCountString(Context context) {
        // The count is turned into text before it is passed as the format argument of the
        // localized resource string.
        return context.getString(R.string.setting_auto_lock_count, String.valueOf(getLockCount()));
    }

    public String toUnLockCountString(Context context) {
        return context.getString(R.string.setting_auto_lock_count, String.valueOf(getUnlockCount()));
    }

    public String toLockDurationString(Context context) {
        // Float division keeps the fraction, so 500 ms becomes "0.5" followed by a space and the
        // localized seconds unit.
        return getLockDuration() / 1000f + " " + context.getString(R.string.unit_second);
    }

    public String toUnLockDurationString(Context context) {
        return getUnlockDuration() / 1000f + " " + context.getString(R.string.unit_second);
    }

    public Float toLockDurationToSecond() {
        // Returns null when the duration is unset instead of unboxing it; for example, 1500 ms
        // becomes 1.5f.
        return lockDuration == null ? null : lockDuration / 1000f;
    }

    public Float toUnLockDurationToSecond() {
        return unlockDuration == null ? null : unlockDuration / 1000f;
    }

    /**
     * With the field defaults unchanged, both counts become 1, the lock and unlock thresholds 87
     * and 81, both durations 500 ms, and the key power-on delay 0.
     */
    public void resetAutoDoorSetting() {
        this.lockCount = defaultLockCount;
        this.unlockCount = defaultUnlockCount;
        this.lockThresh = defaultLockThresh;
        this.unlockThresh = defaultUnlockThresh;
        this.lockDuration = defaultLockDuration;
        this.unlockDuration = defaultUnlockDuration;
        this.keyPowerOnDelay = defaultKeyPowerOnDelay;
    }

    @Data
    @NoArgsConstructor
    public static class ObdConfig implements Serializable {

        private int filter;

        private int reportPeriod;

        private int samplingInterval;
    }
}
