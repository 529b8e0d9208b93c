/*
 * Converts maps, lists, int arrays and single values to and from XML through the XmlPull parser
 * and serializer interfaces. XmlFileStore calls readValue with a new one-element String array and
 * casts the result to HashMap. XmlPrefs.writeFile calls writeMap with a null name on its whole
 * data map.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

@SuppressWarnings( { "rawtypes", "unchecked" } )
final class XmlMapCodec
{
  static
  {
    com.edog.ELibrary.getLibrary().i1("NA==");
  }

  // Exceptions thrown here reach writeFile, which then deletes the partly written file.
  public static final void writeMap( Map val, String name,
      XmlSerializer out ) throws XmlPullParserException, IOException
  {
  }

  private static void writeList( List val, String name, XmlSerializer out )
      throws XmlPullParserException, IOException
  {
  }

  private static void writeIntArray( int[] val, String name,
      XmlSerializer out ) throws XmlPullParserException, IOException
  {
  }

  private static void writeValue( Object val, String name,
      XmlSerializer out ) throws XmlPullParserException, IOException
  {
  }

  private static HashMap readMap( XmlPullParser parser,
      String name, String[] depth )
      throws XmlPullParserException, IOException
  {
    return null;
  }

  private static ArrayList readList( XmlPullParser parser,
      String name, String[] depth ) throws XmlPullParserException,
      IOException
  {
    return null;
  }

  private static int[] readIntArray( XmlPullParser parser, String arrayCount )
      throws XmlPullParserException, IOException
  {
    return null;
  }

  // An XmlPullParserException from here marks the read as failed in getSharedPreferences, and an
  // IOException leaves its map null.
  public static final Object readValue( XmlPullParser parser, String[] name )
      throws XmlPullParserException, IOException
  {
    return null;
  }

  private static final Object readTypedValue( XmlPullParser parser, String[] name )
      throws XmlPullParserException, IOException
  {
    return null;
  }
}
