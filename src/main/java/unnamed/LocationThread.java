/*
 * Runs a looper thread for LocationEngine2: it prepares the looper, publishes it and a handler on
 * the engine, registers GPS status and NMEA listeners, requests passive location updates, then
 * loops until the looper quits.
 */
package unnamed;

import android.os.Looper;

import java.util.List;

final class LocationThread extends Thread {
  final LocationEngine2 engine;

  LocationThread(LocationEngine2 engine, String name) {
    super(name);
    this.engine  = engine;
  }

  @Override
  public final void run() {
    try {
      // Looper.prepare must come before the handler is created, since the handler binds to this
      // thread's looper.
      Looper.prepare();

      engine.looper = Looper.myLooper();
      engine.gpsStatusListener = new GpsStatusListener(engine);
      // Registration failures are swallowed so the thread still reaches the looper.
      try {
        engine.locationManager.addGpsStatusListener(engine.gpsStatusListener);
        engine.locationManager.addNmeaListener(engine.gpsStatusListener);
      } catch (Exception e) {}

      engine.handler = new LocationHandler(this);

      List<String> providers = engine.locationManager.getAllProviders();
      if (providers != null)
        if (providers.contains("gps")) {
          providers.contains("passive");
        }

      try {
        // Passive updates deliver fixes requested by others, at least 1000 ms apart, to
        // engine.locationListener on this thread's looper.
        engine.locationManager.requestLocationUpdates("passive", 1000L, LocationEngine2.minDistance, engine.locationListener);
      } catch (Exception e) {}

      // loop blocks until the looper quits, so run returns only then.
      Looper.loop();
     } catch (Exception e) {}
  }
}
