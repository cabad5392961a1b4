package tasks;

import bolts.Continuation;
import bolts.Task;

import db.CarRepository;

import io.norsafen.util.ALinkUtils;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

/**
 * Sends an OBD node its stored configuration again, a moment after it connected, in case the
 * first request went out before the node was ready.
 */
public final class ConfigRequestTask implements Continuation {
    public final String addr;
    public final int mode;

    public ConfigRequestTask(String addr, int mode) {
        this.addr = addr;
        this.mode = mode;
    }

    @Override
    public Object then(Task task) {
        // The car or its node may be gone by the time this runs; then nothing is sent.
        CarData car = CarRepository.getCarByMacAddr(addr);
        Node node = car == null ? null : car.getNode(addr);
        if (node != null) {
            ALinkUtils.ObdUtils.configReq(addr, node.getConfig());
        }
        return null;
    }
}
