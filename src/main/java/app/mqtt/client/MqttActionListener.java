/*
 * Callback pair for an MQTT token: one method runs on success, and the other runs on failure with
 * its cause.
 */
package app.mqtt.client;

public interface MqttActionListener
{

    public abstract void onFailure( MqttToken mqttToken, Throwable throwable );

    public abstract void onSuccess( MqttToken mqttToken );
}
