/*
 * Pairs an MQTT wire message with its token so both travel together as one value; both fields are
 * final and set only by the constructor.
 */
package app.mqtt.client;

import org.eclipse.paho.client.mqttv3.MqttToken;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttWireMessage;

public class MessageWithToken
{
    public final MqttWireMessage mqttWireMessage;
    public final MqttToken token;

    public MessageWithToken( MqttWireMessage mqttwiremessage, MqttToken mqtttokeninfo )
    {
        mqttWireMessage = mqttwiremessage;
        token = mqtttokeninfo;
    }

    public MqttWireMessage getMessage()
    {
        return mqttWireMessage;
    }

    public MqttToken getToken()
    {
        return token;
    }
}
