import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * Plain text files in the working folder: the saved login values, one per line, and a log with
 * one dated line per connection or send.
 */
public class UsersTracker
{
    static final String LOG_FILE = "UsersLog.txt";

    /**
     * Gives the file's lines; a missing file throws.
     */
    static String[] readLines(String file) throws IOException
    {
        // Read as UTF-8; a file with bytes that are not valid UTF-8 throws
        // MalformedInputException.
        return Files.readAllLines(Paths.get(file)).toArray(new String[0]);
    }

    /**
     * Replaces the file with the values, one per line.
     */
    void saveValues(String[] values, String file)
    {
        try
        {
            // Truncates and rewrites the file; a failure is only printed, so the caller cannot see
            // it.
            Files.write(Paths.get(file), Arrays.asList(values));
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Logs a connection; the values are the gateway, IP, port and own number.
     */
    void logConnection(String[] values)
    {
        log("connected " + String.join(" ", values));
    }

    /**
     * Logs a send; values[0] is the recipient and values[1] the own number.
     */
    static void logAction(String[] values, String action)
    {
        // Needs at least two values, otherwise this throws ArrayIndexOutOfBoundsException.
        log(values[1] + " " + action + " " + values[0]);
    }

    private static void log(String line)
    {
        // Opened in append mode and closed after each line, so every entry is flushed at once.
        try (PrintWriter writer = new PrintWriter(new FileWriter(LOG_FILE, true)))
        {
            // The timestamp is day first, with a 24-hour clock, in local time.
            writer.println(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()) + " " + line);
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
    }
}
