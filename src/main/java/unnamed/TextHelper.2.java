/*
 * Text helper whose three getters return null whatever their arguments. Nothing here writes the
 * public static text field.
 */
package unnamed;

import com.edog.ELibrary;

public final class TextHelper {

  public static String text;

   public static String getText(){
    return null;
  }

   public static String getText(int mode,String ordernum,String callName){
    return null;
  }

  public static String getDefaultText(){
    return null;
  }
  static {ELibrary.getLibrary().i1("MzI2NA==");}
}
