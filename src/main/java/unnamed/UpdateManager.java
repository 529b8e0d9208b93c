package unnamed;

/**
 * Offers an update: the dialog's buttons (PositiveClickListener, NegativeClickListener) and the
 * connection to the download service (ServiceConnectionHandler) keep it.
 */
final class UpdateManager {
}
