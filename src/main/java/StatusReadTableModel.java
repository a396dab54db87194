import javax.swing.table.DefaultTableModel;

/**
 * Read-only five-column table model whose first column reports Integer and the rest Object.
 */
final class StatusReadTableModel extends DefaultTableModel
{
  /**
   * Both arrays hold exactly five entries, so a column index of five or more throws
   * ArrayIndexOutOfBoundsException.
   */
  private Class[] columnTypes = { Integer.class, Object.class, Object.class, Object.class, Object.class };

  private boolean[] editableColumns = { false, false, false, false, false };

  StatusReadTableModel(SocketSDSClient paramSDSClient, Object[][] paramArrayOfObject, Object[] paramArrayOfObject1)
  {
    super(paramArrayOfObject, paramArrayOfObject1);
  }

  public final Class getColumnClass(int paramInt) {
    return this.columnTypes[paramInt];
  }

  public final boolean isCellEditable(int paramInt1, int paramInt2) {
    return this.editableColumns[paramInt2];
  }
}
