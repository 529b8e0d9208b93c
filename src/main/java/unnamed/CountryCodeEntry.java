package unnamed;

import java.io.Serializable;

/**
 * One settlement centre (结算中心) of an enterprise account: its code and name, and whether it is
 * the one chosen in the list (enabled).
 */
public class CountryCodeEntry implements Serializable {

    public String code = "";

    public String name = "";

    public boolean enabled;
}
