/*
 * Message tests that run in order on one connection, each starting from the folders and tables the
 * test before it left: the sends make the outbox and status entries, the refresh fills the read
 * folder, and the reads and deletes shrink it. Only the first setting is ON. The expected
 * contents, such as "Please call the control room", come from the radio sample file.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Messages end to end against the radio stand-in, one job after the other on one connection.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MessagesTest extends ClientTestSupport
{
    /**
     * Each message kind has outbox, unread and read folders below these paths.
     */
    private static final String NORMAL = OWN + "/messages/normal/";
    private static final String STATUS = OWN + "/messages/status/";

    @BeforeAll
    static void connect() throws Exception
    {
        // Only the first of the six settings is ON, unlike RadioLinkTest.
        openConnected("ON OFF OFF OFF OFF OFF");
    }

    @AfterAll
    static void close() throws Exception
    {
        closeConnected();
    }

    private static void click(String button)
    {
        // Clearing first makes lastDialog wait for a dialog raised by this click, not an older
        // one.
        dialogs.clear();
        // Buttons are read by field name through reflection and clicked on the event thread.
        onEdt(() -> ClientTestSupport.<AbstractButton>field(client, button).doClick());
    }

    private static String text(JTable table, int row)
    {
        // Column 4 holds the message text, and the value is trimmed before comparing.
        return table.getValueAt(row, 4).toString().trim();
    }

    @Test
    @Order(1)
    void sendSdsFromTextOrShortlist() throws Exception
    {
        onEdt(() -> {
            client.recipientField.setText("26201000001");
            client.sdsComposeArea.setText("Hello Alice");
        });
        click("sendSdsButton");
        assertEquals("Message sent..!!", lastDialog());
        assertEquals("", client.sdsComposeArea.getText());
        assertEquals("", client.recipientField.getText());
        assertEquals("Hello Alice", text(SocketSDSClient.sdsSentTable, 0));
        // The first send is numbered 1 and saved with its text in the outbox.
        assertTrue(Files.readString(Paths.get(NORMAL + "outbox/1_msg.csv")).contains("Hello Alice"));

        onEdt(() -> {
            client.recipientField.setText("26201000001");
            // The compose area is left empty, so the text must come from the selected shortlist
            // item; the second row in the sent table shows that it was sent.
            client.sdsShortlistCombo.setSelectedItem("Call me back");
            client.sdsComposeArea.setText("");
        });
        click("sendSdsButton");
        assertEquals("Message sent..!!", lastDialog());
        assertEquals(2, SocketSDSClient.sdsSentTable.getRowCount());

        // The previous send cleared the recipient, so with both fields empty the same
        // empty-message dialog appears.
        click("sendSdsButton");
        assertEquals("Empty message can not be sent..!!", lastDialog());
        // Text with no recipient gets the same dialog as no text.
        onEdt(() -> client.sdsComposeArea.setText("no recipient"));
        click("sendSdsButton");
        assertEquals("Empty message can not be sent..!!", lastDialog());
    }

    @Test
    @Order(2)
    void sendStatusKeepsTheValueAndSendsThePayload() throws Exception
    {
        onEdt(() -> {
            client.statusShortlistCombo.setSelectedItem("Available");
            // Sent to the own number, so the radio delivers it back and the status unread folder
            // grows.
            client.statusRecipientField.setText(OWN);
        });
        click("sendStatusButton");
        assertEquals("Status sent..!!", lastDialog());
        assertEquals("Available", text(SocketSDSClient.statusSentTable, 0));
        // The saved outbox entry holds the number sent for "Available", not its name.
        assertTrue(Files.readString(Paths.get(STATUS + "outbox/1_msg.csv")).contains("32769"));
        // Sent to the own number, it comes back: the radio got payload 8001 as a STATUS.
        waitFor(() -> new File(STATUS + "unread").list().length == 2);

        // The previous send left nothing to send, so a second click is refused.
        click("sendStatusButton");
        assertEquals("Empty Status can not be sent..!!", lastDialog());
    }

    @Test
    @Order(3)
    void refreshDownloadsEachMessageOnceAndNamesStatusValues()
    {
        // The second refresh must not download the same message again, which the counts below
        // check.
        click("refreshInboxButton");
        click("refreshInboxButton");
        assertEquals(1, client.sdsInboxTable.getRowCount());
        assertEquals("Please call the control room", text(client.sdsInboxTable, 0));
        assertEquals(1, client.sdsReadTable.getRowCount());
        // One message stays unread and one is filed in the read folder, matching the two tables.
        assertEquals(1, new File(NORMAL + "unread").list().length);
        assertEquals(1, new File(NORMAL + "read").list().length);

        click("refreshStatusButton");
        // Both statuses sent to the own number in test 2 arrived in the inbox.
        assertEquals(2, client.statusInboxTable.getRowCount());
        // The read status is shown by its name, not its number.
        assertEquals("Emergency", text(client.statusReadTable, 0));
    }

    @Test
    @Order(4)
    void openingAnUnreadMessageReadsItIntoTheReadFolder() throws Exception
    {
        // Column 0 holds the index used in the file name, as in index_msg.csv.
        int index = (Integer) client.sdsInboxTable.getValueAt(0, 0);
        clickRow(client.sdsInboxTable, 0);
        // Opening the row shows the text, and the date field holds the sender's number.
        assertEquals("Please call the control room", client.detailMessageArea.getText().trim());
        assertEquals("26201000002", client.detailDateField.getText());
        assertFalse(new File(NORMAL + "unread/" + index + "_msg.csv").exists());
        assertTrue(new File(NORMAL + "read/" + index + "_msg.csv").exists());
        // The message has moved from the inbox table to the read table.
        assertEquals(0, client.sdsInboxTable.getRowCount());
        assertEquals(2, client.sdsReadTable.getRowCount());

        clickRow(client.statusReadTable, 0);
        // The detail view shows the status name followed by its number in brackets.
        assertEquals("Emergency (32768)", client.statusDetailArea.getText());

        // A message the radio no longer has.
        Files.copy(Paths.get(NORMAL + "read/" + index + "_msg.csv"), Paths.get(NORMAL + "unread/99_msg.csv"));
        // Reloads the tables from the folders so the copied file appears as inbox row 0.
        onEdt(() -> client.refreshTables(12, 0));
        dialogs.clear();
        clickRow(client.sdsInboxTable, 0);
        // The radio's error reply for the missing message is shown to the user as a dialog.
        assertEquals("+CMS ERROR: 321", lastDialog());
        // Removing the copy and reloading puts the tables back as later tests expect.
        Files.delete(Paths.get(NORMAL + "unread/99_msg.csv"));
        onEdt(() -> client.refreshTables(12, 0));
    }

    @Test
    @Order(5)
    void replyAndForwardCopyTheShownMessage()
    {
        // Reply copies both the text and the sender of the message opened in test 4.
        click("replyButton");
        assertEquals("Please call the control room", client.sdsComposeArea.getText().trim());
        assertEquals("26201000002", client.recipientField.getText());
        onEdt(() -> {
            client.sdsComposeArea.setText("");
            client.recipientField.setText("");
        });
        // Forward copies only the text and leaves the recipient empty.
        click("forwardButton");
        assertEquals("Please call the control room", client.sdsComposeArea.getText().trim());
        assertEquals("", client.recipientField.getText());
    }

    @Test
    @Order(6)
    void deleteRemovesAReadMessageFromRadioAndFolderAndASentOneFromTheOutbox()
    {
        // The last read row is the message opened in test 4.
        int row = client.sdsReadTable.getRowCount() - 1;
        int index = (Integer) client.sdsReadTable.getValueAt(row, 0);
        clickRow(client.sdsReadTable, row);
        click("deleteReadButton");
        assertFalse(new File(NORMAL + "read/" + index + "_msg.csv").exists());
        assertEquals(1, client.sdsReadTable.getRowCount());
        // A refresh does not bring it back, so it was deleted from the radio as well as the
        // folder.
        click("refreshInboxButton");
        assertEquals(1, client.sdsReadTable.getRowCount());

        // With a sent row selected, the same delete button removes the outbox file, leaving the
        // read table alone.
        clickRow(SocketSDSClient.sdsSentTable, 0);
        click("deleteReadButton");
        assertEquals(1, SocketSDSClient.sdsSentTable.getRowCount());
        assertEquals(1, new File(NORMAL + "outbox").list().length);
        assertEquals(1, client.sdsReadTable.getRowCount());
    }

    @Test
    @Order(7)
    void deleteAllReadMovesThemIntoADatedBackup()
    {
        // The backup folder is named after today's date in this pattern.
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        click("deleteAllNormalButton");
        assertEquals(0, new File(NORMAL + "read").list().length);
        // The single remaining read message moved into today's backup folder.
        assertEquals(1, new File(OWN + "/Backup/messages/normal/read/" + today).list().length);
        assertEquals(0, client.sdsReadTable.getRowCount());
        click("refreshInboxButton");
        assertEquals(0, client.sdsReadTable.getRowCount());

        // Picking the date shows the backup, and both delete buttons are disabled while it is
        // shown.
        onEdt(() -> client.normalBackupCombo.setSelectedItem(today));
        assertEquals(1, client.sdsReadTable.getRowCount());
        assertFalse(client.deleteReadButton.isEnabled());
        assertFalse(client.deleteAllNormalButton.isEnabled());
        // "New" goes back to the live read folder, which is empty now.
        onEdt(() -> client.normalBackupCombo.setSelectedItem("New"));
        assertEquals(0, client.sdsReadTable.getRowCount());
        assertTrue(client.deleteAllNormalButton.isEnabled());
        click("deleteAllNormalButton");
        // Delete all on an empty table is refused with a dialog.
        assertEquals("Table is empty...!!", lastDialog());

        // Status messages follow the same backup rules, with their own combo and delete button.
        click("deleteAllStatusButton");
        assertEquals(0, client.statusReadTable.getRowCount());
        onEdt(() -> client.statusBackupCombo.setSelectedItem(today));
        assertEquals("Emergency", text(client.statusReadTable, 0));
        assertFalse(client.deleteStatusButton.isEnabled());
    }

    @Test
    @Order(8)
    void receivedMessagesAreDownloadedWithoutAClick()
    {
        // Delivered by the radio with no refresh click; the indication alone has to trigger the
        // download.
        radio.deliver(12, "26201000003", "Gate is open");
        waitFor(() -> client.sdsInboxTable.getRowCount() == 1 && text(client.sdsInboxTable, 0).equals("Gate is open"));
        radio.deliver(13, "26201000003", "32771");
        // The third status joins the two that arrived in test 2.
        waitFor(() -> new File(STATUS + "unread").list().length == 3);
    }
}
