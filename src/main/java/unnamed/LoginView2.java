/*
 * The login screen as its presenter and reply listeners drive it: tips, phone and country code,
 * code clearing, SMS countdown, certification offer and closing.
 */
package unnamed;

import android.content.Intent;

public interface LoginView2<P> extends MvpView {
	void dismissDialog();
    void showTip(String tip);
    void showPhone(String phone);
    void showCountryCode(String countryCodeJson);
    void sendErrorLoginBroadcast();
	void clearCode();
	String getPhone();
	String getCountryCode();
	String getCode();
	void closeView();
	void startSmsCountdown();
	void showCertificationInfo();
	void startActivityForResult2(Intent intent, int requestCode);
}
