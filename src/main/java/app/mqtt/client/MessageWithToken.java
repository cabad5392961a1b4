package app.mqtt.client;

import app.mqtt.wire.MqttWireMessage;

/**
 * Pairs a wire message with its token. Both are fixed at construction.
 */
public class MessageWithToken
{
    public final MqttWireMessage mqttWireMessage;
    public final MqttTokenInfo token;

    public MessageWithToken( MqttWireMessage mqttwiremessage, MqttTokenInfo mqtttokeninfo )
    {
        mqttWireMessage = mqttwiremessage;
        token = mqtttokeninfo;
    }

    public MqttWireMessage getMessage()
    {
        return mqttWireMessage;
    }

    public MqttTokenInfo getToken()
    {
        return token;
    }
}
