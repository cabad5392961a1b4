/*
 * Keeps process-wide environment settings in static fields. setEnvironment stores the given name
 * and derives a byte code and a key prefix from it by case-insensitive matching.
 */
package app.environment;

public class ProtocolCode {

    public static final String ENV_PRODUCTION = "production";
    public static final String ENV_PRODUCTION_CHINA = "productionChina";
    public static final String ENV_STAGE = "stage";
    public static final String ENV_DEV = "dev";
    public static final String ENV_QA = "qa";
    public static final String ENV_DEV_CHINA = "devChina";
    public static final String PREFIX_PROD = "AAA_PROD";
    public static final String PREFIX_DEV = "AAA_DEV";
    public static final String PREFIX_LOCAL = "AAA_LOCAL";

    public static String environment;

    /**
     * Matching ignores case, so "STAGE" gives code 1 and PREFIX_PROD, and an unmatched name such
     * as "test" gives code 0 and PREFIX_LOCAL; a null name is stored, then throws at the first
     * equalsIgnoreCase.
     */
    public static void setEnvironment(String envName) {
        ProtocolCode.environment = envName;

        if ((ProtocolCode.environment.equalsIgnoreCase(ENV_PRODUCTION)) ||
                (ProtocolCode.environment.equalsIgnoreCase(ENV_PRODUCTION_CHINA)) ||
                (ProtocolCode.environment.equalsIgnoreCase(ENV_STAGE))) {
            environmentCode = (byte)1;
            ProtocolCode.environmentPrefix = ProtocolCode.PREFIX_PROD;
        } else if ((ProtocolCode.environment.equalsIgnoreCase(ProtocolCode.ENV_DEV)) ||
                (ProtocolCode.environment.equalsIgnoreCase(ProtocolCode.ENV_DEV_CHINA)) ||
                (ProtocolCode.environment.equalsIgnoreCase(ProtocolCode.ENV_QA))) {
            environmentCode = (byte)3;
            ProtocolCode.environmentPrefix = ProtocolCode.PREFIX_DEV;
        } else {
            environmentCode = (byte)0;
            ProtocolCode.environmentPrefix = ProtocolCode.PREFIX_LOCAL;
        }
    }
    /**
     * Stays null until setEnvironment has run.
     */
    public static String environmentPrefix;
    /**
     * Before any setEnvironment call this reads 3 while the prefix is still null.
     */
    public static byte environmentCode = 3;
    public static int hostCodeA = 48;
    public static int hostCodeB = 48;
}
