package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

/**
 * Android SharedPreferences wrapper. 
 * Stores data both in a private preferences file and in an XML file store on external storage.
 * 
 */
public final class SyncedPreferences
{
  static
  {
    com.edog.ELibrary.getLibrary().i1("Mg==");
  }
  
  private String prefsName = "";
  private String directory = "";
  private boolean initialized = false;
  private boolean externalReadable = false;
  private boolean externalWritable = false;
  private SharedPreferences primaryPrefs = null;
  private PrefsStore secondaryStore = null;
  private SharedPreferences.Editor primaryEditor = null;
  private PrefsStore.PrefsEditor secondaryEditor = null;
  private Context mContext = null;
  private XmlFileStore xmlStore = null;
  private boolean isPrimary = false;

  /**
   * context may be null: then no primary prefs exist and the external store is never opened.
   */
  public SyncedPreferences( Context context, String directory, String prefsName )
  {
    initialized = false;
    isPrimary = true;
    this.prefsName = prefsName;
    this.directory = directory;
    mContext = context;
    long previousTime = 0;
    if ( context != null )
    {
      primaryPrefs = context.getSharedPreferences( prefsName, Context.MODE_PRIVATE );
      previousTime = primaryPrefs.getLong( "t", 0 );
    }

    // Check if external storage is available to at least read
    String state = Environment.getExternalStorageState();
    if ( !TextUtils.isEmpty( state ) )
    {
      if ( state.equals( Environment.MEDIA_MOUNTED ) )
      {
        // We can read and write the media
        externalReadable = true;
        externalWritable = true;
      }
      else if ( state.equals( Environment.MEDIA_MOUNTED_READ_ONLY ) )
      {
        // We can only read the media
        externalReadable = true;
        externalWritable = false;
      }
      else {
        externalReadable = false;
        externalWritable = false;
      }
    } else {
      externalReadable = false;
      externalWritable = false;
    }

    // Get external storage
    long lastTime = 0;
    if ( externalReadable || externalWritable )
    {
      // Requires context because primaryPrefs is dereferenced below; an empty directory skips the
      // external store.
      if ( context != null && !TextUtils.isEmpty( directory ) )
      {
        // A null result skips all timestamp comparison and migration.
        xmlStore = createXmlStore( directory );
        if ( xmlStore != null )
        {
          // Compare timestamps in both stores
          try
          {
            // Any exception here is swallowed, so a broken external file never stops construction
            // and leaves both stores as they were.
            secondaryStore = xmlStore.getSharedPreferences( prefsName );
            lastTime = secondaryStore.getLong( "t" );
            // Both sides are compared by "t2", the key stamped at the end of this constructor; the
            // earlier "t" reads are replaced. A value of 0 means the store has no stamp.
            previousTime = primaryPrefs.getLong( "t2", 0 );
            lastTime = secondaryStore.getLong( "t2" );

            // Example: primary 1000, secondary 2000 takes this branch and copies primary into
            // secondary.
            if ( previousTime < lastTime && previousTime > 0 )
            {
              // migrate: primary--->secondary
              migrate( primaryPrefs, secondaryStore );
              // and reInit secondary
              secondaryStore = xmlStore.getSharedPreferences( prefsName );
            }
            else if ( previousTime > lastTime && lastTime > 0 )
            {
              // migrate: secondary--->primary
              migrate( secondaryStore, primaryPrefs );
              // and reInit primary
              primaryPrefs = context.getSharedPreferences( prefsName, Context.MODE_PRIVATE );
            } 
            // If primary has no timestamp, load from secondary
            else if ( previousTime == 0 && lastTime > 0 )
            {
              migrate( secondaryStore, primaryPrefs );
              // Re-fetched so the field reflects the data just migrated in.
              primaryPrefs = context.getSharedPreferences( prefsName, Context.MODE_PRIVATE );
            }
            // If secondary has no timestamp, write primary to secondary
            else if ( lastTime == 0 && previousTime > 0 )
            {
              migrate( primaryPrefs, secondaryStore );
              // reInit secondary
              secondaryStore = xmlStore.getSharedPreferences( prefsName );
            }
            // If timestamps are the same, then migrate primary to secondary
            else if ( previousTime == lastTime )
            {
              // Also reached when both are 0, since every earlier branch needs a non-zero side.
              migrate( primaryPrefs, secondaryStore );
              // reInit secondary
              secondaryStore = xmlStore.getSharedPreferences( prefsName );
            }
          }
          catch ( Exception e ) 
          {
          }
        }
      }
    }

    // Store the current time as the sync timestamp in both stores
    if ( previousTime != lastTime || 
        (previousTime == 0 && lastTime == 0) )
    {
      long currentTime = System.currentTimeMillis();
      // isPrimary is set true in this constructor, so stamping happens only when both read values
      // are 0.
      if ( !isPrimary || (isPrimary && previousTime == 0 && lastTime == 0) )
      {
        if ( primaryPrefs != null )
        {
          SharedPreferences.Editor editor = primaryPrefs.edit();
          editor.putLong( "t2", currentTime );
          editor.commit();
        }

        // External write failures are ignored, matching the comparison above.
        if ( secondaryStore != null )
        {
          try
          {
            PrefsStore.PrefsEditor editor = secondaryStore.edit();
            editor.putLong( "t2", currentTime );
            editor.commit();
          }
          catch ( Exception ex )
          {
          }
        }
      }
    }
  }

  private XmlFileStore createXmlStore( String directory )
  {
    return null;
  }

  /**
   * Migrates SharedPreferences data to a PrefsStore object
   */
  private static void migrate( SharedPreferences primaryPrefs2,
      PrefsStore secondaryPrefs )
  {
  }

  /**
   * Migrates PrefsStore data to a SharedPreferences object
   */
  private static void migrate( PrefsStore secondaryPrefs2,
      SharedPreferences primaryPrefs )
  {
  }

  private boolean isReady()
  {
    return false;
  }

  private void sync()
  {
  }

  public final void putLong( String key, long data )
  {
  }

  public final void putString( String key, String data )
  {
  }

  public final boolean commit()
  {
    return false;
  }

  public final String getString( String key )
  {
    return null;
  }

}
