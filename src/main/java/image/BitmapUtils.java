package image;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap loading for the QR code screen's picked images.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * Decodes the image behind a content URI; returns null when it is no decodable image.
     */
    public static Bitmap getBitmapFromContentUri(ContentResolver contentResolver, Uri uri) throws IOException {
        // The stream is closed even when decoding throws; a missing file surfaces as
        // FileNotFoundException, an IOException.
        try (InputStream in = contentResolver.openInputStream(uri)) {
            // openInputStream may return null, and decodeStream returns null for data it cannot
            // decode.
            return in == null ? null : BitmapFactory.decodeStream(in);
        }
    }
}
