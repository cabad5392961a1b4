package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

/**
 * The metadata message of a {@link TextResultProto}; built by {@link MetadataBuilder}. No caller
 * reads a field of it, so it holds none.
 */
public final class MetadataProto extends h7_2 implements J7_2 {
    /**
     * Set once in the static block and returned for every default request.
     */
    private static final MetadataProto DEFAULT_INSTANCE;

    static {
        MetadataProto metadataProto = new MetadataProto();
        DEFAULT_INSTANCE = metadataProto;
        h7_2.c(MetadataProto.class, metadataProto);
    }

    // Message operation selected by method - 1.
    @Override
    public final Object g(int method, h7_2 instance) {
        // Method 2 and any value outside 1 to 6 fall to the default branch and give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The field name list is empty, which matches a message that holds no fields.
                return new S7_2(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new MetadataProto();
            case 4:
                return new MetadataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
