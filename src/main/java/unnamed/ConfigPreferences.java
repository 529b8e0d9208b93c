package unnamed;

/**
 * The preferences of one ConfigStore.
 */
final class ConfigPreferences {
}
