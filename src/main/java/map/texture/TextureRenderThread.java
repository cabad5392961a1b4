/*
 * Forwards a TextureView's surface callbacks into the state of the f_2 base class. Each callback
 * updates the shared fields while holding the lock object a and then calls notifyAll, so threads
 * waiting on a wake up and see the change. An available surface stores the texture and its size
 * and sets e. A resize stores the new size and sets f and e. A destroyed surface clears the
 * texture, sets h and clears e.
 */
package map.texture;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.naver.maps.map.renderer.MapRenderer;
import com.naver.maps.map.renderer.a.e_2;
import com.naver.maps.map.renderer.a.f_2;

/** Render thread for {@link android.view.TextureView}. */
public final class TextureRenderThread extends f_2 implements TextureView.SurfaceTextureListener {

  public TextureRenderThread(
      @NonNull MapRenderer mapRenderer,
      @NonNull e_2 surfaceProvider,
      boolean alphaSupported,
      boolean alwaysHardwareRendering) {
    super(mapRenderer, surfaceProvider, alphaSupported, alwaysHardwareRendering);
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
    synchronized (a) {
      m = texture;
      k = width;
      l = height;
      e = true;
      a.notifyAll();
    }
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    // Only the size changes here; the stored texture is kept.
    synchronized (a) {
      k = width;
      l = height;
      f = true;
      e = true;
      a.notifyAll();
    }
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
    synchronized (a) {
      m = null;
      h = true;
      e = false;
      a.notifyAll();
      // Returning true tells TextureView it may release the SurfaceTexture once this callback
      // ends; the stored reference was cleared just above.
      return true;
    }
  }

  /**
   * Per-frame updates need no action, so the shared state is left untouched.
   */
  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture texture) {}
}
