/*
 * Reads three byte arrays into message objects with DataUtils.fromBytes and writes one out with
 * toBytes. The cases cover a count bounding a record list, an address and a hex id inside a status
 * entry, and a request that round-trips in field order.
 */
package io.norsafen.alink.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.device.protocol.VersionRsp;
import belrolix.BelroLixStatusRspInd;
import belrolix.BelrolixStatus;
import belrolix.VehicleStatusReq;

import org.junit.Test;

/**
 * Replies from a node read through the messages' AlField layouts.
 */
public class DataUtilsTest {

    @Test
    public void versionReplyReadsAsManyRecordsAsItsCountSays() {
        // count 2, then two (nodeId, major, minor) records, then a stray byte past the count
        byte[] body = {2, 0, 1, 4, 1, 2, 7, 9};

        // Trace: count 2, records (0,1,4) and (1,2,7); the trailing 9 lies past the count and is
        // not read.
        VersionRsp rsp = DataUtils.fromBytes(body, VersionRsp.class);

        assertEquals(2, rsp.records.size());
        assertEquals(1, rsp.records.get(0).major);
        assertEquals(4, rsp.records.get(0).minor);
        assertEquals(7, rsp.records.get(1).minor);
    }

    @Test
    public void valetKeyStatusReadsAddressHexIdAndVersion() {
        byte[] body = {1,
                (byte) 0xC0, 0x11, 0x22, 0x33, 0x44, 0x55,
                0x03, 0x02, 0x01, 0x01,
                0x01,
                0x01, 0x02,
                0x1E,
                0x01};

        // Trace: six address bytes give C0:11:22:33:44:55, the four id bytes give "03020101" as
        // hex, and 0x01, 0x02 read big-endian give version 0x0102.
        BelroLixStatusRspInd ind = DataUtils.fromBytes(body, BelroLixStatusRspInd.class);

        BelrolixStatus status = ind.statusList.get(0);
        assertEquals("C0:11:22:33:44:55", DataUtils.bytesToAddr(status.addr));
        assertEquals("03020101", status.deviceId);
        assertEquals(0x0102, status.version);
        assertEquals(0x1E, status.vBatt);
        assertEquals(1, status.flags);
    }

    @Test
    public void vehicleStatusRequestGoesOutInFieldOrderAndReadsBack() {
        VehicleStatusReq req = new VehicleStatusReq();
        req.msgId = (byte) 0xE1;
        req.fuelMinVoltage = 0x0102;
        req.fuelMaxVoltage = 0x0304;
        req.fuelTankSize = 60;

        // Fields go out big-endian in declared order: 0x0102 as 1, 2; 0x0304 as 3, 4; and the tank
        // size 60 takes two bytes, 0 and 60.
        byte[] bytes = DataUtils.toBytes(req);

        assertArrayEquals(new byte[]{(byte) 0xE1, 1, 2, 3, 4, 0, 60}, bytes);
        // Reading the same bytes back gives the values that were written.
        VehicleStatusReq back = DataUtils.fromBytes(bytes, VehicleStatusReq.class);
        assertEquals(0x0304, back.fuelMaxVoltage);
        assertEquals(60, back.fuelTankSize);
    }
}
