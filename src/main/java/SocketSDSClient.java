/*
 * Runs a Swing desktop client that connects to a terminal over a TCP socket, drives it with text
 * AT commands, and stores its text (SDS-4) and status messages as one CSV file per message under a
 * folder named after the terminal's own number. Button, menu, key and mouse handlers are static
 * methods that take the frame, and every command goes through sendAtCommand, sendAtWithRetry or
 * runAtAsync. Each of these runs a task on a new thread and blocks until it ends, leaving any
 * reply in the shared response field. loadMessages copies device messages to disk, refreshTables
 * rebuilds the six tables from those folders, and showMessage reads one file into the detail
 * panel. Connecting must come first: it opens the socket, starts the reader and poll threads, and
 * sets ownNumber and ownNumberLabel, from which almost every folder path is built.
 */
import au.com.bytecode.opencsv.CSVWriter;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.io.FileUtils;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;
import org.openstreetmap.gui.jmapviewer.DefaultMapController;
import org.openstreetmap.gui.jmapviewer.JMapViewer;
import org.openstreetmap.gui.jmapviewer.tilesources.OfflineOsmTileSource;

public class SocketSDSClient extends JFrame implements SdsResponseListener
{

    /**
     * Static, so the whole process shares this one socket slot. connectButtonActionPerformed opens
     * it after a successful probe, and setConnectionError sets it back to null.
     */
    static Socket tcpSocket = null;
    /**
     * Reading thread created on each successful connect with the socket's reader and writer. It is
     * a daemon at priority 4, so it does not keep the JVM alive on its own.
     */
    ReaderThread readerThread;
    /**
     * Host and port taken from the login fields when Connect is pressed. They are used both for
     * the reachability probe and for the real socket; the port comes from Integer.parseInt of the
     * port field text.
     */
    static String ipAddress;
    static int tcpPort;
    /**
     * Both wrap the socket's streams and are handed to the reader thread and to the poll thread,
     * so the two threads use the same writer and reader instead of each owning a pair.
     */
    OutputStreamWriter socketWriter;
    InputStreamReader socketReader;
    /**
     * Shared reply slot. sendAtCommand and sendAtWithRetry clear it, run a command task on a new
     * thread, join it and return whatever it holds afterwards, so the caller gets an empty string
     * when nothing was stored. The handlers also assign each reply back here.
     */
    public String response;
    /**
     * When this equals 1 after a command has finished, the three send methods call runAtAsync with
     * lastCommand, which repeats that command before control returns to the caller.
     */
    int waitMode = 0;
    /**
     * Command that runAtAsync repeats while waitMode is 1; it starts as an empty string.
     */
    String lastCommand = "";
    /**
     * Static mode flags that decide where a phonebook or group pick is copied: with sdsMode into
     * the SDS recipient field, with statusMode into the status recipient field. The two image
     * toggles set exactly one of them. Connect, disconnect and the phonebook refresh clear all
     * four, after which picks copy nothing.
     */
    static boolean sdsMode = false;
    static boolean statusMode = false;
    static boolean remoteMode = false, remoteAtMode = false;
    /**
     * Map component whose tile source is pointed at local tiles when the window opens.
     */
    JMapViewer mapViewer = new JMapViewer();
    /**
     * Position of the "+CNUMF: " marker in the reply read during connect. It is -1 when the marker
     * is missing, which makes the following substring throw and leaves the own number unset.
     */
    int cnumIndex;
    /**
     * Number of phonebook entries, taken from the second field of the AT+CPBS? reply.
     * syncPhonebook reads entries 1 up to this value, and addIssiButtonActionPerformed writes a
     * new entry at this value plus one and then reads the size again.
     */
    int phonebookSize = 0;
    /**
     * Retry switch and counter checked after every command. While retryRequested is 1 and
     * retryCounter is below 5, the same command is sent again by a recursive call; otherwise
     * retryCounter is reset to 0.
     */
    int retryRequested = 0;
    int retryCounter = 0;
    /**
     * Folder <own number>/phonebook, assigned by syncPhonebook and loadGroups. loadPhonebook reads
     * phonebook.csv from it, so one of those two must have run first in the same session.
     */
    private String phonebookDir;
    /**
     * Message folder of the last call to loadMessages, showMessage or outBox. Each call overwrites
     * it, so it only holds the right value within the method that just set it.
     */
    private String messagesDir;
    /**
     * Scratch file and CSV writer shared by every method that writes a CSV. On the normal path
     * each method opens, writes and closes its own writer before returning, so no writer stays
     * open between calls.
     */
    File currentFile;
    CSVWriter csvWriter;
    /**
     * Five models built in the constructor. The six visible tables get their own models in
     * initComponents, and refreshTables always works on the model it reads back from each table.
     */
    private SdsTableModel inboxModel, readModel, outboxModel, statusModel, statusReadModel;
    /**
     * Fields of the outbox record built by outBox. Indexes 4 and 5 are replaced with the current
     * date and time before the record is written.
     */
    private String[] rowValues;
    /**
     * Reply to AT+CNUMF? split at commas and line breaks during connect. Field 1 carries the full
     * own number, of which the last 8 characters are kept.
     */
    String[] cnumFields;
    /**
     * Shared tracker used to save login values to DB_LoginValues.txt and to log each connection.
     */
    public static UsersTracker userTracker = new UsersTracker();
    Black_WhiteList blackWhiteList;
    /**
     * Own number as its last 8 characters, empty until a connect reads it. refreshTables and
     * outBox build folders from this static, while the other methods use ownNumberLabel. Connect
     * sets both to the same value; before that the label shows "--".
     */
    static String ownNumber = "";
    /**
     * Recipient and text of the last message the device accepted. The two send handlers set them
     * and outBox reads them to build the outbox record; while lastText is null, outBox writes
     * nothing.
     */
    static String lastRecipient;
    static String lastText;
    /**
     * True only after a click in the sent SDS table, and false after a click in the unread or read
     * SDS table. When true, the SDS Delete button removes the outbox file instead of the read
     * file.
     */
    boolean normalReadSelected = false;
    /**
     * Plays the same role for the status tables and the status Delete button: true after a click
     * in the sent status table, false after the unread or read status table.
     */
    boolean statusReadSelected = false;
    /**
     * Setting.txt in the working folder, with one ON/OFF value per line: 0 sound alert, 1 read no
     * messages at startup, 2 read unread at startup, 3 download read at startup, 4 hide the
     * connections panel, 5 do not save login credentials. Each menu toggle rewrites the whole
     * file.
     */
    File settingsFile = null;
    /**
     * Checked only by runAtAsync, which retries only while this is true; sendAtCommand and
     * sendAtWithRetry do not read it.
     */
    boolean retryEnabled = true;
    private SleepHelper sleepHelper;
    /**
     * Poll thread started at the end of connect. sendAtCommand clears its periodicCheck.running
     * flag before each command, and disconnect cancels that check's timer, so disconnect expects
     * connect to have created this thread.
     */
    TimerThread pollThread;
    JButton deleteAllNormalButton;
    JButton deleteAllStatusButton;
    private JMenuItem exitItem;
    private JMenuBar menuBar;
    private JMenuItem infoItem;
    private JLabel lacLabel;
    JMenuItem noSaveCredentialsItem;
    JLabel modelLabel;
    private JPanel connectionPanel;
    JPanel messageDetailPanel;
    private JMenuItem openProjectItem;
    private JLabel rssiLabel;
    /**
     * Lists "New", which stands for the live read folder, followed by each dated subfolder of
     * Backup/messages/normal/read. Choosing a subfolder shows that backup in the read SDS table
     * and disables deleting.
     */
    JComboBox normalBackupCombo;
    JMenuItem startupNoReadItem;
    JMenuItem startupDownloadItem;
    private JMenuItem openSds4Item;
    private JMenuItem openStatusItem;
    private JMenu settingMenu;
    JMenuItem soundAlertItem;
    /**
     * Status counterpart of normalBackupCombo: "New" for the live status read folder, then the
     * dated subfolders of Backup/messages/status/read.
     */
    JComboBox statusBackupCombo;
    JMenuItem startupUnreadItem;
    JButton connectButton;
    JButton disconnectButton;
    private JButton addIssiButton;
    JButton sendStatusButton;
    JButton sendSdsButton;
    private JLabel carrierLabel;
    /**
     * Name and number combos, filled row by row from phonebook.csv after a shared "--" entry.
     * Equal indexes in the two therefore mean the same entry, and the handlers copy the selected
     * index from one to the other.
     */
    JComboBox phonebookNameCombo;
    /**
     * Group name and number combos, filled together from groups.csv after a "--" entry, so their
     * indexes stay aligned in the same way.
     */
    JComboBox groupNameCombo;
    JComboBox groupNumberCombo;
    /**
     * Shortlist of ready-made SDS texts from projectcsv/sds4temp.csv. Picking one copies it into
     * the compose area, and a send with an empty compose area falls back to the picked entry.
     */
    JComboBox sdsShortlistCombo;
    JComboBox phoneNumberCombo;
    /**
     * Status shortlist names from column 0 of projectcsv/status.csv. A pick fills the value field
     * and the hidden status text field from the same row.
     */
    JComboBox statusShortlistCombo;
    JLabel connectionsWindowLabel;
    JTextField detailTextField;
    JTextField detailSenderField;
    JButton deleteReadButton;
    JButton deleteStatusButton;
    private JButton forwardButton;
    /**
     * Hidden AWT field whose text is what the status send transmits. A shortlist pick fills it
     * from column 3 of status.csv; its first value comes from initComponents.
     */
    TextField statusShortlistField;
    JPanel connectionStatusPanel;
    JPanel connectionContainer;
    private JButton refreshSignalButton;
    private JButton pickPhonebookButton;
    private JDialog layoutDialog;
    private JLabel ipAddressLabel;
    private JLabel sdsShortlistLabel;
    private JLabel detailSenderLabel;
    private JLabel statusDetailsLabel;
    private JLabel detailTimeLabel;
    private JLabel sdsMessagesLabel;
    private JLabel receiverLabel;
    private JLabel groupsLabel;
    private JLabel tcpPortLabel;
    private JLabel statusMessageLabel;
    private JLabel statusReceiverLabel;
    private JLabel groupNameLabel;
    private JLabel statusValueLabel;
    private JLabel sdsSenderLabel;
    private JLabel numberLabel;
    private JLabel nameLabel;
    private JLabel issiLabel;
    private JLabel detailDateLabel;
    private JLabel sdsDateLabel;
    private JLabel sdsTimeLabel;
    private JLabel sentStatusLabel;
    private JLabel gssiLabel;
    private JLabel logWindowTitleLabel;
    private JLabel sdsDetailsLabel;
    private JLabel unreadStatusLabel;
    private JLabel readStatusLabel;
    private JLabel unreadSdsLabel;
    private JLabel readSdsLabel;
    private JLabel sentSdsLabel;
    private JLabel connectionStatusLabel;
    private JLabel statusShortlistLabel;
    private JLabel itsiLabel;
    private JMenu fileMenu;
    private JMenu helpMenu;
    private JPanel connectionsWrapPanel;
    private JPanel rightWrapPanel;
    private JPanel sdsWrapPanel;
    private JPanel statusWrapPanel;
    private JScrollPane sdsComposeScroll;
    private JScrollPane sdsInboxScroll;
    private JScrollPane sdsReadScroll;
    private JScrollPane statusInboxScroll;
    private JScrollPane statusReadScroll;
    private JScrollPane sdsSentScroll;
    private JScrollPane statusSentScroll;
    private JScrollPane detailMessageScroll;
    private JScrollPane charCountScroll;
    private JScrollPane logScroll;
    private JScrollPane statusDetailScroll;
    private JSeparator detailSeparatorTop;
    private JSeparator mainSeparator;
    private JSeparator detailSeparatorMid;
    private JSeparator bottomSeparator;
    private JSeparator detailSeparatorBottom;
    private JSeparator statusSeparator;
    private JSeparator readStatusSeparator;
    private JSeparator statusListSeparator;
    JTable sdsInboxTable;
    JTable sdsReadTable;
    /**
     * The two sent tables are static fields set in initComponents. The static click handlers use
     * them directly instead of going through the frame.
     */
    static JTable sdsSentTable;
    JTable statusInboxTable;
    JTable statusReadTable;
    static JTable statusSentTable;
    private JToggleButton sdsImageToggle;
    private JToggleButton statusImageToggle;
    /**
     * Shows the own number. In most methods its text is the root folder of the phonebook, message
     * and backup paths, so before connect those paths start with "--".
     */
    JLabel ownNumberLabel;
    JLabel logWindowLabel;
    public JTextArea logArea;
    JPanel logPanel;
    JPanel rightPanel;
    private JLabel mdlVerLabel;
    /**
     * Hidden holder of the index of the message shown in the SDS half of the detail panel;
     * detailIdField does the same for the status half. The Delete handlers build file names and
     * AT+CMGD commands from these two.
     */
    JTextField detailNumberField;
    JTextField detailIdField;
    JTextField detailDateField;
    JTextField detailTimeField;
    private JButton refreshSdsButton;
    private JButton refreshInboxButton;
    private JButton refreshStatusButton;
    /**
     * Shows the running character count of the compose area; it is reset to 0 after a send.
     */
    JTextArea charCountArea;
    private JButton replyButton;
    /**
     * SDS recipient, typed or filled from the phonebook or group combos.
     * sendSdsButtonActionPerformed trims it and puts it into AT+CMGS.
     */
    JTextField recipientField;
    JLabel carrierValueLabel;
    JLabel lacValueLabel;
    JLabel rssiValueLabel;
    /**
     * Status recipient, an AWT TextField, filled in the same ways as recipientField.
     */
    TextField statusRecipientField;
    JLabel phonebookTitleLabel;
    JTextField detailTimeField2;
    JTextField detailSenderField2;
    /**
     * Echo fields hidden when the window opens. The handlers still clear them, and the reply
     * button writes the sender into recipientEchoField.
     */
    JTextField recipientEchoField;
    JTextField statusEchoField;
    JTextArea detailMessageArea;
    JTextArea sdsComposeArea;
    /**
     * Login host and port. The constructor refills them from DB_LoginValues.txt when saving
     * credentials is allowed.
     */
    JTextField loginIpField;
    JTextField loginPortField;
    JTextField contactNumberField;
    JTextField contactNameField;
    JTextField connectionStatusField;
    JTextField statusValueField;
    JTextArea statusDetailArea;
    JPanel phonebookPanel;
    private JPanel sdsComposePanel;
    JPanel statusComposePanel;

    static
    {
        new ArrayList<String>();
    }

    /**
     * Builds the frame in a fixed order. It creates the components, replaces the connection
     * panel's layout, seeds or reads Setting.txt, applies its values to the Setting menu icons and
     * the connection panel, and then restores saved login values. Any IOException during this is
     * logged, and the frame is still built with the defaults from initComponents.
     */
    public SocketSDSClient()
    {

        Label label = new Label("Gelesene");

        inboxModel = new SdsTableModel();
        JTable jTable = new JTable(inboxModel);
        readModel = new SdsTableModel();
        JTable jTable2 = new JTable(readModel);

        outboxModel = new SdsTableModel();
        JTable jTable3 = new JTable(outboxModel);

        statusModel = new SdsTableModel();
        JTable jTable4 = new JTable(statusModel);

        statusReadModel = new SdsTableModel();
        JTable jTable5 = new JTable(statusReadModel);

        BorderFactory.createLineBorder(Color.BLACK, 1);
        List<String> list = new ArrayList<String>();
        List<String> list2 = new ArrayList<String>();
        List<String> list3 = new ArrayList<String>();
        List<String> list4 = new ArrayList<String>();
        List<String> list5 = new ArrayList<String>();
        List<String> list6 = new ArrayList<String>();
        List<String> list7 = new ArrayList<String>();
        List<String> list8 = new ArrayList<String>();
        List<String> list9 = new ArrayList<String>();
        List<String> list10 = new ArrayList<String>();
        List<String> list11 = new ArrayList<String>();
        cnumFields = null;
        blackWhiteList = new Black_WhiteList();
        new DefaultListModel<String>();
        new ArrayList<String>();
        new DefaultListModel<String>();
        new ArrayList<String>();
        normalReadSelected = false;
        statusReadSelected = false;
        settingsFile = null;
        retryEnabled = true;
        PhonebookDialog dialog = new PhonebookDialog(this, true);
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/img/logo_small.JPG")));
        try
        {
            // Must run before everything below, which reads settingMenu, connectionPanel and the
            // menu items that initComponents creates.
            initComponents();
            // The panel is emptied and the two toggle labels are added back. A vertical BoxLayout
            // then replaces the GroupLayout built in initComponents, so the labels stack one above
            // the other.
            this.connectionPanel.removeAll();
            this.connectionsWindowLabel.setHorizontalTextPosition(JLabel.RIGHT);
            this.connectionPanel.add(this.connectionsWindowLabel);
            this.logWindowLabel.setHorizontalTextPosition(JLabel.RIGHT);
            this.connectionPanel.add(this.logWindowLabel);
            this.connectionPanel.setLayout(new BoxLayout(this.connectionPanel, BoxLayout.Y_AXIS));
            // Relative path, so the file lives in the working folder. Creating it empty when it is
            // absent makes the seeding step below run on first start.
            this.settingsFile = new File("Setting.txt");
            if (!this.settingsFile.exists())
            {
                this.settingsFile.createNewFile();
            }
            // An empty file is seeded from the default icons of the Setting menu items, one line
            // per item in menu order, with line 4, which has no item, seeded OFF. The file name
            // between the last '/' and the last '.' of the icon URL is taken, so ".../img/OFF.png"
            // becomes "OFF".
            if (this.settingsFile.length() <= 0L)
            {
                FileWriter writer = new FileWriter(this.settingsFile, true);
                BufferedWriter writer2 = new BufferedWriter(writer);
                for (int i = 0; i < this.settingMenu.getItemCount(); i++)
                {
                    if (i > 0)
                    {
                        writer2.write(i == 4 ? "\r\nOFF\r\n" : "\r\n");
                    }
                    String str = this.settingMenu.getItem(i).getIcon().toString();
                    writer2.write(str.substring(str.lastIndexOf("/") + 1, str.lastIndexOf(".")));
                }
                // Closing the buffered writer flushes it; without that, the read just below could
                // find the file still empty.
                writer2.close();
            }
            try
            {
                // Lines are applied by position, as listed on settingsFile. A value other than ON
                // or OFF leaves the icon that initComponents set, because the resource name is
                // built directly from the text, e.g. "ON" loads /img/ON.png.
                String[] strArray = UsersTracker.readLines("Setting.txt");
                if ((strArray[0].equals("ON") || strArray[0].equals("OFF")))
                {
                    this.soundAlertItem.setIcon(new ImageIcon(getClass().getResource("/img/" + strArray[0] + ".png")));
                }
                if (strArray[1].equals("ON") || strArray[1].equals("OFF"))
                {
                    this.startupNoReadItem.setIcon(new ImageIcon(getClass().getResource("/img/" + strArray[1] + ".png")));
                }
                if (strArray[2].equals("ON") || strArray[2].equals("OFF"))
                {
                    if (strArray[1].equals("ON"))
                    {
                        this.startupUnreadItem.setEnabled(false);
                        this.startupDownloadItem.setEnabled(false);
                    }
                    else
                    {
                        this.startupUnreadItem.setEnabled(true);
                        this.startupDownloadItem.setEnabled(true);
                    }
                }
                if (strArray[2].equals("ON") || strArray[2].equals("OFF"))
                {
                    this.startupUnreadItem.setIcon(new ImageIcon(getClass().getResource("/img/" + strArray[2] + ".png")));
                }
                if (strArray[3].equals("ON") || strArray[3].equals("OFF"))
                {
                    this.startupDownloadItem.setIcon(new ImageIcon(getClass().getResource("/img/" + strArray[3] + ".png")));
                }
                if (strArray[4].equals("ON") || strArray[4].equals("OFF"))
                {
                    if (strArray[4].equals("OFF"))
                    {
                        this.connectionPanel.setVisible(true);
                    }
                    else
                    {
                        this.connectionPanel.setVisible(false);
                        new JLabel(" ");
                        this.connectionsWindowLabel.setHorizontalTextPosition(JLabel.LEFT);
                        this.logWindowLabel.setHorizontalTextPosition(JLabel.LEFT);
                        new JLabel(" ");
                    }
                }
                if (strArray[5].equals("ON") || strArray[5].equals("OFF"))
                {
                    this.noSaveCredentialsItem.setIcon(new ImageIcon(getClass().getResource("/img/" + strArray[5] + ".png")));
                }
            }
            catch (IOException ex)
            {
                Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
            }
            new UsersTracker();
            // Starts empty so that a failed read leaves length 0 and the restore below is skipped.
            String[] strArray = new String[0];
            try
            {
                strArray = UsersTracker.readLines("DB_LoginValues.txt");
            }
            catch (IOException e)
            {
                Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, e);
            }
            // The icon description is its resource URL, so the last six characters are "FF.png"
            // only for OFF.png. Saved login values are restored only when "do not save login
            // credentials" is OFF and the file holds them.
            String str = ((ImageIcon) this.noSaveCredentialsItem.getIcon()).getDescription();
            if (str.substring(str.length() - 6, str.length()).equals("FF.png") && strArray.length > 1)
            {
                // Spaces are stripped because connect saves empty values as single spaces, so a
                // saved blank comes back as an empty field.
                this.loginIpField.setText(strArray[0].replace(" ", ""));
                this.loginPortField.setText(strArray[1].replace(" ", ""));
            }
            setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/img/logo_small.JPG")));
        }
        catch (IOException ex2)
        {
            // Only creating and seeding the settings file reach this catch; read errors are logged
            // by the two inner catches.
            Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex2);
        }
        this.sleepHelper = new SleepHelper();

    }

    /**
     * Creates every component, sets their text, icons, sizes and listeners, and lays them out with
     * nested GroupLayouts, plus an AbsoluteLayout for the detail panel. Each listener is a relay
     * object given this frame, and the static handlers at the end of the class take the frame and
     * the event as their two arguments. pack at the end sizes the frame from the preferred sizes
     * set here.
     */
    private void initComponents()
    {

        this.layoutDialog = new JDialog();
        this.sdsWrapPanel = new JPanel();
        this.sdsComposePanel = new JPanel();
        this.sdsComposeScroll = new JScrollPane();
        this.sdsComposeArea = new JTextArea();
        this.sdsShortlistLabel = new JLabel();
        this.sdsShortlistCombo = new JComboBox<String>();
        this.receiverLabel = new JLabel();
        this.recipientEchoField = new JTextField();
        this.charCountScroll = new JScrollPane();
        this.charCountArea = new JTextArea();
        this.sendSdsButton = new JButton();
        this.sdsImageToggle = new JToggleButton();
        this.sdsMessagesLabel = new JLabel();
        this.recipientField = new JTextField();
        this.statusWrapPanel = new JPanel();
        this.phonebookPanel = new JPanel();
        this.phoneNumberCombo = new JComboBox<String>();
        this.phonebookNameCombo = new JComboBox<String>();
        this.addIssiButton = new JButton();
        this.pickPhonebookButton = new JButton();
        this.numberLabel = new JLabel();
        this.nameLabel = new JLabel();
        this.contactNumberField = new JTextField();
        this.contactNameField = new JTextField();
        this.gssiLabel = new JLabel();
        this.groupsLabel = new JLabel();
        this.groupNameLabel = new JLabel();
        this.groupNumberCombo = new JComboBox<String>();
        this.groupNameCombo = new JComboBox<String>();
        this.issiLabel = new JLabel();
        this.phonebookTitleLabel = new JLabel();
        this.refreshSdsButton = new JButton();
        this.unreadSdsLabel = new JLabel();
        this.refreshInboxButton = new JButton();
        this.sdsInboxScroll = new JScrollPane();
        this.sdsInboxTable = new JTable();
        this.messageDetailPanel = new JPanel();
        this.statusDetailsLabel = new JLabel();
        this.detailDateField = new JTextField();
        this.detailDateLabel = new JLabel();
        this.detailTextField = new JTextField();
        this.detailMessageScroll = new JScrollPane();
        this.detailMessageArea = new JTextArea();
        this.detailSenderLabel = new JLabel();
        this.detailTimeLabel = new JLabel();
        this.detailTimeField2 = new JTextField();
        this.statusDetailScroll = new JScrollPane();
        this.statusDetailArea = new JTextArea();
        this.replyButton = new JButton();
        this.forwardButton = new JButton();
        this.deleteStatusButton = new JButton();
        this.detailSeparatorBottom = new JSeparator();
        this.detailSeparatorTop = new JSeparator();
        this.detailSeparatorMid = new JSeparator();
        this.deleteReadButton = new JButton();
        this.detailSenderField2 = new JTextField();
        this.detailSenderField = new JTextField();
        this.sdsDateLabel = new JLabel();
        this.detailTimeField = new JTextField();
        this.sdsSenderLabel = new JLabel();
        this.sdsTimeLabel = new JLabel();
        this.sdsDetailsLabel = new JLabel();
        this.detailIdField = new JTextField();
        this.detailNumberField = new JTextField();
        this.sdsReadScroll = new JScrollPane();
        this.sdsReadTable = new JTable();
        this.readSdsLabel = new JLabel();
        this.sdsSentScroll = new JScrollPane();
        sdsSentTable = new JTable();
        this.statusSentScroll = new JScrollPane();
        statusSentTable = new JTable();
        this.sentStatusLabel = new JLabel();
        this.readStatusLabel = new JLabel();
        this.statusReadScroll = new JScrollPane();
        this.statusReadTable = new JTable();
        this.statusInboxScroll = new JScrollPane();
        this.statusInboxTable = new JTable();
        this.unreadStatusLabel = new JLabel();
        this.refreshStatusButton = new JButton();
        this.sentSdsLabel = new JLabel();
        this.bottomSeparator = new JSeparator();
        this.statusSeparator = new JSeparator();
        this.readStatusSeparator = new JSeparator();
        this.statusListSeparator = new JSeparator();
        this.connectionsWrapPanel = new JPanel();
        this.connectionPanel = new JPanel();
        this.connectionsWindowLabel = new JLabel();
        this.logWindowLabel = new JLabel();
        this.mainSeparator = new JSeparator();
        this.rightWrapPanel = new JPanel();
        this.rightPanel = new JPanel();
        this.logPanel = new JPanel();
        this.logScroll = new JScrollPane();
        this.logArea = new JTextArea();
        this.logWindowTitleLabel = new JLabel();
        this.connectionContainer = new JPanel();
        this.connectionStatusPanel = new JPanel();
        this.itsiLabel = new JLabel();
        this.ownNumberLabel = new JLabel();
        this.ipAddressLabel = new JLabel();
        this.loginIpField = new JTextField();
        this.connectionStatusLabel = new JLabel();
        this.connectionStatusField = new JTextField();
        this.tcpPortLabel = new JLabel();
        this.loginPortField = new JTextField();
        this.connectButton = new JButton();
        this.disconnectButton = new JButton();
        this.mdlVerLabel = new JLabel();
        this.modelLabel = new JLabel();
        this.carrierLabel = new JLabel();
        this.carrierValueLabel = new JLabel();
        this.rssiLabel = new JLabel();
        this.rssiValueLabel = new JLabel();
        this.refreshSignalButton = new JButton();
        this.lacLabel = new JLabel();
        this.lacValueLabel = new JLabel();
        this.statusComposePanel = new JPanel();
        this.statusReceiverLabel = new JLabel();
        this.statusValueField = new JTextField();
        this.statusValueLabel = new JLabel();
        this.statusShortlistLabel = new JLabel();
        this.statusShortlistCombo = new JComboBox<String>();
        this.statusEchoField = new JTextField();
        this.statusImageToggle = new JToggleButton();
        this.sendStatusButton = new JButton();
        this.statusShortlistField = new TextField();
        this.statusMessageLabel = new JLabel();
        this.statusRecipientField = new TextField();
        this.normalBackupCombo = new JComboBox<String>();
        this.deleteAllNormalButton = new JButton();
        this.statusBackupCombo = new JComboBox<String>();
        this.deleteAllStatusButton = new JButton();
        this.menuBar = new JMenuBar();
        this.fileMenu = new JMenu();
        this.openSds4Item = new JMenuItem();
        this.openStatusItem = new JMenuItem();
        this.openProjectItem = new JMenuItem();
        this.exitItem = new JMenuItem();
        this.settingMenu = new JMenu();
        this.soundAlertItem = new JMenuItem();
        this.startupNoReadItem = new JMenuItem();
        this.startupUnreadItem = new JMenuItem();
        this.startupDownloadItem = new JMenuItem();
        this.noSaveCredentialsItem = new JMenuItem();
        this.helpMenu = new JMenu();
        this.infoItem = new JMenuItem();
        GroupLayout layoutDialogLayout = new GroupLayout(this.layoutDialog.getContentPane());
        this.layoutDialog.getContentPane().setLayout(layoutDialogLayout);
        layoutDialogLayout.setHorizontalGroup(layoutDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 400, Short.MAX_VALUE));
        layoutDialogLayout.setVerticalGroup(layoutDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 300, Short.MAX_VALUE));
        // Closing the window ends the process, while the Exit menu item only disposes the frame.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("***FREE***  LAN-SDS LITE - DMO VERSION: TEXT AND STATUS MESSAGING. Optimized for TEA1. Use at your own Risk. © 2021 by Jane Doe. All Rights reserved.  Visit sds-client.example");
        // Preferred size of 1360 by 760, which pack at the end uses for the frame.
        setPreferredSize(new Dimension(1360, 760));
        addWindowListener(new WindowOpenedRelay(this));
        this.sdsComposePanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        this.sdsComposeArea.setColumns(15);
        this.sdsComposeArea.setLineWrap(true);
        this.sdsComposeArea.setRows(10);
        this.sdsComposeArea.setTabSize(6);
        this.sdsComposeArea.setToolTipText("Type your message here");
        this.sdsComposeArea.setMaximumSize(new Dimension(230, 51));
        this.sdsComposeArea.setMinimumSize(new Dimension(200, 17));
        this.sdsComposeArea.setPreferredSize(new Dimension(210, 170));
        this.sdsComposeArea.addKeyListener(new SdsComposeAreaKeyRelay(this));
        this.sdsComposeScroll.setViewportView(this.sdsComposeArea);
        this.sdsShortlistLabel.setText("Shortlist SDS-4 Messages");
        // Every combo starts with the single entry "--", which the handlers treat as no choice.
        // The phonebook, group and shortlist loaders add their rows after it.
        this.sdsShortlistCombo.setModel(new DefaultComboBoxModel<String>(new String[]
        {
            "--"
        }));
        this.sdsShortlistCombo.addActionListener(new SdsShortlistComboActionRelay(this));
        this.receiverLabel.setText("Receiver");
        this.recipientEchoField.setEditable(false);
        this.charCountArea.setEditable(false);
        this.charCountArea.setColumns(2);
        this.charCountArea.setRows(3);
        this.charCountScroll.setViewportView(this.charCountArea);
        this.sendSdsButton.setText("Send SDS-4 Message");
        this.sendSdsButton.setToolTipText("Send the Message!");
        this.sendSdsButton.addActionListener(new SendSdsButtonActionRelay(this));
        this.sdsImageToggle.setIcon(new ImageIcon(getClass().getResource("/img/images.jpg")));
        this.sdsImageToggle.addActionListener(new SdsImageToggleActionRelay(this));
        this.sdsMessagesLabel.setFont(new Font("Tahoma", 1, 11));
        this.sdsMessagesLabel.setText("SDS-4 Messages");
        this.recipientField.addKeyListener(new RecipientFieldKeyRelay(this));
        GroupLayout sdsComposePanelLayout = new GroupLayout(this.sdsComposePanel);
        this.sdsComposePanel.setLayout(sdsComposePanelLayout);
        sdsComposePanelLayout.setHorizontalGroup(sdsComposePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(sdsComposePanelLayout.createSequentialGroup().addContainerGap().addGroup(sdsComposePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.sdsShortlistLabel, GroupLayout.PREFERRED_SIZE, 217, GroupLayout.PREFERRED_SIZE).addComponent(this.sdsComposeScroll, GroupLayout.PREFERRED_SIZE, 234, GroupLayout.PREFERRED_SIZE).addComponent(this.recipientEchoField, GroupLayout.PREFERRED_SIZE, 177, GroupLayout.PREFERRED_SIZE).addComponent(this.sdsMessagesLabel).addGroup(sdsComposePanelLayout.createSequentialGroup().addComponent(this.receiverLabel).addGap(18, 18, 18).addComponent(this.recipientField, GroupLayout.PREFERRED_SIZE, 143, GroupLayout.PREFERRED_SIZE)).addGroup(sdsComposePanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false).addGroup(GroupLayout.Alignment.LEADING, sdsComposePanelLayout.createSequentialGroup().addComponent(this.sdsImageToggle, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18).addComponent(this.sendSdsButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addGroup(GroupLayout.Alignment.LEADING, sdsComposePanelLayout.createSequentialGroup().addComponent(this.sdsShortlistCombo, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18).addComponent(this.charCountScroll, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)))).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        sdsComposePanelLayout.setVerticalGroup(sdsComposePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, sdsComposePanelLayout.createSequentialGroup().addGap(5, 5, 5).addComponent(this.sdsMessagesLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(sdsComposePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.receiverLabel).addComponent(this.recipientField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.recipientEchoField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.sdsComposeScroll, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.sdsShortlistLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(sdsComposePanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(this.sdsShortlistCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.charCountScroll, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)).addGroup(sdsComposePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(sdsComposePanelLayout.createSequentialGroup().addGap(2, 2, 2).addComponent(this.sdsImageToggle, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)).addGroup(sdsComposePanelLayout.createSequentialGroup().addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.sendSdsButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        GroupLayout sdsWrapPanelLayout = new GroupLayout(this.sdsWrapPanel);
        this.sdsWrapPanel.setLayout(sdsWrapPanelLayout);
        sdsWrapPanelLayout.setHorizontalGroup(sdsWrapPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(sdsWrapPanelLayout.createSequentialGroup().addComponent(this.sdsComposePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        sdsWrapPanelLayout.setVerticalGroup(sdsWrapPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, sdsWrapPanelLayout.createSequentialGroup().addGap(0, 0, 0).addComponent(this.sdsComposePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap()));
        this.phonebookPanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        this.phoneNumberCombo.setModel(new DefaultComboBoxModel<String>(new String[]
        {
            "--"
        }));
        this.phoneNumberCombo.setToolTipText("select the phone number");
        this.phoneNumberCombo.addActionListener(new PhoneNumberComboActionRelay(this));
        this.phonebookNameCombo.setModel(new DefaultComboBoxModel<String>(new String[]
        {
            "--"
        }));
        this.phonebookNameCombo.addActionListener(new PhonebookNameComboActionRelay(this));
        this.addIssiButton.setText("Add  ISSI");
        this.addIssiButton.setPreferredSize(new Dimension(115, 18));
        this.addIssiButton.addActionListener(new AddIssiButtonActionRelay(this));
        this.pickPhonebookButton.setIcon(new ImageIcon(getClass().getResource("/img/images.jpg")));
        this.numberLabel.setFont(new Font("Tahoma", 1, 11));
        this.numberLabel.setText("Number");
        this.nameLabel.setFont(new Font("Tahoma", 1, 11));
        this.nameLabel.setText("Name");
        this.contactNumberField.setColumns(15);
        this.contactNumberField.setToolTipText("nummer");
        this.contactNumberField.addKeyListener(new ContactNumberFieldKeyRelay(this));
        this.contactNameField.setToolTipText("Name");
        this.gssiLabel.setFont(new Font("Tahoma", 1, 11));
        this.gssiLabel.setText(" GSSI");
        this.groupsLabel.setText("Groups");
        this.groupNameLabel.setText("Group Name");
        this.groupNumberCombo.setModel(new DefaultComboBoxModel<String>(new String[]
        {
            "--"
        }));
        this.groupNumberCombo.setToolTipText("select the nuber for group message");
        this.groupNumberCombo.addActionListener(new GroupNumberComboActionRelay(this));
        this.groupNameCombo.setModel(new DefaultComboBoxModel<String>(new String[]
        {
            "--"
        }));
        this.groupNameCombo.addActionListener(new GroupNameComboActionRelay(this));
        this.issiLabel.setFont(new Font("Tahoma", 1, 11));
        this.issiLabel.setText("ISSI");
        this.phonebookTitleLabel.setFont(new Font("Tahoma", 1, 11));
        this.phonebookTitleLabel.setText("Phonebook");
        this.refreshSdsButton.setIcon(new ImageIcon(getClass().getResource("/img/Refresh.png")));
        this.refreshSdsButton.addActionListener(new RefreshSdsButtonActionRelay(this));
        GroupLayout phonebookPanelLayout = new GroupLayout(this.phonebookPanel);
        this.phonebookPanel.setLayout(phonebookPanelLayout);
        phonebookPanelLayout.setHorizontalGroup(phonebookPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(phonebookPanelLayout.createSequentialGroup().addGap(5, 5, 5).addGroup(phonebookPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.groupsLabel).addGroup(phonebookPanelLayout.createSequentialGroup().addGroup(phonebookPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.pickPhonebookButton, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE).addComponent(this.issiLabel).addComponent(this.gssiLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(phonebookPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.addIssiButton, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE).addGroup(phonebookPanelLayout.createSequentialGroup().addComponent(this.contactNumberField, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.contactNameField, GroupLayout.PREFERRED_SIZE, 81, GroupLayout.PREFERRED_SIZE)).addGroup(phonebookPanelLayout.createSequentialGroup().addComponent(this.phoneNumberCombo, GroupLayout.PREFERRED_SIZE, 94, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(phonebookPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.phonebookNameCombo, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE).addComponent(this.nameLabel))))).addGroup(phonebookPanelLayout.createSequentialGroup().addGap(3, 3, 3).addGroup(phonebookPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.groupNameLabel).addComponent(this.groupNumberCombo, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE).addComponent(this.groupNameCombo, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE))).addGroup(phonebookPanelLayout.createSequentialGroup().addGap(56, 56, 56).addComponent(this.numberLabel)).addGroup(phonebookPanelLayout.createSequentialGroup().addComponent(this.phonebookTitleLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.refreshSdsButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE))).addGap(0, 0, 0)));
        phonebookPanelLayout.setVerticalGroup(phonebookPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, phonebookPanelLayout.createSequentialGroup().addGroup(phonebookPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(phonebookPanelLayout.createSequentialGroup().addGap(2, 2, 2).addComponent(this.phonebookTitleLabel)).addComponent(this.refreshSdsButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(phonebookPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.numberLabel).addComponent(this.nameLabel).addComponent(this.issiLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(phonebookPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(phonebookPanelLayout.createSequentialGroup().addGroup(phonebookPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.phoneNumberCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.phonebookNameCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(phonebookPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.contactNumberField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.contactNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addComponent(this.pickPhonebookButton, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(phonebookPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(phonebookPanelLayout.createSequentialGroup().addComponent(this.addIssiButton, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)).addGroup(GroupLayout.Alignment.TRAILING, phonebookPanelLayout.createSequentialGroup().addComponent(this.gssiLabel).addGap(6, 6, 6))).addComponent(this.groupsLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.groupNumberCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.groupNameLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.groupNameCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(0, 0, 0)));
        GroupLayout statusWrapPanelLayout = new GroupLayout(this.statusWrapPanel);
        this.statusWrapPanel.setLayout(statusWrapPanelLayout);
        statusWrapPanelLayout.setHorizontalGroup(statusWrapPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(statusWrapPanelLayout.createSequentialGroup().addComponent(this.phonebookPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));
        statusWrapPanelLayout.setVerticalGroup(statusWrapPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(statusWrapPanelLayout.createSequentialGroup().addComponent(this.phonebookPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(0, 0, Short.MAX_VALUE)));
        this.unreadSdsLabel.setFont(new Font("Tahoma", 1, 11));
        this.unreadSdsLabel.setText("Unread SDS-4 Messages");
        this.refreshInboxButton.setIcon(new ImageIcon(getClass().getResource("/img/Refresh.png")));
        this.refreshInboxButton.addActionListener(new RefreshInboxButtonActionRelay(this));
        // Row sorting is on, so view rows can differ from model rows after a sort. The click
        // handlers read the Nr. value through the table, which follows the view, so they get the
        // index of the row actually clicked.
        this.sdsInboxTable.setAutoCreateRowSorter(true);
        // refreshTables casts each table's model to DefaultTableModel, so every model class given
        // here must extend it. The five columns are the message index, the other party's number,
        // date, time and text.
        this.sdsInboxTable.setModel(new SdsReceivedTableModel(this, new Object[0][], new String[]
        {
            "Nr.", "ITSI ", "Date", "Time", "Text"
        }));
        this.sdsInboxTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        this.sdsInboxTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        this.sdsInboxTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.sdsInboxTable.addMouseListener(new SdsInboxTableMouseRelay(this));
        // Column 0 holds the short message index, so it is capped at 40 pixels, while the text
        // column gets at least 200.
        this.sdsInboxTable.getColumnModel().getColumn(0).setMaxWidth(40);
        this.sdsInboxTable.getColumnModel().getColumn(4).setMinWidth(200);
        this.sdsInboxScroll.setViewportView(this.sdsInboxTable);
        this.messageDetailPanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        // Absolute layout: each AbsoluteConstraints gives x, y, width and height in pixels, and -1
        // keeps the preferred size. The SDS details take roughly y 10 to 200 and the status
        // details y 200 to 370.
        this.messageDetailPanel.setLayout(new AbsoluteLayout());
        this.statusDetailsLabel.setFont(new Font("Tahoma", 1, 11));
        this.statusDetailsLabel.setText("STATUS Message Details");
        this.messageDetailPanel.add(this.statusDetailsLabel, new AbsoluteConstraints(10, 200, -1, -1));
        // Placed under the "Sender- ITSI" label. showMessage writes the record's field 2, the
        // sender number, into it, which is why the reply button copies it into recipientField.
        this.messageDetailPanel.add(this.detailDateField, new AbsoluteConstraints(220, 60, 100, -1));
        this.detailDateLabel.setFont(new Font("Tahoma", 1, 11));
        this.detailDateLabel.setText("Date");
        this.messageDetailPanel.add(this.detailDateLabel, new AbsoluteConstraints(70, 40, -1, -1));
        this.detailTextField.addActionListener(new DetailTextFieldActionRelay(this));
        // Placed under the Date label; showMessage writes the record's field 4, the date, into it.
        this.messageDetailPanel.add(this.detailTextField, new AbsoluteConstraints(20, 60, 92, -1));
        this.detailMessageScroll.setPreferredSize(new Dimension(270, 110));
        this.detailMessageScroll.setVerifyInputWhenFocusTarget(false);
        this.detailMessageArea.setColumns(20);
        this.detailMessageArea.setRows(1);
        this.detailMessageArea.setBorder(BorderFactory.createTitledBorder("SDS-Message"));
        this.detailMessageArea.setOpaque(false);
        this.detailMessageScroll.setViewportView(this.detailMessageArea);
        this.messageDetailPanel.add(this.detailMessageScroll, new AbsoluteConstraints(20, 90, 300, 70));
        this.detailSenderLabel.setFont(new Font("Tahoma", 1, 11));
        this.detailSenderLabel.setText("Sender- ITSI");
        this.messageDetailPanel.add(this.detailSenderLabel, new AbsoluteConstraints(240, 40, -1, -1));
        this.detailTimeLabel.setFont(new Font("Tahoma", 1, 11));
        this.detailTimeLabel.setText("Time");
        this.messageDetailPanel.add(this.detailTimeLabel, new AbsoluteConstraints(160, 40, -1, -1));
        // Placed under the Time label; showMessage writes the record's field 5, the time, into it.
        this.messageDetailPanel.add(this.detailTimeField2, new AbsoluteConstraints(120, 60, 90, -1));
        this.statusDetailArea.setColumns(20);
        this.statusDetailArea.setRows(1);
        this.statusDetailArea.setBorder(BorderFactory.createTitledBorder("Status Message"));
        this.statusDetailScroll.setViewportView(this.statusDetailArea);
        // Shows the status name looked up in status.csv, followed by the raw value in parentheses.
        this.messageDetailPanel.add(this.statusDetailScroll, new AbsoluteConstraints(20, 280, 300, 60));
        this.replyButton.setText("Reply");
        this.replyButton.addActionListener(new ReplyButtonActionRelay(this));
        this.messageDetailPanel.add(this.replyButton, new AbsoluteConstraints(20, 170, 90, -1));
        this.forwardButton.setText("Forward");
        this.forwardButton.addActionListener(new ForwardButtonActionRelay(this));
        this.messageDetailPanel.add(this.forwardButton, new AbsoluteConstraints(130, 170, 100, 30));
        this.deleteStatusButton.setText("Delete");
        this.deleteStatusButton.addActionListener(new DeleteStatusButtonActionRelay(this));
        this.messageDetailPanel.add(this.deleteStatusButton, new AbsoluteConstraints(260, 340, -1, -1));
        this.messageDetailPanel.add(this.detailSeparatorBottom, new AbsoluteConstraints(0, 212, 390, 0));
        this.messageDetailPanel.add(this.detailSeparatorTop, new AbsoluteConstraints(10, 30, 330, 10));
        this.messageDetailPanel.add(this.detailSeparatorMid, new AbsoluteConstraints(0, 220, 340, 10));
        this.deleteReadButton.setText("Delete");
        this.deleteReadButton.addActionListener(new DeleteReadButtonActionRelay(this));
        this.messageDetailPanel.add(this.deleteReadButton, new AbsoluteConstraints(260, 170, -1, -1));
        // The lower-half fields follow the upper half: detailSenderField under Date gets the date,
        // detailSenderField2 under Time gets the time, and detailTimeField under Sender- ITSI gets
        // the sender.
        this.messageDetailPanel.add(this.detailSenderField2, new AbsoluteConstraints(120, 250, 90, -1));
        this.messageDetailPanel.add(this.detailSenderField, new AbsoluteConstraints(20, 250, 92, -1));
        this.sdsDateLabel.setFont(new Font("Tahoma", 1, 11));
        this.sdsDateLabel.setText("Date");
        this.messageDetailPanel.add(this.sdsDateLabel, new AbsoluteConstraints(70, 230, -1, -1));
        this.messageDetailPanel.add(this.detailTimeField, new AbsoluteConstraints(220, 250, 100, -1));
        this.sdsSenderLabel.setFont(new Font("Tahoma", 1, 11));
        this.sdsSenderLabel.setText("Sender- ITSI");
        this.messageDetailPanel.add(this.sdsSenderLabel, new AbsoluteConstraints(240, 230, -1, -1));
        this.sdsTimeLabel.setFont(new Font("Tahoma", 1, 11));
        this.sdsTimeLabel.setText("Time");
        this.messageDetailPanel.add(this.sdsTimeLabel, new AbsoluteConstraints(160, 230, -1, -1));
        this.sdsDetailsLabel.setFont(new Font("Tahoma", 1, 11));
        this.sdsDetailsLabel.setText("SDS-4 Message Details");
        this.messageDetailPanel.add(this.sdsDetailsLabel, new AbsoluteConstraints(10, 10, -1, -1));
        // Tiny 30 by 10 fields that are hidden when the window opens. They carry the status and
        // SDS message indexes for the Delete handlers, and the first showMessage overwrites their
        // starting text.
        this.detailIdField.setText("jTextField1");
        this.messageDetailPanel.add(this.detailIdField, new AbsoluteConstraints(20, 230, 30, 10));
        this.detailNumberField.setEditable(false);
        this.messageDetailPanel.add(this.detailNumberField, new AbsoluteConstraints(20, 40, 30, 10));
        this.sdsReadTable.setAutoCreateRowSorter(true);
        this.sdsReadTable.setModel(new SdsReceivedTableModel(this, new Object[0][], new String[]
        {
            "Nr.", "ITSI ", "Date", "Time", "Text"
        }));
        this.sdsReadTable.addMouseListener(new SdsReadTableMouseRelay(this));
        this.sdsReadTable.getColumnModel().getColumn(0).setMaxWidth(40);
        this.sdsReadTable.getColumnModel().getColumn(4).setMinWidth(200);
        this.sdsReadScroll.setViewportView(this.sdsReadTable);
        this.readSdsLabel.setFont(new Font("Tahoma", 1, 11));
        this.readSdsLabel.setText("Read SDS-4 Messages");
        sdsSentTable.setAutoCreateRowSorter(true);
        sdsSentTable.setModel(new SdsSentTableModel(this, new Object[0][], new String[]
        {
            "Nr.", "ITSI", "Date", "Time", "Text"
        }));
        sdsSentTable.addMouseListener(new SdsSentTableMouseRelay(this));
        sdsSentTable.getColumnModel().getColumn(0).setMaxWidth(40);
        sdsSentTable.getColumnModel().getColumn(4).setMinWidth(200);
        this.sdsSentScroll.setViewportView(sdsSentTable);
        statusSentTable.setAutoCreateRowSorter(true);
        statusSentTable.setModel(new StatusSentTableModel(this, new Object[0][], new String[]
        {
            "Nr.", "ITSI", "Date", "Time", "Text"
        }));
        statusSentTable.addMouseListener(new StatusSentTableMouseRelay(this));
        statusSentTable.getColumnModel().getColumn(0).setMaxWidth(40);
        statusSentTable.getColumnModel().getColumn(4).setMinWidth(200);
        this.statusSentScroll.setViewportView(statusSentTable);
        this.sentStatusLabel.setFont(new Font("Tahoma", 1, 11));
        this.sentStatusLabel.setText("Sent STATUS Messages");
        this.readStatusLabel.setFont(new Font("Tahoma", 1, 11));
        this.readStatusLabel.setText("Read STATUS Messages");
        this.statusReadTable.setAutoCreateRowSorter(true);
        this.statusReadTable.setModel(new StatusReadTableModel(this, new Object[0][], new String[]
        {
            "Nr.", "ITSI", "Date", "Time", "Text"
        }));
        this.statusReadTable.addMouseListener(new StatusReadTableMouseRelay(this));
        this.statusReadTable.getColumnModel().getColumn(0).setMaxWidth(40);
        this.statusReadTable.getColumnModel().getColumn(4).setMinWidth(200);
        this.statusReadScroll.setViewportView(this.statusReadTable);
        this.statusInboxTable.setAutoCreateRowSorter(true);
        this.statusInboxTable.setModel(new StatusInboxTableModel(this, new Object[0][], new String[]
        {
            "Nr.", "ITSI", "Date", "Time", "Text"
        }));
        this.statusInboxTable.addMouseListener(new StatusInboxTableMouseRelay(this));
        this.statusInboxTable.getColumnModel().getColumn(0).setMaxWidth(40);
        this.statusInboxTable.getColumnModel().getColumn(4).setMinWidth(200);
        this.statusInboxScroll.setViewportView(this.statusInboxTable);
        this.unreadStatusLabel.setFont(new Font("Tahoma", 1, 11));
        this.unreadStatusLabel.setText("Unread STATUS Messages");
        this.refreshStatusButton.setIcon(new ImageIcon(getClass().getResource("/img/Refresh.png")));
        this.refreshStatusButton.addActionListener(new RefreshStatusButtonActionRelay(this));
        this.sentSdsLabel.setFont(new Font("Tahoma", 1, 11));
        this.sentSdsLabel.setText("Sent SDS-4 Messages");
        this.bottomSeparator.setAutoscrolls(true);
        this.bottomSeparator.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        // The icon's resource file name stands for the toggle state. The click handlers read the
        // last six characters of its description, which are "ON.png" for ON and "FF.png" for OFF.
        this.connectionsWindowLabel.setIcon(new ImageIcon(getClass().getResource("/img/ON.png")));
        this.connectionsWindowLabel.setText("Connections Window");
        this.connectionsWindowLabel.addMouseListener(new ConnectionsWindowLabelMouseRelay(this));
        this.logWindowLabel.setIcon(new ImageIcon(getClass().getResource("/img/OFF.png")));
        this.logWindowLabel.setText("Show Connect / Log Window");
        this.logWindowLabel.addMouseListener(new LogWindowLabelMouseRelay(this));
        GroupLayout connectionPanelLayout = new GroupLayout(this.connectionPanel);
        this.connectionPanel.setLayout(connectionPanelLayout);
        // The constructor replaces this GroupLayout with a BoxLayout right after initComponents
        // returns.
        connectionPanelLayout.setHorizontalGroup(connectionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(connectionPanelLayout.createSequentialGroup().addGroup(connectionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.connectionsWindowLabel).addComponent(this.logWindowLabel)).addContainerGap(25, Short.MAX_VALUE)));
        connectionPanelLayout.setVerticalGroup(connectionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(connectionPanelLayout.createSequentialGroup().addContainerGap().addComponent(this.connectionsWindowLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.logWindowLabel).addContainerGap(57, Short.MAX_VALUE)));
        GroupLayout connectionsWrapPanelLayout = new GroupLayout(this.connectionsWrapPanel);
        this.connectionsWrapPanel.setLayout(connectionsWrapPanelLayout);
        connectionsWrapPanelLayout.setHorizontalGroup(connectionsWrapPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(connectionsWrapPanelLayout.createSequentialGroup().addContainerGap().addComponent(this.connectionPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(0, 0, Short.MAX_VALUE)));
        connectionsWrapPanelLayout.setVerticalGroup(connectionsWrapPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, connectionsWrapPanelLayout.createSequentialGroup().addComponent(this.connectionPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        this.logPanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        this.logPanel.setMinimumSize(new Dimension(250, 85));
        this.logArea.setEditable(false);
        this.logArea.setColumns(20);
        this.logArea.setRows(5);
        this.logArea.setMinimumSize(new Dimension(260, 85));
        this.logArea.setName("Log Window");
        this.logScroll.setViewportView(this.logArea);
        this.logWindowTitleLabel.setFont(new Font("Tahoma", 1, 11));
        this.logWindowTitleLabel.setText("Log Window");
        GroupLayout logPanelLayout = new GroupLayout(this.logPanel);
        this.logPanel.setLayout(logPanelLayout);
        logPanelLayout.setHorizontalGroup(logPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(logPanelLayout.createSequentialGroup().addContainerGap().addGroup(logPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.logWindowTitleLabel, GroupLayout.PREFERRED_SIZE, 193, GroupLayout.PREFERRED_SIZE).addComponent(this.logScroll, GroupLayout.PREFERRED_SIZE, 447, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        logPanelLayout.setVerticalGroup(logPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, logPanelLayout.createSequentialGroup().addGap(0, 0, 0).addComponent(this.logWindowTitleLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.logScroll, GroupLayout.PREFERRED_SIZE, 189, GroupLayout.PREFERRED_SIZE).addContainerGap()));
        this.connectionStatusPanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        this.itsiLabel.setText("ITSI Nr. ");
        this.ownNumberLabel.setFont(new Font("Tahoma", 1, 12));
        this.ownNumberLabel.setText("--");
        this.ipAddressLabel.setText("TCP IP Address");
        this.connectionStatusLabel.setText("Connection Status :");
        this.connectionStatusField.setMinimumSize(new Dimension(10, 20));
        this.connectionStatusField.setPreferredSize(new Dimension(6, 15));
        this.connectionStatusField.addActionListener(new ConnectionStatusFieldActionRelay(this));
        this.tcpPortLabel.setText("TCP  Port No.");
        this.connectButton.setText("Connect");
        this.connectButton.setToolTipText("Connect to the given IP Adress");
        this.connectButton.addActionListener(new ConnectButtonActionRelay(this));
        this.disconnectButton.setText("Disconnect");
        this.disconnectButton.setEnabled(false);
        this.disconnectButton.addActionListener(new DisconnectButtonActionRelay(this));
        this.mdlVerLabel.setText("MDL VER ");
        this.modelLabel.setFont(new Font("Tahoma", 1, 12));
        this.modelLabel.setText("--");
        this.carrierLabel.setText("CARRIER");
        this.carrierValueLabel.setFont(new Font("Tahoma", 1, 12));
        this.carrierValueLabel.setText("--");
        this.rssiLabel.setText("RSSI");
        this.rssiValueLabel.setFont(new Font("Tahoma", 1, 12));
        this.rssiValueLabel.setText("--");
        this.refreshSignalButton.setIcon(new ImageIcon(getClass().getResource("/img/Refresh.png")));
        this.refreshSignalButton.addActionListener(new RefreshSignalButtonActionRelay(this));
        this.lacLabel.setText("LAC");
        this.lacValueLabel.setFont(new Font("Tahoma", 1, 12));
        this.lacValueLabel.setText("--");
        GroupLayout connectionStatusPanelLayout = new GroupLayout(this.connectionStatusPanel);
        this.connectionStatusPanel.setLayout(connectionStatusPanelLayout);
        connectionStatusPanelLayout.setHorizontalGroup(connectionStatusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(connectionStatusPanelLayout.createSequentialGroup().addGroup(connectionStatusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.loginIpField, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE).addComponent(this.ipAddressLabel)).addGap(18, 18, 18).addGroup(connectionStatusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.tcpPortLabel).addComponent(this.loginPortField, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(connectionStatusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(connectionStatusPanelLayout.createSequentialGroup().addComponent(this.connectionStatusLabel).addGap(0, 0, Short.MAX_VALUE)).addGroup(connectionStatusPanelLayout.createSequentialGroup().addComponent(this.connectionStatusField, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.connectButton, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE))).addContainerGap()).addGroup(GroupLayout.Alignment.TRAILING, connectionStatusPanelLayout.createSequentialGroup().addGap(1, 1, 1).addComponent(this.refreshSignalButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(connectionStatusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(connectionStatusPanelLayout.createSequentialGroup().addComponent(this.itsiLabel).addGap(37, 37, 37)).addGroup(GroupLayout.Alignment.TRAILING, connectionStatusPanelLayout.createSequentialGroup().addComponent(this.ownNumberLabel, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED))).addGroup(connectionStatusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.modelLabel, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE).addComponent(this.mdlVerLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(connectionStatusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.rssiLabel).addComponent(this.rssiValueLabel, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(connectionStatusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.carrierLabel).addComponent(this.carrierValueLabel, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(connectionStatusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.lacLabel).addComponent(this.lacValueLabel, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE)).addGap(49, 49, 49).addComponent(this.disconnectButton, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        connectionStatusPanelLayout.setVerticalGroup(connectionStatusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, connectionStatusPanelLayout.createSequentialGroup().addGap(0, 0, 0).addGroup(connectionStatusPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.ipAddressLabel).addComponent(this.tcpPortLabel).addComponent(this.connectionStatusLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(connectionStatusPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.loginIpField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.loginPortField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.connectionStatusField, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE).addComponent(this.connectButton)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(connectionStatusPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(connectionStatusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.disconnectButton).addGroup(connectionStatusPanelLayout.createSequentialGroup().addGap(18, 18, 18).addComponent(this.refreshSignalButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)).addGroup(GroupLayout.Alignment.TRAILING, connectionStatusPanelLayout.createSequentialGroup().addGroup(connectionStatusPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.mdlVerLabel).addComponent(this.itsiLabel).addComponent(this.rssiLabel).addComponent(this.carrierLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(connectionStatusPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.modelLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(this.ownNumberLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(this.rssiValueLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(this.carrierValueLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))).addGroup(connectionStatusPanelLayout.createSequentialGroup().addComponent(this.lacLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.lacValueLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))));
        GroupLayout connectionContainerLayout = new GroupLayout(this.connectionContainer);
        this.connectionContainer.setLayout(connectionContainerLayout);
        connectionContainerLayout.setHorizontalGroup(connectionContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(connectionContainerLayout.createSequentialGroup().addComponent(this.connectionStatusPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        connectionContainerLayout.setVerticalGroup(connectionContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(connectionContainerLayout.createSequentialGroup().addComponent(this.connectionStatusPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        this.statusComposePanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        this.statusReceiverLabel.setText("Receiver ");
        this.statusValueLabel.setText("SDS STATUS Value");
        this.statusShortlistLabel.setText("STATUS Shortlist ");
        this.statusShortlistCombo.setModel(new DefaultComboBoxModel<String>(new String[]
        {
            "--"
        }));
        this.statusShortlistCombo.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        this.statusShortlistCombo.addItemListener(new StatusShortlistComboItemRelay(this));
        this.statusShortlistCombo.addActionListener(new StatusShortlistComboActionRelay(this));
        this.statusEchoField.setEditable(false);
        this.statusImageToggle.setIcon(new ImageIcon(getClass().getResource("/img/images.jpg")));
        this.statusImageToggle.addActionListener(new StatusImageToggleActionRelay(this));
        this.sendStatusButton.setText("Send STATUS ");
        this.sendStatusButton.addActionListener(new SendStatusButtonActionRelay(this));
        // First text of the hidden status text field; a shortlist pick or a successful send
        // replaces it.
        this.statusShortlistField.setText("8002");
        this.statusMessageLabel.setFont(new Font("Tahoma", 1, 11));
        this.statusMessageLabel.setText("STATUS Message ");
        this.statusRecipientField.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        this.statusRecipientField.addKeyListener(new StatusRecipientFieldKeyRelay(this));
        GroupLayout statusComposePanelLayout = new GroupLayout(this.statusComposePanel);
        this.statusComposePanel.setLayout(statusComposePanelLayout);
        statusComposePanelLayout.setHorizontalGroup(statusComposePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(statusComposePanelLayout.createSequentialGroup().addContainerGap().addGroup(statusComposePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(statusComposePanelLayout.createSequentialGroup().addComponent(this.statusReceiverLabel, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.statusRecipientField, GroupLayout.PREFERRED_SIZE, 152, GroupLayout.PREFERRED_SIZE)).addComponent(this.statusMessageLabel).addGroup(statusComposePanelLayout.createSequentialGroup().addComponent(this.statusValueLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.statusValueField, GroupLayout.PREFERRED_SIZE, 98, GroupLayout.PREFERRED_SIZE)).addGroup(statusComposePanelLayout.createSequentialGroup().addComponent(this.statusEchoField, GroupLayout.PREFERRED_SIZE, 41, GroupLayout.PREFERRED_SIZE).addGap(21, 21, 21).addComponent(this.statusShortlistField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addGroup(statusComposePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(statusComposePanelLayout.createSequentialGroup().addGap(25, 25, 25).addComponent(this.statusShortlistLabel).addGap(4, 4, 4).addComponent(this.statusShortlistCombo, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE).addContainerGap(36, Short.MAX_VALUE)).addGroup(statusComposePanelLayout.createSequentialGroup().addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.sendStatusButton, GroupLayout.PREFERRED_SIZE, 124, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.statusImageToggle, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE).addGap(43, 43, 43)))));
        statusComposePanelLayout.setVerticalGroup(statusComposePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, statusComposePanelLayout.createSequentialGroup().addContainerGap().addGroup(statusComposePanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(statusComposePanelLayout.createSequentialGroup().addComponent(this.statusMessageLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(statusComposePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.statusReceiverLabel).addComponent(this.statusRecipientField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addGroup(statusComposePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.statusShortlistLabel).addComponent(this.statusShortlistCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(statusComposePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(statusComposePanelLayout.createSequentialGroup().addGroup(statusComposePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.statusValueLabel).addComponent(this.statusValueField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.sendStatusButton)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(statusComposePanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(this.statusShortlistField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.statusEchoField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addComponent(this.statusImageToggle, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        GroupLayout rightPanelLayout = new GroupLayout(this.rightPanel);
        this.rightPanel.setLayout(rightPanelLayout);
        rightPanelLayout.setHorizontalGroup(rightPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(rightPanelLayout.createSequentialGroup().addComponent(this.connectionContainer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(0, 0, Short.MAX_VALUE)).addGroup(rightPanelLayout.createSequentialGroup().addGroup(rightPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.logPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(rightPanelLayout.createSequentialGroup().addComponent(this.statusComposePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(0, 0, Short.MAX_VALUE))).addContainerGap()));
        rightPanelLayout.setVerticalGroup(rightPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(rightPanelLayout.createSequentialGroup().addGap(1, 1, 1).addComponent(this.connectionContainer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.logPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.statusComposePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        GroupLayout rightWrapPanelLayout = new GroupLayout(this.rightWrapPanel);
        this.rightWrapPanel.setLayout(rightWrapPanelLayout);
        rightWrapPanelLayout.setHorizontalGroup(rightWrapPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(rightWrapPanelLayout.createSequentialGroup().addComponent(this.rightPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        rightWrapPanelLayout.setVerticalGroup(rightWrapPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(rightWrapPanelLayout.createSequentialGroup().addGap(4, 4, 4).addComponent(this.rightPanel, GroupLayout.PREFERRED_SIZE, 238, GroupLayout.PREFERRED_SIZE)));
        // The backup combos get no items here. loadBackupNormal and loadBackupStatus fill them
        // after connect; until then they are empty and their handlers do nothing.
        this.normalBackupCombo.addItemListener(new NormalBackupComboItemRelay(this));
        this.deleteAllNormalButton.setIcon(new ImageIcon(getClass().getResource("/img/Delete11.png")));
        this.deleteAllNormalButton.addActionListener(new DeleteAllNormalButtonActionRelay(this));
        this.statusBackupCombo.addItemListener(new StatusBackupComboItemRelay(this));
        this.deleteAllStatusButton.setIcon(new ImageIcon(getClass().getResource("/img/Delete11.png")));
        this.deleteAllStatusButton.addActionListener(new DeleteAllStatusButtonActionRelay(this));
        this.fileMenu.setText("File");
        this.openSds4Item.setText("Open SDS4  Pattern");
        this.openSds4Item.addMouseListener(new OpenSds4ItemMousePressRelay(this));
        this.fileMenu.add(this.openSds4Item);
        this.openStatusItem.setText("Open STATUS Pattern");
        this.openStatusItem.addMouseListener(new OpenStatusItemMousePressRelay(this));
        this.fileMenu.add(this.openStatusItem);
        this.openProjectItem.setText("Open Project Folder");
        this.openProjectItem.addMouseListener(new OpenProjectItemMousePressRelay(this));
        this.fileMenu.add(this.openProjectItem);
        this.exitItem.setText("Exit");
        this.exitItem.addMouseListener(new ExitItemMousePressRelay(this));
        this.fileMenu.add(this.exitItem);
        this.menuBar.add(this.fileMenu);
        this.settingMenu.setText("Setting");
        // Items join the Setting menu in this order: sound alert, startup read none, startup
        // unread, startup download, do not save credentials. The constructor's seeding loop turns
        // this order into Setting.txt lines, so reordering or adding items shifts which line each
        // handler reads.
        this.soundAlertItem.setIcon(new ImageIcon(getClass().getResource("/img/ON.png")));
        this.soundAlertItem.setText("Sound Alert ");
        this.soundAlertItem.addMouseListener(new SoundAlertItemMousePressRelay(this));
        this.soundAlertItem.addActionListener(new SoundAlertItemActionRelay(this));
        this.settingMenu.add(this.soundAlertItem);
        this.startupNoReadItem.setIcon(new ImageIcon(getClass().getResource("/img/OFF.png")));
        this.startupNoReadItem.setText("Startup Read no Messages                          ");
        this.startupNoReadItem.addMouseListener(new StartupNoReadItemMousePressRelay(this));
        this.settingMenu.add(this.startupNoReadItem);
        this.startupUnreadItem.setIcon(new ImageIcon(getClass().getResource("/img/OFF.png")));
        this.startupUnreadItem.setText("Startup Read Unread Messages");
        this.startupUnreadItem.addMouseListener(new StartupUnreadItemMousePressRelay(this));
        this.settingMenu.add(this.startupUnreadItem);
        this.startupDownloadItem.setIcon(new ImageIcon(getClass().getResource("/img/OFF.png")));
        this.startupDownloadItem.setText("Startup Download Read Messages");
        this.startupDownloadItem.addMouseListener(new StartupDownloadItemMousePressRelay(this));
        this.settingMenu.add(this.startupDownloadItem);
        this.noSaveCredentialsItem.setIcon(new ImageIcon(getClass().getResource("/img/OFF.png")));
        this.noSaveCredentialsItem.setText("Do Not Save Login Credentials                      ");
        this.noSaveCredentialsItem.addMouseListener(new NoSaveCredentialsItemMousePressRelay(this));
        this.settingMenu.add(this.noSaveCredentialsItem);
        this.menuBar.add(this.settingMenu);
        this.helpMenu.setText("Help");
        this.infoItem.setText("Information");
        this.infoItem.addMouseListener(new InfoItemMousePressRelay(this));
        this.helpMenu.add(this.infoItem);
        this.menuBar.add(this.helpMenu);
        setJMenuBar(this.menuBar);
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Top row: SDS compose, phonebook, connection toggles and the right panel. Below a long
        // separator come the three SDS tables on the left, the detail panel in the middle and the
        // three status tables on the right.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE).addComponent(this.bottomSeparator, GroupLayout.PREFERRED_SIZE, 1300, GroupLayout.PREFERRED_SIZE).addGap(294, 294, 294)).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.statusListSeparator).addGroup(layout.createSequentialGroup().addComponent(this.unreadSdsLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.refreshInboxButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)).addComponent(this.sdsReadScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.sdsSentScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.sentSdsLabel).addComponent(this.sdsInboxScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addComponent(this.readSdsLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.normalBackupCombo, GroupLayout.PREFERRED_SIZE, 117, GroupLayout.PREFERRED_SIZE).addGap(45, 45, 45).addComponent(this.deleteAllNormalButton, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)).addComponent(this.mainSeparator, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 449, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.messageDetailPanel, GroupLayout.PREFERRED_SIZE, 350, GroupLayout.PREFERRED_SIZE).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(7, 7, 7).addComponent(this.statusInboxScroll, GroupLayout.PREFERRED_SIZE, 450, GroupLayout.PREFERRED_SIZE)).addGroup(layout.createSequentialGroup().addGap(248, 248, 248).addComponent(this.statusBackupCombo, GroupLayout.PREFERRED_SIZE, 119, GroupLayout.PREFERRED_SIZE).addGap(64, 64, 64).addComponent(this.deleteAllStatusButton, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)).addComponent(this.readStatusSeparator, GroupLayout.PREFERRED_SIZE, 451, GroupLayout.PREFERRED_SIZE)).addGroup(layout.createSequentialGroup().addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.readStatusLabel).addComponent(this.statusSeparator, GroupLayout.PREFERRED_SIZE, 451, GroupLayout.PREFERRED_SIZE)))).addGroup(layout.createSequentialGroup().addGap(6, 6, 6).addComponent(this.statusReadScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGroup(layout.createSequentialGroup().addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.sentStatusLabel)).addGroup(layout.createSequentialGroup().addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.statusSentScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addGap(308, 308, 308)).addGroup(layout.createSequentialGroup().addComponent(this.unreadStatusLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.refreshStatusButton, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE).addGap(318, 318, 318)))).addGroup(layout.createSequentialGroup().addComponent(this.sdsWrapPanel, GroupLayout.PREFERRED_SIZE, 265, GroupLayout.PREFERRED_SIZE).addGap(1, 1, 1).addComponent(this.statusWrapPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.connectionsWrapPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(25, 25, 25).addComponent(this.rightWrapPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.connectionsWrapPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.rightWrapPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false).addComponent(this.statusWrapPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.sdsWrapPanel, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 265, GroupLayout.PREFERRED_SIZE))).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.bottomSeparator, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(this.unreadStatusLabel).addComponent(this.refreshStatusButton, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.statusInboxScroll, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE).addGap(5, 5, 5).addComponent(this.statusSeparator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(0, 0, 0).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.readStatusLabel).addComponent(this.statusBackupCombo)).addGroup(layout.createSequentialGroup().addComponent(this.deleteAllStatusButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE).addGap(0, 0, Short.MAX_VALUE))).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.statusReadScroll, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.readStatusSeparator, GroupLayout.PREFERRED_SIZE, 6, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.sentStatusLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.statusSentScroll, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)).addComponent(this.messageDetailPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(layout.createSequentialGroup().addGap(8, 8, 8).addComponent(this.unreadSdsLabel)).addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup().addGap(1, 1, 1).addComponent(this.refreshInboxButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.sdsInboxScroll, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.mainSeparator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.deleteAllNormalButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.normalBackupCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.readSdsLabel, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE))).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.sdsReadScroll, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.statusListSeparator, GroupLayout.PREFERRED_SIZE, 5, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.sentSdsLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.sdsSentScroll, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))).addContainerGap(283, Short.MAX_VALUE)));
        // Sizes the frame from the preferred sizes, including the 1360 by 760 set above.
        pack();

    }

    /**
     * Reads phonebook entries 1 to phonebookSize from the device, stores them in
     * <own>/phonebook/phonebook.csv and rebuilds the name and number combos from that file through
     * loadPhonebook. Connect calls it only when the size read with AT+CPBS? is above 0, while the
     * phonebook refresh button calls it with whatever size was last read.
     */
    final void syncPhonebook()
    {
        // With phonebookSize 20 this is AT+CPBR=1,20, which asks for entries 1 through 20.
        String command = "AT+CPBR=1," + phonebookSize;
        System.out.println(command);
        String reply = sendAtCommand(command);
        // A bare "OK" means the read returned no entries. In that case the read is repeated once,
        // and its reply is taken as it is.
        if (reply.replaceAll("\\n", "").trim().equalsIgnoreCase("ok"))
        {
            reply = sendAtCommand(command);
        }
        // Both combos are reset to the single "--" entry before reloading, which keeps their
        // indexes aligned row for row.
        phonebookNameCombo.removeAllItems();
        phoneNumberCombo.removeAllItems();
        phonebookNameCombo.addItem("--");
        phoneNumberCombo.addItem("--");
        // The folder comes from the own number label, so before a connect has read the number it
        // is "--/phonebook". The folder is created when it is missing.
        String obj = ownNumberLabel.getText();
        File file = new File(obj + "/phonebook");
        phonebookDir = obj + "/phonebook";
        if (!file.exists())
        {
            if (file.mkdirs())
            {
                System.out.println("Directory is created!");
            }
            else
            {
                System.out.println("Failed to create directory!");
            }
        }
        else
        {
            System.out.println("Directory is already created!");
        }
        // Strips OK, every "+CPBR: " prefix and all double quotes, then splits the reply into
        // lines. A line such as +CPBR: 1,"1001",0,"Base" becomes 1,1001,0,Base, and each line is
        // split at commas into one CSV row.
        String[] split = AppUtils.splitString((reply.replace("OK", "").replaceAll("\\+CPBR: ", "").replaceAll("\"", "")).trim(), "\n");
        String string2 = phonebookDir + "/phonebook.csv";
        try
        {
            currentFile = new File(string2);
            // FileWriter without append truncates the file, so each sync replaces the whole stored
            // phonebook.
            csvWriter = new CSVWriter(new FileWriter(currentFile));
            for (int i = 0; i < split.length; i++)
            {
                csvWriter.writeNext(AppUtils.splitString(split[i], ","));
            }
            csvWriter.close();
            // Runs only after the writer is closed, so the file it reads back is complete.
            loadPhonebook();
        }
        catch (IOException ex)
        {
            Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Appends one name and one number per stored row to the two phonebook combos, after whatever
     * they already hold; syncPhonebook clears them first. Rows are split at plain commas and their
     * quotes removed. A missing file or a read error is printed and leaves the combos as they
     * were.
     */
    private void loadPhonebook()
    {
        BufferedReader bufferedReader = null;
        String line = "";
        String cvsSplitBy = ",";
        try
        {
            String fileName = phonebookDir + "/phonebook.csv";
            bufferedReader = new BufferedReader(new FileReader(fileName));
            while ((line = bufferedReader.readLine()) != null)
            {
                String[] line2 = line.split(cvsSplitBy);
                // entries are index, number, type, name
                if (line2.length > 3)
                {
                    // Rows with fewer than four fields are skipped, so a name and its number are
                    // always added together or not at all.
                    phonebookNameCombo.addItem(line2[3].replaceAll("\"", ""));
                    phoneNumberCombo.addItem(line2[1].replaceAll("\"", ""));
                }
            }
        }
        catch (FileNotFoundException ex)
        {
            ex.printStackTrace();
        }
        catch (IOException ex2)
        {
            ex2.printStackTrace();
        }
        finally
        {
            if (bufferedReader != null)
            {
                try
                {
                    bufferedReader.close();
                }
                catch (IOException ex3)
                {
                    ex3.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies messages of one type and state from the device into <own>/messages/<type>/<state>,
     * one <index>_msg.csv per message. arg1 picks the type folder (12 normal, 13 status, any other
     * value remote) and arg2 the state folder (0 unread, 1 read, any other value outbox). It lists
     * messages with AT+CMGL, then reads each index that has no file yet with AT+CMGR. For arg2
     * equal to 4, AT+CPMS is sent before the listing and again after it.
     */
    private void loadMessages(int arg1, int arg2)
    {
        if (arg2 == 4)
        {
            sendAtCommand("AT+CPMS=\"ME\",1");
        }
        String response = sendAtCommand("AT+CMGL=" + arg1 + "," + arg2);
        String ownNumberLabelValue = ownNumberLabel.getText();
        String arg2Dir = arg2 == 0 ? "unread" : arg2 == 1 ? "read" : "outbox";
        String arg1Dir = arg1 == 12 ? "normal" : arg1 == 13 ? "status" : "remote";
        messagesDir = ownNumberLabelValue + "/messages/" + arg1Dir + "/" + arg2Dir;
        File fmessage = new File(messagesDir);
        if (!fmessage.exists())
        {
            if (fmessage.mkdirs())
            {
                System.out.println("Directory is created!");
            }
            else
            {
                System.out.println("Failed to create directory!");
            }
        }
        else
        {
            System.out.println("Directory is already created!");
        }
        // The list reply is cleaned of OK, of each "+CMGL: <type>," prefix and of quotes, then
        // split into lines. The first comma field of a line is taken as the message index, so for
        // type 12 the line +CMGL: 12,5,... yields index 5.
        String[] lines = AppUtils.splitString(((response.replace("OK", "").replaceAll("\\+CMGL: " + arg1 + ",", "").replaceAll("\"", "")).trim()), "\n");
        try
        {
            // messages still kept as unread are not downloaded again as read
            ArrayList arr = new ArrayList();
            // Only the read listing looks at the unread folder; for every other state the name
            // list stays empty and nothing is excluded.
            if (arg2 == 1)
            {
                File[] allFiles = new File(ownNumberLabelValue + "/messages/" + arg1Dir + "/unread").listFiles();
                if (allFiles != null)
                {
                    for (int j = 0; j < allFiles.length; j++)
                    {
                        if (allFiles[j].isFile())
                        {
                            arr.add(allFiles[j].getName());
                        }
                    }
                }
            }
            if (lines.length > 0)
            {
                for (int i = 0; i < lines.length; i++)
                {
                    String[] split = AppUtils.splitString(lines[i], ",");
                    String messageIndex = split[0];
                    // Lines whose first field is empty carry no index and are skipped.
                    if (!messageIndex.isEmpty())
                    {
                        currentFile = new File(messagesDir + "/" + messageIndex + "_msg.csv");
                        // An existing file for the index means the message was copied earlier, so
                        // only new indexes cost an AT+CMGR round trip; this method does not
                        // rewrite existing files.
                        if (!currentFile.exists() && !listContains(arr, messageIndex + "_msg.csv"))
                        {
                            String reply = sendAtCommand("AT+CMGR=" + arg1 + "," + messageIndex);
                            // The read reply loses its "+CMGR: <type>,<index>," prefix and OK, and
                            // the rest is split at commas. refreshTables and showMessage later
                            // expect the sender at field 2, the date at 4, the time at 5, and
                            // field 6 holding a length line followed by the text lines.
                            split = AppUtils.splitString(((reply.replaceAll("\\+CMGR: " + arg1 + "," + messageIndex + ",", "").replace("OK", "").trim())), ",");
                            csvWriter = new CSVWriter(new FileWriter(currentFile));
                            csvWriter.writeNext(split);
                            csvWriter.close();
                        }
                    }
                }
            }
        }
        catch (IOException ex)
        {
            Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Pairs with the storage command sent at the start, so calls with state 4 send AT+CPMS
        // both before and after the listing.
        if (arg2 == 4)
        {
            sendAtCommand("AT+CPMS=\"ME\",0");
        }
    }

    /**
     * Linear search comparing each element's toString with name; it returns false for an empty
     * list. loadMessages uses it to skip read messages whose file is still in the unread folder.
     */
    private static boolean listContains(ArrayList list, String name)
    {
        for (int i = 0; i < list.size(); i++)
        {
            if (list.get(i).toString().equals(name))
            {
                return true;
            }
        }
        return false;
    }

    // a state of 20 or more selects the backup folder chosen in the combo box
    final void refreshTables(int arg1, int arg2)
    {
        // Clears one table and refills it from the CSV files of one folder. arg1 is the type (12
        // normal, 13 status) and arg2 the state (0 unread, 1 read, 3 or 4 outbox). The table is
        // chosen by the string of arg1 followed by the state, so "120" is the unread SDS table and
        // "133" the sent status table. It only reads disk, so loadMessages must run first to bring
        // in new device messages.
        System.out.println("status " + arg2);
        try
        {
            // Callers pass 4 to ask for the outbox; it becomes 3 so the key matches the "123" and
            // "133" cases.
            if (arg2 == 4)
            {
                arg2 = 3;
            }
            // Paths here start from the static ownNumber, not from the label text.
            String ownNumber2 = ownNumber;
            int arg2Int;
            String messagesDir2 = "";
            // Values below 19 mean a live folder. From 20 on, 20 is subtracted and the folder is
            // the backup subfolder chosen in the matching combo: (12, 21) gives state 1 and
            // <own>/Backup/messages/normal/read/<chosen folder>, shown in the read SDS table.
            if (arg2 < 19)
            {
                arg2Int = arg2;
                String arg2Dir = arg2 == 0 ? "unread" : arg2 == 1 ? "read" : "outbox";
                String arg1Dir = arg1 == 12 ? "normal" : arg1 == 13 ? "status" : "remote";
                messagesDir2 = ownNumber2 + "/messages/" + arg1Dir + "/" + arg2Dir;
            }
            else
            {
                arg2Int = arg2 - 20;
                String arg2Dir2 = arg2Int == 0 ? "unread" : arg2Int == 1 ? "read" : "outbox";
                String arg1Dir2 = arg1 == 12 ? "normal" : arg1 == 13 ? "status" : "remote";
                if (arg1 == 12)
                {
                    messagesDir2 = ownNumber2 + "/Backup/messages/" + arg1Dir2 + "/" + arg2Dir2 + "/" + normalBackupCombo.getSelectedItem().toString();
                }
                if (arg1 == 13)
                {
                    messagesDir2 = ownNumber2 + "/Backup/messages/" + arg1Dir2 + "/" + arg2Dir2 + "/" + statusBackupCombo.getSelectedItem().toString();
                }
            }
            String arg1Arg2 = arg1 + "" + arg2Int;
            // The target table is emptied first, so rows from an earlier refresh are not kept; a
            // key that matches no case clears nothing.
            switch (arg1Arg2)
            {
                case "120":
                    ((DefaultTableModel) sdsInboxTable.getModel()).setNumRows(0);
                    break;
                case "121":
                    ((DefaultTableModel) sdsReadTable.getModel()).setNumRows(0);
                    break;
                case "123":
                    ((DefaultTableModel) sdsSentTable.getModel()).setNumRows(0);
                    break;
                case "130":
                    ((DefaultTableModel) statusInboxTable.getModel()).setNumRows(0);
                    break;
                case "131":
                    ((DefaultTableModel) statusReadTable.getModel()).setNumRows(0);
                    break;
                case "133":
                    ((DefaultTableModel) statusSentTable.getModel()).setNumRows(0);
                    break;
                default:
                    break;
            }
            File fnext = new File(messagesDir2);
            // A missing folder is created so that a first refresh lists an empty folder.
            if (!fnext.exists())
            {
                if (fnext.mkdirs())
                {
                    System.out.println("Directory is created!");
                }
                else
                {
                    System.out.println("Failed to create directory!");
                }
            }
            File[] listFiles = fnext.listFiles();
            for (int k = 0; k < listFiles.length; k++)
            {
                if (listFiles != null && listFiles[k].isFile())
                {
                    String string6 = messagesDir2 + "/" + listFiles[k].getName();
                    BufferedReader bufferedReader2 = null;
                    String string7 = "";
                    String line2 = "";
                    String cvsSplitBy2 = ",";
                    try
                    {
                        String string9;
                        String[] split2;

                        // The whole file is read into one string with a newline after each line,
                        // because the stored text field continues over several lines.
                        bufferedReader2 = new BufferedReader(new FileReader(string6));
                        while ((string7 = bufferedReader2.readLine()) != null)
                        {
                            line2 = (line2 + string7 + "\n");
                        }
                        // Split at every comma without CSV quoting rules; the quotes left on each
                        // field are stripped below. Field 6 starts with the length line and
                        // continues with the text.
                        String[] split = line2.split(cvsSplitBy2);
                        // The message index is the part of the file name before "_", so 5_msg.csv
                        // gives 5. In each case, names whose index is not all digits are skipped
                        // by the pattern check.
                        split2 = listFiles[k].getName().split("_");
                        String pattern = "[0-9]+";
                        if (split.length > 5)
                        {
                            int i;
                            String[] split3 = split[6].replaceAll("\"", "").split("\n");
                            String string10 = "";
                            for (i = 0; i < split3.length; i++)
                            {
                                if (i != 0)
                                {
                                    string10 += split3[i] + "\n";
                                }
                            }

                            // Status tables show the name looked up in status.csv for the value,
                            // with newlines removed first; a value with no matching row gives an
                            // empty Text cell.
                            if ((arg1Arg2.equals("130")) || (arg1Arg2.equals("131")) || (arg1Arg2.equals("133")))
                            {
                                string9 = lookupStatusName(string10.replaceAll("\\n", "").trim());
                            }
                            else
                            {
                                string9 = string10;
                            }
                            switch (arg1Arg2)
                            {
                                case "120":
                                    DefaultTableModel sdsInboxModel = (DefaultTableModel) sdsInboxTable.getModel();
                                    // The index column gets an Integer parsed from the file name.
                                    // The other columns are the number at field 2, the date at 4
                                    // and the time at 5, with quotes removed.
                                    if (split2[0].matches(pattern))
                                    {
                                        sdsInboxModel.addRow(new Object[]
                                        {
                                            Integer.parseInt(split2[0].replaceAll("\"", "")), split[2].replaceAll("\"", ""), split[4].replaceAll("\"", ""), split[5].replaceAll("\"", ""), string9
                                        });
                                    }
                                    break;
                                case "121":
                                    DefaultTableModel sdsReadModel = (DefaultTableModel) sdsReadTable.getModel();
                                    if (split2[0].matches(pattern))
                                    {
                                        sdsReadModel.addRow(new Object[]
                                        {
                                            Integer.parseInt(split2[0].replaceAll("\"", "")), split[2].replaceAll("\"", ""), split[4].replaceAll("\"", ""), split[5].replaceAll("\"", ""), string9
                                        });
                                    }
                                    break;
                                case "123":
                                    System.out.println("I was here but....");
                                    DefaultTableModel sdsSent = (DefaultTableModel) sdsSentTable.getModel();
                                    if (split2[0].matches(pattern))
                                    {
                                        System.out.println("output " + Integer.parseInt(split2[0].replaceAll("\"", "")) + ", " + split[2].replaceAll("\"", "") + ", " + split[4].replaceAll("\"", "") + ", " + split[5].replaceAll("\"", "") + ", " + string9);
                                        sdsSent.addRow(new Object[]
                                        {
                                            Integer.parseInt(split2[0].replaceAll("\"", "")), split[2].replaceAll("\"", ""), split[4].replaceAll("\"", ""), split[5].replaceAll("\"", ""), string9
                                        });
                                    }
                                    System.out.println("model123 size " + sdsSent.getRowCount());
                                    break;
                                case "130":
                                    DefaultTableModel statusInboxModel = (DefaultTableModel) statusInboxTable.getModel();
                                    if (split2[0].matches(pattern))
                                    {
                                        statusInboxModel.addRow(new Object[]
                                        {
                                            Integer.parseInt(split2[0].replaceAll("\"", "")), split[2].replaceAll("\"", ""), split[4].replaceAll("\"", ""), split[5].replaceAll("\"", ""), string9
                                        });
                                    }
                                    break;
                                case "131":
                                    DefaultTableModel statusReadModel = (DefaultTableModel) statusReadTable.getModel();
                                    if (split2[0].matches(pattern))
                                    {
                                        statusReadModel.addRow(new Object[]
                                        {
                                            Integer.parseInt(split2[0].replaceAll("\"", "")), split[2].replaceAll("\"", ""), split[4].replaceAll("\"", ""), split[5].replaceAll("\"", ""), string9
                                        });
                                    }
                                    break;
                                case "133":
                                    DefaultTableModel statusSent = (DefaultTableModel) statusSentTable.getModel();
                                    if (split2[0].matches(pattern))
                                    {
                                        statusSent.addRow(new Object[]
                                        {
                                            Integer.parseInt(split2[0].replaceAll("\"", "")), split[2].replaceAll("\"", ""), split[4].replaceAll("\"", ""), split[5].replaceAll("\"", ""), string9
                                        });
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    catch (FileNotFoundException ex)
                    {
                        ex.printStackTrace();
                    }
                    catch (IOException ex2)
                    {
                        ex2.printStackTrace();
                    }
                    finally
                    {
                        if (bufferedReader2 != null)
                        {
                            try
                            {
                                bufferedReader2.close();
                            }
                            catch (IOException ex3)
                            {
                                ex3.printStackTrace();
                            }
                        }
                    }
                }
                else if (listFiles[k].isDirectory())
                {
                    System.out.println("Directory " + listFiles[k].getName());
                }
            }
        }
        catch (Exception ex)
        {
            // A runtime failure, such as a record with too few fields, is printed here. It ends
            // the refresh with the table holding the rows added so far.
            ex.printStackTrace();
        }
    }

    /**
     * Shows message in a modal dialog with no buttons and a disabled close box. A one-shot Swing
     * timer fires DisposeDialogAction with the dialog after 2000 ms.
     */
    public final void showDialog(String message)
    {
        JOptionPane jOptionPane = new JOptionPane(message, JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION, null, new Object[0], null);
        JDialog jDialog = new JDialog();
        jDialog.setTitle("Message");
        jDialog.setModal(true);
        jDialog.setContentPane(jOptionPane);
        jDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        jDialog.pack();
        Timer timer = new Timer(2000, new DisposeDialogAction(this, jDialog));
        timer.setRepeats(false);
        // The timer is started before setVisible, because setVisible on a modal dialog blocks this
        // caller until the dialog goes away. Connect therefore waits at each of its two dialogs.
        timer.start();
        jDialog.setVisible(true);
    }

    /**
     * Shows one stored message in the detail panel. arg1 is the message index as text, arg2 the
     * type (12, 13 or other) and arg3 the state: 0 unread, 1 read, 3 outbox, or 20 and above for a
     * backup folder chosen in the type's combo. An unread message is first read again from the
     * device, written to the read folder, and its unread file deleted. The file is then parsed
     * with the same field layout as in refreshTables.
     */
    private void showMessage(String arg1, int arg2, int arg3)
    {

        try
        {
            if (arg3 < 19)
            {
                String ownNumberLabelValue = ownNumberLabel.getText();
                String arg3Dir = arg3 == 0 ? "unread" : arg3 == 1 ? "read" : "outbox";
                String arg2Dir = arg2 == 12 ? "normal" : arg2 == 13 ? "status" : "remote";
                messagesDir = ownNumberLabelValue + "/messages/" + arg2Dir + "/" + arg3Dir + "/";
            }
            else
            {
                int arg3Int = arg3 - 20;
                String ownNumberLabelValue = ownNumberLabel.getText();
                String arg3Dir = arg3Int == 0 ? "unread" : arg3Int == 1 ? "read" : "outbox";
                String arg2Dir = arg2 == 12 ? "normal" : arg2 == 13 ? "status" : "remote";
                if (arg2 == 12)
                {
                    messagesDir = ownNumberLabelValue + "/Backup/messages/" + arg2Dir + "/" + arg3Dir + "/" + normalBackupCombo.getSelectedItem().toString() + "/";
                }
                if (arg2 == 13)
                {
                    messagesDir = ownNumberLabelValue + "/Backup/messages/" + arg2Dir + "/" + arg3Dir + "/" + statusBackupCombo.getSelectedItem().toString() + "/";
                }
            }
            String path = messagesDir + arg1 + "_msg.csv";
            if (arg3 == 0)
            {
                // reading an unread message moves it into the read folder
                String response = sendAtCommand("AT+CMGR=" + arg2 + "," + arg1);
                // Only a reply containing CMGR: counts as success. Anything else is shown as a
                // +CMS ERROR box, and the modem setup is sent again.
                if (response.contains("CMGR:"))
                {
                    currentFile = new File(path);
                    // setReadable(true, false) first gives all users read permission. When the
                    // delete of the unread copy fails, the file is scheduled for removal when the
                    // JVM exits.
                    currentFile.setReadable(true, false);
                    if (!currentFile.delete())
                    {
                        currentFile.deleteOnExit();
                    }
                    // Besides the prefix and OK, any AT echo is removed before the reply is split
                    // into fields.
                    String string2 = (response.replaceAll("\\+CMGR: " + arg2 + "," + arg1 + ",", "").replace("OK", "").replace("AT", "")).trim();
                    // From here on, path points at the read copy, which the parse below opens.
                    path = (ownNumberLabel.getText() + "/messages/" + (arg2 == 12 ? "normal" : arg2 == 13 ? "status" : "remote") + "/read/" + arg1 + "_msg.csv");
                    currentFile = new File(path);
                    String[] strings = AppUtils.splitString((string2), ",");
                    csvWriter = new CSVWriter(new FileWriter(currentFile));
                    csvWriter.writeNext(strings);
                    csvWriter.close();
                }
                else
                {
                    String string5 = (response.replaceAll("\\+CMS ERROR: ", "")).trim();
                    JOptionPane.showMessageDialog(null, "+CMS ERROR: " + string5);
                    initModem();
                }
            }
            String line = "";
            String cvsSplitBy = ",";
            BufferedReader bufferedReader3 = new BufferedReader(new FileReader(path));
            String string6 = "";
            while ((line = bufferedReader3.readLine()) != null)
            {
                string6 = string6 + line + "\n";
            }
            bufferedReader3.close();
            String[] line2 = string6.split(cvsSplitBy);
            // Field 6 holds the length line and then the text lines; the first line is dropped
            // exactly as in refreshTables.
            String[] split4 = line2[6].replaceAll("\"", "").split("\n");
            String string7 = "";
            for (int i2 = 0; i2 < split4.length; i2++)
            {
                if (i2 != 0)
                {
                    string7 = string7 + split4[i2] + "\n";
                }
            }
            // Status messages fill the lower half: detailSenderField gets the date,
            // detailSenderField2 the time, detailTimeField the sender and detailIdField the index.
            // SDS messages fill the upper half with the same fields, and their index goes into
            // detailNumberField.
            if (arg2 == 13)
            {
                // Shows the looked-up name followed by the raw value in parentheses; a value with
                // no row in status.csv appears as a space and "(value)" with no name.
                statusDetailArea.setText(lookupStatusName(string7.replaceAll("\\n", "").trim()) + " (" + string7.replaceAll("\\n", "").trim() + ")");
                detailSenderField.setText(line2[4].replaceAll("\"", ""));
                detailSenderField2.setText(line2[5].replaceAll("\"", ""));
                detailTimeField.setText(line2[2].replaceAll("\"", ""));
                detailIdField.setText(arg1);
            }
            else
            {
                detailMessageArea.setText(string7);
                detailTextField.setText(line2[4].replaceAll("\"", ""));
                detailTimeField2.setText(line2[5].replaceAll("\"", ""));
                detailDateField.setText(line2[2].replaceAll("\"", ""));
                detailNumberField.setText(arg1);
            }
            // Only live folders trigger a refresh of the unread and read tables, so a message just
            // opened from unread moves to the read list; backup views are left as they are.
            if (arg3 < 19)
            {
                refreshTables(arg2, 0);
                refreshTables(arg2, 1);
            }
        }
        catch (FileNotFoundException ex)
        {
            ex.printStackTrace();
        }
        catch (IOException ex2)
        {
            ex2.printStackTrace();
        }

    }

    /**
     * Sends a command that carries a payload: arg1 is the command, arg2 the text handed to the
     * task with it, and arg3 a number passed through to the task. Like sendAtCommand, it clears
     * response, runs an AtCommandTask on a new thread, waits for it, retries by recursion and
     * returns response. Unlike sendAtCommand, it leaves the poll thread's running flag alone.
     */
    private String sendAtWithRetry(String arg1, String arg2, int arg3)
    {
        try
        {
            response = "";
            Thread thread = new Thread(new AtCommandTask(this, arg1, arg2, arg3));
            // Thread.sleep called through ReaderThread: the caller pauses 50 ms before each
            // command.
            ReaderThread.sleep(50L);
            thread.setPriority(Thread.NORM_PRIORITY);
            thread.start();
            // join makes the call synchronous. The calling thread, which for the handlers is the
            // Swing event thread, waits until the task ends, so the window does not repaint while
            // a command runs.
            thread.join();
            // While retryRequested is 1 and retryCounter is below 5, the command is sent again by
            // a recursive call that clears response once more. Once the condition fails, the
            // counter is reset to 0.
            if (retryRequested == 1 && retryCounter < 5)
            {
                response = "";
                response = sendAtWithRetry(arg1, arg2, arg3);
            }
            else
            {
                retryCounter = 0;
            }
            // After the reply, a waitMode of 1 makes lastCommand run again through runAtAsync
            // before this method returns.
            if (waitMode == 1)
            {
                runAtAsync(lastCommand);
            }
            // Thread.interrupted reads and clears the calling thread's interrupt flag before
            // returning.
            Thread.interrupted();
        }
        catch (Exception ex)
        {
            Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
        }
        return response;
    }

    /**
     * Sends one AT command and returns the reply text, or an empty string when nothing was stored.
     * initModem and almost every handler go through here. Each call first pauses the poll thread
     * by clearing its periodicCheck.running flag.
     */
    @Override
    final public String sendAtCommand(String command)
    {
        try
        {
            response = "";
            Thread thread = new Thread(new AtCommandTask(this, command, null, 0));
            ReaderThread.sleep(50L);
            // The poll thread exists only after connect, hence the null check; this method only
            // ever sets the flag to false.
            if (pollThread != null)
            {
                pollThread.periodicCheck.running = false;
            }
            thread.setPriority(Thread.NORM_PRIORITY);
            thread.start();
            thread.join();
            if (retryRequested == 1 && retryCounter < 5)
            {
                response = "";
                response = sendAtCommand(command);
            }
            else
            {
                retryCounter = 0;
            }
            if (waitMode == 1)
            {
                runAtAsync(lastCommand);
            }
            Thread.interrupted();
        }
        catch (Exception ex)
        {
            Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
        }
        return response;
    }

    /**
     * Runs an AsyncAtCommandTask for command on a new thread at priority 7 and waits for it with
     * join, so the caller still blocks; unlike sendAtCommand, it neither clears nor returns
     * response. It first repeats lastCommand while waitMode is 1. It then retries the same command
     * while retryRequested is 1, retryCounter is below 5 and retryEnabled is true.
     */
    @Override
    final public void runAtAsync(String command)
    {
        try
        {
            Thread thread = new Thread(new AsyncAtCommandTask(this, command));
            ReaderThread.sleep(50L);
            thread.setPriority(7);
            thread.start();
            thread.join();
            if (waitMode == 1)
            {
                runAtAsync(lastCommand);
            }
            if (retryRequested == 1 && retryCounter < 5 && retryEnabled == true)
            {
                runAtAsync(command);
            }
            else
            {
                retryCounter = 0;
            }
            Thread.interrupted();
        }
        catch (Exception ex)
        {
            Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Shows the phonebook panel and selects index 0, the "--" entry, in all four phonebook and
     * group combos, so no earlier pick stays selected when switching between SDS and status mode.
     */
    final void showPhonebookPanel()
    {
        phonebookPanel.setVisible(true);
        phonebookNameCombo.setSelectedIndex(0);
        phoneNumberCombo.setSelectedIndex(0);
        groupNumberCombo.setSelectedIndex(0);
        groupNameCombo.setSelectedIndex(0);
    }

    /**
     * Reads the group list with AT+CNUMS?, stores it in <own>/phonebook/groups.csv, next to
     * phonebook.csv, and fills the group combos.
     */
    final void loadGroups()
    {
        groupNumberCombo.removeAllItems();
        groupNameCombo.removeAllItems();
        groupNumberCombo.addItem("--");
        groupNameCombo.addItem("--");
        phonebookDir = ownNumberLabel.getText() + "/phonebook";
        // The folder is created first, so the CSV write below does not fail just because the
        // folder is missing.
        new File(phonebookDir).mkdirs();
        response = sendAtCommand("AT+CNUMS?");
        // When the reply lacks the +CNUMS: marker, nothing is written: groups.csv keeps its
        // earlier content and the combos hold only the "--" entries.
        if (response.indexOf("+CNUMS: ") != -1)
        {
            String substring = response.substring(response.indexOf("+CNUMS: "), response.length());
            String[] split = AppUtils.splitString((substring.trim()), "\n");
            String string3 = phonebookDir + "/groups.csv";
            try
            {
                currentFile = new File(string3);
                csvWriter = new CSVWriter(new FileWriter(currentFile));
                for (int i2 = 0; i2 < split.length; i2++)
                {
                    // Header lines with the marker, the OK line and lines of at most one character
                    // are skipped; every other line is split at commas into one CSV row.
                    if (split[i2].trim().length() <= 1 || split[i2].indexOf("+CNUMS: ") != -1 || split[i2].indexOf("OK") != -1)
                    {
                        continue;
                    }
                    System.out.println(split[i2]);
                    csvWriter.writeNext(AppUtils.splitString(split[i2], ","));
                }
                csvWriter.close();
            }
            catch (IOException ex)
            {
                Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
            }
            BufferedReader bufferedReader2 = null;
            String line = "";
            String cvsSplitBy = ",";
            try
            {
                bufferedReader2 = new BufferedReader(new FileReader(string3));
                while ((line = bufferedReader2.readLine()) != null)
                {
                    String[] line2 = line.split(cvsSplitBy);
                    // Field 1 of a row is the group number and field 2 its name; each combo gets
                    // one item per row, which keeps the two aligned.
                    groupNumberCombo.addItem(line2[1].replaceAll("\"", ""));
                    groupNameCombo.addItem(line2[2].replaceAll("\"", ""));
                }
            }
            catch (FileNotFoundException ex2)
            {
                ex2.printStackTrace();
            }
            catch (IOException ex3)
            {
                ex3.printStackTrace();
            }
            finally
            {
                if (bufferedReader2 != null)
                {
                    try
                    {
                        bufferedReader2.close();
                    }
                    catch (IOException ex4)
                    {
                        ex4.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Sends the fixed sequence AT, AT+CMGF=8 and AT+CTSP=2,2. Handlers call it before and after
     * their own command sequences, so a sequence that changed these settings is followed by the
     * same starting values; for example, the status send uses AT+CMGF=7 and then calls this. A
     * pending delay flag on ReaderThread first costs a 2 second wait and is then cleared.
     */
    @Override
    final public void initModem()
    {
        if (ReaderThread.delayPending)
        {
            try
            {
                Thread.sleep(2000L);
            }
            catch (InterruptedException ex)
            {
                Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
            }
            ReaderThread.delayPending = false;
        }
        sendAtCommand("AT");
        sendAtCommand("AT+CMGF=8");
        sendAtCommand("AT+CTSP=2,2");
    }

    /**
     * Puts the UI back into the disconnected state: shows text in the status field, drops the
     * socket reference and lets Connect be pressed again. Disconnect calls it with the text
     * "Ready".
     */
    final void setConnectionError(String text)
    {
        connectionStatusField.setText(text);
        tcpSocket = null;
        connectButton.setEnabled(true);
        disconnectButton.setEnabled(false);
    }

    /**
     * Adds column 0 of each row of file arg1 to a shortlist combo chosen by the tag arg2:
     * "SDSMsgtemp" fills the SDS shortlist and "Status" the status shortlist, while other tags
     * read the file without adding items. Tags are compared with ==, which matches because the
     * callers pass string literals and equal literals are the same interned object. A missing file
     * is printed and leaves the combo with only "--".
     */
    private void loadFileIntoCombo(String arg1, String arg2)
    {
        BufferedReader bufferedReader2 = null;
        String line = "";
        String cvsSplitBy = arg2 == "RemoteAT" ? ":" : ",";
        try
        {
            bufferedReader2 = new BufferedReader(new FileReader(arg1));
            while ((line = bufferedReader2.readLine()) != null)
            {
                String[] row = line.split(cvsSplitBy);
                if (arg2 == "SDSMsgtemp")
                {
                    sdsShortlistCombo.addItem(row[0].replaceAll("\"", ""));
                }
                else if (arg2 == "Status")
                {
                    statusShortlistCombo.addItem(row[0].replaceAll("\"", ""));
                }
            }
        }
        catch (FileNotFoundException ex)
        {
            ex.printStackTrace();
        }
        catch (IOException ex2)
        {
            ex2.printStackTrace();
        }
        finally
        {
            if (bufferedReader2 != null)
            {
                try
                {
                    bufferedReader2.close();
                }
                catch (IOException ex3)
                {
                    ex3.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns column 0 of the first status.csv row whose column 2, without quotes, equals arg1
     * ignoring case. It returns an empty string when no row matches or the file cannot be read.
     * The file is read on every call, so edits show up at the next table refresh without a
     * restart.
     */
    static String lookupStatusName(String arg1)
    {
        BufferedReader bufferedReader2 = null;
        String line = "";
        String cvsSplitBy = ",";
        String lookupStatus = "";
        try
        {
            bufferedReader2 = new BufferedReader(new FileReader("projectcsv/status.csv"));
            while ((line = bufferedReader2.readLine()) != null)
            {
                String[] line2 = line.split(cvsSplitBy);
                if (line2[2].replaceAll("\"", "").equalsIgnoreCase(arg1))
                {
                    lookupStatus = line2[0].replaceAll("\"", "");
                    break;
                }
            }
        }
        catch (FileNotFoundException ex2)
        {
            ex2.printStackTrace();
        }
        catch (IOException ex3)
        {
            ex3.printStackTrace();
        }
        finally
        {
            if (bufferedReader2 != null)
            {
                try
                {
                    bufferedReader2.close();
                }
                catch (IOException ex4)
                {
                    ex4.printStackTrace();
                }
            }
        }
        return lookupStatus;
    }

    /**
     * Probes host and port by opening and closing a socket. Any IOException, including an unknown
     * host or a refused connection, gives false; connect then opens its real socket separately.
     */
    private static boolean isHostReachable(String host, int port)
    {
        boolean reachable = false;
        try
        {
            new Socket(host, port).close();
            reachable = true;
        }
        catch (SocketException exception)
        {
        }
        catch (UnknownHostException exception)
        {
        }
        catch (IOException iOException)
        {
        }
        return reachable;
    }

    /**
     * Opens the file in the desktop's default application for its type; failures are logged.
     */
    private static void openFile(File fname)
    {
        try
        {
            Desktop.getDesktop().open(fname);
        }
        catch (IOException ex)
        {
            Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Writes the last sent message as a new record in <ownNumber>/messages/<type>/outbox, named
     * after the next free index. The two send handlers call it right after setting lastRecipient
     * and lastText, and then call refreshTables with state 4 so the sent table shows the record.
     */
    final void outBox(int arg1, int arg2)
    {
        String ownNumber2 = ownNumber;
        String outbox = "outbox";
        String arg1Dir = arg1 == 12 ? "normal" : arg1 == 13 ? "status" : "remote";
        messagesDir = ownNumber2 + "/messages/" + arg1Dir + "/" + outbox;
        File f2 = new File(ownNumber2 + "/messages/" + arg1Dir + "/outbox");
        File[] listFiles = f2.listFiles();
        // Collects the numeric prefixes of the existing file names. With an empty or missing
        // folder the list gets a single 0, so the first record is 1_msg.csv.
        ArrayList arrayList = new ArrayList();
        if (listFiles != null && listFiles.length > 0)
        {
            for (int i = 0; listFiles.length > i; i++)
            {
                String[] split = listFiles[i].getName().split("_");
                try
                {
                    arrayList.add(Integer.parseInt(split[0]));
                }
                catch (Exception exception)
                {
                    System.out.println("Integer parsing problem in  method \"OutBox\" " + "method of SocketSDSClient class...!!");
                }
            }
        }
        else
        {
            arrayList.add(0);
        }
        // After sorting, the last element is the highest index: files 1_msg.csv and 4_msg.csv give
        // 4, so the new record is 5_msg.csv.
        Collections.sort(arrayList);
        int index = (Integer) arrayList.get(arrayList.size() - 1);
        int n = index + 1;
        if (lastText != null)
        {
            try
            {
                System.out.println("OUT BOX MSG......");
                String fname1 = messagesDir + "/" + n + "_msg.csv";
                currentFile = new File(fname1);
                // When that name already exists, the index is raised by one more.
                if (currentFile.exists())
                {
                    ++n;
                    fname1 = messagesDir + "/" + n + "_msg.csv";
                    currentFile = new File(fname1);
                }

                // Builds the record in the layout the readers expect: a status text, 0, the
                // recipient, 0, date, time, and a field 6 holding a length, a newline and the
                // text. The length is the character count times 8 through the shift, so "hi" gives
                // 16.
                String message = "STO UNSENT,0," + lastRecipient + ",0,08/07/2015,02:10:23," + (lastText.length() << 3) + "\n" + lastText;
                rowValues = AppUtils.splitString((message), ",");
                // Fields 4 and 5 are replaced with the current date as dd/MM/yyyy and the current
                // time as HH:mm:ss, which the tables show as they are.
                rowValues[4] = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                rowValues[5] = new SimpleDateFormat("HH:mm:ss").format(new Date());
                csvWriter = new CSVWriter(new FileWriter(currentFile));
                csvWriter.writeNext(rowValues);
                csvWriter.close();
            }
            catch (IOException ex)
            {
                Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Runs a NewMessageAlertTask for the incoming indication on a new thread and waits for it. It
     * then copies unread SDS messages from the device and refreshes the unread SDS table.
     */
    @Override
    final public void sendMessageNoIndex(String indication)
    {
        System.out.println("THis is enter of NewMsgWithoutIndex");
        try
        {
            Thread thread = new Thread(new NewMessageAlertTask(this, indication));
            ReaderThread.sleep(50L);
            thread.setPriority(7);
            thread.start();
            thread.join();
            loadMessages(12, 0);
            refreshTables(12, 0);
        }
        catch (Exception ex)
        {
            Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Fills the normal backup combo with "New" followed by the names of the subfolders of
     * Backup/messages/normal/read, the dated folders written by the delete-all handler. Plain
     * files in that folder are left out.
     */
    final void loadBackupNormal()
    {
        String ownNumberLabelValue = ownNumberLabel.getText();
        String messagesBackupDir = ownNumberLabelValue + "/Backup/messages/normal/read";
        File fback = new File(messagesBackupDir);
        normalBackupCombo.removeAllItems();
        normalBackupCombo.addItem("New");
        if (fback.exists())
        {
            String[] list = fback.list();
            for (int i2 = 0; list.length > i2; i2++)
            {
                if ((new File(messagesBackupDir + "/" + list[i2])).isDirectory())
                {
                    normalBackupCombo.addItem(list[i2]);
                }
            }
        }
    }

    /**
     * Same as loadBackupNormal, for the status backup combo and Backup/messages/status/read.
     */
    final void loadBackupStatus()
    {
        String ownNumberLabelValue = ownNumberLabel.getText();
        String messagesBackupDir = ownNumberLabelValue + "/Backup/messages/status/read";
        File fback2 = new File(messagesBackupDir);
        statusBackupCombo.removeAllItems();
        statusBackupCombo.addItem("New");
        if (fback2.exists())
        {
            String[] list2 = fback2.list();
            for (int i2 = 0; list2.length > i2; i2++)
            {
                if ((new File(messagesBackupDir + "/" + list2[i2])).isDirectory())
                {
                    statusBackupCombo.addItem(list2[i2]);
                }
            }
        }
    }

    /**
     * Selects the Nimbus look and feel when it is installed and keeps the default otherwise, then
     * starts the interface on the event dispatch thread through ClientLauncher. The labelled block
     * ends the search at the first Nimbus entry. Failures to set it are logged and do not stop
     * start-up.
     */
    public static void main(String[] args)
    {
        try
        {
            UIManager.LookAndFeelInfo[] installedLookAndFeels;
            nimbus:
            {
                installedLookAndFeels = UIManager.getInstalledLookAndFeels();
                for (UIManager.LookAndFeelInfo info : installedLookAndFeels)
                {
                    if (!"Nimbus".equals(info.getName()))
                    {
                        continue;
                    }
                    UIManager.setLookAndFeel(info.getClassName());
                    break nimbus;
                }
            }
        }
        catch (ClassNotFoundException ex)
        {
            Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (InstantiationException ex2)
        {
            Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex2);
        }
        catch (IllegalAccessException ex3)
        {
            Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex3);
        }
        catch (UnsupportedLookAndFeelException ex4)
        {
            Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex4);
        }
        EventQueue.invokeLater(new ClientLauncher());
    }

    /**
     * Adds the message on a new line after the existing log text, indented and prefixed with
     * "Respons-".
     */
    @Override
    public final void appendLog(String message){
        logArea.setText(logArea.getText()+"\n  "+"Respons-"+message);
    }

    /**
     * Sets the state the window starts in: send buttons and Disconnect off until connect, helper
     * fields hidden, log panel hidden, phonebook and status panels shown, and the counter at 0. It
     * then fills the shortlists from files in projectcsv and points the map at local tiles under
     * worldmap/ for zoom levels 8 to 21.
     */
    static void formWindowOpened(SocketSDSClient client, WindowEvent event)
    {
        client.sendSdsButton.setEnabled(false);
        client.disconnectButton.setEnabled(false);
        client.statusShortlistField.setVisible(false);
        client.messageDetailPanel.setSize(new Dimension(600, 400));
        client.messageDetailPanel.validate();
        client.messageDetailPanel.revalidate();
        client.sendStatusButton.setEnabled(false);
        client.logPanel.setVisible(false);
        client.statusComposePanel.setVisible(true);
        client.phonebookPanel.setVisible(true);
        client.detailNumberField.setVisible(false);
        client.detailIdField.setVisible(false);
        client.recipientEchoField.setVisible(false);
        client.statusEchoField.setVisible(false);
        client.charCountArea.setText("0");
        client.loadFileIntoCombo("projectcsv/sds4temp.csv", "SDSMsgtemp");
        client.loadFileIntoCombo("projectcsv/status.csv", "Status");
        // Both remote files are read with tags that add no items to any combo.
        client.loadFileIntoCombo("projectcsv/remote.csv", "RemoteSDS");
        client.loadFileIntoCombo("projectcsv/remoteAT.csv", "RemoteAT");
        client.mapViewer.setTileSource(new OfflineOsmTileSource("file:worldmap/", 8, 21));
        client.mapViewer.repaint();
        DefaultMapController controller = new DefaultMapController(client.mapViewer);
        // The left mouse button drags the map.
        controller.setMovementMouseButton(MouseEvent.BUTTON1);
    }

    /**
     * Caps the SDS text: above 281 characters the area becomes read-only. The next key once the
     * text is back within the cap, after a send or a shortlist pick replaced it, turns editing on.
     */
    static void sdsComposeAreaKeyTyped(SocketSDSClient client, KeyEvent event)
    {
        // The length is taken before the typed key lands, so the counter shows it plus one: with
        // 10 characters in the area, the next key shows 11.
        int length = client.sdsComposeArea.getDocument().getLength();
        client.sdsComposeArea.getDocument().addDocumentListener(new CharCountDocumentListener());
        if (client.sdsComposeArea.getDocument().getLength() > 281)
        {
            client.sdsComposeArea.setEditable(false);
            JOptionPane.showMessageDialog(null, "Character Limit reached..!!");
            return;
        }
        client.sdsComposeArea.setEditable(true);
        client.charCountArea.setText("");
        client.charCountArea.append("" + (length + 1));
    }

    /**
     * Copies the chosen shortlist text into the compose area; choosing "--" copies that text too.
     */
    static void sdsShortlistComboActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        String selected = client.sdsShortlistCombo.getSelectedItem().toString();
        client.sdsComposeArea.setText(selected);
    }

    /**
     * Sends the compose text, or the shortlist pick when the area is empty, to the recipient
     * number, logging the attempt before any check. Three setup commands must each answer OK
     * before AT+CMGS goes out with the text through sendAtWithRetry. A reply containing +CMGS:, or
     * a recipient equal to the own number, counts as sent. The form is then cleared, the outbox
     * record written and the sent table refreshed.
     */
    static void sendSdsButtonActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        String text = client.sdsComposeArea.getText();
        String recipient = client.recipientField.getText().trim();
        String[] trackValues = new String[2];
        trackValues[0] = recipient;
        trackValues[1] = ownNumber;
        UsersTracker.logAction(trackValues, "send SDS 4 Messages \"" + text + "\" to");
        // && binds tighter than ||, so sending is refused when the recipient is blank, or when the
        // compose area is empty and no shortlist entry is picked.
        if (text.length() == 0 && client.sdsShortlistCombo.getSelectedItem().equals("--") || client.recipientField.getText().trim().isEmpty())
        {
            JOptionPane.showMessageDialog(null, "Empty message can not be sent..!!");
            return;
        }
        // Each setup reply must read OK once newlines and surrounding spaces are removed; any
        // other reply ends the handler without a message box.
        client.response = client.sendAtCommand("AT+CMGF=8");
        if (client.response.replaceAll("\\n", "").trim().equalsIgnoreCase("ok"))
        {
            client.response = client.sendAtCommand("AT+CTSDS=12,0");
            if (client.response.replaceAll("\\n", "").trim().equalsIgnoreCase("ok"))
            {
                client.response = client.sendAtCommand("AT+CTSP=1,2");
                System.out.println("Send Msg=" + client.response);
                if (client.response.replaceAll("\\n", "").trim().equalsIgnoreCase("ok"))
                {
                    String command = "AT+CMGS=\"" + recipient + "\"";
                    if (text.length() == 0 && !client.sdsShortlistCombo.getSelectedItem().equals("--"))
                    {
                        text = client.sdsShortlistCombo.getSelectedItem().toString().trim();
                    }
                    // A shortlist entry that trims to nothing leaves text empty, and nothing is
                    // sent.
                    if (text.length() > 0)
                    {
                        client.response = client.sendAtWithRetry(command, text, 0);
                        System.out.println("msg send........." + client.response);
                        if (client.response.indexOf("+CMGS: ") != -1 || ownNumber.equals(recipient))
                        {
                            lastRecipient = recipient;
                            lastText = text;
                            client.recipientEchoField.setText("");
                            client.recipientField.setText("");
                            client.charCountArea.setText("0");
                            client.sdsShortlistCombo.setSelectedItem("--");
                            // Cleared after the shortlist reset, whose handler copies "--" here.
                            client.sdsComposeArea.setText("");
                            // outBox reads lastRecipient and lastText, set just above, so those
                            // assignments must come first. refreshTables(12, 4) then lists the new
                            // outbox file in the sent table.
                            client.outBox(12, 4);
                            client.initModem();
                            client.refreshTables(12, 4);
                            JOptionPane.showMessageDialog(null, "Message sent..!!");
                        }
                    }
                }
            }
        }
    }

    /**
     * Switches to SDS mode: clears both SDS recipient fields, retitles the phonebook and resets
     * its combos, so later phonebook or group picks fill recipientField.
     */
    static void sdsImageToggleActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        sdsMode = true;
        statusMode = false;
        remoteMode = false;
        remoteAtMode = false;
        System.out.println("sds msg : " + sdsMode);
        client.recipientEchoField.setText("");
        client.recipientField.setText("");
        client.phonebookTitleLabel.setText("SDS-4 Phonebook");
        client.showPhonebookPanel();
    }

    /**
     * Allows digits, %, the apostrophe, backspace and delete. For any other key it shows a warning
     * and writes back the text the field held when the key arrived.
     */
    static void recipientFieldKeyTyped(SocketSDSClient client, KeyEvent event)
    {
        char keyChar = event.getKeyChar();
        String text = client.recipientField.getText();
        if (!Character.isDigit(keyChar) && keyChar != '%' && keyChar != '\'' && keyChar != '\b' && keyChar != '\u007f')
        {
            JOptionPane.showMessageDialog(null, "only digits are allowed..!!");
            client.recipientField.setText(text);
        }
    }

    /**
     * In SDS mode the name combo follows this combo's index and the number goes into
     * recipientField; in status mode the number goes into statusRecipientField instead. Both
     * combos hold the same entries at the same index, so copying the index selects the matching
     * name. Exceptions, for example from an empty selection, are printed.
     */
    static void phoneNumberComboActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        try
        {
            if (sdsMode && client.phoneNumberCombo.getSelectedItem().toString().trim() != null)
            {
                client.phonebookNameCombo.setSelectedIndex(client.phoneNumberCombo.getSelectedIndex());
                client.recipientField.setText(client.phoneNumberCombo.getSelectedItem().toString().trim());
                return;
            }
            if (statusMode && client.phoneNumberCombo.getSelectedItem().toString().trim() != null)
            {
                client.phonebookNameCombo.setSelectedIndex(client.phoneNumberCombo.getSelectedIndex());
                client.statusRecipientField.setText(client.phoneNumberCombo.getSelectedItem().toString().trim());
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Mirror of the number handler: the number combo follows the name combo's index, and that
     * number is copied into the recipient field of the current mode.
     */
    static void phonebookNameComboActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        try
        {
            if (sdsMode && client.phoneNumberCombo.getSelectedItem().toString().trim() != null)
            {
                client.phoneNumberCombo.setSelectedIndex(client.phonebookNameCombo.getSelectedIndex());
                client.recipientField.setText(client.phoneNumberCombo.getSelectedItem().toString().trim());
                return;
            }
            if (statusMode && client.phoneNumberCombo.getSelectedItem().toString().trim() != null)
            {
                client.phoneNumberCombo.setSelectedIndex(client.phonebookNameCombo.getSelectedIndex());
                client.statusRecipientField.setText(client.phoneNumberCombo.getSelectedItem().toString().trim());
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Adds a contact to the device phonebook at index phonebookSize + 1, e.g. with 7 entries it
     * sends AT+CPBW=8,"1001",0,"Base". The number needs at least 1 character and the name at least
     * 2. After four more commands answer OK, AT+CPBS? is read again. Its second field becomes the
     * new phonebookSize, and when that is above 0 the phonebook is synced and both input fields
     * are cleared.
     */
    static void addIssiButtonActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        if (client.contactNumberField.getText() != null && client.contactNameField.getText() != null && client.contactNumberField.getText().length() > 0 && client.contactNameField.getText().length() > 1)
        {
            String number = client.contactNumberField.getText();
            String name = client.contactNameField.getText();
            int nextIndex = client.phonebookSize + 1;
            client.response = client.sendAtCommand("AT+CPBW=" + nextIndex + ",\"" + number + "\",0,\"" + name + "\"");
            if (client.response.replaceAll("\\n", "").trim().equalsIgnoreCase("ok"))
            {
                client.response = client.sendAtCommand("AT+CTSP=2,2");
                if (client.response.replaceAll("\\n", "").trim().equalsIgnoreCase("ok"))
                {
                    client.response = client.sendAtCommand("AT+CMGF=8");
                    if (client.response.replaceAll("\\n", "").trim().equalsIgnoreCase("ok"))
                    {
                        client.response = client.sendAtCommand("AT+CTSDS=12,0");
                        if (client.response.replaceAll("\\n", "").trim().equalsIgnoreCase("ok"))
                        {
                            client.response = client.sendAtCommand("AT+CPBS?");
                            int indexOf = client.response.indexOf("+CPBS: ");
                            // Tabs and line breaks become commas before splitting, so a reply line
                            // +CPBS: <storage>,8,<more> gives fields[1] equal to 8.
                            String[] fields = AppUtils.splitString(client.response.substring(indexOf, client.response.length()).replaceAll("[\\t\\n\\r]+", ",").trim(), ",");
                            if (fields.length > 2)
                            {
                                try
                                {
                                    client.phonebookSize = Integer.parseInt(fields[1].trim());
                                    System.out.println("inside indication cpbs phonebooklength is : " + client.phonebookSize);
                                    if (client.phonebookSize > 0)
                                    {
                                        client.syncPhonebook();
                                        client.contactNumberField.setText("");
                                        client.contactNameField.setText("");
                                    }
                                    return;
                                }
                                catch (Exception ex)
                                {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
            // Reached when a command does not answer OK or the size cannot be read; the input
            // fields keep their text.
            return;
        }
        JOptionPane.showMessageDialog(null, "empty fields are not allowed..!!");
    }

    /**
     * A key other than a digit, %, the apostrophe, backspace or delete clears the whole field. The
     * length check runs before the typed key is added, so the warning comes once the field already
     * holds 15 characters, and the text is written back unchanged.
     */
    static void contactNumberFieldKeyTyped(SocketSDSClient client, KeyEvent event)
    {
        char keyChar = event.getKeyChar();
        if (!Character.isDigit(keyChar) && keyChar != '%' && keyChar != '\'' && keyChar != '\b' && keyChar != '\u007f')
        {
            JOptionPane.showMessageDialog(null, "only digits are allowed..!!");
            client.contactNumberField.setText("");
        }
        String text = client.contactNumberField.getText();
        if (client.contactNumberField.getText().length() > 14)
        {
            System.out.println("name  " + text);
            JOptionPane.showMessageDialog(null, "only digits 15 are allowed..!!");
            client.contactNumberField.setText(text.substring(0, text.length()));
            System.out.println("sunstring name " + text.substring(0, text.length() - 1));
        }
    }

    /**
     * Selects the matching group name and copies the last 8 characters of the trimmed group number
     * into the recipient field of the current mode. A number such as 12345678901 becomes 45678901,
     * and anything shorter than 8, including "--", leaves the recipient empty.
     */
    static void groupNumberComboActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        String groupNumber = "";
        if (sdsMode)
        {
            client.groupNameCombo.setSelectedIndex(client.groupNumberCombo.getSelectedIndex());
            if (client.groupNumberCombo.getSelectedItem().toString().length() >= 8)
            {
                groupNumber = client.groupNumberCombo.getSelectedItem().toString().trim().substring(client.groupNumberCombo.getSelectedItem().toString().trim().length() - 8, client.groupNumberCombo.getSelectedItem().toString().trim().length());
            }
            client.recipientField.setText(groupNumber);
            return;
        }
        if (statusMode)
        {
            client.groupNameCombo.setSelectedIndex(client.groupNumberCombo.getSelectedIndex());
            if (client.groupNumberCombo.getSelectedItem().toString().length() >= 8)
            {
                groupNumber = client.groupNumberCombo.getSelectedItem().toString().trim().substring(client.groupNumberCombo.getSelectedItem().toString().trim().length() - 8, client.groupNumberCombo.getSelectedItem().toString().trim().length());
            }
            client.statusRecipientField.setText(groupNumber);
        }
    }

    /**
     * Mirror of the group number handler: the number combo follows the name combo's index, and its
     * last 8 characters go into the recipient field of the current mode.
     */
    static void groupNameComboActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        String groupNumber = "";
        if (sdsMode)
        {
            client.groupNumberCombo.setSelectedIndex(client.groupNameCombo.getSelectedIndex());
            if (client.groupNumberCombo.getSelectedItem().toString().length() >= 8)
            {
                groupNumber = client.groupNumberCombo.getSelectedItem().toString().trim().substring(client.groupNumberCombo.getSelectedItem().toString().trim().length() - 8, client.groupNumberCombo.getSelectedItem().toString().trim().length());
            }
            client.recipientField.setText(groupNumber);
            return;
        }
        if (statusMode)
        {
            client.groupNumberCombo.setSelectedIndex(client.groupNameCombo.getSelectedIndex());
            if (client.groupNumberCombo.getSelectedItem().toString().length() >= 8)
            {
                groupNumber = client.groupNumberCombo.getSelectedItem().toString().trim().substring(client.groupNumberCombo.getSelectedItem().toString().trim().length() - 8, client.groupNumberCombo.getSelectedItem().toString().trim().length());
            }
            client.statusRecipientField.setText(groupNumber);
        }
    }

    /**
     * Clears all modes and reloads the phonebook and the groups from the device, sending the modem
     * setup before, between and after. Unlike connect, it calls syncPhonebook without reading the
     * size first, so the last phonebookSize is used.
     */
    static void refreshSdsButtonActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        sdsMode = false;
        statusMode = false;
        remoteMode = false;
        remoteAtMode = false;
        client.initModem();
        client.syncPhonebook();
        client.initModem();
        client.loadGroups();
        client.initModem();
    }

    /**
     * Copies unread and read SDS messages from the device and refreshes those two tables, then
     * refreshes the sent table from disk. The read download runs after the unread one, so it can
     * skip messages already kept as unread.
     */
    static void refreshInboxButtonActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        client.initModem();
        client.loadMessages(12, 0);
        client.refreshTables(12, 0);
        client.loadMessages(12, 1);
        client.refreshTables(12, 1);
        client.refreshTables(12, 4);
        client.initModem();
    }

    /**
     * Opens the clicked unread message, which moves it to the read folder, then selects "New" in
     * the SDS backup combo.
     */
    static void sdsInboxTableMouseClicked(SocketSDSClient client, MouseEvent event)
    {
        client.normalReadSelected = false;
        int selectedRow = client.sdsInboxTable.getSelectedRow();
        client.showMessage(client.sdsInboxTable.getValueAt(selectedRow, 0).toString().replaceAll("\"", ""), 12, 0);
        client.normalBackupCombo.setSelectedIndex(0);
    }

    static void detailTextFieldActionPerformed(SocketSDSClient client, ActionEvent event)
    {
    }

    /**
     * Copies the shown text into the compose area, and copies the sender, which showMessage stores
     * in detailDateField, into both recipient fields.
     */
    static void replyButtonActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        client.sdsComposeArea.setText(client.detailMessageArea.getText());
        client.recipientEchoField.setText(client.detailDateField.getText());
        client.recipientField.setText(client.detailDateField.getText());
    }

    /**
     * Copies only the shown text into the compose area, leaving the recipient to be chosen.
     */
    static void forwardButtonActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        client.sdsComposeArea.setText(client.detailMessageArea.getText());
    }

    /**
     * Deletes the status message shown in the lower detail half. After a click in the unread or
     * read table, it deletes the read file and, when no unread file of that name exists, also the
     * device copy with AT+CMGD=13,<index>. After a click in the sent table, it deletes only the
     * outbox file. On success the details are cleared and the affected table refreshed; the button
     * is disabled while a backup is shown.
     */
    static void deleteStatusButtonActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        if (client.deleteStatusButton.isEnabled())
        {
            String index = client.detailIdField.getText();
            if (!client.statusReadSelected)
            {
                String ownNumberLabelValue = client.ownNumberLabel.getText();
                String baseDir = ownNumberLabelValue + "/messages/status/";
                String readPath = baseDir + "read/" + index + "_msg.csv";
                if (!new File(baseDir + "unread/" + index + "_msg.csv").exists())
                {
                    client.response = client.sendAtCommand("AT+CMGD=13," + index);
                }
                File file = new File(readPath);
                // Write permission is set before deleting. When the delete fails, nothing is
                // cleared or refreshed.
                file.setWritable(true);
                try
                {
                    if (file.delete())
                    {
                        System.out.println("File is deleted ");
                        client.refreshTables(13, 1);
                        System.out.println("file is deleted ");
                        client.detailIdField.setText("");
                        client.detailSenderField.setText("");
                        client.detailSenderField2.setText("");
                        client.detailTimeField.setText("");
                        client.statusDetailArea.setText("");
                    }
                }
                catch (Exception ex)
                {
                    System.out.println(ex);
                }
                client.statusReadSelected = false;
                return;
            }
            String ownNumberLabelValue = client.ownNumberLabel.getText();
            String baseDir = ownNumberLabelValue + "/messages/status/";
            String outboxPath = baseDir + "outbox/" + index + "_msg.csv";
            System.out.println("sent status message >>> ");
            File file = new File(outboxPath);
            if (file.delete())
            {
                client.detailIdField.setText("");
                client.detailSenderField.setText("");
                client.detailSenderField2.setText("");
                client.detailTimeField.setText("");
                client.statusDetailArea.setText("");
                client.refreshTables(13, 4);
            }
        }
    }

    /**
     * SDS counterpart of deleteStatusButtonActionPerformed. The index comes from
     * detailNumberField, the device delete uses type 12, and normalReadSelected decides whether
     * the read or the outbox file under messages/normal is removed.
     */
    static void deleteReadButtonActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        if (client.deleteReadButton.isEnabled())
        {
            String index = client.detailNumberField.getText();
            if (!client.normalReadSelected)
            {
                String ownNumberLabelValue = client.ownNumberLabel.getText();
                String baseDir = ownNumberLabelValue + "/messages/normal/";
                String readPath = baseDir + "read/" + index + "_msg.csv";
                if (!new File(baseDir + "unread/" + index + "_msg.csv").exists())
                {
                    client.response = client.sendAtCommand("AT+CMGD=12," + index);
                }
                File file = new File(readPath);
                file.setWritable(true);
                try
                {
                    if (file.delete())
                    {
                        System.out.println("File is deleted ");
                        client.refreshTables(12, 1);
                        System.out.println("file is deleted ");
                        client.detailNumberField.setText("");
                        client.detailTextField.setText("");
                        client.detailTimeField2.setText("");
                        client.detailDateField.setText("");
                        client.detailMessageArea.setText("");
                    }
                }
                catch (Exception ex)
                {
                    System.out.println(ex);
                }
                client.normalReadSelected = false;
                return;
            }
            String ownNumberLabelValue = client.ownNumberLabel.getText();
            String baseDir = ownNumberLabelValue + "/messages/normal/";
            String outboxPath = baseDir + "outbox/" + index + "_msg.csv";
            File file = new File(outboxPath);
            if (file.delete())
            {
                client.detailNumberField.setText("");
                client.detailTextField.setText("");
                client.detailTimeField2.setText("");
                client.detailDateField.setText("");
                client.detailMessageArea.setText("");
                client.refreshTables(12, 4);
            }
        }
    }

    /**
     * Opens the clicked read message from the live read folder (state 1) when the backup combo
     * shows "New". Otherwise it opens it from the chosen backup folder (state 21, which is 20 plus
     * the read state).
     */
    static void sdsReadTableMouseClicked(SocketSDSClient client, MouseEvent event)
    {
        client.normalReadSelected = false;
        int selectedRow = client.sdsReadTable.getSelectedRow();
        String index = client.sdsReadTable.getValueAt(selectedRow, 0).toString();
        if (client.normalBackupCombo.getSelectedItem().toString().equals("New"))
        {
            client.showMessage(index.replaceAll("\"", ""), 12, 1);
            return;
        }
        client.showMessage(index.replaceAll("\"", ""), 12, 21);
    }

    /**
     * Marks the selection as a sent message, so Delete removes the outbox file, and opens it from
     * the outbox folder (state 3).
     */
    static void sdsSentTableMouseClicked(SocketSDSClient client, MouseEvent event)
    {
        client.normalReadSelected = true;
        int selectedRow = sdsSentTable.getSelectedRow();
        client.showMessage(sdsSentTable.getValueAt(selectedRow, 0).toString().replaceAll("\"", ""), 12, 3);
    }

    /**
     * Status version of the sent-table click: it sets statusReadSelected and opens the message
     * from the status outbox folder.
     */
    static void statusSentTableMouseClicked(SocketSDSClient client, MouseEvent event)
    {
        client.statusReadSelected = true;
        int selectedRow = statusSentTable.getSelectedRow();
        client.showMessage(statusSentTable.getValueAt(selectedRow, 0).toString().replaceAll("\"", ""), 13, 3);
    }

    /**
     * Same choice as for the read SDS table, using the status backup combo and type 13.
     */
    static void statusReadTableMouseClicked(SocketSDSClient client, MouseEvent event)
    {
        client.statusReadSelected = false;
        int selectedRow = client.statusReadTable.getSelectedRow();
        String index = client.statusReadTable.getValueAt(selectedRow, 0).toString();
        if (client.statusBackupCombo.getSelectedItem().equals("New"))
        {
            client.showMessage(index.replaceAll("\"", ""), 13, 1);
            return;
        }
        client.showMessage(index.replaceAll("\"", ""), 13, 21);
    }

    /**
     * Opens the clicked unread status message, which moves it to the read folder, then selects
     * "New" in the status backup combo.
     */
    static void statusInboxTableMouseClicked(SocketSDSClient client, MouseEvent event)
    {
        client.statusReadSelected = false;
        int selectedRow = client.statusInboxTable.getSelectedRow();
        client.showMessage(client.statusInboxTable.getValueAt(selectedRow, 0).toString().replaceAll("\"", ""), 13, 0);
        client.statusBackupCombo.setSelectedIndex(0);
    }

    /**
     * Status counterpart of refreshInboxButtonActionPerformed, using type 13 for the downloads and
     * for the three status tables.
     */
    static void refreshStatusButtonActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        client.initModem();
        client.loadMessages(13, 0);
        client.refreshTables(13, 0);
        client.loadMessages(13, 1);
        client.refreshTables(13, 1);
        client.refreshTables(13, 4);
        client.initModem();
    }

    /**
     * When the label's icon is ON, the connection and status compose panels are hidden. Otherwise
     * the connection view is shown, the log panel hidden and both label icons set to match. The
     * state is read from the icon description: "OFF.png" ends in "FF.png", so it never matches
     * "ON.png".
     */
    static void connectionsWindowLabelMouseClicked(SocketSDSClient client, MouseEvent event)
    {
        String description = ((ImageIcon) client.connectionsWindowLabel.getIcon()).getDescription();
        if (description.substring(description.length() - 6, description.length()).equalsIgnoreCase("ON.png"))
        {
            client.connectionsWindowLabel.setIcon(new ImageIcon(client.getClass().getResource("/img/OFF.png")));
            client.connectionContainer.setVisible(false);
            client.statusComposePanel.setVisible(false);
            return;
        }
        client.rightPanel.setVisible(true);
        client.connectionsWindowLabel.setIcon(new ImageIcon(client.getClass().getResource("/img/ON.png")));
        client.logWindowLabel.setIcon(new ImageIcon(client.getClass().getResource("/img/OFF.png")));
        client.connectionContainer.setVisible(true);
        client.logPanel.setVisible(false);
        client.connectionStatusPanel.setVisible(true);
        client.statusComposePanel.setVisible(true);
    }

    /**
     * When the log label is OFF, it shows the log panel in place of the connection and status
     * compose panels and puts a "Log Window" line before the log text. Otherwise it restores the
     * connection view. The two labels always end with opposite icons.
     */
    static void logWindowLabelMouseClicked(SocketSDSClient client, MouseEvent event)
    {
        String description = ((ImageIcon) client.logWindowLabel.getIcon()).getDescription();
        if (description.substring(description.length() - 6, description.length()).equalsIgnoreCase("FF.png"))
        {
            System.out.println("Logwindow open");
            client.rightPanel.setVisible(true);
            client.logPanel.setVisible(true);
            client.logArea.setVisible(true);
            client.logArea.setText("Log Window\n" + client.logArea.getText());
            client.connectionsWindowLabel.setIcon(new ImageIcon(client.getClass().getResource("/img/OFF.png")));
            client.logWindowLabel.setIcon(new ImageIcon(client.getClass().getResource("/img/ON.png")));
            client.connectionContainer.setVisible(false);
            client.statusComposePanel.setVisible(false);
            return;
        }
        System.out.println("Logwindow close");
        client.logPanel.setVisible(false);
        client.statusComposePanel.setVisible(true);
        client.connectionContainer.setVisible(true);
        client.logWindowLabel.setIcon(new ImageIcon(client.getClass().getResource("/img/OFF.png")));
        client.connectionsWindowLabel.setIcon(new ImageIcon(client.getClass().getResource("/img/ON.png")));
    }

    static void connectionStatusFieldActionPerformed(SocketSDSClient client, ActionEvent event)
    {
    }

    /**
     * Connects and loads everything. With host and port filled in, it probes the address, opens
     * the socket, saves the login values when allowed and starts the reader thread. It then reads
     * the own number, enables sending, reads the phonebook size, syncs phonebook and groups,
     * downloads messages as the startup settings say, and refreshes all six tables. Finally it
     * reads model and network values, logs the connection, fills the backup combos and starts the
     * poll thread.
     */
    static void connectButtonActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        // A blank host or port only shows a warning.
        if (!client.loginIpField.getText().trim().isEmpty() && !client.loginPortField.getText().trim().isEmpty())
        {
            sdsMode = false;
            statusMode = false;
            remoteMode = false;
            remoteAtMode = false;
            client.connectionStatusField.setText("Connecting...");
            ipAddress = client.loginIpField.getText();
            String portText = client.loginPortField.getText();
            tcpPort = Integer.parseInt(portText);
            // Login values as saved: host, port, a fixed label and an empty fourth value. The loop
            // below turns each empty value into a single space before saving.
            String[] loginValues =
            {
                client.loginIpField.getText(), client.loginPortField.getText(), "IOLAN", ""
            };
            // The probe socket is closed at once. An unreachable address sets the status to "Auth
            // Fail" and returns without starting any thread.
            if (isHostReachable(ipAddress, tcpPort))
            {
                try
                {
                    tcpSocket = new Socket(ipAddress, tcpPort);
                    System.out.println("\n this is TCP");
                    for (int i = 0; i < 4; i++)
                    {
                        if (loginValues[i].length() <= 0)
                        {
                            loginValues[i] = " ";
                        }
                    }
                    // The values are saved only while the do-not-save option is OFF, that is,
                    // while its icon ends in FF.png.
                    String description = ((ImageIcon) client.noSaveCredentialsItem.getIcon()).getDescription();
                    if (description.substring(description.length() - 6, description.length()).equals("FF.png"))
                    {
                        userTracker.saveValues(loginValues, "DB_LoginValues.txt");
                    }
                    client.socketWriter = new OutputStreamWriter(tcpSocket.getOutputStream());
                    client.socketReader = new InputStreamReader(tcpSocket.getInputStream());
                    client.readerThread = new ReaderThread(client, client.socketReader, client.socketWriter);
                    client.readerThread.setPriority(4);
                    // Daemon, so the reader thread does not keep the JVM running once the window
                    // is gone.
                    client.readerThread.setDaemon(true);
                    client.readerThread.start();
                }
                catch (UnknownHostException ex)
                {
                    System.out.println("Exception occured" + ex);
                }
                catch (IOException ex)
                {
                    // An IOException while opening the socket or its streams shows the exception
                    // in the status field and returns before any command is sent.
                    client.setConnectionError("" + ex);
                    return;
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                // The status text is set just before the check, so the loading block runs whenever
                // this point is reached.
                client.connectionStatusField.setText("Connecting...");
                if (client.connectionStatusField.getText().equals("Connecting..."))
                {
                    // The loading dialog is modal, so the commands below start only after it goes
                    // away.
                    client.showDialog("Loading Data Starts now");
                    client.initModem();
                    client.response = client.sendAtCommand("AT+CNUMF?");
                    System.out.println("inside cnum_new " + client.response);
                    try
                    {
                        // The own number is the last 8 characters of field 1 of the AT+CNUMF?
                        // reply, e.g. 26212345678 gives 12345678, and is stored in both ownNumber
                        // and the label. A missing marker makes substring(-1) throw
                        // StringIndexOutOfBoundsException, a subclass of
                        // IndexOutOfBoundsException, so the label stays "--" and ownNumber stays
                        // empty.
                        client.cnumIndex = client.response.indexOf("+CNUMF: ");
                        System.out.println("cnumindex is :" + client.cnumIndex);
                        client.cnumFields = AppUtils.splitString(client.response.substring(client.cnumIndex, client.response.length()).replaceAll("[\\t\\n\\r]+", ","), ",");
                        String number = client.cnumFields[1].trim();
                        String shortNumber = number.substring(number.length() - 8, number.length());
                        ownNumber = shortNumber;
                        System.out.println("cnumfnumber " + shortNumber);
                        client.ownNumberLabel.setText(shortNumber);
                    }
                    catch (IndexOutOfBoundsException ex)
                    {
                        ex.getMessage();
                    }
                    // The buttons switch to the connected state before the data loads, while the
                    // loading itself still runs on this thread.
                    client.connectionStatusField.setText("Connected");
                    client.connectButton.setEnabled(false);
                    client.disconnectButton.setEnabled(true);
                    client.sendSdsButton.setEnabled(true);
                    client.sendStatusButton.setEnabled(true);
                    client.response = client.sendAtCommand("AT+CXGE=0");
                    client.response = client.sendAtCommand("AT+CTSP=2,2");
                    if (client.response.replaceAll("\\n", "").trim().equalsIgnoreCase("ok"))
                    {
                        client.response = client.sendAtCommand("AT+CMGF=8");
                        if (client.response.replaceAll("\\n", "").trim().equalsIgnoreCase("ok"))
                        {
                            // The phonebook size comes from the second field of AT+CPBS?, split
                            // the same way as in addIssiButtonActionPerformed.
                            client.response = client.sendAtCommand("AT+CPBS?");
                            int indexOf = client.response.indexOf("+CPBS: ");
                            String[] cpbsFields = AppUtils.splitString(client.response.substring(indexOf, client.response.length()).replaceAll("[\\t\\n\\r]+", ",").trim(), ",");
                            if (cpbsFields.length > 2)
                            {
                                try
                                {
                                    client.phonebookSize = Integer.parseInt(cpbsFields[1].trim());
                                    // The three startup settings are read from their menu icons,
                                    // which the constructor set from Setting.txt.
                                    String noReadDescription = ((ImageIcon) client.startupNoReadItem.getIcon()).getDescription();
                                    String unreadDescription = ((ImageIcon) client.startupUnreadItem.getIcon()).getDescription();
                                    String downloadDescription = ((ImageIcon) client.startupDownloadItem.getIcon()).getDescription();
                                    System.out.println("inside indication cpbs phonebooklength is : " + client.phonebookSize);
                                    // The phonebook is read only when it has entries; the groups
                                    // are read in every case.
                                    if (client.phonebookSize > 0)
                                    {
                                        client.syncPhonebook();
                                    }
                                    client.loadGroups();
                                    client.initModem();
                                    // With "read no messages" OFF, unread messages are copied when
                                    // the unread option is ON, and read messages when the download
                                    // option is ON, for both types. The six table refreshes below
                                    // run in any case and show whatever is already on disk.
                                    if (noReadDescription.substring(noReadDescription.length() - 6, noReadDescription.length()).equals("FF.png"))
                                    {
                                        if (unreadDescription.substring(unreadDescription.length() - 6, unreadDescription.length()).equals("ON.png"))
                                        {
                                            client.loadMessages(12, 0);
                                            client.loadMessages(13, 0);
                                        }
                                        if (downloadDescription.substring(downloadDescription.length() - 6, downloadDescription.length()).equals("ON.png"))
                                        {
                                            client.loadMessages(12, 1);
                                            client.loadMessages(13, 1);
                                        }
                                    }
                                    // refreshTables turns state 4 in the last two calls into 3,
                                    // which fills the two sent tables.
                                    client.refreshTables(12, 0);
                                    client.refreshTables(13, 0);
                                    client.refreshTables(12, 1);
                                    client.refreshTables(13, 1);
                                    client.refreshTables(12, 4);
                                    client.refreshTables(13, 4);
                                    client.initModem();
                                    Thread.sleep(50L);
                                    String model = client.sendAtCommand("AT+CGMM").replace("OK", "").replace("AT", "").trim().replace("\n", "");
                                    client.modelLabel.setText(model);
                                    System.out.println("Model Type : " + model);
                                    // The first line of the AT+CINET reply, with its prefix
                                    // removed, is split at commas. Field 0 goes to LAC, field 1 to
                                    // carrier, and field 2 to RSSI with " dbm" appended; with
                                    // fewer than three fields the labels keep "--".
                                    String[] cinetLines = client.sendAtCommand("AT+CINET").replace("OK", "").replace("AT", "").trim().replace("+CINET: ", "").split("\\n");
                                    cinetLines[0] = cinetLines[0].trim();
                                    String[] cinetFields = cinetLines[0].split(",");
                                    System.out.println("Length : " + cinetFields.length + " : " + cinetLines[0]);
                                    if (cinetFields.length > 2)
                                    {
                                        System.out.println(cinetFields.length + " : " + cinetFields[0] + " : " + cinetFields[1] + " : " + cinetFields[2]);
                                        client.carrierValueLabel.setText(cinetFields[1]);
                                        client.rssiValueLabel.setText(cinetFields[2] + " dbm");
                                        client.lacValueLabel.setText(cinetFields[0]);
                                    }
                                }
                                catch (Exception ex)
                                {
                                    // A failure anywhere in this block, such as a size that does
                                    // not parse, is printed, and the rest of it is skipped up to
                                    // the final dialog.
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                    client.showDialog("Loading finished");
                    // The same array is reused in another order, with the fixed label first and
                    // the own number last, for the connection log.
                    loginValues[0] = "IOLAN";
                    loginValues[1] = client.loginIpField.getText();
                    loginValues[2] = client.loginPortField.getText();
                    loginValues[3] = ownNumber;
                    userTracker.logConnection(loginValues);
                    // The backup combos are filled last, once ownNumberLabel holds the number
                    // their folders use.
                    client.loadBackupStatus();
                    client.loadBackupNormal();
                }
                // The poll thread starts after loading, sharing the reader and writer with the
                // reader thread, at priority 9 as a daemon; sendAtCommand pauses it through its
                // periodicCheck.
                client.pollThread = new TimerThread(client.socketReader, client.socketWriter, client, ownNumber);
                client.pollThread.setPriority(9);
                client.pollThread.setDaemon(true);
                client.pollThread.start();
                return;
            }
            client.connectionStatusField.setText("Auth Fail");
            return;
        }
        JOptionPane.showMessageDialog(null, "Please check IP or port is empty.!!");
    }

    /**
     * Ends the session: clears the modes, disables sending, purges and cancels the poll thread's
     * timer, and stops the reader through ReaderThread.stopReading. It then sends AT+CXGE=1, where
     * connect sent AT+CXGE=0, and resets the UI to "Ready" with empty backup combos.
     */
    static void disconnectButtonActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        sdsMode = false;
        statusMode = false;
        remoteMode = false;
        remoteAtMode = false;
        client.sendSdsButton.setEnabled(false);
        client.sendStatusButton.setEnabled(false);
        // Expects a connect to have created pollThread.
        PeriodicCheck task = client.pollThread.periodicCheck;
        task.timer.purge();
        task.timer.cancel();
        System.out.println("PeriodicCheckSequence Thread3 stoped >>>>>>>>> ");
        ReaderThread.stopReading();
        client.sendAtCommand("AT+CXGE=1");
        client.setConnectionError("Ready");
        client.normalBackupCombo.removeAllItems();
        client.statusBackupCombo.removeAllItems();
        System.out.println("Thread destroy");
    }

    /**
     * Reads the model and network values again in the same way as connect, except that LAC is not
     * updated, and then sends AT+CXRKEY=105,2 twice.
     */
    static void refreshSignalButtonActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        client.initModem();
        String model = client.sendAtCommand("AT+CGMM").replace("OK", "").replace("AT", "").trim().replace("\n", "");
        client.modelLabel.setText(model);
        System.out.println("Model Type : " + model);
        String[] cinetLines = client.sendAtCommand("AT+CINET").replace("OK", "").replace("AT", "").trim().replace("+CINET: ", "").split("\\n");
        cinetLines[0] = cinetLines[0].trim();
        String[] cinetFields = cinetLines[0].split(",");
        System.out.println("Length : " + cinetFields.length + " : " + cinetLines[0]);
        if (cinetFields.length > 2)
        {
            System.out.println(cinetFields.length + " : " + cinetFields[0] + " : " + cinetFields[1] + " : " + cinetFields[2]);
            client.carrierValueLabel.setText(cinetFields[1]);
            client.rssiValueLabel.setText(cinetFields[2] + " dbm");
        }
        client.sendAtCommand("AT+CXRKEY=105,2");
        client.sendAtCommand("AT+CXRKEY=105,2");
    }

    /**
     * Item listeners fire for both the deselected and the selected item, so this runs twice per
     * pick, each time with the current selection. A pick other than "--" clears the hidden text.
     * Then every status.csv row whose column 0 equals the pick sets the value field from column 2
     * and the hidden text from column 3, so with duplicate names the last row wins.
     */
    static void statusShortlistComboItemStateChanged(SocketSDSClient client, ItemEvent event)
    {
        if (client.statusShortlistCombo.getSelectedIndex() != 0)
        {
            client.statusShortlistField.setText("");
        }
        BufferedReader bufferedReader = null;
        String line = "";
        String cvsSplitBy = ",";
        try
        {
            bufferedReader = new BufferedReader(new FileReader("projectcsv/status.csv"));
            while ((line = bufferedReader.readLine()) != null)
            {
                String[] row = line.split(cvsSplitBy);
                if (client.statusShortlistCombo.getSelectedItem().toString().equals(row[0].replaceAll("\"", "")))
                {
                    client.statusValueField.setText(row[2].replaceAll("\"", ""));
                    client.statusShortlistField.setText(row[3].replaceAll("\"", ""));
                }
            }
        }
        catch (FileNotFoundException ex)
        {
            ex.printStackTrace();
        }
        catch (IOException ex2)
        {
            ex2.printStackTrace();
        }
        finally
        {
            if (bufferedReader != null)
            {
                try
                {
                    bufferedReader.close();
                }
                catch (IOException ex3)
                {
                    ex3.printStackTrace();
                }
            }
        }
    }

    static void statusShortlistComboActionPerformed(SocketSDSClient client, ActionEvent event)
    {
    }

    /**
     * Switches to status mode, clears the status recipient, retitles the phonebook and resets its
     * combos, so later picks fill statusRecipientField.
     */
    static void statusImageToggleActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        sdsMode = false;
        statusMode = true;
        remoteMode = false;
        remoteAtMode = false;
        client.statusEchoField.setText("");
        client.statusRecipientField.setText("");
        client.phonebookTitleLabel.setText("STATUS Phonebook");
        client.showPhonebookPanel();
    }

    /**
     * Sends the hidden status text to the status recipient. The check needs a recipient plus any
     * one of a shortlist pick, hidden text or a value; "--" is compared by reference, which works
     * because the combo item and the literal are the same interned string. Three setup commands
     * must answer OK, and nothing is sent when the hidden text is empty. On success the value, not
     * the sent text, becomes lastText, so the outbox record holds what refreshTables turns back
     * into a name.
     */
    static void sendStatusButtonActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        String text = client.statusShortlistField.getText();
        String recipient = client.statusRecipientField.getText().trim();
        String[] trackValues = new String[2];
        trackValues[0] = recipient;
        trackValues[1] = ownNumber;
        UsersTracker.logAction(trackValues, "send STATUS Message \"" + text + "\" to ");
        if (!client.statusRecipientField.getText().isEmpty() && (client.statusShortlistCombo.getSelectedItem() != "--" || !"".equals(client.statusShortlistField.getText()) || !"".equals(client.statusValueField.getText())))
        {
            client.response = client.sendAtCommand("AT+CTSDS=13,0");
            if (client.response.replaceAll("\\n", "").trim().equalsIgnoreCase("ok"))
            {
                client.response = client.sendAtCommand("AT+CTSP=2,2");
                if (client.response.replaceAll("\\n", "").trim().equalsIgnoreCase("ok"))
                {
                    client.response = client.sendAtCommand("AT+CMGF=7");
                    if (client.response.replaceAll("\\n", "").trim().equalsIgnoreCase("ok"))
                    {
                        String command = "AT+CMGS=\"" + recipient + "\",16";
                        if (text.length() > 0)
                        {
                            // Sent through sendAtWithRetry with the hidden text as payload.
                            // Without +CMGS: in the reply, the form keeps its content.
                            client.response = client.sendAtWithRetry(command, text, 0);
                            if (client.response.indexOf("+CMGS: ") != -1)
                            {
                                lastRecipient = recipient;
                                lastText = "" + client.statusValueField.getText();
                                client.statusShortlistField.setText("");
                                client.statusEchoField.setText("");
                                client.statusValueField.setText("");
                                client.statusRecipientField.setText("");
                                client.statusShortlistCombo.setSelectedItem("--");
                                client.outBox(13, 4);
                                client.refreshTables(13, 4);
                                client.initModem();
                                JOptionPane.showMessageDialog(null, "Status sent..!!");
                            }
                        }
                    }
                }
            }
            return;
        }
        JOptionPane.showMessageDialog(null, "Empty Status can not be sent..!!");
    }

    /**
     * Same digit filter as recipientFieldKeyTyped, applied to the status recipient.
     */
    static void statusRecipientFieldKeyTyped(SocketSDSClient client, KeyEvent event)
    {
        char keyChar = event.getKeyChar();
        String text = client.statusRecipientField.getText();
        if (!Character.isDigit(keyChar) && keyChar != '%' && keyChar != '\'' && keyChar != '\b' && keyChar != '\u007f')
        {
            JOptionPane.showMessageDialog(null, "only digits are allowed..!!");
            client.statusRecipientField.setText(text);
        }
    }

    /**
     * Runs on every item event while the combo has items. "New" shows the live read folder and
     * enables both delete buttons. Any other entry shows that backup folder through state 21 and
     * disables them, so the delete handlers, which check isEnabled, do nothing on a backup view.
     */
    static void normalBackupComboItemStateChanged(SocketSDSClient client, ItemEvent event)
    {
        if (client.normalBackupCombo.getItemCount() > 0)
        {
            String selected = client.normalBackupCombo.getSelectedItem().toString();
            if (selected.equals("New"))
            {
                client.refreshTables(12, 1);
                client.deleteAllNormalButton.setEnabled(true);
                client.deleteReadButton.setEnabled(true);
                return;
            }
            client.refreshTables(12, 21);
            client.deleteAllNormalButton.setEnabled(false);
            client.deleteReadButton.setEnabled(false);
        }
    }

    // moves all read messages into a dated backup folder and deletes them on the device
    static void deleteAllReadMsgJButtonActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        // Requires rows in the read table and an enabled button, which means the live read folder
        // and not a backup is shown.
        if (client.sdsReadTable.getRowCount() > 0)
        {
            if (client.deleteAllNormalButton.isEnabled())
            {
                String ownNumberLabelValue = client.ownNumberLabel.getText();
                String readDir = ownNumberLabelValue + "/messages/normal/read/";
                File readFolder = new File(readDir);
                // The icon changes while the handler runs and is set back before it returns.
                client.deleteAllNormalButton.setIcon(new ImageIcon(client.getClass().getResource("/img/Delete22.png")));
                if (readFolder.list().length > 0)
                {
                    int answer = JOptionPane.showConfirmDialog(null, "Do you want to delete all messages..?", "Confirmation Window", JOptionPane.YES_NO_CANCEL_OPTION);
                    if (answer == JOptionPane.YES_OPTION)
                    {
                        try
                        {
                            String backupDir = ownNumberLabelValue + "/Backup/messages/normal/read";
                            File backupFolder = new File(backupDir);
                            // Backup folders are named by day as dd-MM-yyyy; when that name
                            // exists, " (2)", " (3)" and so on are tried. With <day> and <day> (2)
                            // already present, the loop tries <day>, then <day> (2), then creates
                            // <day> (3).
                            String folderName = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                            int dateLength = folderName.length();
                            int suffix = 2;
                            if (backupFolder.exists())
                            {
                                String[] existing = backupFolder.list();
                                if (existing.length > 0)
                                {
                                    // At most one attempt more than the number of entries in the
                                    // backup folder is made. If none creates a new folder,
                                    // backupDir stays the parent read backup folder and the files
                                    // are copied there.
                                    int attempt = 0;
                                    while (true)
                                    {
                                        if (attempt >= existing.length + 1)
                                        {
                                            break;
                                        }
                                        File target = new File(backupFolder.getAbsolutePath() + "/" + folderName);
                                        if (!target.exists())
                                        {
                                            if (target.mkdirs())
                                            {
                                                backupDir = target.getAbsolutePath();
                                                System.out.println("Directory is created!");
                                                break;
                                            }
                                            System.out.println("Failed to create directory!");
                                            break;
                                        }
                                        // Cuts everything after the date, e.g. " (2)", before
                                        // appending the next suffix; on the first pass the cut
                                        // part is empty and the name is unchanged.
                                        String datePart = folderName.replace(folderName.substring(dateLength, folderName.length()), "");
                                        folderName = datePart + " (" + suffix + ")";
                                        suffix++;
                                        attempt++;
                                    }
                                }
                                else
                                {
                                    File target = new File(backupFolder.getAbsolutePath() + "/" + folderName);
                                    if (!target.exists())
                                    {
                                        System.out.println(" file not exist.....");
                                        if (target.mkdirs())
                                        {
                                            backupDir = target.getAbsolutePath();
                                            System.out.println("Directory is created!");
                                        }
                                        else
                                        {
                                            System.out.println("Failed to create directory!");
                                        }
                                    }
                                }
                            }
                            else
                            {
                                if (backupFolder.mkdirs())
                                {
                                    System.out.println("Directory is created!");
                                }
                                else
                                {
                                    System.out.println("Failed to create directory!");
                                }
                                File target = new File(backupFolder.getAbsolutePath() + "/" + folderName);
                                if (target.mkdirs())
                                {
                                    backupDir = target.getAbsolutePath();
                                    System.out.println("Directory is created!");
                                }
                                else
                                {
                                    System.out.println("Failed to create directory!");
                                }
                            }
                            String[] names = readFolder.list();
                            int count = names.length;
                            // For each file named <index>_..., the device copy is deleted with
                            // AT+CMGD unless a file of the same name is in the unread folder. The
                            // file is then copied into the backup folder and deleted locally.
                            // Names without a numeric index are skipped and stay in place.
                            for (int i = 0; i < count; i++)
                            {
                                String name = names[i];
                                File messageFile = new File(readDir + name);
                                String[] nameParts;
                                if (messageFile.isFile() && (nameParts = name.split("_")).length > 1)
                                {
                                    try
                                    {
                                        int messageIndex = Integer.parseInt(nameParts[0]);
                                        if (!new File(ownNumberLabelValue + "/messages/normal/unread/" + name).exists())
                                        {
                                            client.sendAtCommand("AT+CMGD=12," + messageIndex);
                                        }
                                        FileUtils.copyFile(messageFile, new File(backupDir + "/" + name));
                                        if (!messageFile.delete())
                                        {
                                            System.out.println("\"" + name + " file is deleting error");
                                        }
                                    }
                                    catch (NumberFormatException ex)
                                    {
                                        System.out.println("NumberFormatException in DeleteAllReadMsgJButtonActionPerformed()");
                                    }
                                    catch (IOException ex)
                                    {
                                        Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            }
                            // Afterwards the setup is sent again, the read table reloaded and the
                            // backup combo refilled so that it lists the new folder.
                            client.initModem();
                            client.refreshTables(12, 1);
                            client.loadBackupNormal();
                        }
                        catch (Exception ex)
                        {
                            Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                }
                else
                {
                    JOptionPane.showMessageDialog(null, "No Messages...!!");
                }
            }
            client.deleteAllNormalButton.setIcon(new ImageIcon(client.getClass().getResource("/img/Delete11.png")));
            return;
        }
        JOptionPane.showMessageDialog(null, "Table is empty...!!");
    }

    /**
     * Status counterpart of normalBackupComboItemStateChanged, switching between the live status
     * read folder and a status backup folder.
     */
    static void statusBackupComboItemStateChanged(SocketSDSClient client, ItemEvent event)
    {
        if (client.statusBackupCombo.getItemCount() > 0)
        {
            String selected = client.statusBackupCombo.getSelectedItem().toString();
            if (selected.equals("New"))
            {
                client.refreshTables(13, 1);
                client.deleteAllStatusButton.setEnabled(true);
                client.deleteStatusButton.setEnabled(true);
                return;
            }
            client.refreshTables(13, 21);
            client.deleteAllStatusButton.setEnabled(false);
            client.deleteStatusButton.setEnabled(false);
        }
    }

    // moves all read status messages into a dated backup folder and deletes them on the device
    static void deleteAllStatusMsgJButtonActionPerformed(SocketSDSClient client, ActionEvent event)
    {
        // Same steps as deleteAllReadMsgJButtonActionPerformed, on messages/status/read, with
        // device deletes for type 13. Here the icon is reset only when the button was enabled.
        if (client.statusReadTable.getRowCount() > 0)
        {
            if (client.deleteAllStatusButton.isEnabled())
            {
                String ownNumberLabelValue = client.ownNumberLabel.getText();
                String readDir = ownNumberLabelValue + "/messages/status/read/";
                File readFolder = new File(readDir);
                client.deleteAllStatusButton.setIcon(new ImageIcon(client.getClass().getResource("/img/Delete22.png")));
                if (readFolder.list().length > 0)
                {
                    int answer = JOptionPane.showConfirmDialog(null, "Do you want to delete all messages..?", "Confirmation Window", JOptionPane.YES_NO_CANCEL_OPTION);
                    if (answer == JOptionPane.YES_OPTION)
                    {
                        try
                        {
                            String backupDir = ownNumberLabelValue + "/Backup/messages/status/read";
                            System.out.println(" path created .....");
                            File backupFolder = new File(backupDir);
                            // Folder naming follows the same dd-MM-yyyy plus " (n)" scheme as the
                            // SDS backup.
                            String folderName = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                            int dateLength = folderName.length();
                            int suffix = 2;
                            if (backupFolder.exists())
                            {
                                String[] existing = backupFolder.list();
                                if (existing.length > 0)
                                {
                                    int attempt = 0;
                                    while (true)
                                    {
                                        if (attempt >= existing.length + 1)
                                        {
                                            break;
                                        }
                                        File target = new File(backupFolder.getAbsolutePath() + "/" + folderName);
                                        if (!target.exists())
                                        {
                                            if (target.mkdirs())
                                            {
                                                backupDir = target.getAbsolutePath();
                                                System.out.println("Directory is created!");
                                                break;
                                            }
                                            System.out.println("Failed to create directory!");
                                            break;
                                        }
                                        String datePart = folderName.replace(folderName.substring(dateLength, folderName.length()), "");
                                        folderName = datePart + " (" + suffix + ")";
                                        System.out.println("date > " + folderName);
                                        suffix++;
                                        attempt++;
                                    }
                                }
                                else
                                {
                                    File target = new File(backupFolder.getAbsolutePath() + "/" + folderName);
                                    if (!target.exists())
                                    {
                                        if (target.mkdirs())
                                        {
                                            backupDir = target.getAbsolutePath();
                                            System.out.println("Directory is created!");
                                        }
                                        else
                                        {
                                            System.out.println("Failed to create directory!");
                                        }
                                    }
                                }
                            }
                            else
                            {
                                System.out.println(" this is Else condition.....");
                                if (backupFolder.mkdirs())
                                {
                                    System.out.println("Directory is created!");
                                }
                                else
                                {
                                    System.out.println("Failed to create directory!");
                                }
                                File target = new File(backupFolder.getAbsolutePath() + "/" + folderName);
                                if (target.mkdirs())
                                {
                                    backupDir = target.getAbsolutePath();
                                    System.out.println("Directory is created!");
                                }
                                else
                                {
                                    System.out.println("Failed to create directory!");
                                }
                            }
                            String[] names = readFolder.list();
                            int count = names.length;
                            for (int i = 0; i < count; i++)
                            {
                                String name = names[i];
                                File messageFile = new File(readDir + name);
                                String[] nameParts;
                                if (messageFile.isFile() && (nameParts = name.split("_")).length > 1)
                                {
                                    try
                                    {
                                        int messageIndex = Integer.parseInt(nameParts[0]);
                                        if (!new File(ownNumberLabelValue + "/messages/status/unread/" + name).exists())
                                        {
                                            client.sendAtCommand("AT+CMGD=13," + messageIndex);
                                        }
                                        FileUtils.copyFile(messageFile, new File(backupDir + "/" + name));
                                        if (messageFile.delete())
                                        {
                                            System.out.println("\"" + name + " file is deleted");
                                        }
                                        else
                                        {
                                            System.out.println("\"" + name + " file is deleting error");
                                        }
                                    }
                                    catch (NumberFormatException ex)
                                    {
                                        System.out.println("NumberFormatException in DeleteAllStatusMsgjButtonActionPerformed()");
                                    }
                                    catch (IOException ex)
                                    {
                                        Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            }
                            client.initModem();
                            client.refreshTables(13, 1);
                            client.loadBackupStatus();
                        }
                        catch (Exception ex)
                        {
                            Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                }
                else
                {
                    JOptionPane.showMessageDialog(null, "No Message...!!");
                }
                client.deleteAllStatusButton.setIcon(new ImageIcon(client.getClass().getResource("/img/Delete11.png")));
                return;
            }
        }
        else
        {
            JOptionPane.showMessageDialog(null, "Table is empty...!!");
        }
    }

    /**
     * Opens the SDS shortlist file in the default application. Edits reach the shortlist combo
     * only at the next start, since the combo is filled when the window opens.
     */
    static void openSds4ItemMousePressed(SocketSDSClient client, MouseEvent event)
    {
        openFile(new File("projectcsv/sds4temp.csv"));
    }

    /**
     * Opens status.csv the same way. Names from lookupStatusName change at the next table refresh,
     * while the status shortlist combo changes only at the next start.
     */
    static void openStatusItemMousePressed(SocketSDSClient client, MouseEvent event)
    {
        openFile(new File("projectcsv/status.csv"));
    }

    /**
     * Opens the working folder, which holds Setting.txt, DB_LoginValues.txt, projectcsv and the
     * per-number message folders.
     */
    static void openProjectItemMousePressed(SocketSDSClient client, MouseEvent event)
    {
        try
        {
            Desktop.getDesktop().open(new File(System.getProperty("user.dir")));
        }
        catch (IOException ex)
        {
            Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Only disposes the frame. The reader and poll threads are daemons, so they do not by
     * themselves keep the JVM running.
     */
    static void exitItemMousePressed(SocketSDSClient client, MouseEvent event)
    {
        client.dispose();
    }

    static void soundAlertItemMousePressed(SocketSDSClient client, MouseEvent event)
    {
        try
        {
            String description = ((ImageIcon) client.soundAlertItem.getIcon()).getDescription();
            List<String> lines = Files.readAllLines(client.settingsFile.toPath());
            if (description.substring(description.length() - 6, description.length()).equalsIgnoreCase("ON.png"))
            {
                lines.set(0, "OFF");
                Files.write(client.settingsFile.toPath(), lines);
                client.soundAlertItem.setIcon(new ImageIcon(client.getClass().getResource("/img/OFF.png")));
                return;
            }
            lines.set(0, "ON");
            Files.write(client.settingsFile.toPath(), lines);
            client.soundAlertItem.setIcon(new ImageIcon(client.getClass().getResource("/img/ON.png")));
        }
        catch (IOException ex)
        {
            Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    static void soundAlertItemActionPerformed(SocketSDSClient client, ActionEvent event)
    {
    }

    static void startupNoReadItemMousePressed(SocketSDSClient client, MouseEvent event)
    {
        try
        {
            List<String> lines = Files.readAllLines(client.settingsFile.toPath());
            String description = ((ImageIcon) client.startupNoReadItem.getIcon()).getDescription();
            if (description.substring(description.length() - 6, description.length()).equalsIgnoreCase("ON.png"))
            {
                client.startupNoReadItem.setIcon(new ImageIcon(client.getClass().getResource("/img/OFF.png")));
                lines.set(1, "OFF");
                Files.write(client.settingsFile.toPath(), lines);
                client.startupUnreadItem.setEnabled(true);
                client.startupUnreadItem.setIcon(new ImageIcon(client.getClass().getResource("/img/ON.png")));
                lines.set(2, "ON");
                Files.write(client.settingsFile.toPath(), lines);
                client.startupDownloadItem.setIcon(new ImageIcon(client.getClass().getResource("/img/ON.png")));
                client.startupDownloadItem.setEnabled(true);
                lines.set(3, "ON");
                Files.write(client.settingsFile.toPath(), lines);
                return;
            }
            lines.set(1, "ON");
            Files.write(client.settingsFile.toPath(), lines);
            client.startupNoReadItem.setIcon(new ImageIcon(client.getClass().getResource("/img/ON.png")));
            client.startupUnreadItem.setIcon(new ImageIcon(client.getClass().getResource("/img/OFF.png")));
            client.startupUnreadItem.setEnabled(false);
            lines.set(2, "OFF");
            Files.write(client.settingsFile.toPath(), lines);
            client.startupDownloadItem.setIcon(new ImageIcon(client.getClass().getResource("/img/OFF.png")));
            client.startupDownloadItem.setEnabled(false);
            lines.set(3, "OFF");
            Files.write(client.settingsFile.toPath(), lines);
        }
        catch (IOException ex)
        {
            Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    static void startupUnreadItemMousePressed(SocketSDSClient client, MouseEvent event)
    {
        try
        {
            if (!client.startupUnreadItem.isEnabled())
            {
                return;
            }
            System.out.println("Unread msg........");
            List<String> lines = Files.readAllLines(client.settingsFile.toPath());
            String description = ((ImageIcon) client.startupUnreadItem.getIcon()).getDescription();
            if (!description.substring(description.length() - 6, description.length()).equalsIgnoreCase("ON.png"))
            {
                lines.set(2, "ON");
                Files.write(client.settingsFile.toPath(), lines);
                client.startupUnreadItem.setIcon(new ImageIcon(client.getClass().getResource("/img/ON.png")));
                return;
            }
            client.startupUnreadItem.setIcon(new ImageIcon(client.getClass().getResource("/img/OFF.png")));
            lines.set(2, "OFF");
            Files.write(client.settingsFile.toPath(), lines);
        }
        catch (IOException ex)
        {
            Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    static void startupDownloadItemMousePressed(SocketSDSClient client, MouseEvent event)
    {
        if (client.startupDownloadItem.isEnabled())
        {
            try
            {
                List<String> lines = Files.readAllLines(client.settingsFile.toPath());
                String description = ((ImageIcon) client.startupDownloadItem.getIcon()).getDescription();
                if (description.substring(description.length() - 6, description.length()).equalsIgnoreCase("ON.png"))
                {
                    client.startupDownloadItem.setIcon(new ImageIcon(client.getClass().getResource("/img/OFF.png")));
                    lines.set(3, "OFF");
                    Files.write(client.settingsFile.toPath(), lines);
                    return;
                }
                lines.set(3, "ON");
                Files.write(client.settingsFile.toPath(), lines);
                client.startupDownloadItem.setIcon(new ImageIcon(client.getClass().getResource("/img/ON.png")));
            }
            catch (IOException ex)
            {
                Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    static void noSaveCredentialsItemMousePressed(SocketSDSClient client, MouseEvent event)
    {
        try
        {
            List<String> lines = Files.readAllLines(client.settingsFile.toPath());
            String description = ((ImageIcon) client.noSaveCredentialsItem.getIcon()).getDescription();
            // Turning this option ON also clears the saved IP and port in DB_LoginValues.txt right
            // away. Like connectButtonActionPerformed, it stores the empty values as single spaces
            // so that the file keeps every line the constructor reads.
            if (description.substring(description.length() - 6, description.length()).equalsIgnoreCase("ON.png"))
            {
                client.noSaveCredentialsItem.setIcon(new ImageIcon(client.getClass().getResource("/img/OFF.png")));
                lines.set(5, "OFF");
                Files.write(client.settingsFile.toPath(), lines);
                return;
            }
            lines.set(5, "ON");
            Files.write(client.settingsFile.toPath(), lines);
            client.noSaveCredentialsItem.setIcon(new ImageIcon(client.getClass().getResource("/img/ON.png")));
            userTracker.saveValues(new String[]
            {
                " ", " ", "IOLAN", " "
            }, "DB_LoginValues.txt");
        }
        catch (IOException ex)
        {
            Logger.getLogger(SocketSDSClient.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Opens a non-modal dialog owned by the frame that shows the logo image; the dialog is packed
     * after it is made visible.
     */
    static void infoItemMousePressed(SocketSDSClient client, MouseEvent event)
    {
        JDialog dialog = new JDialog(client, "Information");
        new JPanel();
        JLabel label = new JLabel();
        label.setIcon(new ImageIcon(client.getClass().getResource("/img/Logo_newest_version.jpg")));
        dialog.add(label);
        dialog.setVisible(true);
        dialog.pack();
    }

    /**
     * Copies unread messages of the given type from the device into their folder; no table is
     * refreshed here.
     */
    static void loadUnreadMessages(SocketSDSClient client, int type, int status)
    {
        client.loadMessages(type, 0);
    }
}
