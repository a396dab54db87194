/*
 * Radio link tests on one shared connection opened with only the third setting ON. Test 1 has the
 * only Order annotation, so it runs first and sees the state fresh after connecting; the others
 * come after it in no fixed order. Each test that disconnects the shared window connects it to the
 * same radio again before it ends, so the next test finds a live link. The names, numbers and
 * signal values checked here come from the radio sample file.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Connected to the radio stand-in: link, signal, phonebook and groups.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RadioLinkTest extends ClientTestSupport
{
    @BeforeAll
    static void connect() throws Exception
    {
        // Only the third of the six settings is ON.
        openConnected("OFF OFF ON OFF OFF OFF");
    }

    @AfterAll
    static void close() throws Exception
    {
        closeConnected();
    }

    @Test
    @Order(1)
    void connectLoadsTheRadioAndSavesTheLogin() throws Exception
    {
        assertEquals("Connected", client.connectionStatusField.getText());
        assertEquals(OWN, client.ownNumberLabel.getText());
        // The same combo holds a single item when the sample's CONTACT lines are removed, as the
        // empty-phonebook test shows.
        assertEquals(3, client.phoneNumberCombo.getItemCount());
        assertEquals("Bob", client.phonebookNameCombo.getItemAt(2));
        assertEquals("2620190000002", client.groupNumberCombo.getItemAt(2));
        assertEquals("RADIO STAND-IN", client.modelLabel.getText());
        // The model, carrier, RSSI and LAC labels are filled during connect, before any refresh
        // click.
        assertEquals("3825", client.carrierValueLabel.getText());
        assertEquals("-71 dbm", client.rssiValueLabel.getText());
        assertEquals("1201", client.lacValueLabel.getText());
        // The IP and port typed at connect replace the blank saved ones, while the third and
        // fourth lines stay as they were.
        assertEquals(List.of("127.0.0.1", "" + radio.port(), "IOLAN", " "), Files.readAllLines(Paths.get("DB_LoginValues.txt")));
        // The log line lists the gateway, IP, port and own number in that order.
        assertTrue(Files.readString(Paths.get(UsersTracker.LOG_FILE)).contains("connected IOLAN 127.0.0.1 " + radio.port() + " " + OWN));
        // Startup Read Unread Messages is ON: the unread ones are downloaded, the read ones not.
        assertEquals(1, client.sdsInboxTable.getRowCount());
        assertEquals(1, client.statusInboxTable.getRowCount());
        assertEquals(0, client.sdsReadTable.getRowCount());
        // Connecting starts the poll thread's periodic check.
        assertTrue(client.pollThread.periodicCheck.running);
        assertTrue(client.logArea.getText().contains("+CNUMF: 0,2620112345678"));
    }

    @Test
    void connectRefusesEmptyFieldsAndAnUnreachableRadio() throws Exception
    {
        // A second window, so the shared connection is left untouched.
        SocketSDSClient other = openWindow();
        connect(other, "", "5000");
        // A blank IP is refused with a dialog.
        assertEquals("Please check IP or port is empty.!!", lastDialog());
        int closedPort;
        // The socket is bound and closed at once, so the port is free and nothing listens on it.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            closedPort = s.getLocalPort();
        }
        connect(other, "127.0.0.1", "" + closedPort);
        // A refused connection shows "Auth Fail" as the status.
        assertEquals("Auth Fail", other.connectionStatusField.getText());
        onEdt(() -> other.dispose());
    }

    @Test
    void disconnectStopsTheLinkAndConnectWorksAgain()
    {
        // Kept before disconnecting so the wait below checks this thread, whatever the field holds
        // after the reconnect.
        ReaderThread reader = client.readerThread;
        onEdt(() -> client.disconnectButton.doClick());
        // Disconnect resets the status and turns the Connect button back on.
        assertEquals("Ready", client.connectionStatusField.getText());
        assertTrue(client.connectButton.isEnabled());
        waitFor(() -> !reader.isAlive());
        connect(client, "127.0.0.1", "" + radio.port());
        assertEquals("Connected", client.connectionStatusField.getText());
        assertFalse(client.connectButton.isEnabled());
    }

    @Test
    void refreshSignalReadsModelCarrierAndRssiAgain()
    {
        onEdt(() -> {
            // Blanking the labels in the same event-thread task as the click proves the button
            // read them again.
            client.modelLabel.setText("--");
            client.carrierValueLabel.setText("--");
            client.rssiValueLabel.setText("--");
            ClientTestSupport.<AbstractButton>field(client, "refreshSignalButton").doClick();
        });
        assertEquals("RADIO STAND-IN", client.modelLabel.getText());
        assertEquals("3825", client.carrierValueLabel.getText());
        assertEquals("-71 dbm", client.rssiValueLabel.getText());
    }

    @Test
    void phonebookRefreshesAndAddIssiWritesTheContact()
    {
        onEdt(() -> {
            // Emptying the combos proves the refresh fills them again.
            client.phoneNumberCombo.removeAllItems();
            client.groupNameCombo.removeAllItems();
            ClientTestSupport.<AbstractButton>field(client, "refreshSdsButton").doClick();
        });
        assertEquals(3, client.phoneNumberCombo.getItemCount());
        assertEquals("Logistics", client.groupNameCombo.getItemAt(2));

        onEdt(() -> {
            client.contactNumberField.setText("26201000009");
            client.contactNameField.setText("Carol");
            ClientTestSupport.<AbstractButton>field(client, "addIssiButton").doClick();
        });
        // The new contact is appended at index 3 to both combos, and the number field is cleared.
        assertEquals("26201000009", client.phoneNumberCombo.getItemAt(3));
        assertEquals("Carol", client.phonebookNameCombo.getItemAt(3));
        assertEquals("", client.contactNumberField.getText());

        // The fields were cleared by the add, so a second click is refused.
        onEdt(() -> ClientTestSupport.<AbstractButton>field(client, "addIssiButton").doClick());
        assertEquals("empty fields are not allowed..!!", lastDialog());
    }

    @Test
    void aRadioWithAnEmptyPhonebookListsItsGroupsAndRefreshes() throws Exception
    {
        // A copy of the sample file with every line starting "CONTACT" removed.
        Files.write(Paths.get("empty-phonebook.txt"), Files.readAllLines(Paths.get("stubs/radio-sample.txt")).stream().filter(line -> !line.startsWith("CONTACT")).toList());
        RadioStandIn empty = new RadioStandIn("empty-phonebook.txt");
        empty.listen(0);
        // The shared window disconnects first, and the second window connects to the radio with no
        // contacts.
        onEdt(() -> client.disconnectButton.doClick());
        SocketSDSClient other = openWindow();
        connect(other, "127.0.0.1", "" + empty.port());
        // Groups are still listed without contacts.
        assertEquals("Logistics", other.groupNameCombo.getItemAt(2));
        onEdt(() -> ClientTestSupport.<AbstractButton>field(other, "refreshSdsButton").doClick());
        // A refresh leaves one item in the number combo.
        assertEquals(1, other.phoneNumberCombo.getItemCount());
        onEdt(() -> {
            other.disconnectButton.doClick();
            other.dispose();
        });
        empty.close();
        // Reconnects the shared window so the tests after this one have a link.
        connect(client, "127.0.0.1", "" + radio.port());
    }

    @Test
    void contactAndGroupPicksFillTheRecipientOfTheMode()
    {
        onEdt(() -> {
            // In SDS mode, picking a contact by name fills recipientField and moves the number
            // combo to the same index.
            ClientTestSupport.<AbstractButton>field(client, "sdsImageToggle").doClick();
            client.phonebookNameCombo.setSelectedItem("Bob");
        });
        assertEquals("26201000002", client.recipientField.getText());
        assertEquals(2, client.phoneNumberCombo.getSelectedIndex());
        // Picking a group replaces the contact's number with the group's number.
        onEdt(() -> client.groupNameCombo.setSelectedIndex(1));
        assertEquals("90000001", client.recipientField.getText());

        onEdt(() -> {
            // In status mode the picks go to statusRecipientField, and the name combo follows the
            // number combo.
            ClientTestSupport.<AbstractButton>field(client, "statusImageToggle").doClick();
            client.phoneNumberCombo.setSelectedIndex(1);
        });
        assertEquals("26201000001", client.statusRecipientField.getText());
        assertEquals("Alice", client.phonebookNameCombo.getSelectedItem());
        onEdt(() -> client.groupNumberCombo.setSelectedIndex(2));
        assertEquals("90000002", client.statusRecipientField.getText());
    }
}
