/*
 * Contract for the company screen: it shows entries through a CityAdapter, toggles the empty view
 * and loading, and reports the default company id and chosen info.
 */
package unnamed;

/**
 * Intro: 公共部分
 */
public interface CompanyView<P> extends MvpView {
    void showCompany(CityAdapter cityAdapter);

    /**
     * 显示空视图
     */
    void showEmpty();

    /**
     * 隐藏空视图
     */
    void hideEmpty();


    /**
     * 默认的公司ID
     */
    String getCompanyId();

    /**
     * 刷新界面
     */
    void refreshView();

    ContactSelectInfo getCompanyInfo();

    void showLoading(boolean show);

}
