/*
 * Turns the live link state and a finished BLE scan into diagnostic report data. When run as a
 * Bolts continuation, it first stops the scan, then builds one Peripheral entry for each connected
 * node from ALink. Each entry gets system-service fields, and smart-key product ids also get a
 * SmartKeyService with status and configuration. It then keeps only the scan results that
 * advertise one fixed service UUID, appends their colon-free addresses to nodeAddresses, and
 * writes the counts and lists into the shared Central and Bluetooth objects. The task argument is
 * not read, and the result is always null, so all output goes through those objects.
 */
package app.appcheck;

import bolts.Continuation;
import bolts.Task;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.AppCheck;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

public final class AppCheckCollector implements Continuation {

    public final BluetoothLeScanner scanner;
    public final ScanResultCollector scanCallback;
    public final HashMap scanResults;
    /**
     * Appended to rather than replaced, so entries already in the list are kept, and this same
     * list object is handed to central.
     */
    public final ArrayList nodeAddresses;
    public final AppCheck.Bluetooth bluetooth;
    public final AppCheck.Central central;

    public AppCheckCollector(BluetoothLeScanner scanner, ScanResultCollector callback, HashMap results, ArrayList addrIds, AppCheck.Central central, AppCheck.Bluetooth bluetooth) {
        this.scanner = scanner;
        this.scanCallback = callback;
        this.scanResults = results;
        this.nodeAddresses = addrIds;
        this.central = central;
        this.bluetooth = bluetooth;
    }

    @Override
    public Object then(Task task) {

        // Stops the scan delivered to scanCallback before scanResults is read, so no further
        // results are reported through that callback while the loops below run.
        scanner.stopScan(scanCallback);

        ArrayList<AppCheck.Peripheral> peripherals = new ArrayList<>();

        for(AlNode node : ALink.getNodeList()) {

            if(!node.isConnected()) {
                continue;
            }

            AlNode aNode;

            // Added to the list before it is filled; the list holds the same object, so the
            // setters below still show up in it.
            AppCheck.Peripheral peripheral = new AppCheck.Peripheral();
            peripherals.add(peripheral);

            peripheral.setMacAddress(node.getAddr().toUpperCase(Locale.ROOT));
            peripheral.setDeviceIdentifier(node.getDeviceId());
            peripheral.setRSSI(((AlNode) node).getRssi());
            peripheral.setGattState(node.isConnected() ? "Connected" : (node.isConnecting() ? "Connecting" : "Disconnected"));

            AppCheck.SystemService systemService = new AppCheck.SystemService();
            peripheral.setSystemService(systemService);

            // Protocol revision 3 or higher reports one version value; below that, major and minor
            // are set instead, so revision 2 leaves version unset.
            systemService.setProtocolRevision(((AlSystemNode) node).getProtocolRevision());
            if(((AlSystemNode) node).getProtocolRevision() >= 3) {
                systemService.setVersion(((AlSystemNode) node).getVersion());
            } else {
                systemService.setMajor(((AlSystemNode) node).getMajor());
                systemService.setMinor(((AlSystemNode) node).getMinor());
            }

            // The product id picks the extra service block: 01 and 02 get smart-key data, and any
            // other id gets only the fields above. Switching on a null String throws
            // NullPointerException.
            final String productId = ClsUtil.getDeviceProductId(node.getDeviceId());

            switch(productId) {
                case "01" :
                case "02" :
                    aNode = (AlSmartKeyNode) node;

                    AppCheck.SmartKeyService smartKeyService = new AppCheck.SmartKeyService();
                    peripheral.setSmartKeyService(smartKeyService);

                    AppCheck.SmkStatus status = new AppCheck.SmkStatus();
                    smartKeyService.setStatus(status);

                    status.setDoorLocked(((AlSmartKeyNode) aNode).getLockState());

                    if(((AlSmartKeyNode) aNode).getKeyPowerEnabled() != null) {
                        // Only a byte value of exactly 1 means true, so 2 gives false. A null
                        // reading leaves the flag unset, as with the other optional fields below.
                        status.setKeyPowerEnabled( (((AlSmartKeyNode) aNode).getKeyPowerEnabled().byteValue() == 1) ? true : false );
                    }

                    AppCheck.SmkConfigs configs = new AppCheck.SmkConfigs();
                    smartKeyService.setConfigs(configs);

                    AppCheck.AutoMode autoMode = new AppCheck.AutoMode();
                    configs.setAutoMode(autoMode);

                    if(((AlSmartKeyNode) aNode).getAutoMode() != null) {
                        autoMode.setEnabled((((AlSmartKeyNode) aNode).getAutoMode().byteValue() == 1) ? true : false);
                    }

                    if( ((AlSmartKeyNode) aNode).getLockCount() != null ) {
                        autoMode.setLockCount( ((AlSmartKeyNode) aNode).getLockCount().byteValue() );
                    }
                    if( ((AlSmartKeyNode) aNode).getUnlockCount() != null ) {
                        autoMode.setUnlockCount( ((AlSmartKeyNode) aNode).getUnlockCount().byteValue() );
                    }
                    // 0.1s 단위. set할때 /10.f 해줘야 함
                    if( ((AlSmartKeyNode) aNode).getLockDuration() != null ) {
                        // Example: a raw value of 25 becomes 2.5.
                        autoMode.setLockDuration( ((AlSmartKeyNode) aNode).getLockDuration().byteValue() / 10.f );
                    }
                    if( ((AlSmartKeyNode) aNode).getUnlockDuration() != null ) {
                        autoMode.setUnlockDuration( ((AlSmartKeyNode) aNode).getUnlockDuration().byteValue() / 10.f );
                    }
                    if( ((AlSmartKeyNode) aNode).getLockThresh() != null ) {
                        // Thresholds are read as positive bytes and reported negated, so 70
                        // becomes -70.
                        autoMode.setLockThreshold( -((AlSmartKeyNode) aNode).getLockThresh().byteValue() );
                    }
                    if( ((AlSmartKeyNode) aNode).getUnlockThresh() != null ) {
                        autoMode.setUnlockThreshold( -((AlSmartKeyNode) aNode).getUnlockThresh().byteValue() );
                    }
                    configs.setLockOnDisconnect(((AlSmartKeyNode) aNode).isLowPowerMode());

                    if( ((AlSmartKeyNode) node).getResistor() != null) {
                        // Formats the value as two hex digits, uppercases them, then prefixes 0x,
                        // so 10 gives 0x0A.
                        configs.setResistor("0x" + String.format("%02x", ((AlSmartKeyNode) aNode).getResistor()).toUpperCase(Locale.ROOT));
                    }

                    if( ((AlSmartKeyNode) node).getWireStatus() != null) {
                        configs.setWireStatus("0x" + String.format("%02x", ((AlSmartKeyNode) aNode).getWireStatus()).toUpperCase(Locale.ROOT));
                    }

                    if( ((AlSmartKeyNode) node).getWireConnect() != null) {
                        configs.setWireConnect("0x" + String.format("%02x", ((AlSmartKeyNode) aNode).getWireConnect()).toUpperCase(Locale.ROOT));
                    }

                    break;
                case "04" :
                    aNode = (AlObdNode) node;
                    break;
                default :
            }

        }

        if(!scanResults.isEmpty()) {
            for(Object e : scanResults.values()) {
                ScanResult result = ((ScanResult) e);
                // Results without a scan record or without advertised service UUIDs are skipped. A
                // result is added once for each matching UUID entry it lists.
                if(result.getScanRecord() != null && result.getScanRecord().getServiceUuids() != null) {
                    for(ParcelUuid serviceUuid : result.getScanRecord().getServiceUuids()) {
                        if(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb").equals(serviceUuid.getUuid())) {
                            // Colons are stripped, so AA:BB:CC:DD:EE:FF is stored as AABBCCDDEEFF.
                            nodeAddresses.add(result.getDevice().getAddress().replace(":", ""));
                        }
                    }
                }
            }
        }

        // With nothing collected, central's scanned-node list is left as it was rather than set to
        // an empty list.
        if(!nodeAddresses.isEmpty()) {
            central.setScannedNorsafenNodes(nodeAddresses);
        }

        // Counts every collected result, not only the ones matching the service UUID above.
        central.setNearbyPeripheralCount(scanResults.size());

        if(!peripherals.isEmpty()) {
            bluetooth.setPeripherals(peripherals);
        }

        return null;

    }

}
