package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.List;

/**
 * A repeated field of a text model message.
 */
public interface o7_2 extends List {
}
