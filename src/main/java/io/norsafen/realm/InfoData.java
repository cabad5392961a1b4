package io.norsafen.realm;

/**
 * A data record waiting to be published over MQTT: the node address picks the connection, and
 * records stored without a position get the current location before they are sent.
 */
public interface InfoData {
    String getAddr();

    /**
     * Boxed, so null marks a record stored without a position.
     */
    Double getLat();

    void setLat(Double lat);

    Double getLon();

    void setLon(Double lon);
}
