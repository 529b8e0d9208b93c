package unnamed;

/**
 * An event on the bus asking an open TripListActivity to load its page again (onEventMainThread),
 * for a screen that changed the member's trips.
 */
public final class TripListEvent {
}
