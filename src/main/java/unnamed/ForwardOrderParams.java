package unnamed;

import java.io.Serializable;

/**
 * An order the home page sends the user on to: the order in service (its id, city and pick-up
 * point), or, when needConfirm is set, the trip list to confirm it in (forwardType 1: my trips,
 * 2: party trips).
 */
public final class ForwardOrderParams implements Serializable {
    private static final long serialVersionUID = 1L;

    public String orderId = "";
    public String cityId = "";
    public String lat = "";
    public String lng = "";
    public boolean needConfirm;
    public int forwardType;
}
