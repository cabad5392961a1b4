package i4;

/**
 * The logged format and byte size of an input image, copied from its builder.
 */
public final class ImageInfo {
    public final ImageFormatType imageFormat;
    public final Integer imageByteSize;

    public ImageInfo(ImageInfoBuilder builder) {
        // Copied from the builder; fields never set there are null here.
        this.imageFormat = builder.imageFormat;
        this.imageByteSize = builder.imageByteSize;
    }
}
