/*
 * Start button listener for the listen-and-repeat session. When the text field holds a directory
 * path, each click builds a new NewClassMyWork worker, because a SwingWorker can be executed only
 * once. It registers the worker through Person's static setter and enables the stop and pause
 * buttons. It then marks the worker as running and starts it. A path that is not a directory does
 * nothing.
 */
package person;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.TargetDataLine;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

class button1ActionListener implements ActionListener {

    JLabel label;
    JButton button1;
    JButton stopAudio;
    JButton buttonPause;
    JLabel labelSp;
    JTextField textFileChooser;
    JProgressBar progressBar2;
    NewClassMyWork newClassMyWork;
    SourceDataLine sourceLine;
    TargetDataLine targetLine;
    Person intPause;
    File soundFile;
    Person intPausObje;

    public button1ActionListener(JLabel label, JButton button1, JLabel labelSp, JTextField textFileChooser, JProgressBar progressBar2, NewClassMyWork newClassMyWork, TargetDataLine targetLine, SourceDataLine sourceLine, JButton stopAudio, JButton buttonPause) {
        this.label = label;
        this.button1 = button1;
        this.buttonPause = buttonPause;
        this.stopAudio = stopAudio;
        this.labelSp = labelSp;
        this.textFileChooser = textFileChooser;
        this.progressBar2 = progressBar2;
        this.newClassMyWork = newClassMyWork;
        this.targetLine = targetLine;
        this.sourceLine = sourceLine;

    }

    @Override
    public void actionPerformed(ActionEvent ae) {

         soundFile = new File(textFileChooser.getText());
        intPausObje.setStrHow("");

        if (soundFile.isDirectory()) {
            try {

                newClassMyWork = new NewClassMyWork(label, button1, labelSp, textFileChooser, progressBar2, targetLine, sourceLine, stopAudio);
                // Other code can reach the current worker through Person.getNewClassMyWork, as the
                // next lines do.
                Person.setNewClassMyWork(newClassMyWork);
                stopAudio.setEnabled(true);
                buttonPause.setEnabled(true);
                // The flag must be true before execute, or doInBackground passes over every file.
                Person.getNewClassMyWork().setBlPaus(true);

                // The work itself runs off the event thread; this call returns at once.
                newClassMyWork.execute();

            } catch (NullPointerException e) {

            }
        }
    }

}
