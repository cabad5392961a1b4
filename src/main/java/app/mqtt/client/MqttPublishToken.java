/*
 * Extends MqttToken for publish operations. It redeclares every inherited method unchanged and
 * adds getMessage, which exposes the MqttMessage tied to the token.
 */
package app.mqtt.client;

import org.eclipse.paho.client.mqttv3.MqttException;

import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttWireMessage;

public interface MqttPublishToken extends MqttToken
{

    @Override
    public abstract MqttActionListener getActionCallback();

    @Override
    public abstract IMqttAsyncClient getClient();

    @Override
    public abstract MqttException getException();

    @Override
    public abstract int[] getGrantedQos();

    /**
     * This is the one member not inherited from MqttToken, so code holding only an MqttToken must
     * cast to reach it.
     */
    public abstract MqttMessage getMessage();

    @Override
    public abstract int getMessageId();

    @Override
    public abstract MqttWireMessage getResponse();

    @Override
    public abstract boolean getSessionPresent();

    @Override
    public abstract String[] getTopics();

    @Override
    public abstract Object getUserContext();

    @Override
    public abstract boolean isComplete();

    @Override
    public abstract void setActionCallback( MqttActionListener mqttActionListener );

    @Override
    public abstract void setUserContext( Object obj );

    @Override
    public abstract void waitForCompletion();

    @Override
    public abstract void waitForCompletion( long l );
}
