/*
 * Turns a run of timed x/y samples into at most one fling, either rotation or zoom, plus a
 * duration. addSample appends to three parallel lists and starts a new run after a gap of more
 * than 300 ms. computeFling reads up to the last five samples and sets rotateFling or zoomFling
 * and flingDuration, which the getters then return.
 */
package gesture;

import com.naver.maps.map.UiSettings;

import java.util.ArrayList;

public class FlingVelocityTracker {

    public final UiSettings options;

    /**
     * Index i of each list is one sample, and every clear and append in this class touches all
     * three lists together.
     */
    public final ArrayList timestamps = new ArrayList();
    public final ArrayList xs = new ArrayList();
    public final ArrayList ys = new ArrayList();

    public float rotateFling;
    public float zoomFling;
    public int flingDuration;

    public FlingVelocityTracker(UiSettings options) {
        this.options = options;
    }

    public void addSample(long timestamp, float x, float y) {
        if (!isWithinWindow(timestamp)) {
            timestamps.clear();
            xs.clear();
            ys.clear();
        }
        timestamps.add(timestamp);
        xs.add(x);
        ys.add(y);
    }

    public float getRotateFling() {
        return rotateFling;
    }

    public int getFlingDuration() {
        return flingDuration;
    }

    public final boolean isWithinWindow(long timestamp) {
        int size = timestamps.size();
        return size <= 0 || timestamp - (Long) timestamps.get(size - 1) <= 300;
    }

    public boolean computeFling(long now) {
        rotateFling = 0;
        zoomFling = 0;

        int count = timestamps.size();
        if (count < 2) {
            return false;
        }

        if (!isWithinWindow(now)) {
            timestamps.clear();
            xs.clear();
            ys.clear();
            return false;
        }

        int lastN = 5;
        int startN = Math.max(count - lastN, 0);
        // Average spacing over the window: five samples at 0, 10, 20, 30 and 40 ms give 40 / 5 = 8
        // ms.
        long timeDelta = ((Long) timestamps.get(count - 1) - (Long) timestamps.get(startN)) / (count - startN);
        if (timeDelta > 50) {
            return false;
        }

        // A spacing of 20 ms gives 0.5 / 0.1 = 5, and a spacing of 0 is capped at 0.5 / 0.01 = 50.
        float timeScale = 0.5f / Math.max(timeDelta / 200f, 0.01f);

        float sumX = 0;
        for (int i = count - 1; i >= startN; i--) {
            float x = (Float) xs.get(i);
            sumX += x;
        }
        float rotateVelocity = sumX * timeScale;
        // Only the last five samples are summed, and the average divides by those samples.
        float avgX = sumX / (count - startN);

        // Rotation is tested first, so the y values are read only when no rotation fling was
        // chosen.
        if (Math.abs(avgX) > 5f && Math.abs(rotateVelocity) > 1) {
            // v = a * t
            float impulse = (rotateVelocity > 0 ? 1 : -1) * Math.min(100, Math.abs(rotateVelocity));
            // Friction 0.1 gives a divisor of (80 + 1) * 0.5 = 40.5, so an impulse of 100 yields
            // speed 2.47, rotateFling about 123.5 and 2469 ms.
            float speed = Math.abs(impulse) / (((int) (options.getRotateGesturesFriction() * 800) + 1) * 0.5f);
            // d = v * t => v is v/2;
            rotateFling = (speed * impulse) / 2;
            flingDuration = (int) (speed * 1000);
            return true;
        }

        float sumY = 0;
        for (int i = count - 1; i >= startN; i--) {
            float y = (Float) ys.get(i);
            sumY += y;
        }
        float zoomVelocity = sumY * timeScale;
        if (Math.abs(zoomVelocity) >= 1) {
            float impulse = (zoomVelocity > 0 ? 1 : -1) * Math.min(7, Math.abs(zoomVelocity));
            // Friction 0.2 gives a divisor of 15.5, so an impulse of 7 yields zoomFling about 1.58
            // and 451 ms, which is under the 700 ms cap.
            float speed = Math.abs(impulse) / (((int) (options.getZoomGesturesFriction() * 150) + 1) * 0.5f);
            zoomFling = (speed * impulse) / 2;
            flingDuration = (int) Math.min(700, speed * 1000);
            return true;
        }

        return false;
    }

    /**
     * @return zoom fling amount.
     */
    public float getZoomFling() {
        return zoomFling;
    }
}
