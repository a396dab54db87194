// Stand-in for the TETRA radio behind its serial-to-TCP gateway, for running and testing the
// client without a radio. It is no radio: it keeps an own ITSI, a phonebook, groups and messages
// in memory, loaded from a text file, and answers the AT commands the client sends.
//
// Start: java -cp target/classes RadioStandIn <port> <state file>   (listens on 127.0.0.1)
// A line typed on its standard input, "<type> <sender ITSI> <text>" (type 12 SDS-4, 13 STATUS),
// delivers a new message from that sender.

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RadioStandIn
{
    private static final Pattern CMGS = Pattern.compile("AT\\+CMGS=\"?([0-9]*)\"?(,16)?");

    /** One stored message: fields are read flag, sender, date, time, text. */
    private static final class Message
    {
        boolean read;
        String sender, date, time, text;
    }

    private String itsi = "2620100000000";
    private String model = "RADIO STAND-IN";
    private String net = "1,1,-70";
    private final TreeMap<Integer, String[]> contacts = new TreeMap<Integer, String[]>();
    private final List<String[]> groups = new ArrayList<String[]>();
    private final Map<Integer, TreeMap<Integer, Message>> messages = new TreeMap<Integer, TreeMap<Integer, Message>>();
    private final List<Writer> connections = new CopyOnWriteArrayList<Writer>();
    private int nextIndex = 1;
    private int nextRef = 1;
    private ServerSocket server;

    public static void main(String[] args) throws IOException
    {
        RadioStandIn radio = new RadioStandIn(args[1]);
        radio.listen(Integer.parseInt(args[0]));
        System.out.println("Radio stand-in on 127.0.0.1:" + radio.port() + ", own ITSI " + radio.itsi);
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = console.readLine()) != null)
        {
            String[] parts = line.trim().split(" ", 3);
            if (parts.length == 3 && (parts[0].equals("12") || parts[0].equals("13")))
            {
                radio.deliver(Integer.parseInt(parts[0]), parts[1], parts[2]);
            }
            else if (!line.trim().isEmpty())
            {
                System.out.println("Format: <12|13> <sender ITSI> <text>");
            }
        }
    }

    /**
     * Loads the state file: lines "ITSI|n", "MODEL|name", "NET|LAC,carrier,RSSI",
     * "CONTACT|number|name", "GROUP|GSSI|name", "SDS|READ or UNREAD|sender|text" and the same with
     * STATUS, whose text is the status value. Lines starting with # are skipped.
     */
    public RadioStandIn(String stateFile) throws IOException
    {
        try (BufferedReader reader = new BufferedReader(new FileReader(stateFile)))
        {
            String line;
            while ((line = reader.readLine()) != null)
            {
                String[] f = line.trim().split("\\|");
                switch (f[0])
                {
                    case "ITSI": itsi = f[1]; break;
                    case "MODEL": model = f[1]; break;
                    case "NET": net = f[1]; break;
                    case "CONTACT": contacts.put(contacts.size() + 1, new String[] { f[1], f[2] }); break;
                    case "GROUP": groups.add(new String[] { f[1], f[2] }); break;
                    case "SDS": store(12, f[2], f[3]).read = f[1].equals("READ"); break;
                    case "STATUS": store(13, f[2], f[3]).read = f[1].equals("READ"); break;
                    default: break;
                }
            }
        }
    }

    /** Listens on 127.0.0.1 (port 0 takes a free one); each connection gets its own thread. */
    public void listen(int port) throws IOException
    {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(() -> {
            try
            {
                while (true)
                {
                    Socket socket = server.accept();
                    Thread worker = new Thread(() -> serve(socket), "radio connection");
                    worker.setDaemon(true);
                    worker.start();
                }
            }
            catch (IOException ex)
            {
            }
        }, "radio acceptor");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int port()
    {
        return server.getLocalPort();
    }

    public void close() throws IOException
    {
        server.close();
    }

    private Message store(int type, String sender, String text)
    {
        Message m = new Message();
        m.sender = sender;
        m.text = text;
        Date now = new Date();
        m.date = new SimpleDateFormat("dd/MM/yyyy").format(now);
        m.time = new SimpleDateFormat("HH:mm:ss").format(now);
        messages.computeIfAbsent(type, t -> new TreeMap<Integer, Message>()).put(nextIndex++, m);
        return m;
    }

    /** A new message: stored unread and announced to every open connection. */
    public synchronized void deliver(int type, String sender, String text)
    {
        store(type, sender, text);
        String bits = type == 13 ? "16" : "" + text.length() * 8;
        for (Writer connection : connections)
        {
            write(connection, "+CTSDSR: " + type + "," + sender + ",0," + itsi + ",0," + bits + "\r\n" + text);
        }
    }

    private static void write(Writer out, String lines)
    {
        synchronized (out)
        {
            try
            {
                out.write(lines + "\r\n");
                out.flush();
            }
            catch (IOException ex)
            {
            }
        }
    }

    private void serve(Socket socket)
    {
        try (Socket s = socket)
        {
            InputStreamReader in = new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1);
            Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.ISO_8859_1);
            connections.add(out);
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = in.read()) != -1)
            {
                if (c != '\r' && c != '\n')
                {
                    line.append((char) c);
                    continue;
                }
                String command = line.toString().trim();
                line.setLength(0);
                if (command.isEmpty())
                {
                    continue;
                }
                Matcher cmgs = CMGS.matcher(command);
                if (cmgs.matches())
                {
                    synchronized (out)
                    {
                        out.write("\r\n> ");
                        out.flush();
                    }
                    StringBuilder payload = new StringBuilder();
                    while ((c = in.read()) != -1 && c != 26)
                    {
                        payload.append((char) c);
                    }
                    send(out, cmgs.group(1), cmgs.group(2) != null, payload.toString().trim());
                }
                else
                {
                    write(out, answer(command));
                }
            }
            connections.remove(out);
        }
        catch (IOException ex)
        {
        }
    }

    private synchronized void send(Writer out, String to, boolean status, String payload)
    {
        write(out, "+CMGS: " + nextRef++ + "\r\nOK");
        // A STATUS payload is the status value in hex; the message text is the value itself.
        if (to.equals(itsi) || to.equals(itsi.substring(Math.max(0, itsi.length() - 8))))
        {
            deliver(status ? 13 : 12, itsi, status ? "" + Integer.parseInt(payload, 16) : payload);
        }
    }

    /** The whole reply to one command, final line included. */
    synchronized String answer(String command)
    {
        String[] args = command.contains("=") ? command.substring(command.indexOf('=') + 1).replace("\"", "").split(",") : new String[0];
        StringBuilder reply = new StringBuilder();
        if (command.equals("AT+CNUMF?"))
        {
            reply.append("+CNUMF: 0,").append(itsi).append("\r\n");
        }
        else if (command.equals("AT+CPBS?"))
        {
            reply.append("+CPBS: \"ME\",").append(contacts.size()).append(",100\r\n");
        }
        else if (command.startsWith("AT+CPBR="))
        {
            // Entries first..last; an empty phonebook's read, 1..0, lists none.
            for (Map.Entry<Integer, String[]> e : contacts.subMap(Integer.parseInt(args[0]), true, Integer.parseInt(args[1]) + 1, false).entrySet())
            {
                reply.append("+CPBR: ").append(e.getKey()).append(",\"").append(e.getValue()[0]).append("\",0,\"").append(e.getValue()[1]).append("\"\r\n");
            }
        }
        else if (command.startsWith("AT+CPBW="))
        {
            contacts.put(Integer.parseInt(args[0]), new String[] { args[1], args[3] });
        }
        else if (command.equals("AT+CNUMS?"))
        {
            reply.append("+CNUMS: ").append(groups.size()).append("\r\n");
            for (int i = 0; i < groups.size(); i++)
            {
                reply.append(i + 1).append(",").append(groups.get(i)[0]).append(",").append(groups.get(i)[1]).append("\r\n");
            }
        }
        else if (command.startsWith("AT+CMGL="))
        {
            boolean read = args[1].equals("1");
            for (Map.Entry<Integer, Message> e : messages.getOrDefault(Integer.parseInt(args[0]), new TreeMap<Integer, Message>()).entrySet())
            {
                if (e.getValue().read == read)
                {
                    reply.append("+CMGL: ").append(args[0]).append(",").append(e.getKey()).append(",").append(header(args[0], e.getValue())).append("\r\n");
                }
            }
        }
        else if (command.startsWith("AT+CMGR=") || command.startsWith("AT+CMGD="))
        {
            TreeMap<Integer, Message> store = messages.getOrDefault(Integer.parseInt(args[0]), new TreeMap<Integer, Message>());
            Message m = store.get(Integer.parseInt(args[1]));
            if (m == null)
            {
                return "+CMS ERROR: 321";
            }
            if (command.startsWith("AT+CMGD="))
            {
                store.remove(Integer.parseInt(args[1]));
            }
            else
            {
                reply.append("+CMGR: ").append(args[0]).append(",").append(args[1]).append(",").append(header(args[0], m)).append("\r\n").append(m.text).append("\r\n");
                m.read = true;
            }
        }
        else if (command.equals("AT+CGMM"))
        {
            reply.append(model).append("\r\n");
        }
        else if (command.equals("AT+CINET"))
        {
            reply.append("+CINET: ").append(net).append("\r\n");
        }
        else if (!command.equals("AT") && !command.matches("AT\\+(CMGF|CTSP|CTSDS|CXGE|CXRKEY|CPMS)=.*"))
        {
            return "ERROR";
        }
        return reply.append("OK").toString();
    }

    private static String header(String type, Message m)
    {
        String bits = type.equals("13") ? "16" : "" + m.text.length() * 8;
        return "\"" + (m.read ? "REC READ" : "REC UNREAD") + "\",0,\"" + m.sender + "\",0,\"" + m.date + "\",\"" + m.time + "\"," + bits;
    }
}
