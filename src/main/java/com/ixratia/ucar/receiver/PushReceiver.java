/*
 * Turns two push broadcast actions into status-bar notifications. A plain push uses the "msg"
 * extra as its text, and tapping it opens SplashActivity. A rich-text push reads the text from a
 * "msg" field inside JSON, and tapping it passes the whole JSON to InvokeTransferActivity. Both
 * first broadcast a new-message action through PilotApp. createNotification builds the
 * notification with the platform API that fits the running SDK level. A static counter supplies
 * the notification ids.
 */
package com.ixratia.ucar.receiver;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.ixratia.ucar.activity.pilot.InvokeTransferActivity;
import com.ixratia.ucar.activity.pilot.SplashActivity;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.singledex.SingleDex;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import org.json.JSONObject;

public class PushReceiver
  extends BroadcastReceiver
{
  /**
   * Notification id shared by both actions. After each notify it goes up by one, and after 100 it
   * wraps to 1, so a later push reuses an id and replaces any notification still shown under it.
   */
  private static int id = 0;
  
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    if ("com.ixratia.ucar.car.CPUSH".equals(paramIntent.getAction()))
    {
      // A missing extra becomes "", which gives a notification with no text.
      String str1 = paramIntent.getStringExtra("msg") == null ? "" : paramIntent.getStringExtra("msg");
      PilotApp.setLogEnabled(false);
      PilotApp.getCurrentApp().sendBroadcast(new Intent("com.ixratia.ACTION_RECEIVE_NEWMSG"));
      
      NotificationManager localNotificationManager = (NotificationManager)paramContext.getSystemService("notification");
      Intent localIntent = new Intent("android.intent.action.MAIN");
      localIntent.addCategory("android.intent.category.LAUNCHER");
      // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so an existing SplashActivity is brought forward and
      // the activities above it are cleared.
      localIntent.setFlags(67108864);
      localIntent.setClass(paramContext, SplashActivity.class);
      // Request code 0 with an identical intent, so every plain push shares one PendingIntent.
      PendingIntent localPendingIntent = PendingIntent.getActivity(paramContext, 0, localIntent, PendingIntent.FLAG_IMMUTABLE);
      Notification localNotification = createNotification(paramContext, str1, localPendingIntent);
      
      localNotificationManager.notify(id, localNotification);
      // Example: at id 100 the counter becomes 101, which is over 100, so the next id is 1.
      if (++id > 100) {
        id = 1;
      }
    }
    else if ("com.ixratia.ucar.car.CPUSH.richtext".equals(paramIntent.getAction()))
    {
      String str2 = paramIntent.getStringExtra("msg") == null ? "" : paramIntent.getStringExtra("msg");
      PilotApp.setLogEnabled(false);
      PilotApp.getCurrentApp().sendBroadcast(new Intent("com.ixratia.ACTION_RECEIVE_NEWMSG"));
      // If the JSON does not parse, the text stays "" and the notification shows no text.
      String str3 = "";
      try
      {
        JSONObject localJSONObject1 = new JSONObject(str2);
        str3 = localJSONObject1.optString("msg");
      }
      catch (Exception localException) {}
      Intent localIntent1 = new Intent(paramContext, InvokeTransferActivity.class);
      // The raw JSON string, not the extracted text, is passed on for the target activity to act
      // on.
      localIntent1.putExtra("pushJump", str2);
      NotificationManager localNotificationManager = (NotificationManager)paramContext.getSystemService("notification");
      // A random request code gives each push its own PendingIntent, so its extras are not
      // overwritten. 134217728 is FLAG_UPDATE_CURRENT, which updates the extras if two codes do
      // collide.
      PendingIntent localPendingIntent = PendingIntent.getActivity(paramContext, new SecureRandom().nextInt(), localIntent1, 
        134217728 | PendingIntent.FLAG_IMMUTABLE);
      Notification localNotification = createNotification(paramContext, str3, localPendingIntent);
      
      localNotificationManager.notify(id, localNotification);
      if (++id > 100) {
        id = 1;
      }
    }
  }
  
  /**
   * Before Jelly Bean the legacy constructor is used with the click intent attached by reflection.
   * Later versions use Notification.Builder, with a channel from Android 8 on.
   */
  @TargetApi(11)
  private static Notification createNotification(Context paramContext, CharSequence paramCharSequence, PendingIntent paramPendingIntent)
  {
    Notification localNotification = null;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
    {
      localNotification = new Notification(R.drawable.push_icon, paramCharSequence, System.currentTimeMillis());
      // 16 is FLAG_AUTO_CANCEL, which removes the notification once it is tapped.
      localNotification.flags = 16;
      try
      {
        // setLatestEventInfo is looked up reflectively
        Class localClass = Class.forName("android.app.Notification");
        Method localMethod = localClass.getDeclaredMethod("setLatestEventInfo", new Class[] { Context.class, CharSequence.class, CharSequence.class, PendingIntent.class });
        
        localMethod.invoke(localNotification, new Object[] { paramContext, "", paramCharSequence, paramPendingIntent });
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        // Any reflection failure is only printed, and the notification is returned without a
        // title, text or click intent.
        localClassNotFoundException.printStackTrace();
      }
      catch (NoSuchMethodException localNoSuchMethodException)
      {
        localNoSuchMethodException.printStackTrace();
      }
      catch (InvocationTargetException localInvocationTargetException)
      {
        localInvocationTargetException.printStackTrace();
      }
      catch (IllegalAccessException localIllegalAccessException)
      {
        localIllegalAccessException.printStackTrace();
      }
    }
    else
    {
      Notification.Builder localBuilder = new Notification.Builder(paramContext);
      // From Android 8 a notification shows only in a channel
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
      {
        NotificationManager localNotificationManager = (NotificationManager)paramContext.getSystemService("notification");
        // The "push" channel is created on every call; creating a channel with an id that already
        // exists does not change its importance.
        localNotificationManager.createNotificationChannel(new NotificationChannel("push", paramContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        localBuilder = new Notification.Builder(paramContext, "push");
      }
      localBuilder.setAutoCancel(true);
      localBuilder.setSmallIcon(R.drawable.push_icon);
      // Empty text is skipped, so the notification shows only its icon.
      if (!TextUtils.isEmpty(paramCharSequence)) {
        localBuilder.setContentText(paramCharSequence);
      }
      localNotification = localBuilder.build();
      
      localBuilder.setContentIntent(paramPendingIntent);
      
      // This second build is the one returned, and it carries the click intent set just above.
      localNotification = localBuilder.build();
    }
    return localNotification;
  }
  
  private void fade()
  {
    System.out.println(SingleDex.class);
  }
}
