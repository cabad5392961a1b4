/*
 * Runnable that asks the session's availability object to cancel its error notifications for the
 * session's key; both are read from the session when it runs, not at construction.
 */
package app.apiclient;

public final class CancelAvailabilityNotificationsTask implements Runnable {

    public final ConnectionSession connectionController;

    public CancelAvailabilityNotificationsTask(ConnectionSession connectionController) {
        this.connectionController = connectionController;
    }

    @Override
    public final void run() {
        ConnectionSession connectionController = this.connectionController;
        connectionController.availability.cancelAvailabilityErrorNotifications(connectionController.key);
    }
}
