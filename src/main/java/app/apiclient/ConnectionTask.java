package app.apiclient;

/**
 * Work to do once Play services can be reached again.
 */
public abstract class ConnectionTask {
    /**
     * Does the work that was held back while Play services could not be reached.
     */
    public abstract void execute();
}
