/*
 * Keeps key-value maps in XML files under one directory, one file per name, and hands out one
 * cached XmlPrefs per file. getSharedPreferences restores an interrupted write from its .bak copy,
 * parses the file with XmlMapCodec.readValue and wraps the map. writeFile does the reverse: it
 * moves the old file aside as the backup, serializes with XmlMapCodec.writeMap and deletes the
 * backup only after success. The cache is guarded by a static lock shared by every XmlFileStore,
 * while each XmlPrefs guards its data with its own monitor.
 */
package unnamed;

import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import com.android.internal.util.FastXmlSerializer;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

@SuppressWarnings( "rawtypes" )
public final class XmlFileStore
{
  private final Object fileLock = new Object();
  /**
   * Static, so cache lookups and inserts are serialized across all XmlFileStore objects even
   * though each has its own cache map.
   */
  private static final Object staticLock = new Object();
  private HashMap<File, XmlPrefs> cache = new HashMap<File, XmlPrefs>();
  private File directory;

  public XmlFileStore( String directory )
  {
    // Null or empty input fails here with a RuntimeException, before any File is built.
    if ( directory == null || directory.length() <= 0 )
    {
      throw new RuntimeException( "Directory can not be empty" );
    }

    this.directory = new File( directory );
  }

  private File getDirectory()
  {
    synchronized ( fileLock )
    {
      return directory;
    }
  }

  public final PrefsStore getSharedPreferences( String name )
  {
    File dir = getDirectory();
    name = name + ".xml";

    // The check runs on the full file name, e.g. "device" becomes "device.xml"; a name containing
    // the separator would point into a subdirectory, so it is rejected.
    if ( name.indexOf( File.separatorChar ) >= 0 )
    {
      throw new IllegalArgumentException( "File " + name
          + " contains a path separator" );
    }

    File file = new File( dir, name );
    XmlPrefs sp;
    // First pass under the lock: an instance is returned at once only when it is cached and its
    // loaded flag is false; otherwise sp keeps any cached instance and the file is read again
    // outside the lock.
    synchronized ( staticLock )
    {
      sp = cache.get( file );
      if ( sp != null && !sp.isLoaded() )
      {
        // reuse the cached instance
        return sp;
      }
    }

    // restore the backup left by an interrupted write
    File backup = getBackupFile( file );
    // A leftover .bak means the main file may be incomplete, so the main file is deleted and the
    // backup renamed into its place.
    if ( backup.exists() )
    {
      file.delete();
      backup.renameTo( file );
    }

    if ( file.exists() )
    {
      file.canRead();
    }

    // map stays null when the file is missing, unreadable or fails to parse, and XmlPrefs then
    // starts from an empty HashMap.
    Map map = null;
    if ( file.exists() && file.canRead() )
    {
      boolean failed = false;
      FileInputStream stream = null;
      try
      {
        stream = new FileInputStream( file );
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput( stream, null );
        map = (HashMap) XmlMapCodec.readValue( parser, new String[ 1 ] );
        stream.close();
      }
      catch ( XmlPullParserException e )
      {
        failed = true;
      }
      catch ( FileNotFoundException e )
      {
      }
      catch ( IOException e )
      {
      }
      finally
      {
        StreamUtil.closeQuietly( stream );
      }

      if ( failed )
      {
        try
        {
          stream = new FileInputStream( file );

          byte[] bytes = new byte[ stream.available() ];
          stream.read( bytes );
          new String( bytes, 0, bytes.length, "UTF-8" );
        }
        catch ( FileNotFoundException e2 )
        {
          e2.printStackTrace();
        }
        catch ( java.io.IOException e3 )
        {
          e3.printStackTrace();
        }
        finally
        {
          StreamUtil.closeQuietly( stream );
        }
      }
    }

    // Second pass under the lock: a previously cached instance receives the new map only if one
    // was read and keeps its old data otherwise.
    Object lock = staticLock;
    synchronized ( lock )
    {
      if ( sp != null )
      {
        if ( map != null )
        {
          synchronized ( sp )
          {
            sp.data = map;
          }
        }
      }
      else
      {
        // The cache is checked again because another thread may have added an instance while the
        // file was read; the first instance added is the one returned.
        sp = cache.get( file );
        if ( sp == null )
        {
          sp = new XmlPrefs( file, map );
          cache.put( file, sp );
        }
      }
    }
    return sp;
  }

  private static File getBackupFile( File file )
  {
    // The backup sits beside the file with .bak appended, e.g. device.xml becomes device.xml.bak.
    return new File( file.getPath() + ".bak" );
  }

  /*
   * static class for SharedPreferences
   * 
   */
  final static class XmlPrefs implements PrefsStore
  {
    private final File mFile;
    private final File backupFile;
    private final int mode;
    Map data;
    boolean loaded;
    private WeakHashMap<Object, Object> listeners;
    private static final Object sLock = new Object();

    XmlPrefs( File file, Map map )
    {
      loaded = false;
      mFile = file;
      backupFile = XmlFileStore.getBackupFile( file );
      mode = 0;
      data = map == null ? new HashMap() : map;
      listeners = new WeakHashMap<Object, Object>();
    }

    @Override
    public final boolean exists2()
    {
      return ( mFile != null && new File( mFile.getAbsolutePath() ).exists() );
    }

    public final boolean isLoaded()
    {
      synchronized ( this )
      {
        return loaded;
      }
    }

    @SuppressWarnings( "unchecked" )
    @Override
    public final Map<String, ?> getAll()
    {
      synchronized ( this )
      {
        Map map = new HashMap(data);
        return map;
      }
    }

    @Override
    public final String getString( String s, String s1 )
    {
      synchronized ( this )
      {
        // A missing key returns the default, e.g. getString("k", "x") gives "x"; a stored value
        // that is not a String throws ClassCastException.
        String label = (String) data.get( s );
        s = label == null ? s1 : label;
        return s;
      }
    }

    @Override
    public final long getLong( String s )
    {
      synchronized ( this )
      {
        Long l = (Long) data.get( s );
        long result = l != null ? l.longValue() : 0L;
        return result;
      }
    }

    @Override
    public final PrefsEditor edit()
    {
      return new XmlPrefsEditor();
    }

    private static FileOutputStream openOutputStream( File file )
    {
      FileOutputStream result = null;

      try
      {
        result = new FileOutputStream( file );
      }
      catch ( FileNotFoundException e )
      {
        File parent = file.getParentFile();
        // mkdir creates only the immediate parent, so if a higher directory is missing the method
        // returns null.
        if ( !parent.mkdir() )
        {
          return result;
        }
        else
        {
          try
          {
            return new FileOutputStream( file );
          }
          catch ( FileNotFoundException e2 )
          {
          }
        }
      }
      
      return result;
    }

    private boolean writeFile()
    {
      boolean flag = false;
      // An existing file is renamed to the backup before writing; if the rename fails, the method
      // returns false before anything is written.
      if ( mFile.exists() )
      {
        if ( !backupFile.exists() )
        {
          if ( !mFile.renameTo( backupFile ) )
          {
            return flag;
          }
        }
        else
        {
          // An existing backup is kept as the last good copy, and the current file is deleted.
          mFile.delete();
        }
      }
      try
      {
        FileOutputStream stream = openOutputStream( mFile );
        if ( stream != null )
        {
          Map map = data;
          XmlSerializer serializer = new FastXmlSerializer();

          serializer.setOutput( stream, "utf-8" );
          serializer.startDocument( null, Boolean.valueOf( true ) );
          serializer.setFeature( "http://xmlpull.org/v1/doc/features.html#indent-output",
              true );
          XmlMapCodec.writeMap( map, null, serializer );
          serializer.endDocument();

          stream.close();
          // The backup is removed only after the stream closes without error, so a crash mid-write
          // leaves it for getSharedPreferences to restore.
          backupFile.delete();
          flag = true;
        }
      }
      catch ( XmlPullParserException exception )
      {
        // A failed write deletes the partial file, leaving any backup to be restored on the next
        // read.
        if ( mFile.exists() )
        {
          mFile.delete();
        }
      }
      catch ( IOException ex )
      {
        if ( mFile.exists() )
        {
          mFile.delete();
        }
      }
      return flag;
    }

    public final class XmlPrefsEditor implements PrefsStore.PrefsEditor
    {
      static
      {
        com.edog.ELibrary.getLibrary().i1("Mw==");
      }
      
      private final Map<String, Object> values = new HashMap<String, Object>();
      private boolean cleared;

      XmlPrefsEditor()
      {
        cleared = false;
      }

      @Override
      public final PrefsStore.PrefsEditor putString( String s, String s1 )
      {
        return null;
      }

      @Override
      public final PrefsStore.PrefsEditor putInt( String s, int i )
      {
        return null;
      }

      @Override
      public final PrefsStore.PrefsEditor putLong( String s, long l )
      {
        return null;
      }

      @Override
      public final PrefsStore.PrefsEditor putFloat( String s, float f )
      {
        return null;
      }

      @Override
      public final PrefsStore.PrefsEditor putBoolean( String s, boolean flag )
      {
        return null;
      }

      @Override
      public final PrefsStore.PrefsEditor clear()
      {
        return null;
      }

      @Override
      public final boolean commit()
      {
        return false;
      }
    }

  }
}
