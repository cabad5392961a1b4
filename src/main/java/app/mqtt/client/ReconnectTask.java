/*
 * Timer task that logs and then calls the manager's attemptReconnect each time it fires;
 * ReconnectListener schedules it after a failed attempt.
 */
package app.mqtt.client;

import java.util.TimerTask;

public final class ReconnectTask extends TimerTask
{
    public final ReconnectManager manager;

    public ReconnectTask(ReconnectManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void run()
    {
        manager.log.fine("na.k", "ReconnectTask.run", "506");
        manager.attemptReconnect();
    }
}
