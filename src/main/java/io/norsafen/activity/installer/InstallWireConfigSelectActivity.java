/*
 * Lists wire configuration themes for selection, launched through startActivityForResult. The
 * launcher stores the wire mode in the intent under TAG_WIRE. onCreate reads it into wireMode
 * before building the adapter, whose constructor chooses the list from that mode. Each row is
 * bound from a WireConfigTheme and hands clicks to WireItemClickListener. The title bar's start
 * image and end text go to WireConfigSelectClickListener with codes 0 and 1.
 */
package io.norsafen.activity.installer;

import app.ui.binding.ItemWireConfigBinding;
import app.ui.binding.WireButtonListBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import app.install.callback.WireConfigSelectClickListener;
import app.install.callback.WireConfigSelectViewHolder;

import listener.WireItemClickListener;

import io.norsafen.R;
import io.norsafen.util.ThemeRegistry;
import io.norsafen.util.WireConfigTheme;

import java.util.ArrayList;

public class InstallWireConfigSelectActivity extends BaseActivity {
    
    /**
     * Mode 0 selects the four-entry list that contains 100.
     */
    public static final int MODE_DEFAULT = 0;
    /**
     * Mode 1 selects the four-entry list with 110 in place of 100; because the constant is
     * private, outside callers pass the literal 1.
     */
    private static final int MODE_FAKE_LOCK = 1;
    /**
     * Intent extra key shared by the launcher and onCreate.
     */
    private static final String TAG_WIRE = "TAG_WIRE";
    /**
     * Holds -1 when the intent has no extra, which selects the full list.
     */
    public int wireMode;
    
    /**
     * The chosen result returns to the caller's onActivityResult under the given requestCode.
     */
    public static void startActivityForResult(BaseActivity activity, int wireMode, int requestCode) {
        Intent intent = new Intent(activity, InstallWireConfigSelectActivity.class);
        intent.putExtra(TAG_WIRE, wireMode);
        activity.startActivityForResult(intent, requestCode);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        final WireButtonListBinding binding = WireButtonListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        binding.customTitleLayout.onStartImgClickListener(new WireConfigSelectClickListener(this, 0));
        binding.customTitleLayout.onEndTextClickListener(new WireConfigSelectClickListener(this, 1));
        
        // This must run before the adapter is created on the next lines, because the adapter
        // constructor reads wireMode; a missing extra gives -1 and so the 40-entry list.
        wireMode = getIntent().getIntExtra(TAG_WIRE, -1);
        binding.recyclerWireButton.setLayoutManager(new LinearLayoutManager(getActivity()));
        final WireConfigAdapter adapter = new WireConfigAdapter();
        binding.recyclerWireButton.setAdapter(adapter);
    }
    
    /**
     * This is an inner, non-static class so it can read the enclosing activity's wireMode. The
     * list is filled only in the constructor and never changed, so the item count stays fixed for
     * the screen's lifetime.
     */
    public class WireConfigAdapter extends RecyclerView.Adapter<WireConfigSelectViewHolder> {
        public final ArrayList<WireConfigTheme> wireConfigs = new ArrayList<>();
        
        public WireConfigAdapter() {
            super();
            
            // Every branch starts with 9999, so the first row is always the entry without an icon.
            // Modes 0 and 1 give four rows each; any other value, including -1, gives 40 rows.
            switch (wireMode) {
                case MODE_DEFAULT: {
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(9999));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(100));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(120));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(122));
                    break;
                }
                case MODE_FAKE_LOCK: {
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(9999));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(110));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(120));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(122));
                    break;
                }
                default: {
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(9999));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(500));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(501));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(502));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(130));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(131));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(132));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(140));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(141));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(142));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(100));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(110));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(120));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(122));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(170));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(171));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(172));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(300));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(301));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(302));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(350));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(351));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(370));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(371));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(372));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(380));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(180));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(181));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(182));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(190));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(191));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(192));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(800));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(801));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(810));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(811));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(910));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(911));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(912));
                    wireConfigs.add(ThemeRegistry.getWireConfigTheme(999));
                    break;
                }
            }
        }
        
        /**
         * Positions outside 0 to size-1 make ArrayList throw; RecyclerView only asks for positions
         * below getItemCount.
         */
        public WireConfigTheme getItem(int position) {
            return wireConfigs.get(position);
        }
        
        @Override
        public int getItemCount() {
            return wireConfigs.size();
        }
        
        @Override
        public WireConfigSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_wire_config, parent, false);
            // The holder receives the activity rather than this adapter.
            return new WireConfigSelectViewHolder(InstallWireConfigSelectActivity.this, view);
        }
        
        @Override
        public void onBindViewHolder(WireConfigSelectViewHolder holder, int position) {
            WireConfigTheme wireConfigTheme = getItem(position);
            
            ItemWireConfigBinding binding = holder.binding;
            
            // A fresh listener is made on every bind so that it captures the current position and
            // theme; 5 is the action code passed to it.
            binding.getRoot().setOnClickListener(new WireItemClickListener(holder, position, wireConfigTheme, 5));
            
            // Entry 9999 is shown without an icon
            if (wireConfigTheme.getIdentifier() == 9999) {
                binding.imgIcon.setVisibility(View.GONE);
            }
            else {
                // Visibility is set explicitly because rows are recycled; a view last bound to
                // 9999 would otherwise keep its icon hidden.
                binding.imgIcon.setVisibility(View.VISIBLE);
                binding.imgIcon.setImageResource(wireConfigTheme.getIconWhite());
            }
            
            binding.txtName.setText(wireConfigTheme.getName());
            // INVISIBLE keeps the number's layout space while hiding it, and the text is cleared
            // so no stale value from a recycled row remains.
            binding.txtNumber.setVisibility(View.INVISIBLE);
            binding.txtNumber.setText(null);
        }
    }
    
}
