package io.norsafen.service;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

/**
 * The last step of the valet switch chains of one node (kind 2 off, 3 on): hands the chain's
 * outcome on.
 */
public final class NodeCarTaskStep implements Continuation {
    public final CarData carData;
    public final Node node;
    public final int kind;

    public NodeCarTaskStep(CarData carData, Node node, int kind) {
        this.carData = carData;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Task then(Task task) {
        return task;
    }
}
