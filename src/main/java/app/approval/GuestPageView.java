/*
 * Base view for a page of the select guest pager. It holds the car and title layout that the
 * adapter sets on it, and offers empty lifecycle hooks for subclasses to override. Helper methods
 * forward to the hosting BaseActivity, taken from the view's context, so the view has to be
 * inflated with that activity as its context.
 */
package app.approval;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.base.BaseActivity;

import io.norsafen.activity.MainActivity;
import io.norsafen.vo.CarData;

import bolts.CancellationTokenSource;
import bolts.CancellationToken;

public class GuestPageView extends FrameLayout {


    /**
     * Tokens from getCancellationToken are cancelled when the view leaves the window. The field is
     * null from then on.
     */
    public CancellationTokenSource cancellationSource = new CancellationTokenSource();

    public CarData car;

    public ViewGroup titleLayout;

    public final void setCar(CarData cardata) {
        this.car = cardata;
    }

    public final void setTitleLayout(ViewGroup layout) {
        this.titleLayout = layout;
    }

    public GuestPageView(Context context) {
        super(context);
    }

    public GuestPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuestPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.cancellationSource != null) {
            this.cancellationSource.cancel();
            this.cancellationSource = null;
        }
    }

    /**
     * Called by the adapter after the car and title layout are set, before the page is added to
     * the pager.
     */
    public void onPageCreated() {

    }

    /**
     * Called by the page change listener when this page becomes the selected one.
     */
    public void onPageSelected() {
    }

    /**
     * Called by the page change listener when another page replaces this one.
     */
    public void onPageUnSelected() {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Returning false lets the back callback finish the screen. A subclass returns true when it
     * has handled back itself.
     */
    public boolean onBackPressed() {
        return false;
    }

    public String getString(int resId, Object... formatArgs) {
        return this.getActivity().getString(resId, formatArgs);
    }

    public void finish() {
        this.getActivity().finish();
    }

    /**
     * Casts the context, so a context that is not a BaseActivity throws ClassCastException here
     * and in every helper that uses it.
     */
    public BaseActivity getActivity() {
        return (BaseActivity) this.getContext();
    }

    public CancellationToken getCancellationToken() {
        return this.cancellationSource.getToken();
    }

    public void hideProgress() {
        this.getActivity().hideProgress();
    }

    public void showToast(String s) {
        this.getActivity().showToast(s);
    }

    public void moveToMain() {
        Intent intent = new Intent(this.getActivity(), MainActivity.class);
        // An existing main screen is brought forward and the screens above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.getActivity().startActivity(intent);
    }

    public void showProgress() {
        this.getActivity().showProgress();
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        this.getActivity().startActivityForResult(intent, requestCode);
    }
}
