/*
 * Action listener that asks the TM model to select a topic and then sets Person's selected column
 * back to 0. A SQLException is logged at SEVERE level.
 */
package person;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JTable;

class buttonSelectTopicListenr implements ActionListener {

    TM obj = new TM();
    JButton buttonSelectTopic;
    JTable jtable = new JTable();

    public buttonSelectTopicListenr(TM obj, JButton buttonSelectTopic) {
        this.obj = obj;
        this.buttonSelectTopic = buttonSelectTopic;

    }

    @Override
    public void actionPerformed(ActionEvent ae) {

        try {
            obj.selectTopic();
            // Runs only when selectTopic returned without a SQLException.
            Person.setSelCol(0);
        } catch (SQLException ex) {
            Logger.getLogger(buttonSelectTopicListenr.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

}
