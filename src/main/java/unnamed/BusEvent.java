package unnamed;

/**
 * An event on the app's bus (EventBus) that carries nothing; the screens that subscribe to it
 * take it through onEventMainThread(BusEvent).
 */
public class BusEvent {
}
