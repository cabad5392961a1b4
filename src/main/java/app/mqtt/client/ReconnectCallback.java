/*
 * Connection callback that acts only on a lost connection; the other three methods are empty. With
 * automaticReconnect set at construction, a lost connection puts the comms object in resting
 * state, marks the manager as reconnecting and starts its reconnect cycle.
 */
package app.mqtt.client;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public final class ReconnectCallback
        implements MqttCallback
{
    public final ReconnectManager manager;
    public final boolean automaticReconnect;


    public ReconnectCallback(ReconnectManager manager, boolean automaticReconnect)
    {
        this.manager = manager;
        this.automaticReconnect = automaticReconnect;
    }

    @Override
    public void connectComplete(boolean flag, String s)
    {
    }

    @Override
    public void connectionLost(Throwable throwable)
    {
        // With the flag false, a lost connection is ignored here.
        if(automaticReconnect)
        {
            manager.comms.setRestingState(true);
            manager.reconnecting = true;
            ReconnectManager.startReconnectCycle(manager);
        }
    }

    @Override
    public void deliveryComplete(MqttPublishToken mqttpublishtoken)
    {
    }

    @Override
    public void messageArrived(String s, MqttMessage mqttmessage)
    {
    }
}
