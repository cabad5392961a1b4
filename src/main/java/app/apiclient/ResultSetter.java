/*
 * Delivers either a result or a failure Status to some holder.
 */
package app.apiclient;

import com.google.android.gms.common.api.Status;

public interface ResultSetter {

    void setResult(Object result);

    void setFailedResult(Status status);

}
