package unnamed;

/**
 * The session state of one ConfigStore.
 */
final class SessionStore {
}
