/*
 * Shared static harness for the window tests: a daemon thread looks over every window every 30 ms
 * and answers each showing option-pane dialog with YES, keeping its message in dialogs. Helpers
 * reset the working-folder files, start a RadioStandIn, open a SocketSDSClient and drive its
 * components on the event thread. openConnected must run before the tests and closeConnected after
 * them; radio and client are static, so each subclass's tests share one window and one link.
 * waitFor polls a condition and then drains the event queue, so an assertion sees the work a
 * handler posted.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Runs the window as a user would, in the scratch working folder the build seeds: the radio
 * stand-in on a free port, events sent to the window's own components, and every option-pane
 * dialog the handlers open answered "yes" and closed, its message kept in dialogs.
 */
class ClientTestSupport
{
    static final String OWN = "12345678";
    static RadioStandIn radio;
    static SocketSDSClient client;
    /**
     * Synchronized because the closer thread appends while test threads clear and read it.
     */
    static final List<String> dialogs = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Weak keys let disposed dialogs be collected, and add returning false keeps a dialog from
     * being recorded twice while its dispose is still waiting on the event thread.
     */
    private static final Set<Window> answered = Collections.newSetFromMap(new java.util.WeakHashMap<Window, Boolean>());

    static
    {
        // Runs for the whole test JVM; it is a daemon, so it never keeps the JVM alive.
        Thread closer = new Thread(() -> {
            while (true)
            {
                for (Window w : Window.getWindows())
                {
                    // Only showing JDialogs are searched, and only those with a JOptionPane
                    // somewhere inside them count.
                    JOptionPane pane = w instanceof JDialog && w.isShowing() ? optionPane(w) : null;
                    if (pane != null && answered.add(w))
                    {
                        dialogs.add(String.valueOf(pane.getMessage()));
                        // Both calls touch Swing components, so they run on the event thread, and
                        // the value is set before dispose so a modal show call that reads the
                        // pane's value gets YES_OPTION.
                        EventQueue.invokeLater(() -> {
                            pane.setValue(JOptionPane.YES_OPTION);
                            w.dispose();
                        });
                    }
                }
                sleep(30);
            }
        }, "dialog closer");
        closer.setDaemon(true);
        closer.start();
    }

    /**
     * Depth-first search that returns the first JOptionPane found, or null if the tree has none.
     */
    private static JOptionPane optionPane(Component c)
    {
        if (c instanceof JOptionPane)
        {
            return (JOptionPane) c;
        }
        if (c instanceof Container)
        {
            for (Component child : ((Container) c).getComponents())
            {
                JOptionPane pane = optionPane(child);
                if (pane != null)
                {
                    return pane;
                }
            }
        }
        return null;
    }

    /** Settings as six ON/OFF lines, saved login values, and no message folders. */
    static void resetWorkFolder(String settings, String... login) throws IOException
    {
        // Each space-separated word becomes one line, so "ON OFF OFF OFF OFF OFF" writes six
        // lines.
        Files.write(Paths.get("Setting.txt"), Arrays.asList(settings.split(" ")));
        Files.write(Paths.get("DB_LoginValues.txt"), Arrays.asList(login));
        // The message folders live under a folder named after the own number.
        Path own = Paths.get(OWN);
        if (Files.exists(own))
        {
            try (Stream<Path> paths = Files.walk(own))
            {
                // Reverse order puts children before their parents, so each folder is already
                // empty when File.delete reaches it.
                paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
    }

    static RadioStandIn startRadio() throws IOException
    {
        RadioStandIn radio = new RadioStandIn("stubs/radio-sample.txt");
        // Port 0 lets the system pick a free port, which is read back later through port().
        radio.listen(0);
        return radio;
    }

    /** The window connected to a new stand-in, with these settings and no saved login. */
    static void openConnected(String settings) throws IOException
    {
        // Four login lines with a blank IP and port; RadioLinkTest checks that connecting
        // overwrites the first two.
        resetWorkFolder(settings, " ", " ", "IOLAN", " ");
        radio = startRadio();
        client = openWindow();
        connect(client, "127.0.0.1", "" + radio.port());
    }

    static void closeConnected() throws IOException
    {
        onEdt(() -> client.dispose());
        radio.close();
    }

    static SocketSDSClient openWindow()
    {
        // A one-element array lets the event-thread lambda hand the new window back.
        SocketSDSClient[] client = new SocketSDSClient[1];
        onEdt(() -> {
            client[0] = new SocketSDSClient();
            client[0].setVisible(true);
        });
        // The character count showing "0" is taken as the sign that the window finished setting
        // up.
        waitFor(() -> client[0].charCountArea.getText().equals("0"));
        return client[0];
    }

    static void connect(SocketSDSClient client, String ip, String port)
    {
        onEdt(() -> {
            client.loginIpField.setText(ip);
            client.loginPortField.setText(port);
            client.connectButton.doClick();
        });
        // The poll thread makes its check just after Connect returns.
        waitFor(() -> client.pollThread == null || client.pollThread.periodicCheck != null);
    }

    static void onEdt(Runnable r)
    {
        try
        {
            // Wrapping any failure in AssertionError fails the calling test instead of making
            // every caller declare checked exceptions.
            SwingUtilities.invokeAndWait(r);
        }
        catch (Exception ex)
        {
            throw new AssertionError(ex);
        }
    }

    /** A private component of the window, by its field name. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name)
    {
        try
        {
            // getDeclaredField searches only the runtime class itself, not its superclasses.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        }
        catch (ReflectiveOperationException ex)
        {
            throw new AssertionError(ex);
        }
    }

    static void mouse(Component c, int id)
    {
        // A single click at (1,1) with no modifiers, sent through the component so its own
        // listeners receive it.
        onEdt(() -> c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, 1, 1, 1, false)));
    }

    static void clickRow(JTable table, int row)
    {
        // The row is selected first because the click handlers read the table's selection.
        onEdt(() -> table.setRowSelectionInterval(row, row));
        mouse(table, MouseEvent.MOUSE_CLICKED);
    }

    /** Types one key into the component: its key listeners get the press. */
    static void key(Component c, char ch)
    {
        onEdt(() -> {
            // Only the press is made, and listeners are called directly, so focus and the event
            // queue play no part.
            KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.getExtendedKeyCodeForChar(ch), ch);
            for (KeyListener l : c.getKeyListeners())
            {
                l.keyPressed(e);
            }
        });
    }

    static String lastDialog()
    {
        waitFor(() -> !dialogs.isEmpty());
        // Gives the newest message, waiting until at least one dialog has been recorded.
        return dialogs.get(dialogs.size() - 1);
    }

    static void waitFor(BooleanSupplier condition)
    {
        // 15 second deadline, checked every 50 ms.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean())
        {
            if (System.currentTimeMillis() > end)
            {
                throw new AssertionError("timed out");
            }
            sleep(50);
        }
        // An empty invokeAndWait returns only after every event queued before it has run.
        onEdt(() -> {
        });
    }

    static void sleep(long ms)
    {
        try
        {
            Thread.sleep(ms);
        }
        catch (InterruptedException ex)
        {
            // Restores the interrupt flag that Thread.sleep cleared.
            Thread.currentThread().interrupt();
        }
    }
}
