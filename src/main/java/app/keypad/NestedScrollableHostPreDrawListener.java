/*
 * One-shot pre-draw hook that walks up from the host to the nearest ViewPager2 ancestor and stores
 * it in host.parentViewPager, which stays null if none is found. It removes itself after the first
 * call, and returning false cancels that single draw pass.
 */
package app.keypad;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.viewpager2.widget.ViewPager2;

import io.norsafen.view.NestedScrollableHost;

public final class NestedScrollableHostPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	public final NestedScrollableHost host;

	public NestedScrollableHostPreDrawListener(NestedScrollableHost host) {
		this.host = host;
	}

	@Override
	public boolean onPreDraw() {
		NestedScrollableHost host = this.host;

		View parent = (View) host.getParent();

		// 가장 가까운 상위 ViewPager2 를 찾는다
		while (parent != null && !(parent instanceof ViewPager2)) {
			parent = (View) parent.getParent();
		}

		host.parentViewPager = (ViewPager2) parent;
		// Removing here makes the lookup run once per registration instead of before every frame.
		host.getViewTreeObserver().removeOnPreDrawListener(this);

		return false;
	}
}
