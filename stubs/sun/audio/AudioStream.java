// Stand-in for sun.audio.AudioStream, which the JDK dropped after Java 8: it only wraps the sound
// file's stream so that AudioPlayer can read its format.
package sun.audio;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class AudioStream extends FilterInputStream
{
    public AudioStream(InputStream in) throws IOException
    {
        super(new BufferedInputStream(in));
    }
}
