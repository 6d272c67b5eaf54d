/*
 * A focus highlighter for a button: its background turns green while it has focus and white once
 * focus leaves.
 */
package person;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;

class variant1FocusListener implements FocusListener {
    JButton war1;

    public variant1FocusListener(JButton variant1) {
        this.war1 = variant1;
    }

    @Override
    public void focusGained(FocusEvent fe) {
        // A fixed choice number, used only in the console trace.
        int selectWord = 1;
        war1.setBackground(Color.GREEN);

        System.out.println("war1.setBackground(Color.GREEN);  focusGained" + selectWord);
    }

    @Override
    public void focusLost(FocusEvent fe) {
        war1.setBackground(Color.WHITE);
    }
}
