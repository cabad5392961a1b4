// Stand-in for a part of the Naver Map SDK's renderer (com.naver.maps.map.renderer.a.c_2, the
// name its callers use), which no registry serves.
package com.naver.maps.map.renderer.a;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Picks the EGL configuration for the map's GLSurfaceView: 8 bits a channel with alpha when
 * translucent, else RGB 565; 16-bit depth and 8-bit stencil; four samples when multisampling.
 */
public class c_2 implements GLSurfaceView.EGLConfigChooser {
    public final boolean translucent;
    public final boolean multisample;

    public c_2(boolean translucent, boolean multisample) {
        this.translucent = translucent;
        this.multisample = multisample;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] attributes = {
                EGL10.EGL_RED_SIZE, translucent ? 8 : 5,
                EGL10.EGL_GREEN_SIZE, translucent ? 8 : 6,
                EGL10.EGL_BLUE_SIZE, translucent ? 8 : 5,
                EGL10.EGL_ALPHA_SIZE, translucent ? 8 : 0,
                EGL10.EGL_DEPTH_SIZE, 16,
                EGL10.EGL_STENCIL_SIZE, 8,
                EGL10.EGL_SAMPLE_BUFFERS, multisample ? 1 : 0,
                EGL10.EGL_SAMPLES, multisample ? 4 : 0,
                EGL10.EGL_RENDERABLE_TYPE, 4, // EGL_OPENGL_ES2_BIT
                EGL10.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!egl.eglChooseConfig(display, attributes, configs, 1, count) || count[0] == 0) {
            throw new IllegalArgumentException("no EGL configuration matches");
        }
        return configs[0];
    }
}
