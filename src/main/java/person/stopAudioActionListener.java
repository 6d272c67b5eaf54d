/*
 * Stop-button handler for audio. It marks Person's mode as "stop", cancels the work object Person
 * holds, interrupts that object's target and source threads, then stops and closes its clip.
 * Afterwards it re-enables the start button, disables stop and pause, and resets Person's pause
 * counter to 0.
 */
package person;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.TargetDataLine;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

class stopAudioActionListener implements ActionListener {
    JButton button1;
    JButton stopAudio;
    JButton buttonPause;


    NewClassMyWork newClassMyWork;
    SourceDataLine sourceLine;
    TargetDataLine targetLine;


    Person intPausObje;

    /**
     * Only the three buttons are used later; the lines and newClassMyWork are stored, but
     * actionPerformed reaches everything through Person.getNewClassMyWork().
     */
    public stopAudioActionListener(JLabel label, JButton button1, JLabel labelSp, JTextField textFileChooser, JProgressBar progressBar2, NewClassMyWork newClassMyWork, TargetDataLine targetLine, SourceDataLine sourceLine, JButton stopAudio, JButton buttonPause) {
        this.newClassMyWork = newClassMyWork;
        this.targetLine = targetLine;
        this.sourceLine = sourceLine;
        this.button1 = button1;
        this.stopAudio = stopAudio;
        this.buttonPause = buttonPause;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        Person.setStrHow("stop");
        Person.getNewClassMyWork().cancel(true);

        Person.getNewClassMyWork().getTargetThread().interrupt();
        Person.getNewClassMyWork().getSourceThread().interrupt();

        // If no clip exists, the NullPointerException skips stop and close quietly, so the button
        // reset below still runs.
        try {
            Person.getNewClassMyWork().getClip().stop();
            Person.getNewClassMyWork().getClip().close();
        } catch (NullPointerException e) {

        }
        button1.setEnabled(true);
        stopAudio.setEnabled(false);
        buttonPause.setEnabled(false);

        Person.setIntPause(0);

    }
}
