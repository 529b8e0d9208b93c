/*
 * Click handler for the splash ad. It reads the ad's title, target link, share list and share flag
 * from PreferenceStore. When a link is stored, it clears the splash activity's pending handler
 * work, opens the main map with that data and closes the splash. With no link the click changes
 * nothing on screen. Either way the click is passed to the OnClickAspectj advice in the finally
 * block.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.homepage.activity.MainMapActivity;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SplashAdOpenListener implements View.OnClickListener {

  private static final JoinPoint.StaticPart onClickJoinPoint;

  static {
    Factory factory = new Factory("SplashActivity.java", SplashAdOpenListener.class);
    onClickJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.activity.pilot.SplashActivity$4$1", "android.view.View", "view",
        "", "void"), 187);
  }

  final SplashImageCallback callback;

  SplashAdOpenListener(SplashImageCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onClick(View view) {
    JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
    try {
      // Missing keys read as an empty string or false, so an ad never saved gives an empty link.
      String vtitle = PreferenceStore.getString("loadingTitle", "");
      String forwardUrl = PreferenceStore.getString("loadingImageActivityUrl", "");
      String shareJson = PreferenceStore.getString("loadingShareData", "");
      List shareData = PreferenceStore.deserializeList(shareJson);
      boolean isShowShare = PreferenceStore.getBoolean("isShowShare", false);
      // An empty link leaves the handler's queued work in place, so whatever the splash had
      // scheduled still runs.
      if (!TextUtils.isEmpty(forwardUrl)) {
        if (callback.activity.handler != null) {
          // Removing every queued callback and message stops anything pending on the splash
          // handler from running after the map opens.
          callback.activity.handler.removeCallbacksAndMessages(null);
        }
        Intent intent = new Intent(callback.activity, MainMapActivity.class);
        intent.putExtra("forwardurl", forwardUrl);
        intent.putExtra("title", vtitle);
        // The raw list from deserializeList is cast to ArrayList, which fails if deserializeList
        // returns another List type.
        intent.putParcelableArrayListExtra("shareList", (ArrayList) shareData);
        intent.putExtra("isShowShare", isShowShare);
        callback.activity.startActivity(intent);
        // overridePendingTransition must come right after startActivity for the slide to apply to
        // this switch. finish then closes the splash.
        callback.activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
        callback.activity.finish();
      }
    } finally {
      OnClickAspectj.aspectOf();
      OnClickAspectj.onClickAdvice(joinPoint);
    }
  }

  private void fade() {
    System.out.println(SingleDex.class);
  }
}
