/*
 * A focus highlighter for a text field: its background turns green while it has focus and white
 * once focus leaves.
 */
package person;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

class variant2FocusListener implements FocusListener {
    JTextField war2;

    public variant2FocusListener(JTextField variant2) {
        this.war2 = variant2;
    }

    @Override
    public void focusGained(FocusEvent fe) {
        // A fixed choice number, used only in the console trace.
        int selectWord = 2;
        war2.setBackground(Color.GREEN);

        System.out.println("war1.setBackground(Color.GREEN);  focusGained" + selectWord);
    }

    @Override
    public void focusLost(FocusEvent fe) {
        war2.setBackground(Color.WHITE);
    }
}
