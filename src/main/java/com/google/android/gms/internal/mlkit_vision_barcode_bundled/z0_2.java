package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * An immutable run of bytes held by a bytes field; {@link #zzb} is the empty one new messages
 * start with.
 */
public final class z0_2 {
    public static final z0_2 zzb = new z0_2(new byte[0]);

    private final byte[] bytes;

    private z0_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
