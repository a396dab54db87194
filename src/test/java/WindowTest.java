import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The window with no radio: start, settings, composing, panels and menus.
 */
class WindowTest extends ClientTestSupport
{
    /**
     * The window under test; tests that open another window reassign it so that close disposes the
     * current one.
     */
    private SocketSDSClient client;

    @BeforeEach
    void open() throws Exception
    {
        // The six ON/OFF words match the six Setting.txt lines the tests read back: the first is
        // the sound alert (ON.png in the main test) and the last is the no-save-login item (index
        // 5).
        resetWorkFolder("ON OFF OFF OFF OFF OFF", "127.0.0.1", "5000", "IOLAN", " ");
        client = openWindow();
    }

    @AfterEach
    void close()
    {
        onEdt(() -> client.dispose());
    }

    /**
     * Keeps only the file name of the icon's description, so a description ending in /icons/ON.png
     * gives ON.png; with no slash, lastIndexOf gives -1 and the whole description is returned.
     */
    private static String icon(JMenuItem item)
    {
        String description = ((ImageIcon) item.getIcon()).getDescription();
        return description.substring(description.lastIndexOf('/') + 1);
    }

    @Test
    void mainOpensTheWindowWithShortlistsSettingsAndSavedLogin()
    {
        // The disposed window stays in Frame.getFrames but is no longer showing, so the search
        // below skips it.
        onEdt(() -> client.dispose());
        SocketSDSClient.main(new String[0]);
        // main does not return its window, so the test polls for a showing client whose count
        // reads 0 and keeps it, so that close disposes it.
        waitFor(() -> {
            for (Frame f : Frame.getFrames())
            {
                if (f instanceof SocketSDSClient && f.isShowing() && ((SocketSDSClient) f).charCountArea.getText().equals("0"))
                {
                    client = (SocketSDSClient) f;
                    return true;
                }
            }
            return false;
        });
        assertEquals(5, client.sdsShortlistCombo.getItemCount());
        assertEquals("Call me back", client.sdsShortlistCombo.getItemAt(2));
        assertEquals(5, client.statusShortlistCombo.getItemCount());
        assertEquals("ON.png", icon(client.soundAlertItem));
        assertEquals("OFF.png", icon(client.noSaveCredentialsItem));
        assertEquals("127.0.0.1", client.loginIpField.getText());
        assertEquals("5000", client.loginPortField.getText());
    }

    @Test
    void settingItemsToggleTheirIconAndLine() throws Exception
    {
        mouse(client.soundAlertItem, MouseEvent.MOUSE_PRESSED);
        assertEquals("OFF.png", icon(client.soundAlertItem));
        mouse(client.startupUnreadItem, MouseEvent.MOUSE_PRESSED);
        assertEquals(List.of("OFF", "OFF", "ON", "OFF", "OFF", "OFF"), Files.readAllLines(Paths.get("Setting.txt")));

        // Turning no-read on resets the unread icon and disables both the unread and download
        // items; the last press goes to a disabled item.
        mouse(client.startupNoReadItem, MouseEvent.MOUSE_PRESSED);
        assertEquals("OFF.png", icon(client.startupUnreadItem));
        assertFalse(client.startupUnreadItem.isEnabled());
        assertFalse(client.startupDownloadItem.isEnabled());
        mouse(client.startupDownloadItem, MouseEvent.MOUSE_PRESSED);
        assertEquals(List.of("OFF", "ON", "OFF", "OFF", "OFF", "OFF"), Files.readAllLines(Paths.get("Setting.txt")));
    }

    @Test
    void noSaveLoginOnClearsTheLoginAndOffThenStillStartsTheWindow() throws Exception
    {
        // The first press turns the setting ON and the second turns it OFF; the reopened window
        // then still starts, but with empty login fields, because the ON press cleared the saved
        // login.
        mouse(client.noSaveCredentialsItem, MouseEvent.MOUSE_PRESSED);
        assertEquals("ON", Files.readAllLines(Paths.get("Setting.txt")).get(5));
        mouse(client.noSaveCredentialsItem, MouseEvent.MOUSE_PRESSED);
        assertEquals("OFF", Files.readAllLines(Paths.get("Setting.txt")).get(5));
        onEdt(() -> client.dispose());
        client = openWindow();
        assertEquals("", client.loginIpField.getText());
        assertEquals("", client.loginPortField.getText());
    }

    @Test
    void firstStartWithNoSettingOrLoginFileSeedsTheSettingsAndOpens() throws Exception
    {
        onEdt(() -> client.dispose());
        // With neither file present the window must still open, write the default settings (sound
        // ON, all else OFF) and show the connection panel with no login filled in.
        Files.delete(Paths.get("Setting.txt"));
        Files.delete(Paths.get("DB_LoginValues.txt"));
        client = openWindow();
        assertEquals(List.of("ON", "OFF", "OFF", "OFF", "OFF", "OFF"), Files.readAllLines(Paths.get("Setting.txt")));
        assertTrue(ClientTestSupport.<JPanel>field(client, "connectionPanel").isVisible());
        assertEquals("", client.loginIpField.getText());
    }

    @Test
    void composingFollowsShortlistsCountsAndTakesDigitsOnly()
    {
        // Picking an entry copies it into the compose area; "On my way" has 9 characters, so one
        // typed key gives a count of 10.
        onEdt(() -> client.sdsShortlistCombo.setSelectedItem("On my way"));
        assertEquals("On my way", client.sdsComposeArea.getText());
        key(client.sdsComposeArea, 'x');
        assertEquals("10", client.charCountArea.getText());
        // 282 characters plus one key raise the limit dialog and lock the area; picking another
        // entry replaces the text, and the next key makes the area editable again.
        onEdt(() -> client.sdsComposeArea.setText("y".repeat(282)));
        key(client.sdsComposeArea, 'z');
        assertEquals("Character Limit reached..!!", lastDialog());
        assertFalse(client.sdsComposeArea.isEditable());
        onEdt(() -> client.sdsShortlistCombo.setSelectedItem("Call me back"));
        key(client.sdsComposeArea, 'z');
        assertTrue(client.sdsComposeArea.isEditable());

        key(client.recipientField, 'a');
        assertEquals("only digits are allowed..!!", lastDialog());
        key(client.statusRecipientField, 'b');
        assertEquals("only digits are allowed..!!", lastDialog());
        // Cleared so that only what follows is counted: a digit raises no dialog, and a 16th digit
        // after the 15 set in the contact field raises exactly one.
        dialogs.clear();
        key(client.recipientField, '7');
        onEdt(() -> client.contactNumberField.setText("123456789012345"));
        key(client.contactNumberField, '6');
        assertEquals(List.of("only digits 15 are allowed..!!"), dialogs);

        // The status entry fills in its value and the same value in hex: 32770 is 0x8002.
        onEdt(() -> client.statusShortlistCombo.setSelectedItem("On my way"));
        assertEquals("32770", client.statusValueField.getText());
        assertEquals("8002", client.statusShortlistField.getText());
    }

    @Test
    void pictureButtonsSwitchThePhonebookMode()
    {
        // The modes are static flags on the class, so they are shared by every window; each toggle
        // sets one flag and clears the other.
        onEdt(() -> ClientTestSupport.<AbstractButton>field(client, "statusImageToggle").doClick());
        assertEquals("STATUS Phonebook", client.phonebookTitleLabel.getText());
        assertTrue(SocketSDSClient.statusMode && !SocketSDSClient.sdsMode);
        onEdt(() -> ClientTestSupport.<AbstractButton>field(client, "sdsImageToggle").doClick());
        assertEquals("SDS-4 Phonebook", client.phonebookTitleLabel.getText());
        assertTrue(SocketSDSClient.sdsMode && !SocketSDSClient.statusMode);
    }

    @Test
    void labelsSwapConnectionAndLogPanels()
    {
        // The third click on the connections label hides its container again, so that label
        // toggles its panel rather than only showing it.
        mouse(client.logWindowLabel, MouseEvent.MOUSE_CLICKED);
        assertTrue(client.logPanel.isVisible());
        assertFalse(client.connectionContainer.isVisible());
        mouse(client.connectionsWindowLabel, MouseEvent.MOUSE_CLICKED);
        assertFalse(client.logPanel.isVisible());
        assertTrue(client.connectionContainer.isVisible());
        mouse(client.connectionsWindowLabel, MouseEvent.MOUSE_CLICKED);
        assertFalse(client.connectionContainer.isVisible());
    }

    @Test
    void menusShowInformationOpenFilesAndExit()
    {
        // The Information dialog is owned by the window, so it is searched for among its owned
        // windows and disposed once found.
        mouse(ClientTestSupport.<JMenuItem>field(client, "infoItem"), MouseEvent.MOUSE_PRESSED);
        waitFor(() -> {
            for (Window w : client.getOwnedWindows())
            {
                if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getTitle().equals("Information"))
                {
                    w.dispose();
                    return true;
                }
            }
            return false;
        });

        // The test run's desktop has no program for files (pom.xml), so its refusal names what it
        // was handed.
        StringBuilder opened = new StringBuilder();
        // Collects the text of each record's throwable; a record without one adds "null".
        Handler handler = new Handler()
        {
            public void publish(LogRecord r)
            {
                opened.append(r.getThrown()).append('\n');
            }

            public void flush()
            {
            }

            public void close()
            {
            }
        };
        // The handler is removed before the assertions so that it stops collecting once the three
        // presses are done.
        Logger.getLogger(SocketSDSClient.class.getName()).addHandler(handler);
        mouse(ClientTestSupport.<JMenuItem>field(client, "openSds4Item"), MouseEvent.MOUSE_PRESSED);
        mouse(ClientTestSupport.<JMenuItem>field(client, "openStatusItem"), MouseEvent.MOUSE_PRESSED);
        mouse(ClientTestSupport.<JMenuItem>field(client, "openProjectItem"), MouseEvent.MOUSE_PRESSED);
        Logger.getLogger(SocketSDSClient.class.getName()).removeHandler(handler);
        // Each of the three open items must have logged a failure naming its own path; the message
        // shows the whole log if one is missing.
        assertTrue(opened.toString().contains("projectcsv/sds4temp.csv"), opened.toString());
        assertTrue(opened.toString().contains("projectcsv/status.csv"), opened.toString());
        assertTrue(opened.toString().contains("test-work"), opened.toString());

        mouse(ClientTestSupport.<JMenuItem>field(client, "exitItem"), MouseEvent.MOUSE_PRESSED);
        assertFalse(client.isDisplayable());
    }
}
