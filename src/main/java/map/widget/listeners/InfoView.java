package map.widget.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.maps.map.R;
import com.naver.maps.map.app.LegalNoticeActivity;
import com.naver.maps.map.app.LegendActivity;
import com.naver.maps.map.app.OpenSourceLicenseActivity;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class InfoView extends LinearLayout {
    public InfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public InfoView(Context context) {
        super(context);
        initView();
    }

    /**
     * Called from every constructor; inflate attaches the layout to this view, so the findViewById
     * lookups that follow work only after it has run.
     */
    public final void initView() {
        inflate(getContext(), R.layout.navermap_info_view, this);
        setOrientation(LinearLayout.VERTICAL);
        
        ((TextView) findViewById(R.id.navermap_version)).setText(
                getContext().getString(R.string.navermap_version, "3.19.1"));
        ((TextView) findViewById(R.id.navermap_copyright)).setText(
                getContext().getString(R.string.navermap_copyright,
                        Calendar.getInstance().get(Calendar.YEAR)));
        ((RecyclerView) findViewById(R.id.navermap_recycler_view)).setAdapter(new InfoMenuAdapter(getContext()));
    }

    /**
     * The row count comes from the titles array, not from activities, so the row at index i opens
     * activities.get(i): 0 opens LegendActivity, 1 LegalNoticeActivity and 2
     * OpenSourceLicenseActivity.
     */
    public static class InfoMenuAdapter extends RecyclerView.Adapter<InfoMenuAdapter.InfoMenuViewHolder> {
        // Activities opened by the menu items, by position
        public static final List<Class<?>> activities = Arrays.asList(
                LegendActivity.class,
                LegalNoticeActivity.class,
                OpenSourceLicenseActivity.class
        );
        public final Context context;
        public final LayoutInflater inflater;
        public final String[] titles;

        public InfoMenuAdapter(Context context) {
            this.context = context;
            this.titles = context.getResources().getStringArray(R.array.navermap_info_menu);
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public InfoMenuAdapter.InfoMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new InfoMenuViewHolder(inflater.inflate(R.layout.navermap_info_menu_item, parent, false));
        }

        @Override
        public void onBindViewHolder(InfoMenuViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return titles.length;
        }

        public class InfoMenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public final TextView titleView;
            /**
             * Set on every bind because RecyclerView reuses holders for different rows; onClick
             * reads it, so a click opens the activity for the row currently shown, not the row the
             * holder was first created for.
             */
            public int position;

            public InfoMenuViewHolder(View itemView) {
                super(itemView);
                this.titleView = itemView.findViewById(R.id.navermap_menu_title);
                // The holder registers itself once as the row's click listener; which row it
                // stands for is supplied later by bind.
                itemView.setOnClickListener(this);
            }

            public void bind(int position) {
                this.position = position;
                String title = titles[position];
                titleView.setText(title);
            }

            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, activities.get(position)));
            }
        }
    }
}
