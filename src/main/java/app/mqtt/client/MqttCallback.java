package app.mqtt.client;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Told of the client's connection and message events: connect done, connection lost, a publish
 * delivered, a message arrived.
 */
public interface MqttCallback
{
    public abstract void connectComplete( boolean reconnect, String serverUri );

    public abstract void connectionLost( Throwable throwable );

    /**
     * Receives the token of the completed publish, not the message that was published.
     */
    public abstract void deliveryComplete( MqttPublishToken mqttPublishToken );

    public abstract void messageArrived( String topic, MqttMessage mqttMessage );
}
