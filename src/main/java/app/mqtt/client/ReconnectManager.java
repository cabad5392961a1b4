package app.mqtt.client;

import java.util.Timer;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.internal.ClientComms;
import org.eclipse.paho.client.mqttv3.logging.Logger;
import org.eclipse.paho.client.mqttv3.logging.LoggerFactory;

/**
 * Automatic reconnect of one asynchronous client: after a lost connection a timer makes one
 * attempt after the current delay; a failure doubles the delay (ReconnectListener), a success
 * stops the cycle. How an attempt connects is the client's own.
 */
public abstract class ReconnectManager
{
    /** Delay before the first attempt of a cycle, in milliseconds. */
    public static final int INITIAL_DELAY = 1000;

    /** Current delay; static, so it is shared by every manager. */
    public static int delay = INITIAL_DELAY;

    /** Guards the timer and the delay. */
    public static final Object lock = new Object();

    public final Logger log = LoggerFactory.getLogger( LoggerFactory.MQTT_CLIENT_MSG_CAT, "na.k" );
    public final ClientComms comms;
    public final MqttConnectOptions options;
    public final String clientId;
    /**
     * Null while no attempt is scheduled. startReconnectCycle sets it and stopReconnectCycle
     * clears it under lock.
     */
    public Timer timer;
    public boolean reconnecting;

    public ReconnectManager( ClientComms comms, MqttConnectOptions options, String clientId )
    {
        this.comms = comms;
        this.options = options;
        this.clientId = clientId;
    }

    /**
     * One reconnect attempt, reporting to a ReconnectListener on this manager.
     */
    public abstract void attemptReconnect();

    /**
     * Schedules a single attempt after the current shared delay, on a new timer thread named after
     * the client. The field is overwritten, so call this only while no earlier timer is pending.
     */
    public static void startReconnectCycle( ReconnectManager manager )
    {
        manager.log.fine( "na.k", "startReconnectCycle", "503", new Object[] {
                manager.clientId, Long.valueOf( delay )
        } );
        manager.timer = new Timer( "MQTT Reconnect: " + manager.clientId );
        manager.timer.schedule( new ReconnectTask( manager ), delay );
    }

    /**
     * Cancels any pending attempt and resets the shared delay, but only when automatic reconnect
     * is on. The reconnecting flag is cleared in every case.
     */
    public void stopReconnectCycle()
    {
        log.fine( "na.k", "stopReconnectCycle", "504", new Object[] { clientId } );
        synchronized( lock )
        {
            if( options.isAutomaticReconnect() )
            {
                if( timer != null )
                {
                    timer.cancel();
                    timer = null;
                }
                // The next cycle starts again from the shortest delay.
                delay = INITIAL_DELAY;
            }
        }
        reconnecting = false;
    }
}
