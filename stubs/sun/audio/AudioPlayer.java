// Stand-in for sun.audio.AudioPlayer, which the JDK dropped after Java 8: plays a sound stream
// through javax.sound.sampled.
package sun.audio;

import java.io.InputStream;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

public class AudioPlayer
{
    public static final AudioPlayer player = new AudioPlayer();

    /**
     * Starts playing and returns; the line is closed when the sound ends. A stream that is no
     * sound, or a machine with no sound device, throws.
     */
    public void start(InputStream in) throws Exception
    {
        Clip clip = AudioSystem.getClip();
        clip.open(AudioSystem.getAudioInputStream(in));
        clip.addLineListener(event -> {
            if (event.getType() == LineEvent.Type.STOP)
            {
                clip.close();
            }
        });
        clip.start();
    }
}
