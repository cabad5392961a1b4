package io.norsafen.vo;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;

import io.norsafen.R;
import io.norsafen.util.DateHelper;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 *
 * This contains driving information for the day.
 *
 */
@Data
public class AldeNex implements Serializable {

    private String drivingDate;             // 주행 날짜
    private int drivingDistance;          // 총 주행거리 정보
    private int drivingDuration;          // 총 주행시간 정보
    private int drivingCount;             // 주행 수 정보
    private List<DrivingRecord> drivingRecord; // 개별 주행 이력

    /**
     * 거리를 m, km 단위로 포맷한다.
     * @param distance 미터 단위 거리
     */
    public static String toDistanceString(int distance) {
        // The empty string is always overwritten by one of the branches below.
        String distanceStr = "";

        // Distances under 1000 m stay as whole metres, e.g. 999 gives "999m". From 1000 up, one
        // decimal in km is used, e.g. 1250 gives "1.3km" or "1.2km", depending on float rounding.
        if (distance < 1000) {
            distanceStr = distance + "m";
        } else {
            // String.format uses the default locale, so the decimal separator may be a comma.
            distanceStr = String.format("%.1fkm", (float) distance / 1000);
        }

        return distanceStr;
    }

    /**
     * 시간을 분, 초 단위로 포맷한다.
     * @param context 문자열 리소스 조회용
     * @param duration 초 단위 시간
     */
    private static String toDurationString(Context context, int duration) {
        // Integer division drops partial minutes, e.g. 125 gives 2 min and 5 sec. Negative input
        // gives negative parts.
        long min  = duration / 60;
        long sec  = duration % 60;
        StringBuilder builder = new StringBuilder();
        // The minute part is omitted when under one minute, so 45 shows only seconds. Zero still
        // shows "0" plus the seconds label.
        if(min > 0) {
            builder.append(min);
            builder.append(context.getString(R.string.common_min));
            builder.append(" ");
        }
        builder.append(sec);
        builder.append(context.getString(R.string.common_sec));
        // The result always ends with a trailing space, so callers may need to trim it.
        builder.append(" ");

        return builder.toString();
    }

    /**
     *
     * UI에서 바로 사용할 수 있도록 거리 정보를 포맷하여 리턴한다.
     *
     * @return {@link String} 포맷된 거리 정보
     */
    public String toDrivingDistanceString() {
        return AldeNex.toDistanceString(this.drivingDistance);
    }

    /**
     *
     * UI에서 바로 사용할 수 있도록 주행 시간 정보를 포맷하여 리턴한다.
     *
     * @return {@link String} 포맷된 시간 정보
     */
    public String toDrivingDurationString(Context context) {
        return AldeNex.formatDuration(context, this.drivingDuration);
    }

    public String toDrivingCountString(Context context) {
        return context.getString(R.string.m_101_TXT_DRIVING_HISTORY_38, String.valueOf(this.drivingCount));
    }

    /**
     * This public entry point lets DrivingRecord reuse the private formatter.
     */
    public static String formatDuration(Context context, int duration) {
        return toDurationString(context, duration);
    }

    /**
     *
     * This means one driving operation.
     *
     */
    @Data
    public static class DrivingRecord implements Serializable {
        private int duration;             // 개별 주행 동안 소요된 시간
        private String startLatitude;     // 출발 지점 위도
        private int distance;             // 개별 주행 거리
        private String endLongitude;      // 도착 지점 경도
        private int tripId;               // 여정 ID
        @JsonAdapter(CustomJsonAdapter.UtcTimeStampToDateAdapter.class)
        private Date endGpsDt;            // 도착 지점 GPS 날짜
        private String startLongitude;    // 출발 지점 경도
        private String endLatitude;       // 도착 지점 위도
        private String endAddress;        // 도착 지점 주소
        @JsonAdapter(CustomJsonAdapter.UtcTimeStampToDateAdapter.class)
        private Date startGpsDt;          // 출발 지점 GPS 날짜
        private String startAddress;      // 출발 지점 주소
        /**
         * Nothing here sets parent, so it stays null unless assigned elsewhere.
         */
        private AldeNex parent;                       // 부모 객체 참조

        /**
         *
         * UI에서 바로 사용할 수 있도록 거리 정보를 포맷하여 리턴한다.
         *
         * @return {@link String} 포맷된 거리 정보
         */
        public String toDistanceString() {
            return AldeNex.toDistanceString(this.distance);
        }

        /**
         *
         * UI에서 바로 사용할 수 있도록 주행 시간 정보를 포맷하여 리턴한다.
         *
         * @return {@link String} 포맷된 시간 정보
         */
        public String toDurationString(Context context) {
            return AldeNex.formatDuration(context, this.duration);
        }

        /**
         *
         * 시작건이랑 마지막 시간을 포매팅해서 리턴해준다.
         */
        public String toPeriodString() {
            // A null start or end time is passed straight to DateHelper.
            return DateHelper.getDateString("HH:mm", this.startGpsDt) + " ~ " + DateHelper.getDateString("HH:mm", this.endGpsDt);
        }
    }

}
