/*
 * Realm transaction success callback that, once the transaction commits, asks the given connection
 * to schedule a follow-up with a delay argument of 500: a smart key publish for kind 1, and a
 * location fetch for kind 0 or any other kind.
 */
package app.bus;

import io.realm.Realm;

public final class DelayedSuccessCallback implements Realm.Transaction.OnSuccess {
    public final int kind;
    public final MqttPublisher.MqttConnection target;

    @Override
    public final void onSuccess(){
        switch (this.kind) {
            case 0: {
                this.target.scheduleLocationFetch(500L);
                return;
            }
            case 1: {
                this.target.scheduleSmartKeyPublish(500L);
                return;
            }
            default: {
                this.target.scheduleLocationFetch(500L);
                return;
            }
        }
    }

    public DelayedSuccessCallback(MqttPublisher.MqttConnection mqttConnection, int arg) {
        kind = arg;
        target = mqttConnection;
    }
}
