/*
 * Connects a TextureView to a map renderer built on g_2. The constructor creates a
 * TextureRenderThread that reads the surface through a TextureSurfaceProvider wrapping the view.
 * It registers that thread as the view's SurfaceTextureListener, so surface events reach it, and
 * then starts it. f hands the same thread to the base class.
 */
package map.texture;

import android.content.Context;
import android.view.TextureView;

import androidx.annotation.NonNull;

import app.typeface.TypefaceProvider;

import com.naver.maps.map.renderer.a.f_2;
import com.naver.maps.map.renderer.a.g_2;

/** Map renderer drawing into a {@link android.view.TextureView}. */
public class TextureMapRenderer extends g_2 {

  public final TextureRenderThread renderThread;

  public TextureMapRenderer(
      @NonNull Context context,
      @NonNull TextureView textureView,
      Class<? extends TypefaceProvider> typefaceProviderClass,
      boolean useGlobalScaleFactor,
      boolean alphaSupported,
      boolean alwaysHardwareRendering) {
    super(context, typefaceProviderClass, useGlobalScaleFactor);

    TextureRenderThread renderThread = new TextureRenderThread(
        this,
        new TextureSurfaceProvider(textureView),
        alphaSupported,
        alwaysHardwareRendering);

    // Opacity is the inverse of the alpha flag: the view is opaque only when
    // alphaSupported is false.
    textureView.setOpaque(!alphaSupported);
    // The thread receives the view's surface availability, resize and destroy callbacks; it is
    // registered before start, so no callback arrives at an unregistered thread.
    textureView.setSurfaceTextureListener(renderThread);

    this.renderThread = renderThread;
    // Started last, after the field holding it is assigned.
    renderThread.start();
  }

  @NonNull
  @Override
  public f_2 f() {
    // Returns the one thread made in the constructor, so every call yields the same instance.
    return getRenderThread();
  }

  @NonNull
  public TextureRenderThread getRenderThread() {
    return renderThread;
  }
}
