package unnamed;

/**
 * Posted on the event bus when the trip page is to close and give the way back to the page that
 * opened it (DispatchFragement.goBackToMain, handled in its onEventMainThread).
 */
public final class BackToMainEvent {
}
