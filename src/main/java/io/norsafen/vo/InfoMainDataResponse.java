package io.norsafen.vo;

import java.util.List;

import lombok.Data;

/**
 * The figures of the car's info main screen as the server sends them: one entry per metric
 * (for example "DISTANCE_TO_EMPTY"), each with its value, unit, title and image.
 */
@Data
public class InfoMainDataResponse {
    private String carNum;
    private long timestamp;
    private List<InfoMetaData> infoDataList;

    /**
     * The entry of the given metric, or null when the response has none.
     */
    public InfoMetaData getData(String type) {
        // A missing list gives null, the same as an absent metric.
        if (infoDataList == null) {
            return null;
        }
        // If a metric appears twice, the first entry wins.
        for (InfoMetaData data : infoDataList) {
            // type must not be null, and a null entry in the list would throw here.
            if (type.equals(data.getType())) {
                return data;
            }
        }
        return null;
    }

    @Data
    public static class InfoMetaData {
        private String type;
        private String val;
        private String unit;
        private String title;
        private String imageUrl;
    }
}
