import java.awt.EventQueue;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Reads the radio's socket for the whole connection. A reply is every line up to OK, ERROR,
 * +CMS ERROR or +CME ERROR; it goes to the sender waiting in exchange and to the log window.
 * Lines that no command awaits are dropped. A new-message indication (+CTSDSR and the text line
 * after it) is handled on the event thread, so this thread goes on reading its replies.
 */
public final class ReaderThread extends Thread
{
    /**
     * Set when a reader starts on a new connection, so the first initModem gives the radio 2 s.
     */
    static boolean delayPending = false;
    /**
     * Each wait gets this limit, so a two-part send can take up to 10 s.
     */
    static final long REPLY_TIMEOUT_MS = 5000L;
    private static final String PROMPT = "> ";
    private static final char CTRL_Z = 26;
    /**
     * One exchange at a time: the event thread, the poll and new-message handling all send.
     */
    private static final Object EXCHANGE_LOCK = new Object();
    /**
     * This is volatile because the event thread, the poll timer and this reader all read it.
     */
    private static volatile ReaderThread current;

    private final SocketSDSClient client;
    private final InputStreamReader in;
    private final OutputStreamWriter out;
    /**
     * Unbounded, so add from the reader never blocks; the prompt and full replies share it.
     */
    private final BlockingQueue<String> replies = new LinkedBlockingQueue<String>();
    private StringBuilder reply;
    private String awaitedCommand;
    private String indication;
    /**
     * This is volatile because stopReading sets it from another thread than send reads it on.
     */
    private volatile boolean stopping = false;

    public ReaderThread(SocketSDSClient client, InputStreamReader in, OutputStreamWriter out)
    {
        super("ReaderThread");
        this.client = client;
        this.in = in;
        this.out = out;
        // The flag is static, so each new connection's reader raises it again.
        delayPending = true;
        // Replaces any earlier reader as the one that exchange and stopReading use.
        current = this;
    }

    /**
     * Ends the reader: the next exchange (Disconnect's AT+CXGE=1) is still sent, then the
     * connection is closed.
     */
    static void stopReading()
    {
        ReaderThread reader = current;
        if (reader != null)
        {
            reader.stopping = true;
        }
    }

    /**
     * Sends the command, and the payload after the radio's prompt when there is one, and gives the
     * reply. No reply in time gives "" and asks the send methods for a retry.
     */
    static String exchange(SocketSDSClient client, String command, String payload)
    {
        ReaderThread reader = current;
        // With no reader (never connected, or closed) this counts as a timeout.
        String answer = reader == null ? null : reader.send(command, payload);
        if (answer == null)
        {
            client.retryRequested = 1;
            client.retryCounter++;
            return "";
        }
        client.retryRequested = 0;
        return answer;
    }

    private String send(String command, String payload)
    {
        synchronized (EXCHANGE_LOCK)
        {
            try
            {
                // This drops a reply that arrived after an earlier exchange timed out, so it is
                // not taken as this answer.
                this.replies.clear();
                // reply and awaitedCommand are read by the reader thread in takeLine and
                // takePrompt under the same lock.
                synchronized (this)
                {
                    this.reply = new StringBuilder();
                    this.awaitedCommand = command;
                }
                this.out.write(command + "\r\n");
                this.out.flush();
                String answer = this.replies.poll(REPLY_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                // If the answer is not the prompt (ERROR, or null on timeout), the payload is not
                // sent and that answer is returned.
                if (payload != null && PROMPT.equals(answer))
                {
                    // String plus char appends Ctrl-Z (26) as one character to end the payload.
                    this.out.write(payload + CTRL_Z);
                    this.out.flush();
                    answer = this.replies.poll(REPLY_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                }
                return answer;
            }
            catch (IOException | InterruptedException ex)
            {
                return null;
            }
            finally
            {
                synchronized (this)
                {
                    // Lines arriving after a timeout are then dropped instead of building a stale
                    // reply.
                    this.reply = null;
                }
                if (this.stopping)
                {
                    close();
                }
            }
        }
    }

    private void close()
    {
        try
        {
            this.out.close();
        }
        catch (IOException ex)
        {
        }
        // A newer connection may already have replaced current; only this reader's own entry is
        // cleared.
        if (current == this)
        {
            current = null;
        }
    }

    public void run()
    {
        StringBuilder line = new StringBuilder();
        try
        {
            int c;
            while ((c = this.in.read()) != -1)
            {
                if (c == '\n')
                {
                    takeLine(line.toString().trim());
                    line.setLength(0);
                }
                else if (c != '\r')
                {
                    line.append((char) c);
                    // The prompt comes with no line end, so it is caught when the line holds
                    // exactly its two characters.
                    if (line.length() == PROMPT.length() && PROMPT.contentEquals(line))
                    {
                        takePrompt();
                        line.setLength(0);
                    }
                }
            }
        }
        catch (IOException ex)
        {
        }
        close();
    }

    private synchronized void takePrompt()
    {
        // A prompt with no exchange waiting is dropped.
        if (this.reply != null)
        {
            this.replies.add(PROMPT);
        }
    }

    private void takeLine(String text)
    {
        // The line after +CTSDSR is the message text, taken before any reply check, even if it
        // reads "OK".
        if (this.indication != null)
        {
            newMessage(this.indication, text);
            this.indication = null;
            return;
        }
        if (text.startsWith("+CTSDSR:"))
        {
            this.indication = text;
            return;
        }
        String complete = null;
        synchronized (this)
        {
            // Blank lines and the radio's echo of the command are not part of the reply.
            if (this.reply == null || text.isEmpty() || text.equals(this.awaitedCommand))
            {
                return;
            }
            this.reply.append(text).append('\n');
            if (text.equals("OK") || text.equals("ERROR") || text.startsWith("+CMS ERROR") || text.startsWith("+CME ERROR"))
            {
                complete = this.reply.toString();
                // Later lines until the next send are then dropped.
                this.reply = null;
            }
        }
        if (complete != null)
        {
            this.replies.add(complete);
            final String logged = complete;
            // appendLog runs on the event thread, since Swing components are touched there.
            EventQueue.invokeLater(() -> this.client.appendLog(logged));
        }
    }

    /**
     * +CTSDSR: type,sender,0,own,0,length: type 12 (SDS-4) is downloaded and listed, type 13
     * (STATUS) is downloaded.
     */
    private void newMessage(String header, String text)
    {
        // "+CTSDSR: 12,1234,0,5678,0,64" gives " 12,1234,..." after the prefix, then "12" after
        // split and trim.
        String type = header.substring("+CTSDSR:".length()).split(",")[0].trim();
        if (type.equals("12"))
        {
            EventQueue.invokeLater(() -> this.client.sendMessageNoIndex(header + "\n" + text));
        }
        else if (type.equals("13"))
        {
            // Other types get no handling; their header and text are consumed and dropped.
            EventQueue.invokeLater(() -> SocketSDSClient.loadUnreadMessages(this.client, 13, 0));
        }
    }
}
