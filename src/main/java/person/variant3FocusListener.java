/*
 * A focus highlighter for a text field: its background turns green while it has focus and white
 * once focus leaves.
 */
package person;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

class variant3FocusListener implements FocusListener {
    JTextField war3;

    public variant3FocusListener(JTextField variant3) {
        this.war3 = variant3;
    }

    @Override
    public void focusGained(FocusEvent fe) {
        // A fixed choice number, used only in the console trace.
        int selectWord = 3;
        war3.setBackground(Color.GREEN);

        System.out.println("war1.setBackground(Color.GREEN);  focusGained" + selectWord);
    }

    @Override
    public void focusLost(FocusEvent fe) {
        war3.setBackground(Color.WHITE);
    }
}
