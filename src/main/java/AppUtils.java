/*
 * Holds two static helpers: one plays a fixed WAV file under the working directory's Sound folder,
 * and one splits a string at every occurrence of a literal separator.
 */
import java.io.FileInputStream;
import java.util.Vector;

import org.apache.commons.io.IOUtils;
import sun.audio.AudioPlayer;
import sun.audio.AudioStream;

public class AppUtils
{
  public static void playMessageSound()
  {
    FileInputStream file_input = null;
    try
    {
      String userDir = System.getProperty("user.dir");
      String URLL = userDir + "/Sound/MsgIncomingInitial.wav";

      file_input = new FileInputStream(URLL);

      AudioStream audiostream = new AudioStream(file_input);

      AudioPlayer.player.start(audiostream);
      System.out.println("Sound Played");
    }
    catch (Exception e)
    {
      // A sound that did not start has its file closed here.
      IOUtils.closeQuietly(file_input);
    }
  }

  public static String[] splitString(String str, String SUBSTR)
  {
    String[] Ret = null;

    Vector vector = new Vector();
    int i = str.indexOf(SUBSTR);

    // Each pass keeps the text before the match and drops the separator, so "a,b,,c" split on ","
    // gives "a", "b", "", "c".
    while (i >= 0)
    {
      vector.addElement(str.substring(0, i));
      str = str.substring(i + SUBSTR.length());
      i = str.indexOf(SUBSTR);
    }

    // The rest is always added, so text without the separator yields one element.
    vector.addElement(str);

    Ret = new String[vector.size()];

    if (Ret.length > 0)
    {
      for (int j = 0; j < Ret.length; j++)
      {
        Ret[j] = ((String)vector.elementAt(j));
      }
    }

    return Ret;
  }
}
