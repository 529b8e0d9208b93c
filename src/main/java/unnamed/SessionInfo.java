package unnamed;

/**
 * The session state as ConfigStore gives it out.
 */
final class SessionInfo {
}
