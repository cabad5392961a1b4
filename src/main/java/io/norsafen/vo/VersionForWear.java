package io.norsafen.vo;

/**
 * The watch app's version, as the watch reports it.
 */
public class VersionForWear {
    /**
     * Public fields with no Lombok, so Gson reads and writes them directly; versionCode is 0 when
     * missing.
     */
    public String versionName;
    public int versionCode;
}
