/**
 * Runnable for one command sent by runAtAsync, such as the poll's AT. The reply only reaches the
 * log window, so it never overwrites a reply that another sender is about to read.
 */
final class AsyncAtCommandTask
  implements Runnable
{
  private SocketSDSClient client;
  private String command;

  AsyncAtCommandTask(SocketSDSClient client, String command)
  {
    this.client = client;
    this.command = command;
  }

  public final void run()
  {
    // The reply is dropped here, so client.response keeps its earlier value.
    ReaderThread.exchange(this.client, this.command, null);
  }
}
