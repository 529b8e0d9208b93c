package unnamed;

import java.io.Serializable;

/**
 * One purpose of an enterprise ride (用车事由) as the purposes list shows it: its name, whether
 * it is the one chosen in the list (selected), and whether the name was typed in rather than
 * picked (checked).
 */
public class ContactSelectInfo implements Serializable {

    public String name = "";

    public boolean selected;

    public boolean checked;
}
