/*
 * Action listener whose every click asks the TM model to add a topic, logging any SQLException at
 * SEVERE level.
 */
package person;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

class buttonAddTopicListener implements ActionListener {

    TM obj;

    public buttonAddTopicListener(TM obj) {
        this.obj = obj;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {

        try {
            obj.AddTopic();
        } catch (SQLException ex) {
            Logger.getLogger(buttonAddTopicListener.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

}
