/*
 * Selects the active deployment target by name and keeps its ApiPaths in static fields for the app
 * to read. Both getters return null until setServerTarget succeeds.
 */
package app.config2;

import app.bus.VocLogger;

public class ServiceConfig {

    public static String currentTarget;
    public static ApiPaths currentApiPaths;

    public static void setServerTarget(String target) {
        currentApiPaths = ApiPathsRegistry.getApiPaths(target);
        // For an unknown target, currentApiPaths has already been overwritten with null before the
        // throw, while currentTarget keeps its previous value.
        if (currentApiPaths == null) {
            throw new IllegalArgumentException("Invalid server target: " + target);
        }
        // Set only after the lookup succeeds; every field of the chosen set is then logged.
        currentTarget = target;
        VocLogger.info("CLS_AppConfig", "Server: " + currentApiPaths.server);
        VocLogger.info("CLS_AppConfig", "Node Server: " + currentApiPaths.nodeServer);
        VocLogger.info("CLS_AppConfig", "Data Lab Server: " + currentApiPaths.dataLabServer);
        VocLogger.info("CLS_AppConfig", "Link Server: " + currentApiPaths.itLinkServer);
        VocLogger.info("CLS_AppConfig", "S3 Bucket: " + currentApiPaths.s3Bucket);
        VocLogger.info("CLS_AppConfig", "S3 Bucket VOC: " + currentApiPaths.s3BucketVoc);
        VocLogger.info("CLS_AppConfig", "S3 Bucket Install Log: " + currentApiPaths.s3BucketInstallLog);
        VocLogger.info("CLS_AppConfig", "AppKey Site: " + currentApiPaths.achaKeySite);
        VocLogger.info("CLS_AppConfig", "Link Site: " + currentApiPaths.itLinkSite);
    }

    public static String getCurrentTarget() {
        return currentTarget;
    }

    public static ApiPaths getCurrentApiPaths() {
        return currentApiPaths;
    }

}
