/*
 * Message type holding two ContactInfo sub-messages and five strings (name, model, color, plate,
 * vin), following the same default-instance and numbered j dispatch as the other message types in
 * this package. Getters read fields directly, with the two sub-message getters substituting
 * ContactInfo's default instance when a field is unset.
 */
package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class VehicleInfo extends V0_2 implements zzfn {
    private int bitField0;
    private ContactInfo primaryInfo;
    private ContactInfo secondaryInfo;
    /**
     * Strings start empty rather than null, so a fresh message's string getters return empty
     * strings.
     */
    private String name_ = "";
    private String model_ = "";
    private String color_ = "";
    private String plate_ = "";
    private String vin_ = "";
    private static final VehicleInfo DEFAULT_INSTANCE = new VehicleInfo();

    static {
        V0_2.f(VehicleInfo.class, DEFAULT_INSTANCE);
    }

    /**
     * Both ContactInfo getters return ContactInfo.getDefaultInstance() in place of a stored null,
     * so an unset sub-message is never handed out as null from here.
     */
    public ContactInfo getSecondaryInfo() {
        return this.secondaryInfo == null ? ContactInfo.getDefaultInstance() : this.secondaryInfo;
    }

    public ContactInfo getPrimaryInfo() {
        return this.primaryInfo == null ? ContactInfo.getDefaultInstance() : this.primaryInfo;
    }

    public String getModel() {
        return this.model_;
    }

    public String getColor() {
        return this.color_;
    }

    public String getPlate() {
        return this.plate_;
    }

    public String getVin() {
        return this.vin_;
    }

    public String getName() {
        return this.name_;
    }

    @Override
    public final Object j(int method, V0_2 arg) {
        // Request 1 always answers byte 1 here, with no flag as in ScanResult, and the object
        // array holds only strings, listing no nested class.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return new E1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new VehicleInfo();
            case 4:
                return new V2_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Returns the single instance created at class load, the same object j returns for request 6
     * and builds its E1_2 and V2_2 results around.
     */
    public static VehicleInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
