package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.c7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

/**
 * Builder of the text result's {@link MetadataProto}, handed to {@link ResultBuilder#setMetadata}.
 */
public final class MetadataBuilder extends c7_2 implements J7_2 {
    /**
     * Must be given MetadataProto's default instance; MetadataProto.g always passes its own.
     */
    public MetadataBuilder(h7_2 defaultInstance) {
        super(defaultInstance);
    }
}
