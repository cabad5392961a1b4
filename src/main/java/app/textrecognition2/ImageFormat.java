package app.textrecognition2;

/**
 * The image format of the image metadata; carried as it is, no field of it is read here.
 */
public final class ImageFormat {
}
