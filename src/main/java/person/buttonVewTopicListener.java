/*
 * Action listener that asks the TM model to view topics on each click; a SQLException from
 * VewTopic is logged at SEVERE level and the click ends there.
 */
package person;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;

class buttonVewTopicListener implements ActionListener {
   TM obj;
   JButton buttonSelectTopic;
   
   
    public buttonVewTopicListener(TM obj,JButton buttonSelectTopic) {
        this.obj=obj;
        this.buttonSelectTopic=buttonSelectTopic;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
       
        try {
            obj.VewTopic();
        } catch (SQLException ex) {
            Logger.getLogger(buttonVewTopicListener.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        
    }
    
}
