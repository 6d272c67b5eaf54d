/*
 * Action listener whose every click asks the TM model to add a column.
 */
package person;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JTable;

public class b3Listener implements ActionListener {

    TM obTM;
    JTable jtable = new JTable();
    ArrayList<Object> arrayLdata = new ArrayList<>();
    Connection conn = null;
    String tableName;
    JComboBox Know = new JComboBox();
    JComboBox Study = new JComboBox();

    public b3Listener(TM obTM, JTable jtable, Connection conn, JComboBox Know, JComboBox Study) {
        this.tableName = tableName;
        this.Know = Know;
        this.conn = conn;
         this.obTM = obTM;
         this.jtable=jtable;
        
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        // The click passes no arguments, so what is added is left entirely to TM.
        obTM.AddColumn();

    }

}
