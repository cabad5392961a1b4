package io.norsafen.vo;

import lombok.Data;

/**
 * The server's check of a scanned node serial: the node's address and serial, and the car it is
 * already installed in, if any.
 */
@Data
public class NodeSerialValidation {
    private String serial;
    private String macAddr;
    /**
     * Null when the reply leaves it out, meaning the node is in no car.
     */
    private String carNum;
}
