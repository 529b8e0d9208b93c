/*
 * View that sets its footer text and shows or hides the footer.
 */
package unnamed;

public interface FooterView<P> extends MvpView {
    void setFooterText(String text);
    void setFooterVisible(boolean visible);
}
