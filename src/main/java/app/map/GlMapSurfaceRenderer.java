/*
 * Binds a map renderer to a GLSurfaceView. The constructor configures the view for OpenGL ES 2 and
 * registers this object as its renderer, and the overrides forward pause, resume, event queueing
 * and render requests to that view.
 */
package app.map;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.naver.maps.map.renderer.GLMapRenderer;
import com.naver.maps.map.renderer.a.c_2;

import app.typeface.TypefaceProvider;

public class GlMapSurfaceRenderer extends GLMapRenderer implements GLSurfaceView.Renderer {
    public final GLSurfaceView surfaceView;

    public GlMapSurfaceRenderer(Context context, GLSurfaceView surfaceView, Class<? extends TypefaceProvider> typefaceProviderClazz, boolean rendererOption, boolean eglConfigOption, boolean zOrderMediaOverlay, boolean preserveEGLContextOnPause) {
        super(context, typefaceProviderClazz, rendererOption);
        this.surfaceView = surfaceView;
        // The client version and config chooser must be set before setRenderer, as GLSurfaceView
        // requires; reordering would throw IllegalStateException.
        surfaceView.setEGLContextClientVersion(2);
        surfaceView.setEGLConfigChooser(new c_2(eglConfigOption, false));
        surfaceView.setRenderer(this);
        // Mode 0 is GLSurfaceView.RENDERMODE_WHEN_DIRTY, so frames are drawn only after
        // requestRender is called.
        surfaceView.setRenderMode(0);
        surfaceView.setZOrderMediaOverlay(zOrderMediaOverlay);
        surfaceView.setPreserveEGLContextOnPause(preserveEGLContextOnPause);
    }

    /**
     * Forwards to the view's onPause.
     */
    @Override
    public void c() {
        this.surfaceView.onPause();
    }

    /**
     * Forwards to the view's onResume.
     */
    @Override
    public void d() {
        this.surfaceView.onResume();
    }

    @Override
    public void queueEvent(Runnable runnable) {
        // Runnables run on the view's GL thread, not on the caller's thread.
        this.surfaceView.queueEvent(runnable);
    }

    @Override
    public void requestRender() {
        this.surfaceView.requestRender();
    }
}
