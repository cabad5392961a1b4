/*
 * Immutable carrier for seven strings that writes itself into an Android Parcel in SafeParcel
 * layout, using ids 1 to 7 in constructor order. CREATOR, a DetectorOptionsParcelCreator, is the
 * Parcelable.Creator used to rebuild it from a parcel. The getters only return the stored fields.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class DetectorOptionsParcel extends AbstractSafeParcelable {
    /**
     * Parcelable requires a public static field with exactly this name; the platform finds it by
     * that name when unparceling.
     */
    public static final Parcelable.Creator<DetectorOptionsParcel> CREATOR = new DetectorOptionsParcelCreator();
    public final String detectorName;
    public final String languageHint;
    public final String modelVersion;
    public final String deviceModel;
    public final String appVersion;
    public final String packageName;
    public final String sessionId;

    public DetectorOptionsParcel(String detectorName, String languageHint, String modelVersion, String deviceModel, String appVersion, String packageName, String sessionId) {
        this.detectorName = detectorName;
        this.languageHint = languageHint;
        this.modelVersion = modelVersion;
        this.deviceModel = deviceModel;
        this.appVersion = appVersion;
        this.packageName = packageName;
        this.sessionId = sessionId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position lets finishObjectHeader go back and record the object's total
        // length once all fields are written.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // The ids are the wire keys, so renumbering them changes what a reader sees. With false as
        // the last argument, a null string writes no field, and that id is simply absent.
        SafeParcelWriter.writeString(parcel, 1, this.detectorName, false);
        SafeParcelWriter.writeString(parcel, 2, this.languageHint, false);
        SafeParcelWriter.writeString(parcel, 3, this.modelVersion, false);
        SafeParcelWriter.writeString(parcel, 4, this.deviceModel, false);
        SafeParcelWriter.writeString(parcel, 5, this.appVersion, false);
        SafeParcelWriter.writeString(parcel, 6, this.packageName, false);
        SafeParcelWriter.writeString(parcel, 7, this.sessionId, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public final String getDeviceModel() {
        return this.deviceModel;
    }

    public final String getDetectorName() {
        return this.detectorName;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getModelVersion() {
        return this.modelVersion;
    }

    public final String getLanguageHint() {
        return this.languageHint;
    }

    public final String getSessionId() {
        return this.sessionId;
    }
}
