package unnamed;

/**
 * One entry of the list that PassengerRepository.getPassengerList gives.
 */
public final class InstalledAppInfo {
}
