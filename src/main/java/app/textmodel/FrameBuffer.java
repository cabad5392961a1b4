/*
 * Holds up to capacity frames in a map keyed by frame key, with both methods locked on the buffer
 * so a size check and its put cannot interleave.
 */
package app.textmodel;

import android.annotation.SuppressLint;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcq;

import java.util.HashMap;

public final class FrameBuffer {

    public final int capacity;
    public final HashMap frames;

    @SuppressLint({"UseSparseArrays"})
    public FrameBuffer(int capacity) {
        this.capacity = capacity;
        this.frames = new HashMap();
    }

    public final synchronized void removeFrame(long key) {
        // The cast boxes the key to Long, matching the Long keys addFrame stores.
        this.frames.remove((Object)key);
    }

    public final synchronized boolean addFrame(Object value, long key) {
        // With capacity 2 and two frames held, a third add is passed to zbcq.zba.zbc and refused,
        // even for a key already present.
        if (this.frames.size() == this.capacity) {
            zbcq.zba.zbc(this, "Buffer is full. Drop frame " + key);
            return false;
        }
        this.frames.put(key, value);
        return true;
    }
}
