/*
 * Action listener that removes the table's selected rows through the TM model, logging any
 * SQLException at SEVERE level.
 */
package person;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JTable;

class b2Listener implements ActionListener {

Connection conn;
JTable jtable = new JTable();
private final TM obTM;

JComponent tComp;

public b2Listener(JComponent tComp,TM obTM,JTable jtable,Connection conn) throws SQLException {
    this.obTM = obTM;
    this.jtable = jtable;
    this.tComp = tComp;
}

@Override
public void actionPerformed(ActionEvent ae)  {
   
     // Holds the model indices of all selected rows; it is empty when nothing is selected.
     int[] n = jtable.getSelectedRows();
     for (int k = 0; k < n.length; k++) {
         // Maps each view index through any sorter; for example, with a sort in place, view row 0
         // may be model row 3, and removeRow then receives 3.
         n[k] = jtable.convertRowIndexToModel(n[k]);
     }
    try {
         obTM.removeRow(n);
    } catch (SQLException ex) {
        Logger.getLogger(b2Listener.class.getName()).log(Level.SEVERE, null, ex);
    }

}

}
