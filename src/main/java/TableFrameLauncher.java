/**
 * Runnable that builds and shows a TableFrame, for posting onto the event thread.
 */
final class TableFrameLauncher
  implements Runnable
{
  public final void run()
  {
    new TableFrame().setVisible(true);
  }
}
