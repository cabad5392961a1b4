/*
 * Defines a batch message: a list of Barcode entries plus a source string, signature bytes and a
 * version, with parseFrom to decode it from a byte array. To parse, it asks the default instance's
 * j for a fresh instance, then looks up the I1_2 schema for that class through C1_2.zza(). It
 * reads the bytes into the instance with the given zzds wrapped in p0_2, then calls zzf on it. The
 * catch blocks turn zzgr, IOException and index errors into thrown zzer-based exceptions. The
 * result is checked with V0_2.h before it is returned.
 */
package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.C1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.D1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzds;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzgr;

import java.io.IOException;
import java.util.List;

public final class BarcodeBatch extends V0_2 implements zzfn {
    private static final BarcodeBatch DEFAULT_INSTANCE;
    private int bitFields;
    private zzeo barcodes = D1_2.zze();
    private byte memoizedIsInitialized = 2;
    private String source = "";
    private zzdf signature = zzdf.zzb;
    private int version;

    public BarcodeBatch() {
    }

    // Runtime hook: the code picks the initialization flag, the schema, a new instance, a builder or the default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2
    public final Object j(int method, V0_2 argument) {
        int code = method - 1;
        if (code == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        byte initialized = 1;
        if (code != 2) {
            if (code == 3) {
                return new BarcodeBatch();
            }
            if (code == 4) {
                return new V2_2(DEFAULT_INSTANCE);
            }
            if (code == 5) {
                return DEFAULT_INSTANCE;
            }
            if (argument == null) {
                initialized = 0;
            }
            this.memoizedIsInitialized = initialized;
            return null;
        }
        // Barcode.class names the element type of barcodes, and SymbologyVerifier, which accepts
        // only 0, 1 or 2, sits in the same array.
        Object[] objects = {"", "", Barcode.class, "", SymbologyVerifier.INSTANCE, "", ""};
        BarcodeBatch barcodeBatch = DEFAULT_INSTANCE;
        return new E1_2(barcodeBatch, "", objects);
    }

    // Parses a new instance from the bytes; empty input yields the default instance.
    public static BarcodeBatch parseFrom(byte[] bytes, zzds registry) throws zzer {
        BarcodeBatch defaultInstance = DEFAULT_INSTANCE;
        V0_2 message = defaultInstance;
        int length = bytes.length;
        if (length != 0) {
            // j(4, null) takes the code-3 branch and returns a new BarcodeBatch; the null argument
            // matters only to the flag-storing branch, which this call does not reach.
            message = (V0_2) defaultInstance.j(4, null);
            try {
                // The schema is found by the runtime class of the new message, so it is the one
                // for BarcodeBatch.
                I1_2 schema = C1_2.zza().zzb(message.getClass());
                // Reads the whole array, from offset 0 to length.
                schema.zzh(message, bytes, 0, length, new p0_2(registry));
                schema.zzf(message);
            } catch (zzer e) {
                throw e;
            } catch (zzgr e) {
                // A zzgr raised while parsing is converted through zza before it leaves this
                // method.
                throw e.zza();
            } catch (IOException e) {
                // An IOException that wraps a zzer rethrows that zzer directly; any other
                // IOException is wrapped in a new zzer.
                if (e.getCause() instanceof zzer) {
                    throw (zzer) e.getCause();
                }
                throw new zzer(e);
            } catch (IndexOutOfBoundsException e) {
                // Reading past the end of the array is reported as a truncated-input zzer instead
                // of escaping as IndexOutOfBoundsException.
                throw new zzer("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            }
        }
        // This check also runs on the empty-input path, where message is the default instance;
        // when V0_2.h returns false, a zzgr built around the message supplies the thrown
        // exception.
        if (message != null && !V0_2.h(message, true)) {
            throw new zzgr(message).zza();
        }
        return (BarcodeBatch) message;
    }

    static {
        BarcodeBatch barcodeBatch = new BarcodeBatch();
        DEFAULT_INSTANCE = barcodeBatch;
        V0_2.f(BarcodeBatch.class, barcodeBatch);
    }

    /**
     * Returns the list field directly.
     */
    public final List getBarcodes() {
        return this.barcodes;
    }
}
