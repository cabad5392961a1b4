/*
 * Node is a serializable value object for one device: its identity, resistor and wire-connect
 * readings kept as strings, button wire configs, firmware features, FBP info and settings, with
 * accessors and equality generated by Lombok. The hand-written methods split the eight-character
 * deviceId into two-character segments, turn the string readings into bytes, and look up button
 * configs and features by id. The lookups and isEncTypeEcc all read the same wireConfigs and
 * featureList, so those lists must be set before they are queried.
 */
package io.norsafen.vo;

import app.text.StringUtils2;

import app.bus.VocLogger;

import android.text.TextUtils;

import io.norsafen.util.ClsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class Node implements Serializable
{
    /**
     * 노드 시리얼번호
     */
    private String serial;

    /**
     * 노드 맥주소번호
     */
    private String macAddr;

    private String productType;

    private String deviceKey;

    /**
     * 노드 Resistor 값
     */
    private String resistor;

    /**
     * 노드 Wire Connect 값
     */
    private String wireConnect;

    private Integer refreshResistor;

    private Integer refreshWireConnect;

    private String reserved;

    /**
     * 브랜드
     */
    private String brandCd;

    private String brandThumbnailImage;

    private String brandShareImage;

    /**
     * ex) 02010001
     */
    private String deviceId;

    private String installStatusCd;

    /**
     * 노드 버튼 정보 목록
     */
    private List<WireConfig> wireConfigs;

    /**
     * 노드 펌웨어 지원 기술 목록
     */
    private List<Feature> featureList;

    /**
     * 노드 FBP 파일 정보
     */
    private Fbp fbp;

    /**
     * 노드 설정 정보
     */
    private NodeConfig config;

    /**
     * deviceId must hold at least eight characters: "02010001" gives product "02", hardware "01",
     * hardware version "00" and variant "01", while a shorter or null id throws.
     */
    public String getDeviceProductId() { return getDeviceId().substring(0, 2); }

    public String getDeviceHardwareId() { return getDeviceId().substring(2, 4); }

    public String getDeviceHardwareVersionId() { return getDeviceId().substring(4, 6); }

    public String getDeviceVariantId() { return getDeviceId().substring(6, 8); }

    /**
     * Replaces the Lombok getter so loops never see null, but the empty list is new on each call,
     * so adding to it stores nothing.
     */
    public List<WireConfig> getWireConfigs() { return this.wireConfigs == null ? new ArrayList<WireConfig>() : this.wireConfigs; }

    /**
     * Returns the first config whose button id matches, or null when none does.
     */
    public WireConfig getWireConfig(int buttonId)
    {
        for(WireConfig wire : getWireConfigs())
        {
            if(wire.getNodeButtonId() == buttonId)
                return wire;
        }

        return null;
    }

    /**
     * Falls back to a string built from the button id when no config matches.
     */
    public String getWireConfigShortName(int buttonId)
    {
        for(WireConfig wire : getWireConfigs())
        {
            if(wire.getNodeButtonId() == buttonId)
                return wire.getBtnShortName();
        }

        return StringUtils2.concat(buttonId, "");
    }

    /**
     * Same fallback as the short name when no config matches.
     */
    public String getWireConfigName(int buttonId)
    {
        for(WireConfig wire : getWireConfigs())
        {
            if(wire.getNodeButtonId() == buttonId)
                return wire.getBtnName();
        }

        return StringUtils2.concat(buttonId, "");
    }

    /**
     * Integer.decode reads decimal, "0x" hex or leading-zero octal, and the cast keeps the low 8
     * bits, so "0x1F3" gives 0xF3; "0xffffffff" is checked first because it is larger than
     * Integer.MAX_VALUE and decode would reject it.
     */
    public Byte getWireConnectByte()
    {
        if(TextUtils.isEmpty(wireConnect))
        {
            return Byte.valueOf((byte)0);
        }

        if(wireConnect.equalsIgnoreCase("0xffffffff"))
            return Byte.valueOf((byte)0xff);

        return (byte) Integer.decode(wireConnect).intValue();
    }

    /**
     * Decimal only, truncated to 8 bits, so "300" gives 44, and a non-numeric string throws
     * NumberFormatException.
     */
    public Byte getResistorByte()
    {
        if(TextUtils.isEmpty(resistor))
        {
            return Byte.valueOf((byte)0);
        }

        return (byte) Integer.valueOf(resistor).intValue();
    }

    /**
     * Null is passed through so an unset value stays distinct from zero.
     */
    public Byte getRefreshResistorByte()
    {
        if(refreshResistor == null)
        {
            return null;
        }

        return refreshResistor.byteValue();
    }

    public Byte getRefreshWireConnectByte()
    {
        if(refreshWireConnect == null)
        {
            return null;
        }

        return refreshWireConnect.byteValue();
    }

    /**
     * Formats the byte as two lowercase hex digits, so 10 becomes "0a"; the match is
     * case-sensitive, so stored feature ids must be lowercase.
     */
    public Feature getFeature(byte id) { return getFeature(String.format("%02x", id)); }

    /**
     * Needs featureList to be non-null; unlike isEncTypeEcc it does not check.
     */
    public Feature getFeature(final String featureId)
    {
        for (Feature feature : featureList)
        {
            if (feature.getFeatureId().equals(featureId))
                return feature;
        }
        return null;
    }

    /**
     * Only the first feature is checked, so list order decides the result.
     */
    public boolean isEncTypeEcc()
    {
        if(featureList != null && !featureList.isEmpty())
        {
            // 제품 ID가 02 이고 첫 번째 기능 ID가 01이 아니면 ECC
            return ClsUtil.getDeviceProductId(deviceId).equalsIgnoreCase("02") && !Feature.featureIdOf(featureList.get(0)).equalsIgnoreCase("01");
        }
        else
        {
            VocLogger.error(this.getClass().getSimpleName(), "featureList is empty");
            return false;
        }
    }

    /**
     * The empty checks run first and stop the evaluation early, so fbp is read only when both
     * arguments are non-empty, and then it must not be null.
     */
    public boolean compareFbpVersion(String carCode, String dbVersion)
    {
        return !TextUtils.isEmpty(carCode) && !TextUtils.isEmpty(dbVersion) && carCode.equals(Fbp.carCodeOf(fbp)) && dbVersion.equals(Fbp.dbVersionOf(fbp));
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class Fbp implements Serializable
    {
        private String carCode;

        private String dbVersion;

        /**
         * Reads the field directly, so a null fbp throws.
         */
        public static String carCodeOf(Fbp fbp){ return fbp.carCode; }

        public static String dbVersionOf(Fbp fbp){ return fbp.dbVersion; }

    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class Voc implements Serializable
    {
        /**
         * VOC ID
         */
        private int vocId;

        /**
         * VOC 상태값
         */
        private String statusCd;

        private int vocTaskId;
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class Feature implements Serializable
    {
        private int nodeFirmwareId;

        /**
         * serial
         */
        private String serial;

        private String featureId;

        private int currentVerMajor;

        private int currentVerMinor;

        private int latestFirmwareMajorVer;

        private int latestFirmwareMinorVer;

        private int firmwareVer;

        private String firmwareDisplayVer;

        private int latestFirmwareVer;

        private String latestFirmwareDisplayVer;

        private String latestFirmwareAttach;

        /**
         * VOC 정보
         */
        private Voc voc;

        /**
         * Reads the field directly, so a null feature throws.
         */
        public static String featureIdOf(Feature feature){ return feature.featureId; }
    }
}
