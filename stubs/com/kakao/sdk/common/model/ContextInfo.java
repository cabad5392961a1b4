// Stand-in for the Kakao SDK (com.kakao.sdk.common.model.ContextInfo), which no registry serves.
package com.kakao.sdk.common.model;

/**
 * What the Kakao API is told about the calling app: its app key and the "KA" header.
 */
public final class ContextInfo {
    private final String appKey;
    private final String kaHeader;

    public ContextInfo(String appKey, String kaHeader) {
        this.appKey = appKey;
        this.kaHeader = kaHeader;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getKaHeader() {
        return kaHeader;
    }
}
