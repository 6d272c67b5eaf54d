/*
 * Action listener whose every click asks the TM model to remove a column.
 */
package person;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class buttonRemoveColumnListener implements ActionListener {

    TM obTM;

    public buttonRemoveColumnListener(TM obTM) {
        this.obTM = obTM;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {

        obTM.RemoweColumn();

    }

}
