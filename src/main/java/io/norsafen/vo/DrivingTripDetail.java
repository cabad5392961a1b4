/*
 * Holds one trip's details for Gson deserialization, including its start and end times, addresses,
 * memo and a list of GPS points, and formats distance and duration for display. The two formatters
 * read only the distance and duration fields. Duration formatting needs a Context to look up the
 * minute and second labels.
 */
package io.norsafen.vo;

import app.text.StringUtils2;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;

import io.norsafen.R;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 *
 * 주행 상세 데이터
 *
 */
@Data
public class DrivingTripDetail implements Serializable {

    private long tripId;
    private int distance;
    private String drivingPurposeCd;
    private int duration;
    private String memo;
    /**
     * Both GPS timestamps are parsed by CustomJsonAdapter.UtcTimeStampToDateAdapter instead of
     * Gson's default Date handling.
     */
    @JsonAdapter(CustomJsonAdapter.UtcTimeStampToDateAdapter.class)
    private Date startGpsDt;
    private String startAddress;
    @JsonAdapter(CustomJsonAdapter.UtcTimeStampToDateAdapter.class)
    private Date endGpsDt;
    private String endAddress;
    private List<Trip> trip;

    @Data
    public class Trip implements Serializable {
        private String latitude;
        private String longitude;
        @JsonAdapter(CustomJsonAdapter.UtcTimeStampToDateAdapter.class)
        private Date gpsDt;
    }

    /**
     * 거리를 m, km 단위로 포맷한다.
     */
    public String toDistanceString() {
        String distanceStr = "";

        // The same 1000 m threshold and rounding as AldeNex.toDistanceString apply, e.g.
        // 1500 gives "1.5km".
        if (this.distance < 1000) {
            StringBuilder builder = new StringBuilder();
            distanceStr = StringUtils2.appendAndBuild(this.distance, "m", builder);
        } else {
            distanceStr = String.format("%.1fkm", (float) this.distance / 1000);
        }

        return distanceStr;
    }

    /**
     * 시간을 분, 초 단위로 포맷한다.
     */
    public String toDurationString(Context context) {
        // Duration is read as seconds, e.g. 125 gives 2 and 5; below 60 the minute part is skipped
        // entirely.
        long min  = this.duration / 60;
        long sec  = this.duration % 60;
        StringBuilder builder = new StringBuilder();
        if(min > 0) {
            builder.append(min);
            builder.append(context.getString(R.string.common_min));
            builder.append(" ");
        }
        builder.append(sec);
        builder.append(context.getString(R.string.common_sec));
        // Each part keeps a trailing space, so the result always ends with a space.
        builder.append(" ");

        return builder.toString();
    }
}
