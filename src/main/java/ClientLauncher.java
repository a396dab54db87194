/**
 * Runnable that creates a SocketSDSClient window and makes it visible.
 */
final class ClientLauncher
  implements Runnable
{
  public final void run()
  {
    new SocketSDSClient().setVisible(true);
  }
}
