package unnamed;

/**
 * A new pick-up point for an order on its way: where it is, what it is called, its city, and how
 * far it lies from the old one (metres).
 */
public final class BoardPositionInfo {
	public String orderId;
	public String boardLat;
	public String boardLon;
	public String boardPosition;
	public String boardPositionDetail;
	public String estimateDistance;
	public String startCityId;
}
