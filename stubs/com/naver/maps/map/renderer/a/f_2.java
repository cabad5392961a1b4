// Stand-in for a part of the Naver Map SDK's renderer (com.naver.maps.map.renderer.a.f_2, the
// name its callers use), which no registry serves: the render thread, which draws nothing and
// runs the events queued on it. Its fields keep the names its subclasses set.
package com.naver.maps.map.renderer.a;

import com.naver.maps.map.renderer.MapRenderer;

import java.util.ArrayDeque;

/**
 * The thread a renderer draws on. Subclasses report the surface's state in the fields below,
 * under the lock {@link #a}, and wake the thread with notifyAll.
 */
public abstract class f_2 extends Thread {
    /** The lock for every field below. */
    public final Object a = new Object();
    /** Whether a usable surface is there. */
    public boolean e;
    /** Whether the surface's size changed. */
    public boolean f;
    /** Whether a frame is asked for. */
    public boolean g;
    /** Whether the surface was destroyed. */
    public boolean h;
    /** Whether drawing is paused. */
    public boolean i;
    /** Width and height of the surface. */
    public int k;
    public int l;
    /** The surface, or null. */
    public Object m;

    public final MapRenderer renderer;
    public final e_2 surfaceProvider;
    public final boolean alphaSupported;
    public final boolean alwaysHardwareRendering;
    private final ArrayDeque<Runnable> events = new ArrayDeque<>();

    protected f_2(MapRenderer renderer, e_2 surfaceProvider, boolean alphaSupported, boolean alwaysHardwareRendering) {
        super("MapRenderThread");
        this.renderer = renderer;
        this.surfaceProvider = surfaceProvider;
        this.alphaSupported = alphaSupported;
        this.alwaysHardwareRendering = alwaysHardwareRendering;
        // Never keeps the process alive on its own.
        setDaemon(true);
    }

    public void queueEvent(Runnable runnable) {
        synchronized (a) {
            events.add(runnable);
            a.notifyAll();
        }
    }

    public void requestRender() {
        synchronized (a) {
            g = true;
            a.notifyAll();
        }
    }

    public void setPaused(boolean paused) {
        synchronized (a) {
            i = paused;
            a.notifyAll();
        }
    }

    /**
     * Runs queued events as they come; a frame asked for is taken as drawn, since the stand-in
     * has nothing to draw.
     */
    @Override
    public void run() {
        try {
            while (true) {
                Runnable event;
                synchronized (a) {
                    while (events.isEmpty() && !(g && e && !i)) {
                        a.wait();
                    }
                    event = events.poll();
                    if (event == null) {
                        g = false;
                        f = false;
                    }
                }
                if (event != null) {
                    event.run();
                }
            }
        } catch (InterruptedException ignored) {
            // Interrupting the thread ends it.
        }
    }
}
