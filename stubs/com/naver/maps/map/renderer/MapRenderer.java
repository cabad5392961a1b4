// Stand-in for the Naver Map SDK (com.naver.maps.map.renderer.MapRenderer), which no registry
// serves: the stand-in map has no rendering engine; a renderer only keeps its settings and runs
// the events queued on it. Its members keep the names that the renderers built on it call.
package com.naver.maps.map.renderer;

import android.content.Context;

import app.typeface.TypefaceProvider;

/**
 * Draws the map into a surface, on a thread of its own.
 */
public abstract class MapRenderer {
    public final Context context;
    public final Class<? extends TypefaceProvider> typefaceProviderClass;
    public final boolean useGlobalScaleFactor;

    protected MapRenderer(Context context, Class<? extends TypefaceProvider> typefaceProviderClass, boolean useGlobalScaleFactor) {
        this.context = context;
        this.typefaceProviderClass = typefaceProviderClass;
        this.useGlobalScaleFactor = useGlobalScaleFactor;
    }

    /** Pauses drawing, as when the map's view is paused. */
    public abstract void c();

    /** Resumes drawing. */
    public abstract void d();

    /** Runs the event on the render thread. */
    public abstract void queueEvent(Runnable runnable);

    /** Asks for one more frame. */
    public abstract void requestRender();
}
