/*
 * Handles the outcome of one reconnect attempt. On failure it doubles the shared static delay
 * while it is below the options' maximum. Under the shared lock it then schedules a ReconnectTask
 * on the manager's timer, or restarts the cycle when there is no timer. On success it clears
 * resting state and stops the cycle.
 */
package app.mqtt.client;

import java.util.Timer;

public final class ReconnectListener
        implements MqttActionListener
{
    public final ReconnectManager manager;


    public ReconnectListener(ReconnectManager manager)
    {
        this.manager = manager;
    }


    @Override
    public void onFailure(MqttToken mqtttoken, Throwable throwable)
    {
        int delay;
        manager.log.fine("na.k", "attemptReconnect", "502", new Object[] {
                mqtttoken.getClient().getClientId()
        });
        // Back off by doubling until the configured maximum is reached.
        if(ReconnectManager.delay < manager.options.getMaxReconnectDelay())
            ReconnectManager.delay = ReconnectManager.delay * 2;
        // Example: with a delay of 2000 and a maximum of 64000, the next wait is 4000; once the
        // delay reaches or passes 64000, it stops growing.
        delay = ReconnectManager.delay;
        manager.log.fine("na.k", "attemptReconnect:rescheduleReconnectCycle", "505", new Object[] {
                manager.clientId, String.valueOf(delay)
        });
        synchronized(ReconnectManager.lock)
        {
            // The option is rechecked under the lock, so turning automatic reconnect off after a
            // failure stops any further scheduling.
            if(manager.options.isAutomaticReconnect())
            {
                Timer timer;
                timer = manager.timer;
                if(timer != null)
                {
                    timer.schedule(new ReconnectTask(manager), delay);
                } else
                {
                    // Assigns the delay its own current value before the cycle restarts with it.
                    ReconnectManager.delay = delay;
                    ReconnectManager.startReconnectCycle(manager);
                }
            }
        }
    }

    @Override
    public void onSuccess(MqttToken mqtttoken)
    {
        manager.log.fine("na.k", "attemptReconnect", "501", new Object[] {
                mqtttoken.getClient().getClientId()
        });
        manager.comms.setRestingState(false);
        manager.stopReconnectCycle();
    }
}
