// Stand-in for the Naver Map SDK (com.naver.maps.map.renderer.GLMapRenderer), which no registry
// serves: a renderer for a GLSurfaceView that draws each frame in one solid colour.
package com.naver.maps.map.renderer;

import android.content.Context;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.typeface.TypefaceProvider;

/**
 * The renderer a GLSurfaceView calls back; subclasses tie it to their view.
 */
public abstract class GLMapRenderer extends MapRenderer {
    protected GLMapRenderer(Context context, Class<? extends TypefaceProvider> typefaceProviderClass, boolean useGlobalScaleFactor) {
        super(context, typefaceProviderClass, useGlobalScaleFactor);
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(0.9f, 0.89f, 0.87f, 1f);
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);
    }

    public void onDrawFrame(GL10 gl) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
    }
}
