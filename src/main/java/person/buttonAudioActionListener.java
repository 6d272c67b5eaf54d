/*
 * Copies the text field's current text into the label each time the listener's action fires; it
 * keeps references to both components, set once in the constructor.
 */
package person;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JTextField;

class buttonAudioActionListener implements ActionListener {

    JLabel labelAudio;
    JTextField TextFieldAudio;

    public buttonAudioActionListener(JLabel labelAudio, JTextField TextFieldAudio) {
        this.labelAudio = labelAudio;
        this.TextFieldAudio = TextFieldAudio;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        labelAudio.setText(TextFieldAudio.getText());
    }
}
