/*
 * View that supplies its city name and shows the custom icons given for it.
 */
package unnamed;

import com.lorvalix.base.mode.CustomIconInfo;

import java.util.List;

public interface CustomIconView<P> extends MvpView {
    String getCityName();
    void showCustomIcons(List<CustomIconInfo> list);
}
