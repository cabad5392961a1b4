// Stand-in for a part of the Naver Map SDK's renderer (com.naver.maps.map.renderer.a.e_2, the
// name its callers use), which no registry serves.
package com.naver.maps.map.renderer.a;

/**
 * Hands the render thread the surface to draw into.
 */
public interface e_2 {
    /** Whether the view behind the surface still exists. */
    boolean a();

    /** The surface (a SurfaceTexture or Surface), or null when there is none. */
    Object b();
}
