/*
 * Holds a result message with two optional fields, metadata and layout, and a bit mask that
 * records which of them have been set. The static setters write a field and raise its bit. g
 * returns what its method number selects, working from method - 1.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

/**
 * The text result message built by {@link ResultBuilder}: its metadata and its layout flags,
 * each with its presence bit.
 */
public final class TextResultProto extends h7_2 implements J7_2 {
    private static final TextResultProto DEFAULT_INSTANCE;
    /**
     * Bit 1 marks metadata_ as set and bit 2 marks layout_, so with both set the mask is 3.
     */
    private int bitField0_;
    private MetadataProto metadata_;
    private Flags layout_;

    static {
        TextResultProto textResultProto = new TextResultProto();
        DEFAULT_INSTANCE = textResultProto;
        h7_2.c(TextResultProto.class, textResultProto);
    }

    // Message operation selected by method - 1.
    @Override
    public final Object g(int method, h7_2 instance) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The names are listed in the order the fields are declared, with the mask first.
                return new S7_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "metadata_", "layout_"});
            case 3:
                return new TextResultProto();
            case 4:
                return new ResultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setMetadata(TextResultProto result, MetadataProto metadata) {
        result.metadata_ = metadata;
        // OR-ing keeps a layout bit that is already set, so setting metadata again leaves the mask
        // at 1 or 3.
        result.bitField0_ |= 1;
    }

    public static void setLayout(TextResultProto result, Flags layout) {
        result.layout_ = layout;
        result.bitField0_ |= 2;
    }
}
