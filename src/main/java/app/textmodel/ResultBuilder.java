/*
 * Fills in a TextResultProto held in the inherited field b, calling a() before each write and
 * returning itself so setters can be chained.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.c7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

public final class ResultBuilder extends c7_2 implements J7_2 {

    public ResultBuilder(h7_2 defaultInstance) {
        super(defaultInstance);
    }

    public final ResultBuilder setMetadata(MetadataBuilder metadataBuilder) {
        a();
        // Both casts fail with ClassCastException if b is not a TextResultProto or zbk() returns
        // another type.
        TextResultProto.setMetadata((TextResultProto) this.b, (MetadataProto) metadataBuilder.zbk());
        return this;
    }

    public final ResultBuilder setLayout(FrameBuilder frameBuilder) {
        a();
        TextResultProto.setLayout((TextResultProto) this.b, (Flags) frameBuilder.zbk());
        return this;
    }
}
