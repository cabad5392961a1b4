package app.textrecognition2;

/**
 * Collects the values of an {@link ImageMetadata}; its constructor copies the fields as they are.
 */
public final class ImageMetadataBuilder {
    public String name;
    public String version;
    public String hash;
    public String path;
    public ImageFormat format;
    public String checksum;
    /**
     * Boxed types, so a value that was never set stays null rather than false or 0.
     */
    public Boolean enabled;
    public Boolean verified;
    public Boolean cached;
    public Integer width;
    public Integer height;
}
