/*
 * Tests the link below the window. The first drives a real ReaderThread over a socket to a
 * scripted server and checks that echoes and an unsolicited indication stay out of a command's
 * reply, and that a silent reply counts as a retry. The second ticks a PeriodicCheck by hand
 * against a listener that records the commands it is asked to send.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The reader's rules against a scripted radio, and the poll's tick.
 */
class TransportTest extends ClientTestSupport
{
    /**
     * A radio that echoes each command, puts a new-message indication inside the first reply and
     * never answers "AT+CGMM".
     */
    @Test
    void transportKeepsRepliesApartAndAsksForARetryOnSilence() throws Exception
    {
        // Synchronized because the server thread adds lines while the test thread checks them.
        List<String> received = Collections.synchronizedList(new ArrayList<String>());
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            Thread scripted = new Thread(() -> {
                // The server takes one connection and serves it until the client closes it.
                try (Socket s = server.accept())
                {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                    PrintWriter out = new PrintWriter(s.getOutputStream(), true);
                    String line;
                    while ((line = in.readLine()) != null)
                    {
                        received.add(line);
                        // Every command is echoed, and the reader has to drop the echo from the
                        // reply.
                        out.print(line + "\r\n");
                        // The indication goes only into the reply to the first command.
                        if (received.size() == 1)
                        {
                            out.print("+CTSDSR: 13,26201000002,0,2620112345678,0,16\r\n32768\r\n");
                        }
                        // AT+CGMM gets its echo but never an OK, so that exchange ends in silence.
                        if (!line.equals("AT+CGMM"))
                        {
                            out.print("OK\r\n");
                        }
                        out.flush();
                    }
                }
                catch (Exception ex)
                {
                }
            });
            scripted.setDaemon(true);
            scripted.start();
            SocketSDSClient other = openWindow();
            Socket socket = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
            // The reader sits straight on the socket streams, with no Connect click in between.
            ReaderThread reader = new ReaderThread(other, new InputStreamReader(socket.getInputStream()), new OutputStreamWriter(socket.getOutputStream()));
            reader.setDaemon(true);
            reader.start();

            // The echo and the indication are kept out of the reply, and no retry is requested.
            assertEquals("OK\n", ReaderThread.exchange(other, "AT", null));
            assertEquals(0, other.retryRequested);
            // The STATUS indication is downloaded on the event thread.
            waitFor(() -> received.contains("AT+CMGL=13,0"));

            // Silence gives an empty reply and sets both retry fields to 1.
            assertEquals("", ReaderThread.exchange(other, "AT+CGMM", null));
            assertEquals(1, other.retryRequested);
            assertEquals(1, other.retryCounter);
            // The next answered command clears retryRequested.
            assertEquals("OK\n", ReaderThread.exchange(other, "AT+CMGF=8", null));
            assertEquals(0, other.retryRequested);

            // Stopping only takes effect once another exchange goes out; the reader then ends and
            // closes its socket.
            ReaderThread.stopReading();
            ReaderThread.exchange(other, "AT+CXGE=1", null);
            waitFor(() -> !reader.isAlive());
            assertTrue(socket.isClosed());
            onEdt(() -> other.dispose());
        }
    }

    @Test
    void pollSendsAtUnlessACommandWentOutSinceTheLastTick()
    {
        List<String> sent = new ArrayList<String>();
        // Only runAtAsync records anything, because the poll sends its command through it.
        SdsResponseListener owner = new SdsResponseListener()
        {
            public String sendAtCommand(String command)
            {
                return "";
            }

            public void runAtAsync(String command)
            {
                sent.add(command);
            }

            public void initModem()
            {
            }

            public void sendMessageNoIndex(String indication)
            {
            }

            public void appendLog(String message)
            {
            }
        };
        PeriodicCheck check = new PeriodicCheck(owner);
        // The timer is cancelled so only the test's own calls tick the check.
        check.timer.cancel();
        check.run();
        // running is false before the second tick and true after it, and the three ticks send
        // exactly two "AT" commands.
        check.running = false;
        check.run();
        assertTrue(check.running);
        check.run();
        assertEquals(List.of("AT", "AT"), sent);
    }
}
