/*
 * Builds a firmware request holding a device id, a list of features and an fbp object with a car
 * code and database version. Callers fill it through the addFeature overloads and setFbp.
 */
package io.norsafen.vo;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class FirmwareRequest {

    private String deviceId;
    private List<Feature> featureList;
    private Fbp fbp;

    /**
     * Replaces any earlier fbp object rather than updating it.
     */
    public void setFbp(String carCode, String dbVersion) {
        fbp = new Fbp();
        fbp.setCarCode(carCode);
        fbp.setDbVersion(dbVersion);
    }

    /**
     * Each overload creates the list on first use, so featureList stays null until a feature is
     * added. Each appends without checking featureId, so duplicates are kept. Each sets only its
     * own version form (e.g. version 3 alone) and leaves the other Integer fields null.
     */
    public void addFeature(String featureId, int version) {
        if (featureList == null) {
            featureList = new ArrayList<>();
        }

        Feature feature = new Feature();
        feature.setFeatureId(featureId);
        feature.setVersion(version);
        featureList.add(feature);
    }

    public void addFeature(String featureId, String displayVer) {
        if (featureList == null) {
            featureList = new ArrayList<>();
        }

        Feature feature = new Feature();
        feature.setFeatureId(featureId);
        feature.setDisplayVer(displayVer);
        featureList.add(feature);
    }

    public void addFeature(String featureId, int majorVer, int minorVer) {
        if (featureList == null) {
            featureList = new ArrayList<>();
        }

        Feature feature = new Feature();
        feature.setFeatureId(featureId);
        feature.setMajorVer(majorVer);
        feature.setMinorVer(minorVer);
        featureList.add(feature);
    }

    @Data
    public static class Fbp {
        private String carCode;
        private String dbVersion;
    }

    @Data
    public static class Feature {
        private String featureId;
        private Integer version;
        private String displayVer;
        private Integer majorVer;
        private Integer minorVer;
    }
}
