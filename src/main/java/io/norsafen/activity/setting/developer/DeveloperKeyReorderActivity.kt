/*
 * Shows a car's wire-config keys as a four-column grid whose items respond to touch gestures
 * through ItemTouchHelper. The car is found by the "TAG_CAR_NUM" intent extra. Each of its wire
 * configs becomes a KeyItem with a themed white icon and a short button name. That list is handed
 * to KeyReorderAdapter, and the ItemTouchHelper's callback wraps the same adapter, so gesture
 * handling and display share one list.
 */
package io.norsafen.activity.setting.developer

import insets.InsetsPaddingListener
import keyreorder.KeyItem
import keyreorder.KeyReorderAdapter
import keyreorder.KeyReorderCallback
import androidx.core.view.ViewCompat as ViewInsetsSupport
import app.settings.listeners.ActionClickListener
import app.ui.binding.TitleRecyclerBinding
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import io.norsafen.R
import io.norsafen.util.ThemeRegistry
import common.CommonActivity
import db.CarRepository

class DeveloperKeyReorderActivity : CommonActivity() {

    lateinit var binding: TitleRecyclerBinding

    override fun onCreate() {
        enableEdgeToEdge()
        binding = TitleRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // R.id.main can only be found after setContentView above, and the !! throws if the layout
        // lacks it.
        ViewInsetsSupport.setOnApplyWindowInsetsListener(
            findViewById<View>(R.id.main)!!,
            InsetsPaddingListener(10)
        )

        binding.customTitleLayout.onStartImgClickListener(ActionClickListener(this, 4))


        val wireConfigList = CarRepository.getCar(intent.getStringExtra("TAG_CAR_NUM")).getAchakeyNode().getWireConfigs()
        val keyList = mutableListOf<KeyItem>()
        // One KeyItem per wire config in the same order, so the grid starts in wire-config order.
        wireConfigList.forEach {

            val wireConfigTheme =
                ThemeRegistry.getWireConfigTheme(it.getIdentifier())

            keyList.add(
                KeyItem(
                    wireConfigTheme.getIconWhite().toInt(),
                    it.getBtnShortName(),
                )
            )
        }


        val adapter = KeyReorderAdapter(keyList, this)
        // Four columns, so six keys fill one row of four and a second row of two.
        binding.rclKeyReorder.layoutManager = GridLayoutManager(this, 4)
        binding.rclKeyReorder.adapter = adapter


        // The callback gets this same adapter, so gestures act on the list shown in the grid.
        val callback = KeyReorderCallback(adapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.rclKeyReorder)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
