package app.bus;

import io.norsafen.realm.BpLogRo;

import io.realm.Realm;

/**
 * Write transaction of VocLogger.postBpLog: stores one line of a car's device (BP) log, with the
 * node address it came from.
 */
public final class BpLogTransaction implements Realm.Transaction {
    public final String carNum;
    public final String macAddress;
    public final String message;
    public final String date;
    public final long timeStamp;

    public BpLogTransaction(String carNum, String macAddress, String message, String date, long timeStamp) {
        this.carNum = carNum;
        this.macAddress = macAddress;
        this.message = message;
        this.date = date;
        this.timeStamp = timeStamp;
    }

    @Override
    public void execute(Realm realm) {
        // Realm refuses a primary key already in use, so each line takes a fresh one from
        // PrimaryKeyCounters.
        BpLogRo bpLogRo = realm.createObject(BpLogRo.class, PrimaryKeyCounters.nextKey(BpLogRo.class));
        // The fields are set inside the transaction, so Realm commits the row and its values as
        // one write.
        bpLogRo.setCarNum(carNum);
        bpLogRo.setMacAddress(macAddress);
        bpLogRo.setMessage(message);
        bpLogRo.setDate(date);
        bpLogRo.setTimeStamp(timeStamp);
    }
}
