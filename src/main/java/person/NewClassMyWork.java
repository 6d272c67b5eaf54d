/*
 * Runs a listen-and-repeat session over the audio files of one folder on a SwingWorker background
 * thread. For each file ending in wav, aiff, aif or au, it first plays the file. It then records
 * from the input line for as long as the file lasted plus 300 ms, plays the recording back for the
 * same span, and plays the file again. Each of those four stages is announced with publish, and
 * process turns the published index into the file label, a stage text and the progress bar value.
 * stopSound cancels the worker, which interrupts the sleeps that pace the stages. done then picks
 * its closing text from getStrHow on the Person object.
 */
package person;

import java.awt.Toolkit;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CancellationException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.TargetDataLine;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

public class NewClassMyWork extends SwingWorker<String, Integer> {

    JLabel label;
    JButton button1;
    JButton stopAudio;
    JLabel labelSp;
    String strFilName = "";
    String strFilName2 = "";
    File soundFile;
    /**
     * Entries of the chosen folder as listFiles returns them; null when the path is not a
     * directory, which countFile turns into a bar maximum of 0.
     */
    File files[];
    /**
     * Set by playSound: true when the last file played, false when it could not be read, in which
     * case doInBackground skips recording for that file.
     */
    boolean bool = true;
    /**
     * Stage counter for process, running 1 to 4 and then back to 0; it is static, so every worker
     * instance shares it, and done and a failed playSound reset it.
     */
    static int countWarning = 0;
    /**
     * Length in ms of the last clip played; recordSound and playbackSound each wait th + 300 ms.
     */
    private long th;
    JTextField textFileChooser;
    JProgressBar progressBar2;
    SourceDataLine sourceLine;
    TargetDataLine targetLine;
    private Thread targetThread;
    private Thread sourceThread;
    char[] ch;
    byte lengthFile;
    byte col;
    byte col1;
    byte col2;
    byte col3;
    byte k;
    byte change;
    /**
     * While false, doInBackground walks past the remaining files without playing them or saving
     * their index.
     */
    private boolean blPaus = true;
    /**
     * Carries the saved file index (getIntPause/setIntPause) and the stop or pause mode that done
     * reads.
     */
    Person intPauseObj;
    /**
     * Running count of audio names, raised by countFile and used as the progress bar maximum.
     */
    int countF = 0;
    /**
     * Number of entries skipped because they have no audio ending.
     */
    int countNoFile;
    /**
     * Audio files recorded so far in this run; process shows this value on the progress bar.
     */
    int countDone = 0;
    /**
     * 16-bit signed little-endian PCM, 2 channels at 44100 Hz, so one frame is 4 bytes and one
     * second of audio is 44100 × 4 = 176,400 bytes; both the capture and the playback lines are
     * opened with it.
     */
    AudioFormat format = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, 44100f, 16, 2, 4, 44100, false);
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Clip clip;
    int n;

    /**
     * Reads the folder path from the text field once, here, so a later edit of the field does not
     * affect this worker; the bar then runs from 0 to the number of audio names found.
     */
    public NewClassMyWork(JLabel label, JButton button1, JLabel labelSp, JTextField textFileChooser, JProgressBar progressBar2, TargetDataLine targetLine, SourceDataLine sourceLine, JButton stopAudio) {
        intPauseObj = new Person();
        this.label = label;
        this.button1 = button1;
        this.labelSp = labelSp;
        this.textFileChooser = textFileChooser;
        this.stopAudio = stopAudio;
        countNoFile = 0;

        soundFile = new File(textFileChooser.getText());
        files = soundFile.listFiles();
        this.progressBar2 = progressBar2;
        this.progressBar2.setMinimum(0);
        this.progressBar2.setMaximum(countFile(files));
    }

    @Override
    protected String doInBackground() throws Exception {
        System.out.println("intPause.getIntPause()yyyyyyyyy" + intPauseObj.getIntPause());
        // restart from the beginning when the saved position is the last file
        if (intPauseObj.getIntPause() + 1 == files.length) {
            intPauseObj.setIntPause(0);
            System.out.println(" if(intPause.getIntPause() == files.length){[[[[[[intPause.getIntPause()  " + intPauseObj.getIntPause());

        }

        // Resumes at the saved index, so the file that was current when work stopped is handled
        // again; with 5 entries and a saved index 2 the loop starts at files[2], while a saved 4
        // was reset to 0 above.
        n = intPauseObj.getIntPause();
        while (n < files.length) {
            if (isBlPaus()) {

                // Saving the index before any work means a pause or cancel later in this file
                // resumes with the same file.
                intPauseObj.setIntPause(n);

                setFilName(files[n].getName());
                System.out.println("  setFilName(files[n].getName());lllllllfiles[n].getName()-  " + files[n].getName());

                String str1 = "";
                lengthFile = (byte) files[n].getName().length();
                ch = new char[lengthFile];
                files[n].getName().getChars(0, lengthFile, ch, 0);
                // The extension is taken as the last 2, 3 or 4 characters after a dot (46), tried
                // in that order; for "a.wav" (length 5) ch[2] is 'w', ch[1] is the dot, so str1
                // becomes "wav". The match is case-sensitive, so "A.WAV" is counted as a non-audio
                // entry.
                if (lengthFile > 2 && ch[lengthFile - 3] == 46) {
                    str1 = str1 + ch[lengthFile - 2] + "" + ch[lengthFile - 1];

                } else if (lengthFile > 3 && ch[lengthFile - 4] == 46) {
                    str1 = str1 + ch[lengthFile - 3] + "" + ch[lengthFile - 2] + "" + ch[lengthFile - 1];
                } else if (lengthFile > 4 && ch[lengthFile - 5] == 46) {
                    str1 = str1 + ch[lengthFile - 4] + "" + ch[lengthFile - 3] + "" + ch[lengthFile - 2] + "" + ch[lengthFile - 1];
                }
                System.out.println("тип файла ---------  str1  " + str1);
                if (str1.equals("wav") | str1.equals("aiff") | str1.equals("aif") | str1.equals("au")) {
                    // Both lines are opened fresh for each file and closed in the finally below,
                    // so none stays open from one file to the next.
                    DataLine.Info info = new DataLine.Info(SourceDataLine.class, format);

                    SourceDataLine sourceLine = (SourceDataLine) AudioSystem.getLine(info);
                    sourceLine.open();

                    info = new DataLine.Info(TargetDataLine.class, format);

                    TargetDataLine targetLine = (TargetDataLine) AudioSystem.getLine(info);
                    targetLine.open();
                    // Filled by the capture thread and read by the playback thread; playback
                    // starts only after recordSound has closed the capture line.
                    final ByteArrayOutputStream recorded = new ByteArrayOutputStream();

                    // The capture loop ends once recordSound stops and closes the line after
                    // th + 300 ms.
                    setTargetThread(new Thread() {

                        @Override
                        public void run() {
                            System.out.println("RYN - getTargetThread().isInterrupted();-  " + getTargetThread().isInterrupted());
                            // The beep marks the start of recording for the user.
                            Toolkit.getDefaultToolkit().beep();
                            targetLine.start();
                            // Each read blocks until a fifth of the line buffer is filled, so the
                            // recording grows in chunks of that size.
                            byte[] data = new byte[targetLine.getBufferSize() / 5];
                            int readBytes = 0;
                            while (targetLine.isOpen()) {
                                readBytes = targetLine.read(data, 0, data.length);
                                recorded.write(data, 0, readBytes);
                            }
                        }
                    });
                    // Writes the whole recording again on every pass, until playbackSound closes
                    // the line after th + 300 ms.
                    setSourceThread(new Thread() {

                        @Override
                        public void run() {
                            sourceLine.start();

                            while (sourceLine.isOpen()) {
                                // toByteArray returns a fresh copy, so each pass writes the whole
                                // recording from its start; write blocks while the line buffer is
                                // full.
                                sourceLine.write(recorded.toByteArray(), 0, recorded.size());
                            }
                        }
                    });

                    // The four publish calls per file drive the four stage labels. SwingWorker may
                    // merge several publish calls into one process call, and the stage counter
                    // moves once per call.
                    // The finally releases both lines on every way out: an unreadable file, a
                    // cancel during any sleep, and the normal end, where they are closed already.
                    try {
                        // Stage 1: listen.
                        publish(n);

                        // One-second gap before the file is played.
                        Thread.sleep(1000);
                        playSound(files[n]);

                        // False when playSound could not read the file; then only stage 1 was
                        // published for it, and playSound has already reset the stage counter.
                        if (bool) {
                            System.out.println("NO WAV ))countNoFile -   ++setProgress   " + countNoFile);
                            System.out.println("getProgress  - " + getProgress());

                            // Stage 2: repeat (record).
                            publish(n);
                            Thread.sleep(100);

                            try {
                                recordSound(getTargetThread(), targetLine);
                            } catch (InterruptedException ex) {

                                // On cancel the capture line is closed here and the method returns
                                // at once; done then sees the worker as cancelled.
                                targetLine.stop();
                                targetLine.close();

                                System.out.println("} catch (InterruptedException ex)///b/b/b/b////  in playbackSound{");
                                return null;
                            }
                            System.out.println("  if(!getTargetThread().isInterrupted()){");

                            // The bar counts the audio files recorded in this run, as countFile counts
                            // them for its maximum.
                            countDone++;
                            // Stage 3: play back the recording.
                            publish(n);
                            try {
                                playbackSound(getSourceThread(), sourceLine);
                            } catch (InterruptedException ex) {

                                sourceLine.stop();
                                sourceLine.close();

                                System.out.println("} catch (InterruptedException ex)///b/b/b/b////  in playbackSound{");
                                return null;
                            }
                            System.out.println(" if(!getSourceThread().isInterrupted()){");
                            // Stage 4: check, after which the original is played once more.
                            publish(n);
                            playSound(files[n]);

                        }
                    } finally {
                        sourceLine.close();
                        targetLine.close();
                    }

                } else {

                    countNoFile++;
                    System.out.println("NO WAV ))countNoFile -" + countNoFile);

                }

            } else {
                // Paused: this file is passed over and the saved index stays where it was.
                System.out.println("intPause.getIntPause(n); ooooo = " + intPauseObj.getIntPause());

            }
            ++n;
        }
        return null;
    }

    @Override
    protected void process(List<Integer> list) {
        countWarning++;
        System.out.println("countWarning+++ =  -  " + countWarning);
        // The start button stays disabled while the worker runs; done enables it again.
        button1.setEnabled(false);
        Integer v = list.get(list.size() - 1);

        label.setText(files[v].getName());
        if (countWarning == 1) {

            labelSp.setText(" СЛУХАЙТЕ .");
            System.out.println("list.get(0) " + list.get(0) + "v = " + v);
        } else if (countWarning == 2) {
            labelSp.setText(" ПОВТОРІТЬ (ЗАПИС) .");
        } else if (countWarning == 3) {
            labelSp.setText("ВІДТВОРЕННЯ ЗАПИСУ .");
        } else if (countWarning == 4) {
            labelSp.setText(" ПЕРЕВІРЯЄМО .");
        }
        if (countWarning == 4) {
            countWarning = 0;
        }
        // The bar shows countDone, the files already recorded, rather than the loop index.
        progressBar2.setValue(countDone);
    }

    @Override
    public void done() {
        try {
            label.setText("_______");
            labelSp.setText(get());

            if (intPauseObj.getStrHow().equals("stop")) {
                labelSp.setText(" КІНЕЦЬ .");
            } else if (intPauseObj.getStrHow().equals("pause")) {
                labelSp.setText(" Pause .");

            } else {
                labelSp.setText(" КІНЕЦЬ .");
            }
            stopAudio.setEnabled(false);

        } catch (NullPointerException ex) {
            ex.printStackTrace();

        } catch (CancellationException e) {
            System.out.println(" public void done() {////////////////////_________\\\\\\\\\\\\\\ll");
            if (intPauseObj.getStrHow().equals("stop")) {
                labelSp.setText(" КІНЕЦЬ .");
            } else {
                labelSp.setText(" Pause .");
            }

            label.setText("_______");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Whatever branch ran, the shared stage counter and the bar are reset and the start button
        // is enabled again, ready for a new worker.
        countWarning = 0;

        progressBar2.setValue(0);
        button1.setEnabled(true);
        stopAudio.setEnabled(false);
    }

    // метод проигровает звуки файлов 
    private void playSound(File soundFile) throws LineUnavailableException, IOException, UnsupportedAudioFileException, InterruptedException {
        try {
            // bool starts true on every call; only the three caught exceptions turn it false,
            // while any other IOException or LineUnavailableException leaves the method and ends
            // doInBackground.
            bool = true;
            System.out.println("                   in  playSound()                countWarning    " + countWarning);
            setClip(AudioSystem.getClip());

            AudioInputStream audioStream = AudioSystem.getAudioInputStream(soundFile);
            getClip().open(audioStream);

            getClip().start();

            // A clip of 2,500,000 µs gives th = 2500, so the thread sleeps 2.5 s here, and
            // recording and playback later last 2800 ms each.
            th = getClip().getMicrosecondLength() / 1000;

            // Clip.start returns at once, so this sleep keeps the clip open until it has played;
            // closing it earlier would cut the sound off.
            Thread.sleep(th);
            getClip().close();
            audioStream.close();

        } catch (UnsupportedAudioFileException ex) {
            System.out.println("UnsupportedAudioFileException----------------------------");
            bool = false;
            countWarning = 0;

        } catch (FileNotFoundException ex) {
            bool = false;
            countWarning = 0;
            System.out.println("FileNotFoundException-=-=-=-=-=-=-=-=-=-=-=-=-=-=----------");
        } catch (EOFException ex) {
            bool = false;
            countWarning = 0;
            System.out.println("java.io.EOFException-=/-/=/-/=/-/=/-/=/-/=/-/=/-/=/-/=/-/=/-=-=-=-=---------- bool = false;" + bool);
        }

    }

    /**
     * Starts the capture thread built in doInBackground, lets it run th + 300 ms, beeps to mark
     * the end and closes the line, which ends the thread's read loop. An interrupt during the
     * sleep goes to the caller, which closes the line itself.
     */
    private void recordSound(Thread targetThread, TargetDataLine targetLine) throws LineUnavailableException, InterruptedException {
        System.out.println("                                  in  recordSound()    countWarning    " + countWarning);
        // A Thread can be started only once, so doInBackground builds new capture and playback
        // threads for each file.
        targetThread.start();
        System.out.println("start recording");

        System.out.println("                           Interrupt  in recordSound-  " + getTargetThread().isInterrupted());

        Thread.sleep(th + 300);
        Toolkit.getDefaultToolkit().beep();

        targetLine.stop();
        targetLine.close();
        System.out.println("ended recording");

    }

    /**
     * Starts the playback thread, lets it write for th + 300 ms, then closes the line, which ends
     * the thread's write loop; an interrupt during the sleep goes to the caller.
     */
    private void playbackSound(Thread sourceThread, SourceDataLine sourceLine) throws LineUnavailableException, InterruptedException {

        System.out.println("starting Playback");
        System.out.println("                           Interrupt  in playbackSound - " + getSourceThread().isInterrupted());
        sourceThread.start();

        Thread.sleep(th + 300);

        sourceLine.stop();
        sourceLine.close();

        System.out.println("ended Playback");

    }

    public void stopSound() {

        // cancel(true) interrupts the worker thread, so whichever sleep it is in throws
        // InterruptedException, and done then runs with the worker marked cancelled.
        this.cancel(true);

    }

    /**
     * Counts the names ending in wav, aiff, aif or au. The result adds to the countF field,
     * so a second call on the same instance adds to the first count. A null array gives 0.
     */
    public int countFile(File[] files) {
        try {
            for (int i = 0; i < files.length; i++) {
                System.out.println("  setFilName(files[n].getName());  ==        in countFile  -files[n].getName()-  " + files[i].getName());

                // Uses the same extension test as doInBackground.
                lengthFile = (byte) files[i].getName().length();
                ch = new char[lengthFile];
                files[i].getName().getChars(0, lengthFile, ch, 0);
                String str1 = "";
                if (lengthFile > 2 && ch[lengthFile - 3] == 46) {
                    str1 = str1 + ch[lengthFile - 2] + "" + ch[lengthFile - 1];

                } else if (lengthFile > 3 && ch[lengthFile - 4] == 46) {
                    str1 = str1 + ch[lengthFile - 3] + "" + ch[lengthFile - 2] + "" + ch[lengthFile - 1];
                } else if (lengthFile > 4 && ch[lengthFile - 5] == 46) {
                    str1 = str1 + ch[lengthFile - 4] + "" + ch[lengthFile - 3] + "" + ch[lengthFile - 2] + "" + ch[lengthFile - 1];
                }

                System.out.println("тип файла -----in countFile----  str1  " + str1 + "files[n].getName()" + files[i].getName());
                if (str1.equals("wav") | str1.equals("aiff") | str1.equals("aif") | str1.equals("au")) {

                    countF++;
                    System.out.println("countF++;+++++++++++++++++++++++=" + countF);
                    System.out.println("\"wav\")| str1.equals(\"aiff\") | str1.equals(\"aif\") | str1.equals(\"au\") countF - " + countF + "  files[n].getName()  " + files[i].getName());
                }

            }
            return countF;

        } catch (NullPointerException e) {
            // no directory listing available
        }

        return 0;
    }

    public void setFilName(String str) {
        this.strFilName = str;
    }

    public String getFilName() {

        return this.strFilName;
    }

    public Thread getTargetThread() {
        return targetThread;
    }

    public void setTargetThread(Thread targetThread) {
        this.targetThread = targetThread;
    }

    public Thread getSourceThread() {
        return sourceThread;
    }

    public void setSourceThread(Thread sourceThread) {
        this.sourceThread = sourceThread;
    }

    public Clip getClip() {
        return clip;
    }

    public void setClip(Clip clip) {
        this.clip = clip;
    }

    public boolean isBlPaus() {
        return blPaus;
    }

    /**
     * doInBackground reads this flag once per file, at the top of its loop.
     */
    public void setBlPaus(boolean blPaus) {
        this.blPaus = blPaus;
    }

}
