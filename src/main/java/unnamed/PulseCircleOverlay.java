/*
 * Pulsing location marker: three tinted rings share one centre, each grown by its own endless
 * 3-second 0..1 animator whose listener sets that ring's radius through computeRadius. onResume
 * attaches a camera listener and starts the animators 0, 1 and 2 seconds apart; onPause detaches
 * the listener, ends the animators and shrinks the rings to 0. onDestroy removes the circles and
 * drops the map, circles, animators and handler, after which the null checks turn later lifecycle
 * calls, posted tasks and animator updates into no-ops.
 */
package unnamed;

import android.os.Handler;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.edog.ELibrary;
import com.lorvalix.singledex.SingleDex;

import java.lang.ref.WeakReference;

public final class PulseCircleOverlay extends CircleOverlayBase {

    /**
     * Set once in the static block; CameraListener reads all three on every camera change.
     */
    private static float maxZoom, minZoom;

    private static double baseRadius;

    /**
     * Registered with the map only between onResume and onPause.
     */
    private AMap.OnCameraChangeListener cameraChangeListener;

    /**
     * Null until init() runs and again after onDestroy; the pulse listeners test for null before
     * each update.
     */
    Circle circleOne, circleTwo, circleThree;

    PulseAnimator animOne, animTwo, animThree;

    /**
     * This initializer runs after the super constructor has already called init(); new Handler()
     * binds to the constructing thread's Looper, so the overlay must be built on a thread that has
     * one.
     */
    private Handler mHandler = new Handler();

    static {
        maxZoom = 19f;
        minZoom = 3.0f;
        baseRadius = 40f;
    }

    public PulseCircleOverlay(final AMap amap, final LatLng latlng) {
        super(amap, latlng);

    }

    @Override
    protected final void init() {
        // Each ring starts at radius 0, so nothing shows until its animator first updates it.
        circleOne = mAMap.addCircle(new CircleOptions()
                .center(center)
                .radius(0)
                .strokeColor(fillColor)
                .strokeWidth(2)
                .fillColor(fillColor));

        circleTwo = mAMap.addCircle(new CircleOptions()
                .center(center)
                .radius(0)
                .strokeColor(fillColor)
                .strokeWidth(2)
                .fillColor(fillColor));

        circleThree = mAMap.addCircle(new CircleOptions()
                .center(center)
                .radius(0)
                .strokeColor(fillColor)
                .strokeWidth(2)
                .fillColor(fillColor));

        // repeatCount -1 repeats the pulse without end
        animOne = PulseAnimator.createFloat(0f, 1f);
        animOne.setDuration((long) 3000);
        animOne.repeatCount = -1;
        animOne.addUpdateListener(new FirstPulseListener(this));

        animTwo = PulseAnimator.createFloat(0f, 1f);
        animTwo.setDuration((long) 3000);
        animTwo.repeatCount = -1;
        animTwo.addUpdateListener(new SecondPulseListener(this));

        animThree = PulseAnimator.createFloat(0f, 1f);
        animThree.setDuration((long) 3000);
        animThree.repeatCount = -1;
        animThree.addUpdateListener(new ThirdPulseListener(this));

        cameraChangeListener = new CameraListener(this);
    }

    static final class CameraListener implements AMap.OnCameraChangeListener {

        /**
         * Weak, so the map holding this listener does not keep a discarded overlay alive; once the
         * overlay is collected, camera changes are ignored.
         */
        private WeakReference<PulseCircleOverlay> outerRef;

        static {
            ELibrary.getLibrary().i1("MzM2MQ==");
        }

        public CameraListener(final PulseCircleOverlay outer) {
            outerRef = new WeakReference<PulseCircleOverlay>(outer);
        }

        /**
         * The rings keep their size on screen: baseRadius metres at the closest zoom, twice as
         * many for each zoom level further out.
         */
        @Override
        public final void onCameraChange(CameraPosition cameraPos) {
            PulseCircleOverlay outer = outerRef.get();
            if (outer != null) {
                // Example: zoom 17 gives 40 × 2^(19 − 17) = 160; zoom 2 is clamped to 3 and gives
                // 40 × 2^16 = 2,621,440.
                float zoom = Math.max(minZoom, Math.min(maxZoom, cameraPos.zoom));
                outer.setMaxRadius((float) (baseRadius * Math.pow(2, maxZoom - zoom)));
            }
        }

        @Override
        public final void onCameraChangeFinish(CameraPosition cameraPos) {
            // The final camera position is treated exactly like an intermediate one.
            onCameraChange(cameraPos);
        }

        private void fade() {
        }
    }

    private void startPulses() {
        if (mHandler != null) {
            // Delays of 0, 1000 and 2000 ms split the 3000 ms cycle into thirds, so the rings
            // pulse one after another.
            mHandler.postDelayed(new StartFirstPulseTask(this), 0);
            mHandler.postDelayed(new StartSecondPulseTask(this), 1000);
            mHandler.postDelayed(new StartThirdPulseTask(this), 2000);
        }

    }

    /**
     * Removing the handler's callbacks as well means a pause within two seconds of onResume leaves
     * no start task pending to restart a ring later.
     */
    private void stopAnimation() {
        if (animOne != null) {
            animOne.end();
        }
        if (animTwo != null) {
            animTwo.end();
        }
        if (animThree != null) {
            animThree.end();
        }

        if (circleOne != null) {
            circleOne.setRadius(0);
        }
        if (circleTwo != null) {
            circleTwo.setRadius(0);
        }
        if (circleThree != null) {
            circleThree.setRadius(0);
        }
        if (mHandler != null) {
            // A null token removes every pending callback and message on this handler.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onPause() {
        if (mAMap != null) {
            // Detached first, so no camera change can alter maxRadius while the rings are stopped.
            mAMap.setOnCameraChangeListener(null);
        }
        stopAnimation();
    }

    @Override
    public final void onResume() {
        if (mAMap != null) {
            mAMap.setOnCameraChangeListener(cameraChangeListener);
        }
        startPulses();
    }

    @Override
    public final void onDestroy() {
        if (mAMap != null) {
            mAMap.stopAnimation();
            mAMap.setOnCameraChangeListener(null);
            // With the map null, later onPause and onResume calls no longer touch it.
            mAMap = null;
        }
        if (circleOne != null) {
            circleOne.remove();
            circleOne = null;
        }
        if (circleTwo != null) {
            circleTwo.remove();
            circleTwo = null;
        }
        if (circleThree != null) {
            circleThree.remove();
            circleThree = null;
        }
        if (animOne != null) {
            animOne.removeAllUpdateListeners();
            animOne = null;
        }
        if (animTwo != null) {
            animTwo.removeAllUpdateListeners();
            animTwo = null;
        }
        if (animThree != null) {
            animThree.removeAllUpdateListeners();
            animThree = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            // With the handler null, a later startPulses posts nothing.
            mHandler = null;
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
