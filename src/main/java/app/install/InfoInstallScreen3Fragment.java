/*
 * Shows a summary list that pairs nine category titles from a string array with nine values
 * supplied by the caller. Every title-bar and bottom-button click is forwarded by view id to an
 * ItemClickListener presenter. Callers must set categories and viewer before the view is created,
 * because onCreateView reads them once. The categories fill a new adapter, and viewer switches
 * between a layout with a finish button and one with a start button and a step description.
 */
package app.install;

import app.alink.ItemClickListener;
import app.base.BaseActivity;
import app.ui.binding.UpdateListBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.norsafen.R;

import java.util.ArrayList;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * 요약정보 
 */
public class InfoInstallScreen3Fragment extends BaseBindingFragment<UpdateListBinding>
        implements View.OnClickListener {

    /**
     * Read only in onCreateView and used only when exactly nine values are present; position i is
     * paired with title i of install_category.
     */
    public ArrayList<String> categories;
    /**
     * When true, onCreateView hides the end text and step description and labels the button
     * finish; it must be set before the view is built to take effect.
     */
    @Getter @Setter
    public boolean viewer = false;
    public CategoryAdapter adapter;

    /**
     * May be null, in which case clicks are ignored.
     */
    @Setter
    public ItemClickListener presenter;

    public InfoInstallScreen3Fragment() {
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return UpdateListBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onClick(View view) {
        if(presenter != null) {
            // Only the view id is passed, so the presenter tells the start image, end text and
            // next button apart by id.
            presenter.onClick(view.getId());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        // about title
        binding.customTitleLayout.onStartImgClickListener(this);
        binding.customTitleLayout.onEndTextClickListener(this);

        // bottom button
        binding.btnNext.setOnClickListener(this);

        // about recycler view
        RecyclerView.LayoutManager manager = new LinearLayoutManager(((BaseActivity) getActivity()));

        binding.list.setLayoutManager(manager);
        // A new adapter is made each time the view is created, so rows from an earlier view are
        // not carried over.
        adapter = new CategoryAdapter(this);
        binding.list.setAdapter(adapter);

        // The array needs at least nine entries, or the indexing below throws.
        String[] titles = getResources().getStringArray(R.array.install_category);

        // Any other size, including null or an empty list, leaves the list empty rather than
        // pairing titles with the wrong values; for example, eight values show no rows at all.
        if (categories != null && categories.size() == 9) {
            adapter.addItem(new CategoryItem(titles[0], categories.get(0)));
            adapter.addItem(new CategoryItem(titles[1], categories.get(1)));
            adapter.addItem(new CategoryItem(titles[2], categories.get(2)));
            adapter.addItem(new CategoryItem(titles[3], categories.get(3)));
            adapter.addItem(new CategoryItem(titles[4], categories.get(4)));
            adapter.addItem(new CategoryItem(titles[5], categories.get(5)));
            adapter.addItem(new CategoryItem(titles[6], categories.get(6)));
            adapter.addItem(new CategoryItem(titles[7], categories.get(7)));
            adapter.addItem(new CategoryItem(titles[8], categories.get(8)));
        }

        if (viewer) {
            binding.customTitleLayout.getEndTextView().setVisibility(View.GONE);
            binding.stepDesc.setVisibility(View.GONE);
            binding.btnNext.setText(R.string.finish);
        } else {
            binding.customTitleLayout.getEndTextView().setVisibility(View.VISIBLE);
            binding.stepDesc.setVisibility(View.VISIBLE);
            binding.btnNext.setText(R.string.start);
        }

        // The button is enabled in both modes.
        binding.btnNext.setEnabled(true);

        return root;
    }

    public void setCategories(ArrayList<String> categories) {
        this.categories = categories;
    }

    @Data
    public class CategoryItem {
        public String title;
        public String value;

        public CategoryItem(String title, String value) {
            this.title = title;
            this.value = value;
        }
    }
}
