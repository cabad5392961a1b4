/*
 * Holds a TextureView only weakly, so the provider does not keep the view alive, and reports
 * whether it still exists.
 */
package map.texture;

import android.view.TextureView;

import androidx.annotation.Nullable;

import com.naver.maps.map.renderer.a.e_2;

import java.lang.ref.WeakReference;

/** {@link e_2} for {@link android.view.TextureView}. */
public final class TextureSurfaceProvider implements e_2 {

  public final WeakReference<TextureView> viewRef;

  public TextureSurfaceProvider(TextureView textureView) {
    viewRef = new WeakReference<>(textureView);
  }

  @Override
  public boolean a() {
    return viewRef.get() != null;
  }

  @Nullable
  @Override
  public Object b() {
    TextureView textureView = viewRef.get();
    // Returns null once the view has been collected; otherwise it returns the view's current
    // SurfaceTexture.
    return textureView == null ? null : textureView.getSurfaceTexture();
  }
}
