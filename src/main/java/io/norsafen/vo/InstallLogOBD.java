package io.norsafen.vo;

import lombok.Data;

/**
 * The report of one OBD installation step sent to the server, naming the log file uploaded to
 * the install log bucket.
 */
@Data
public class InstallLogOBD {
    private String carNum;
    private String deviceId;
    private String fbpCode;
    private String fbpDbVer;
    private String featureId;
    private String firmwareDisplayVer;
    /**
     * An int, so an unknown firmware version is sent as 0; the text form travels in
     * firmwareDisplayVer.
     */
    private int firmwareVer;
    private String installerTypeCd;
    private String resultType;
    private String resultCd;
    private String logFileName;
    private String logFilePath;
}
