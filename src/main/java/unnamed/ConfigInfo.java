package unnamed;

/**
 * The config ConfigUtil keeps for a Context.
 */
public class ConfigInfo {
}
