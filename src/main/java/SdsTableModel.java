import javax.swing.table.DefaultTableModel;

/**
 * Empty table model that the constructor builds for tables it does not show.
 */
final class SdsTableModel extends DefaultTableModel
{
}
