package app.textrecognition2;

import android.os.IInterface;

/**
 * The binder interface of the remote text recognizer creator
 * ("com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator").
 */
public interface RecognizerCreator extends IInterface {
}
