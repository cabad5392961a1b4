/*
 * Shared OverlayImage constants built from the map library's bundled marker and cluster drawables,
 * so callers can reuse one image per color or density. The class is abstract and holds only static
 * fields, so it is used as a namespace and never instantiated. Each image is created once, when
 * the class is first loaded.
 */
package app.map.util;

import com.naver.maps.map.R;
import com.naver.maps.map.overlay.OverlayImage;

public abstract class MarkerIcons {
    /**
     * Eight single-color marker images, one per drawable.
     */
    public final static OverlayImage
            BLUE = OverlayImage.fromResource(R.drawable.navermap_default_marker_icon_blue),
            GRAY = OverlayImage.fromResource(R.drawable.navermap_default_marker_icon_gray),
            GREEN = OverlayImage.fromResource(R.drawable.navermap_default_marker_icon_green),
            LIGHTBLUE = OverlayImage.fromResource(R.drawable.navermap_default_marker_icon_lightblue),
            PINK = OverlayImage.fromResource(R.drawable.navermap_default_marker_icon_pink),
            RED = OverlayImage.fromResource(R.drawable.navermap_default_marker_icon_red),
            YELLOW = OverlayImage.fromResource(R.drawable.navermap_default_marker_icon_yellow),
            BLACK = OverlayImage.fromResource(R.drawable.navermap_default_marker_icon_black);
    /**
     * Cluster images for low, medium and high density; which one applies to a cluster is left to
     * callers.
     */
    public final static OverlayImage
            CLUSTER_LOW_DENSITY = OverlayImage.fromResource(R.drawable.navermap_default_cluster_icon_low_density),
            CLUSTER_MEDIUM_DENSITY = OverlayImage.fromResource(R.drawable.navermap_default_cluster_icon_medium_density),
            CLUSTER_HIGH_DENSITY = OverlayImage.fromResource(R.drawable.navermap_default_cluster_icon_high_density);
}
