package i4;

/**
 * Collects the logged facts of the input image; fields never set stay null.
 */
public final class ImageInfoBuilder {
    public ImageFormatType imageFormat;
    public Integer imageByteSize;

    public final ImageInfoBuilder setImageFormat(ImageFormatType imageFormat) {
        this.imageFormat = imageFormat;
        return this;
    }

    /**
     * Takes a primitive int, so a set size is never null; the value is not range-checked.
     */
    public final ImageInfoBuilder setImageByteSize(int imageByteSize) {
        this.imageByteSize = imageByteSize;
        return this;
    }

    public final ImageInfo build() {
        return new ImageInfo(this);
    }
}
