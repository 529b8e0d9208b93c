/*
 * While engine.running is true, pushes the engine's last location to setLocation with the current
 * time, then sleeps pollInterval milliseconds.
 */
package unnamed;

public final class PollingThread extends Thread {
  private LocationEngine2 engine;

  PollingThread(LocationEngine2 engine) {
    this.engine = engine;
  }

  @Override
  public final void run() {
    try {
      // The flag is read once per pass, so stopping can take up to one pollInterval.
      while (engine.running) {
        LocationEngine2.setLocation(engine, engine.lastLocation, 1, System.currentTimeMillis());
        try {
          Thread.sleep(engine.pollInterval);
        } catch (Exception e) {}
      }
    } catch (Exception e) {}
  }
 }
