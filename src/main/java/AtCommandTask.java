/**
 * Runnable for one exchange with the radio: the command, then the payload when there is one (a
 * two-part send), with the reply put into client.response.
 */
final class AtCommandTask
  implements Runnable
{
  private SocketSDSClient client;
  private String command;
  private String payload;

  /**
   * The number is accepted but not kept: every caller passes 0.
   */
  AtCommandTask(SocketSDSClient client, String command, String payload, int paramInt)
  {
    this.client = client;
    this.command = command;
    this.payload = payload;
  }

  public final void run()
  {
    // This is "" when no reply came in time or no reader is running.
    this.client.response = ReaderThread.exchange(this.client, this.command, this.payload);
  }
}
