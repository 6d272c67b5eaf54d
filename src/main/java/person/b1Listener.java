/*
 * Action listener that hands each button click to the TM model it was given, which adds a row.
 */
package person;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JTextField;

public class b1Listener implements ActionListener {

    JTextField text1, text2;
    Connection conn;
    TM obTM;
    String tableName = "testTable";

    b1Listener(TM obTM, Connection conn) throws SQLException {
         this.obTM = obTM;

    }

    /**
     * Each click delegates to addRow.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
        obTM.addRow();

    }

}
