/*
 * Lazily created single instance holding a JsonWriter and a PausableTimer; getInstance builds both
 * on its first call and returns the same object afterwards.
 */
package adtracking;

import json.JsonWriter;
import timing.PausableTimer;
import tracking.UpdateHandler;
import tracking.UpdateListener;

public final class AdSessionManager implements UpdateHandler, AppStateTracker.Listener {
  /**
   * The listener and registry stay null until assigned elsewhere; scale starts at 0.
   */
  public UpdateListener listener;
  public ListenerRegistry registry;
  public static AdSessionManager instance;
  public float scale;
  public final JsonWriter settings;
  public final PausableTimer timer;



  public AdSessionManager(JsonWriter settings, PausableTimer timer) {
    this.scale = 0.0F;
    this.settings = settings;
    this.timer = timer;
  }

  public static AdSessionManager getInstance() {
    if (instance == null) {
      PausableTimer timer = new PausableTimer();
      JsonWriter writer = new JsonWriter();
      instance = new AdSessionManager(writer, timer);
    }

    return instance;
  }
}
