/**
 * What the radio link's helpers (the poll timer, the reader's new-message handling) need from the
 * main window.
 */
public interface SdsResponseListener
{
    String sendAtCommand(String command);

    /**
     * PeriodicCheck calls this from its timer thread, not the event thread.
     */
    void runAtAsync(String command);

    void initModem();

    void sendMessageNoIndex(String indication);

    void appendLog(String message);
}
