package i4;

/**
 * The logged format of an input image.
 */
public enum ImageFormatType {
    /**
     * First, so its ordinal() is 0.
     */
    UNKNOWN_FORMAT,
    NV16,
    NV21,
    YV12,
    YUV_420_888,
    BITMAP
}
