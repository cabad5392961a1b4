/*
 * Draws a fixed test route on the test map screen once the map is ready. Four hard-coded
 * coordinates each get a standard marker. The first point then gets an extra start marker and the
 * last an extra end marker. A polyline joins them in list order, and the camera is moved using the
 * whole list. onMapLoaded only checks its argument.
 */
package app.developer;

import app.alink.MapCallback;
import io.norsafen.map.BaseMapView;

import io.norsafen.R;
import io.norsafen.activity.setting.developer.TestMapActivity;
import io.norsafen.vo.NorsafenLatLng;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class TestMapCallback implements MapCallback {
    public final TestMapActivity mapActivity;

    public TestMapCallback(TestMapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void onMapLoaded(Object view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onMapReady(Object view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TestMapActivity activity = mapActivity;
        BaseMapView mapView = activity.mapView;
        if (mapView == null) {
            // This call throws, so the null assignment after it never runs; the same guard repeats
            // for every later read of mapView.
            Intrinsics.throwUninitializedPropertyAccessException("mapView");
            mapView = null;
        }
        // Turns off the own-location display so only the test route is shown.
        mapView.setMyLocation(false);
        ArrayList arrayList = new ArrayList();
        arrayList.add(new NorsafenLatLng(37.279745D, 126.969077D));
        arrayList.add(new NorsafenLatLng(37.269355D, 126.957854D));
        arrayList.add(new NorsafenLatLng(37.261614D, 126.957068D));
        arrayList.add(new NorsafenLatLng(37.429232D, 127.150873D));
        Iterator iterator2 = arrayList.iterator();
        while (iterator2.hasNext()) {
            NorsafenLatLng norsafenLatLng = (NorsafenLatLng) iterator2.next();
            BaseMapView mapView2 = activity.mapView;
            if (mapView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapView");
                mapView2 = null;
            }
            // Every point, including the first and last, gets the plain marker here.
            mapView2.addMarker(norsafenLatLng, null, R.drawable.mark);
        }
        BaseMapView mapView3 = activity.mapView;
        if (mapView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapView");
            mapView3 = null;
        }
        Object object = arrayList.get(0);
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        // Index 0 is the route start, so a second, different marker is layered on top of the plain
        // one.
        mapView3.addMarker((NorsafenLatLng)object, null, R.drawable.obd_mark_1dot);
        BaseMapView mapView4 = activity.mapView;
        if (mapView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapView");
            mapView4 = null;
        }

        // With four points, size minus 1 is index 3, the route's last point.
        Object object2 = arrayList.get(arrayList.size() - 1);
        Intrinsics.checkNotNullExpressionValue(object2, "get(...)");
        mapView4.addMarker((NorsafenLatLng) object2, null, R.drawable.obd_gps_mark);
        BaseMapView mapView5 = activity.mapView;
        if (mapView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapView");
            mapView5 = null;
        }
        // The line joins the points in insertion order.
        mapView5.drawPolyline(arrayList);
        BaseMapView mapView6 = activity.mapView;
        if (mapView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapView");
            mapView6 = null;
        }
        // The camera receives the whole list rather than a single point.
        mapView6.moveCamera(arrayList);
    }
}
