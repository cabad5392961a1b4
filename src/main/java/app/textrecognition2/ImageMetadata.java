/*
 * Immutable snapshot of image metadata copied from an ImageMetadataBuilder, where each field
 * carries a fixed number that is repeated in the @FieldNumber annotation on its getter. Those
 * numbers, not the order of declarations or getters, tie each value to its slot, so a getter's
 * annotation must match the number noted on its field.
 */
package app.textrecognition2;

public final class ImageMetadata {

    //1
    public final String name;

    //2
    public final String version;

    //4
    public final String hash;

    //5
    public final String path;

    //8
    public final ImageFormat format;

    //9
    public final String checksum;

    //10
    public final Boolean enabled;

    //11
    public final Boolean verified;

    //12
    public final Boolean cached;

    //13
    public final Integer width;

    //14
    public final Integer height;

    /**
     * Each builder field is read once here, and every field is final, so later changes to the
     * builder do not reach this object.
     */
    public ImageMetadata(ImageMetadataBuilder builder) {
        name = builder.name;
        version = builder.version;
        hash = builder.hash;
        path = builder.path;
        format = builder.format;
        checksum = builder.checksum;
        // enabled, verified, cached, width and height are boxed types, so they can be null when
        // the builder left them null.
        enabled = builder.enabled;
        verified = builder.verified;
        cached = builder.cached;
        width = builder.width;
        height = builder.height;
    }

    @FieldNumber(number = 8)
    public final ImageFormat getFormat() {
        return this.format;
    }

    @FieldNumber(number = 10)
    public final Boolean getEnabled() {
        return this.enabled;
    }

    @FieldNumber(number = 12)
    public final Boolean getCached() {
        return this.cached;
    }

    @FieldNumber(number = 11)
    public final Boolean getVerified() {
        return this.verified;
    }

    @FieldNumber(number = 13)
    public final Integer getWidth() {
        return this.width;
    }

    @FieldNumber(number = 14)
    public final Integer getHeight() {
        return this.height;
    }

    @FieldNumber(number = 1)
    public final String getName() {
        return this.name;
    }

    @FieldNumber(number = 2)
    public final String getVersion() {
        return this.version;
    }

    @FieldNumber(number = 9)
    public final String getChecksum() {
        return this.checksum;
    }

    @FieldNumber(number = 4)
    public final String getHash() {
        return this.hash;
    }

    @FieldNumber(number = 5)
    public final String getPath() {
        return this.path;
    }

}
