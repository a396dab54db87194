/**
 * Runnable that builds and shows a ColumnEditorFrame, for posting onto the event thread.
 */
final class TableFrameLauncher
  implements Runnable
{
  public final void run()
  {
    new ColumnEditorFrame().setVisible(true);
  }
}
