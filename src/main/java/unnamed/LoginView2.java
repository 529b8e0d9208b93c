package unnamed;

import android.content.Intent;

/**
 * Contract the login presenter drives: loading state, the fields shown, and starting activities
 * for a result.
 */
public interface LoginView2<P> extends MvpView {
	void dismissDialog();
    void showToken(String token);
    void showPhone(String phone);
    void showName(String name);
    void hideLoading();
	void showLoading2();
	String getPhone();
	String getName();
	String getToken();
	void closeView();
	void showLoading();
	void showCertificationInfo();
	void startActivityForResult2(Intent intent, int requestCode);
}
