// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper.CropImageView), which no
// registry serves. The stand-in crops without showing a crop window; this class holds the
// guideline setting the app passes to CropImage.
package com.theartofdev.edmodo.cropper;

/**
 * The crop window's view.
 */
public final class CropImageView {
    /**
     * Never instantiated here, unlike the library's CropImageView, which is a view.
     */
    private CropImageView() {
    }

    /**
     * When the crop window shows its guidelines.
     */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
