/*
 * Defines a key-value store read by key with defaults and changed through a chained editor whose
 * puts take effect on commit; XmlFileStore.XmlPrefs implements it over an XML file.
 */
package unnamed;

import java.util.Map;

/**
 * Android SharedPreferences wrapper
 * 
 */
public interface PrefsStore
{
  Map<String, ?> getAll();

  long getLong( String key );

  String getString( String key, String defaultValue );

  PrefsEditor edit();

  boolean exists2();

  interface PrefsEditor
  {
    PrefsEditor putString( String key, String value );

    PrefsEditor putFloat( String key, float value );

    PrefsEditor clear();

    PrefsEditor putLong( String key, long value );

    PrefsEditor putBoolean( String key, boolean value );

    PrefsEditor putInt( String key, int value );

    boolean commit();
  }
}
