/*
 * Declares the callback that receives a feature click, with the event passed as a proxy object.
 */
package maps.delegate;

import android.os.IInterface;

public interface FeatureClickListener extends IInterface {
    void onFeatureClick(FeatureClickEventDelegateProxy featureClickEventDelegate);
}
