/*
 * Drives the location behaviour of a map content view. startLocation lazily creates one
 * AMapLocationClient and starts it. openLocationSettings sends the user to the system location
 * settings. adjustPanelOffset and animateTranslationY slide the content view up as a bottom panel
 * is dragged. Each entry point first checks isViewAttached, so calls after the view detaches do
 * nothing. The client, the GPS dialog and the isLocating flag are public fields shared with
 * listeners such as LocationDialogListener, which clears gpsDialog before opening the settings.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.singledex.SingleDex;

public final class LocationPresenter <V extends MapContentView> extends BasePresenter<V> {

    /**
     * Shared by all presenters: the quintic ease-out of ZeroInterpolator.
     */
    private static final Interpolator sInterpolator = new ZeroInterpolator();
    /**
     * The open GPS prompt, if any; LocationDialogListener sets it back to null when either of its
     * buttons is pressed.
     */
    public AlertDialog            gpsDialog;
    /**
     * startLocation clears this on every call before starting the client.
     */
    public boolean                isLocating = false;
    /**
     * Created on the first startLocation call and reused afterwards, so the default option is
     * applied only when it is created.
     */
    public AMapLocationClient     locationClient; // locate

    // Opens the system location settings so the user can turn on GPS.
    static void openLocationSettings(LocationPresenter presenter) {
        // Nothing happens once the view has detached, and only a BaseFragment or BaseActivity view
        // is handled; any other kind of view is ignored.
        if (presenter.isViewAttached()) {
            if (presenter.getView() instanceof BaseFragment) {
                BaseFragment fragment = (BaseFragment) presenter.getView();
                try {
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    // A fragment that is not added to an activity cannot start activities, so the
                    // intent is sent only while isAdded is true.
                    if (fragment.isAdded()) {
                        // The outcome comes back with request code 10223 to the fragment's
                        // onActivityResult.
                        fragment.startActivityForResult(intent, 10223);
                    }
                } catch (ActivityNotFoundException e) {
                    // If no activity can handle the settings intent, a toast is shown instead of
                    // the call failing.
                    fragment.showToast("\u8bf7\u60a8\u5728\u8bbe\u7f6e\u4e2d\u6253\u5f00Gps\u5b9a\u4f4d");
                }
            } else if (presenter.getView() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) presenter.getView();
                try {
                    activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 10223);
                } catch (ActivityNotFoundException e) {
                    activity.showToast("\u8bf7\u60a8\u5728\u8bbe\u7f6e\u4e2d\u6253\u5f00Gps\u5b9a\u4f4d");
                }
            }
        }
    }

    /**
     * The context is kept by BasePresenter as mContext, which adjustPanelOffset uses to look up
     * dimensions.
     */
    public LocationPresenter(Context mContext) {
        super(mContext);
    }

    public final void startLocation(AMapLocationListener locationListener) {
        if (isViewAttached()) {
            Logger.debug("activate");
            isLocating = false;
            if (locationClient == null) {
                locationClient = new AMapLocationClient(PilotApp.getCurrentApp());
                locationClient.setLocationOption(LocationManager.getInstance().buildDefaultOption());
            }
            // A null listener keeps whatever listener the client already has.
            if (locationListener != null) {
                locationClient.setLocationListener(locationListener); // 设置定位监听
            }
            locationClient.startLocation(); // 启动定位
        }
    }

    /**
     * y is how many pixels of the panel show above the layout's bottom, since MainMapSlideListener
     * passes the layout height minus the panel top.
     */
    public final void adjustPanelOffset(int y) {
        final float offsetY = y;
        // realH is the summed height of three dimensions; up to that offset the content stays at
        // translation 0.
        final float realH = mContext.getResources().getDimensionPixelSize(R.dimen.dd_dimen_46px) +
                mContext.getResources().getDimensionPixelSize(R.dimen.dd_dimen_186px) +
                mContext.getResources().getDimensionPixelSize(R.dimen.dd_dimen_9px);
        float targetY;
        // Past realH the content moves up 0.45 px per extra pixel; for example, with realH 241 and
        // y 341 the target is (341 - 241) * -0.45 = -45.
        if (offsetY <= realH) {
            targetY = 0.f;
        } else {
            targetY = (offsetY - realH) * -0.45f;
        }
        animateTranslationY(targetY);
    }

    /**
     * The animation starts from the content view's current translation, and the call does nothing
     * without an attached view and content view.
     */
    public final void animateTranslationY(float targetY) {
        if (isViewAttached() && getView().getContentView() != null) {
            float currentY;
            // View has no getTranslationY before Honeycomb, so on older versions the value is read
            // through the ViewProxy wrapper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                currentY = getView().getContentView().getTranslationY();
            } else {
                currentY = ViewProxy.wrap(getView().getContentView()).translationY;
            }
            PulseAnimator animator = PulseAnimator.ofFloat(currentY, targetY);
            // The duration scales with distance at 400 ms per 267 px, with a floor of 300 ms. For
            // example, a 534 px move gives a factor of 2.0 and 800 ms, while a 100 px move gives
            // 0.37 and 149 ms, which is raised to 300.
            float factor = Math.abs(currentY - targetY) / 267.f;
            animator.setDuration(Math.max((int)(400 * factor), 300)).start();

            if (LocationPresenter.sInterpolator != null) {
                animator.mInterpolator = LocationPresenter.sInterpolator;
            } else {
                animator.mInterpolator = new LinearInterpolator();
            }
            // Each frame writes the animated value to the content view's translationY through
            // LocationAnimatorListener, which checks again that the view is still attached.
            animator.addUpdateListener(new LocationAnimatorListener(this));
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
