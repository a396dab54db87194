/*
 * Table model over the given rows and column names that reports Integer for column 0 and Object
 * for the others, and lets no cell be edited.
 */
import javax.swing.table.DefaultTableModel;

final class SdsReceivedTableModel extends DefaultTableModel
{
  /**
   * Both arrays are indexed by column and hold five entries, so any column index above 4 throws
   * ArrayIndexOutOfBoundsException.
   */
  private Class[] columnTypes = { Integer.class, Object.class, Object.class, Object.class, Object.class };

  private boolean[] editableColumns = { false, false, false, false, false };

  SdsReceivedTableModel(SocketSDSClient client, Object[][] data, Object[] columnNames)
  {
    super(data, columnNames);
  }

  public final Class getColumnClass(int columnIndex) {
    return this.columnTypes[columnIndex];
  }

  public final boolean isCellEditable(int rowIndex, int columnIndex) {
    return this.editableColumns[columnIndex];
  }
}
