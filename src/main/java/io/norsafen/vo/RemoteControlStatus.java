package io.norsafen.vo;

import java.util.Timer;

import lombok.Data;

/**
 * Progress of a remote command sent to one car: whether it is running and the timer that ends
 * the wait for its answer.
 */
@Data
public class RemoteControlStatus {
    private boolean progress;
    /**
     * Cancel it once the answer arrives; a java.util.Timer keeps its thread running until it is
     * cancelled.
     */
    private Timer timer;
}
