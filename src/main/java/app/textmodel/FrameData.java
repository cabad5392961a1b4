/*
 * Bundles one frame's raw bytes with its timestamp, format and pixel size as final fields,
 * readable directly or through getters.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o2_2;

public final class FrameData {

    public final byte[] data;
    public final long timestamp;
    public final o2_2 format;
    public final int width;
    public final int height;

    public FrameData(byte[] data, long timestamp, o2_2 format, int width, int height) {
        // The array reference is stored as given, so later writes by the caller show through
        // getData.
        this.data = data;
        this.timestamp = timestamp;
        this.format = format;
        this.width = width;
        this.height = height;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final o2_2 getFormat() {
        return format;
    }

    public final byte[] getData() {
        return data;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }
}
