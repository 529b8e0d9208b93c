/*
 * Configuration holder with package-visible apiKey, secret and mode fields. The private
 * constructor sets mode to "sdk-and-lite", so instances come only from inside the class.
 */
package unnamed;

import com.edog.ELibrary;

public final class SdkConfig
{
  static   {
    ELibrary.getLibrary().i1("MTA3NQ==");
  }

  String apiKey;
  String secret;
  String mode;
  private   SdkConfig() {
    this.mode = "sdk-and-lite";
  }

  private static  SdkConfig instance;

  public static SdkConfig getInstance() {
    return null;
  }

  public final  void setApiKey(String apiKey) {

  }

   static String getMode() {
    return null;
  }
}
