package remoteconfig;

/**
 * Keeps the remote configuration client's metadata, where its current settings are stored.
 */
public final class RemoteConfigHolder {

    public final Metadata metadata = new Metadata();

    /**
     * The stored state of the remote configuration client.
     */
    public static final class Metadata {
        public RemoteConfigSettings configSettings;

        /**
         * This method is synchronized on this Metadata; readers must lock it too to be sure they
         * see the latest settings.
         */
        public synchronized void setConfigSettings(RemoteConfigSettings configSettings) {
            this.configSettings = configSettings;
        }
    }
}
