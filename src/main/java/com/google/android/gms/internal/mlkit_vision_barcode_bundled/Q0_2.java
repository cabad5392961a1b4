package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * Base of the barcode model's message builders: {@link #b} is the message being built, setters
 * call {@link #a} first so that a message already built is copied before it changes.
 */
public abstract class Q0_2 implements zzfl {
    public V0_2 b;
    boolean built;

    public Q0_2(V0_2 defaultInstance) {
        // Operation 4 gives a new, empty instance of the message.
        this.b = (V0_2) defaultInstance.j(4, null);
    }

    /** Copies the message before a change when it has already been built. */
    public final void a() {
        if (built) {
            // The built message may be held elsewhere, so changes go to a copy and the handed-out
            // one stays as it was.
            b = b.copy();
            built = false;
        }
    }

    /** Builds the message, failing when it is not initialized. */
    @Override
    public final V0_2 zzj() {
        V0_2 message = zzk();
        // Checks and memoizes the initialized flag; an uninitialized message throws zzgr.
        if (!V0_2.h(message, true)) {
            throw new zzgr(message);
        }
        return message;
    }

    /** Builds the message as it is: its lists are frozen and later changes go to a copy. */
    @Override
    public final V0_2 zzk() {
        // Freezes only once; later calls return the same message until a setter copies it.
        if (!built) {
            C1_2.zza().zzb(b.getClass()).zzf(b);
            built = true;
        }
        return b;
    }

    @Override
    public final V0_2 zzac() {
        return (V0_2) b.j(6, null);
    }

    @Override
    public final boolean zzad() {
        return V0_2.h(b, false);
    }
}
