package person;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class MyTableRenderer extends DefaultTableCellRenderer {

    TM obj;

    /**
     * Cells are recoloured by selection state, and a selected cell painted also updates Person's
     * selected column.
     */
    MyTableRenderer(TM obj) {
        this.obj = obj;
    }

    @Override
    public Component getTableCellRendererComponent(JTable jtable, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        Component cell = super.getTableCellRendererComponent(jtable, value, isSelected, hasFocus, row, column);

        // This method runs for every cell painted, so these settings are reapplied on each render.
        jtable.setRowSelectionAllowed(true);
        jtable.setColumnSelectionAllowed(true);
        if (isSelected) {
            Person.setSelCol(column);
            System.out.println("setSelCol(column); --" + Person.getSelCol());

            cell.setBackground(Color.GREEN);
            cell.setFont(new Font("Tahoma", Font.BOLD, 22));

        } else {

            cell.setBackground(Color.WHITE);

            // The shared column goes back to 0 only when the table has no selected column.
            if (jtable.getSelectedColumn() == -1) {
                Person.setSelCol(0);
            }

        }

        return cell;

    }
}
