/*
 * An action handler that passes every event to deleteTopic on the TM given to its constructor.
 */
package person;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class unicodeBlockActionListener  implements ActionListener {
    TM obj = new TM();
    public unicodeBlockActionListener(TM obj) {
        this.obj = obj;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        obj.deleteTopic();
    }
}
