/*
 * Swing action that disposes the dialog passed at construction each time it fires.
 */
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

final class DisposeDialogAction extends AbstractAction
{
  private JDialog dialog;

  /**
   * The client argument is not stored; only the dialog is kept.
   */
  DisposeDialogAction(SocketSDSClient client, JDialog dialog)
  {
    this.dialog = dialog;
  }

  public final void actionPerformed(ActionEvent e) {
    this.dialog.dispose();
  }
}
