/*
 * Shows the file chooser with a title naming the accepted audio types and writes the picked path
 * into the text field, from which the start listener reads the folder.
 */
package person;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JTextField;

// Lets the user pick the folder with audio files
class buttonFileChooserActionListener implements ActionListener {

    JFileChooser fileopen;
    JTextField textFileChooser;

    public buttonFileChooserActionListener(JFileChooser fileopen, JTextField textFileChooser) {
        this.fileopen = fileopen;
        this.textFileChooser = textFileChooser;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        File file = null;
        int ret = fileopen.showDialog(null, "Вибрати папку з аудіофайлами (тип файлів - .wav, .aiff, .aif, .au)");

        System.out.println("ret ret ret ret ret - "+ret);
        // On cancel or error the text field keeps its previous path.
        if (ret == JFileChooser.APPROVE_OPTION) {
            file = fileopen.getSelectedFile();

            textFileChooser.setText(file.getPath());
            System.out.println(" File file = fileopen.getSelectedFile();" + file);
        }
    }

    
}
