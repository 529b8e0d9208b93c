package unnamed;

/**
 * Watches the serving cell; its CellStateListener is told of cell, signal and service changes.
 */
final class CellMonitor {
}
