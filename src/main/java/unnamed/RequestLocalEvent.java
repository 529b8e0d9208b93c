package unnamed;

/**
 * Posted on the event bus when the rider asks the home map to locate them again (request_local
 * on an order panel).
 */
public final class RequestLocalEvent {
}
