/*
 * ViewPager adapter that shows one card per car, binding each car's display number and info string
 * into an inflated layout. It keeps its own list. The page key it returns is the inflated view
 * itself, which destroyItem removes and isViewFromObject compares against.
 */
package app.callback2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseActivity;
import androidx.viewpager.widget.PagerAdapter;
import app.ui.binding.CarInfoBinding2;
import io.norsafen.vo.CarData;

import java.util.ArrayList;
import java.util.List;

public final class CarCardPagerAdapter extends PagerAdapter {
    public final BaseActivity context;
    public final ArrayList cars;

    public CarCardPagerAdapter(BaseActivity baseActivity, List carList) {
        this.context = baseActivity;
        // The caller's cars are added to a new list, so later additions to or removals from that
        // list are not seen here; a null list gives zero pages.
        this.cars = new ArrayList();

        if (carList != null) {
            cars.addAll(carList);
        }
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        viewGroup.removeView((View) object);
    }

    @Override
    public int getCount() {
        return cars == null ? 0 : cars.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        final CarData car = (CarData) cars.get(position);

        final View view = LayoutInflater.from(context).inflate(2131493073, viewGroup, false);
        final CarInfoBinding2 binding = CarInfoBinding2.bind(view);

        binding.tvCarNum.setText(car.getCarNumDp());
        binding.tvCarInfo.setText(car.toInfoString());

        // Because the key returned below is this same view, isViewFromObject matches a page only
        // by view equality.
        viewGroup.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
