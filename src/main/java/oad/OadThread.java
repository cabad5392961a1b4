/*
 * Runs an OadBlockUpdater's block loop off the calling thread, sending one block about every 5 ms
 * until the last block goes out or the update stops.
 */
package oad;

import io.norsafen.alink.utils.Logger;

public class OadThread extends Thread {
    public final OadBlockUpdater updater;

    public OadThread(OadBlockUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        Logger.log(OadBlockUpdater.TAG2, this.updater.getAddr(), "start thread !!!");
        while (this.updater.isUpdating()) {
            if (!OadBlockUpdater.hasMoreBlocks(this.updater)) {
                break;
            }
            try {
                // An interrupt is only printed, and the loop keeps sending.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        Logger.log(OadBlockUpdater.TAG2, this.updater.getAddr(), "stop thread !!!");
    }
}
