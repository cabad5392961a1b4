/*
 * Describes one asynchronous MQTT action. It links to its client and an MqttActionListener, and it
 * exposes the outcome through the exception, response wire message, granted QoS, message ID,
 * topics and session-present flag. It also carries a caller-set context object and offers two
 * waitForCompletion forms, one of which takes a long.
 */
package app.mqtt.client;

import org.eclipse.paho.client.mqttv3.MqttException;

import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttWireMessage;

public interface MqttToken
{
    public abstract MqttActionListener getActionCallback();

    public abstract IMqttAsyncClient getClient();

    public abstract MqttException getException();

    public abstract int[] getGrantedQos();

    public abstract int getMessageId();

    public abstract MqttWireMessage getResponse();

    public abstract boolean getSessionPresent();

    public abstract String[] getTopics();

    public abstract Object getUserContext();

    public abstract boolean isComplete();

    public abstract void setActionCallback( MqttActionListener mqttActionListener );

    public abstract void setUserContext( Object obj );

    public abstract void waitForCompletion();

    public abstract void waitForCompletion( long l );
}
