// Stand-in for a part of the Naver Map SDK's renderer (com.naver.maps.map.renderer.a.g_2, the
// name its callers use), which no registry serves: a renderer that works through a render
// thread of its own.
package com.naver.maps.map.renderer.a;

import android.content.Context;

import com.naver.maps.map.renderer.MapRenderer;

import app.typeface.TypefaceProvider;

/**
 * A renderer whose events and frames go to the thread that {@link #f()} returns.
 */
public abstract class g_2 extends MapRenderer {
    protected g_2(Context context, Class<? extends TypefaceProvider> typefaceProviderClass, boolean useGlobalScaleFactor) {
        super(context, typefaceProviderClass, useGlobalScaleFactor);
    }

    /** The render thread. */
    public abstract f_2 f();

    @Override
    public void c() {
        f().setPaused(true);
    }

    @Override
    public void d() {
        f().setPaused(false);
    }

    @Override
    public void queueEvent(Runnable runnable) {
        f().queueEvent(runnable);
    }

    @Override
    public void requestRender() {
        f().requestRender();
    }
}
