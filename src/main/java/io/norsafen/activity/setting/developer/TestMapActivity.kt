/*
 * Opens a test screen with a map and hands the map a TestMapCallback once the layout is inflated.
 */
package io.norsafen.activity.setting.developer

import android.os.Bundle
import app.base.BaseActivity
import app.developer.TestMapCallback
import app.ui.binding.ActivityTestMapBinding
import io.norsafen.map.BaseMapView

class TestMapActivity: BaseActivity(){
    lateinit var mapView: BaseMapView
    lateinit var binding: ActivityTestMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if the included layout's root is not a BaseMapView.
        mapView = binding.mapView.root as BaseMapView
        mapView.setListener(TestMapCallback(this))

    }

}
