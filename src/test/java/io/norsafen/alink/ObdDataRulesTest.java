package io.norsafen.alink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.norsafen.alink.listener.AlObdNodeListener;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.services.app.AppMessages;
import io.norsafen.alink.vo.obd.AlObdDataBVo;
import io.norsafen.alink.vo.obd.AlObdDataDpfVo;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The OBD device's data B and DPF indications, the dashboard's live values: their byte layouts,
 * the "no value" markers and ranges, and the time base of samples sent before a reconfig.
 */
@RunWith(RobolectricTestRunner.class)
public class ObdDataRulesTest {

    private final AlObdNode node = new AlObdNode(RuntimeEnvironment.getApplication());
    /** Each indication's list and timestamp, as the node's listeners get them. */
    private final List<Object[]> received = new ArrayList<>();

    {
        // The proxy answers every listener method with null and records only the methods whose
        // names end in "Indication": args[1] is the sample list and args[2] the timestamp.
        node.addListener(Proxy.newProxyInstance(AlObdNodeListener.class.getClassLoader(),
                new Class<?>[]{AlObdNodeListener.class}, (proxy, method, args) -> {
                    if (method.getName().endsWith("Indication")) {
                        received.add(new Object[]{args[1], args[2]});
                    }
                    return null;
                }));
        // Sample timestamps build on this 1000; the expected values below add each message's
        // offset to it.
        node.obdChannel.configTime = 1000;
    }

    @Test
    public void dataBUnpacksItsThreeByteSampleFromTheConfigTime() {
        // g 2 (bits 23-21), b 3 = none (20-19), s 100 (18-11), r 300 tens (10-0)
        int packed = (2 << 21) | (3 << 19) | (100 << 11) | 300;
        // The leading four bytes hold 25, and the sample is timed at 1000 + 25 × 100 = 3500. The
        // three packed bytes follow the 0, 0, 1.
        send(12, 0, 0, 0, 25, 0, 0, 1, packed >> 16, packed >> 8, packed);

        AlObdDataBVo sample = this.<AlObdDataBVo>samples().get(0);
        assertEquals(Byte.valueOf((byte) 2), sample.g);
        // The field value 3 is the "none" marker, so it reads as null rather than as 3.
        assertNull(sample.b);
        assertEquals(Short.valueOf((short) 100), sample.s);
        // The field holds tens, so 300 reads back as 3000.
        assertEquals(Short.valueOf((short) 3000), sample.r);
        assertEquals(3500L, received.get(0)[1]);
    }

    @Test
    public void dpfDropsMarkersAndOutOfRangeValuesAndTimesOldSamplesFromTheOldConfig() {
        // With a DPF sample still pending from the old config, the sample is timed from
        // prevConfigTime: 500 + 10 × 100 = 1500, not 2000.
        node.obdChannel.pendingDpf = true;
        node.obdChannel.prevConfigTime = 500;
        // temperature -1 (none), pressure 5, distance 0x8000 (read unsigned), soot rate 101 (over
        // 100), soot amount 20, regeneration 1; none remaining after it
        send(13, 0, 0, 0, 10, 0, 0, 1, 0xFF, 0xFF, 0, 5, 0x80, 0, 0, 101, 0, 20, 0, 1);

        AlObdDataDpfVo sample = this.<AlObdDataDpfVo>samples().get(0);
        assertNull(sample.temperature);
        assertEquals(Integer.valueOf(5), sample.pressure);
        // The bytes 0x80, 0x00 are read unsigned as 32768; a signed read would give -32768.
        assertEquals(Integer.valueOf(0x8000), sample.distance);
        // A soot rate over 100 is out of range and reads as null.
        assertNull(sample.sootRate);
        assertEquals(Integer.valueOf(20), sample.sootAmount);
        assertEquals(1500L, received.get(0)[1]);
        // The old stream has drained: later samples are timed from the new config.
        assertEquals(false, node.obdChannel.pendingDpf);
        assertEquals(0L, node.obdChannel.prevConfigTime);
    }

    private void send(int mId, int... body) {
        AppMessages.AppMessage message = new AppMessages.AppMessage();
        message.objId = -90;
        message.mId = (byte) mId;
        message.body = new byte[body.length];
        for (int i = 0; i < body.length; i++) {
            // The cast keeps only the low eight bits. This lets packed >> 16 and packed >> 8 pass
            // one byte each, and 0xFF goes in as -1.
            message.body[i] = (byte) body[i];
        }
        node.obdChannel.onMessageReceived(message);
        // Indications reach the listeners on a later pass of the main looper, so the looper is
        // drained before the samples are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> samples() {
        // Each send must produce exactly one indication.
        assertEquals(1, received.size());
        return (List<T>) received.get(0)[0];
    }
}
