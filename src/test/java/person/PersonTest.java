/*
 * Acceptance tests that build a fresh SQLite wordsDB with the sqlite3 tool and start one program
 * instance, shared by every test. Each test starts from the topic list and finds components by
 * name through a depth-first walk. Clicks that open modal dialogs go through later(), and the test
 * thread then answers the dialog. JOptionPane dialogs are answered through answer(); the colour
 * and file choosers are worked directly. Database state carries over between tests, so each test
 * opens a topic under its own name. The test that restarts the program is ordered last.
 */
package person;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Mixer;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the program once on a wordsDB made from wordsDB.sql in the working directory and drives
 * it as a user does: named components, clicks on the event thread, answers to the dialogs.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PersonTest {

    /**
     * The first frame found showing after the program started; every name lookup searches from
     * here.
     */
    static JFrame frame;
    /**
     * The first JTable under the frame, used by the helpers for both the topic list and the open
     * topic's words.
     */
    static JTable table;
    /**
     * Latch of the most recent later() click; it starts at zero so settle() does not wait before
     * any click.
     */
    static CountDownLatch pending = new CountDownLatch(0);
    /**
     * A connection from the program's own connection helper, used to check what the GUI wrote.
     */
    static Connection con;
    /**
     * Ukrainian word and English translation pairs; words(n) puts row i into columns 1 and 2, so n
     * may be at most 4.
     */
    static final String[][] WORDS = {{"кіт", "cat"}, {"пес", "dog"}, {"кінь", "horse"}, {"корова", "cow"}};

    /**
     * Runs once before all tests; the program and database then stay shared across them.
     */
    @BeforeAll
    static void start() throws Exception {
        // Removes the database left by an earlier run so the script builds every table from
        // scratch.
        new File("wordsDB").delete();
        // Feeds the SQL script named by the wordsSql system property to the sqlite3 command on
        // stdin; sqlite3 must be on the PATH.
        Process p = new ProcessBuilder("sqlite3", "wordsDB").inheritIO()
                .redirectInput(new File(System.getProperty("wordsSql"))).start();
        // Exit code 0 means the script ran without error before the program opens the file.
        assertEquals(0, p.waitFor());
        Person.main(new String[0]);
        // Throws NoSuchElementException if main returned without showing a frame.
        frame = (JFrame) Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).findFirst().get();
        table = find(frame, JTable.class, null);
        con = PersonSQLiteConnection.getConnection();
    }

    /**
     * Each test begins from the topic list, whatever the previous test left open.
     */
    @BeforeEach
    void topicList() throws Exception {
        click("VewTopic");
    }

    /**
     * Disposes any dialog still showing, so a test that failed mid-dialog does not leave one open
     * when the next test starts.
     */
    @AfterEach
    void closeDialogs() throws Exception {
        edt(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    w.dispose();
                }
            }
        });
    }

    // ---- the jobs

    @Test
    void startShowsTabsCaptionsColoursAndTopicList() throws Exception {
        JTabbedPane tabs = find(frame, JTabbedPane.class, null);
        assertEquals(List.of("Словник", "Тест", "Аудіо"), List.of(tabs.getTitleAt(0), tabs.getTitleAt(1), tabs.getTitleAt(2)));
        Map<String, String> captions = Map.of("AddRow", "ДОДАТИ РЯДОК", "DeleteRow", "ВИДАЛИТИ РЯДОК",
                "button3", "ДОДАТИ КОЛОНКУ", "RemoveColumn", "ВИДАЛИТИ КОЛОНКУ", "SelectTopic", "ВИБРАТИ ТЕМУ",
                "VewTopic", "ПОКАЗАТИ ТЕМИ", "AddTopic", "ДОДАТИ ТЕМУ", "DeleteTopic", "ВИДАЛИТИ ТЕМУ", "NEXT2", "ДАЛІ");
        captions.forEach((name, text) -> assertEquals(text, button(name).getText(), name));
        // Listed in the row order that the unordered SELECT returns, so the i-th colour pairs with
        // the i-th name.
        String[] coloured = {"button3", "DeleteTopic", "panel", "DeleteRow", "RemoveColumn", "VewTopic", "AddTopic",
            "SelectTopic", "panelForTest1", "panelForTest2", "NEXT2", "panel1ForFor", "panel2ForFor", "AddRow",
            "panelTop", "panelBottom", "button1", "buttonPause", "stopAudio", "buttonFileChooser"};
        List<Integer> colours = ints("SELECT Color FROM ComponentColor");
        assertEquals(coloured.length, colours.size());
        for (int i = 0; i < coloured.length; i++) {
            // Color.decode reads the decimal text, so a stored 1193046 becomes 0x123456.
            assertEquals(Color.decode("" + colours.get(i)), find(frame, JComponent.class, coloured[i]).getBackground(), coloured[i]);
        }
        assertEquals(List.of("ID", "tableName"), columns());
        // The topic list shows table names in column 1; the two built-in tables must be among
        // them.
        assertTrue(column(1).containsAll(List.of("Labels", "ComponentColor")));
    }

    @Test
    void selectTopicShowsItsTableWithKnowAndStudyColumns() throws Exception {
        openTopic("Birds");
        assertEquals(List.of("ID", "UA", "EN"), columns());
        assertTrue(hasLabel("Birds"));
        assertEquals(List.of("UA", "EN"), items(Person.Know));
        assertEquals(List.of("UA", "EN"), items(Person.Study));
    }

    @Test
    void vewTopicShowsTopicListAndResetsScore() throws Exception {
        // Sets the score through Person.setVirno, then asserts that VewTopic shows the zero score
        // label.
        openTopic("Fish");
        Person.setVirno();
        click("VewTopic");
        assertEquals(List.of("ID", "tableName"), columns());
        assertTrue(hasLabel("Вибір теми"));
        assertTrue(hasLabel("Вірно - 0 Не вірно -0"));
    }

    @Test
    void addTopicCreatesTableListedInTopicList() throws Exception {
        addTopic("Colours");
        assertTrue(column(1).contains("Colours"));
        ResultSet rs = con.createStatement().executeQuery("SELECT * FROM Colours");
        assertEquals("ID UA EN", rs.getMetaData().getColumnName(1) + " " + rs.getMetaData().getColumnName(2) + " " + rs.getMetaData().getColumnName(3));
        rs.close();
    }

    @Test
    void deleteTopicDropsTableAndUnlistsIt() throws Exception {
        addTopic("Trash");
        // Selects the cell in the tableName column of the new topic's row.
        select(row("Trash", 1), 1);
        clickLater("DeleteTopic");
        assertEquals("Видалити тему - Trash ?", answer(JOptionPane.YES_OPTION, null));
        assertFalse(column(1).contains("Trash"));
        // Checks both the SQLite catalogue and the tableInfo table, so the table is dropped and
        // unlisted too.
        assertEquals(List.of(0), ints("SELECT count(*) FROM sqlite_master WHERE name = 'Trash'"));
        assertEquals(List.of(0), ints("SELECT count(*) FROM tableInfo WHERE tableName = 'Trash'"));
    }

    @Test
    void addRowAddsEmptyRowWithNewId() throws Exception {
        openTopic("Lines");
        click("AddRow");
        click("AddRow");
        assertEquals(List.of(1, 2), column(0));
        assertEquals(Arrays.asList(null, null), column(1));
    }

    @Test
    void deleteRowsRemovesTheSelectedRows() throws Exception {
        openTopic("Pruned");
        words(3);
        // The second changeSelection extends the selection from row 0 to row 1, so rows 0 and 1
        // are deleted and the third word stays.
        edt(() -> {
            table.changeSelection(0, 1, false, false);
            table.changeSelection(1, 1, false, true);
        });
        clickLater("DeleteRow");
        answer(JOptionPane.YES_OPTION, null);
        assertEquals(List.of("кінь"), column(1));
        assertEquals(List.of(1), ints("SELECT count(*) FROM Pruned"));
    }

    @Test
    void editedCellIsStored() throws Exception {
        openTopic("Edit");
        click("AddRow");
        // Column 2 is EN; edit() commits the value through the cell editor, as a user would.
        edit(0, 2, "owl");
        assertEquals(List.of("owl"), column(2));
        ResultSet rs = con.createStatement().executeQuery("SELECT EN FROM Edit");
        assertEquals("owl", rs.getString(1));
        rs.close();
    }

    @Test
    void addColumnAddsTextColumnAndLanguage() throws Exception {
        openTopic("Columns");
        clickLater("button3");
        // OK with input FR answers the column-name input dialog.
        answer(JOptionPane.OK_OPTION, "FR");
        assertEquals(List.of("ID", "UA", "EN", "FR"), columns());
        assertEquals(List.of("UA", "EN", "FR"), items(Person.Know));
        assertEquals(List.of("UA", "EN", "FR"), items(Person.Study));
        // In the Labels table a new column is expected in the language selector instead of the
        // Know and Study lists.
        openLabels();
        clickLater("button3");
        answer(JOptionPane.OK_OPTION, "DE");
        assertEquals(List.of("UA", "EN", "DE"), items(Person.selectLangs));
        assertEquals("UA", Person.selectLangs.getSelectedItem());
    }

    @Test
    void removeColumnDropsTheSelectedColumn() throws Exception {
        openTopic("Remove");
        words(1);
        select(0, 1);
        // Paints at once on the event thread, so getSelCol is read after the table has been drawn
        // with cell (0, 1) selected.
        edt(() -> table.paintImmediately(table.getVisibleRect()));
        assertEquals(1, Person.getSelCol());
        select(0, 2);
        clickLater("RemoveColumn");
        assertEquals("Видалити колонку - EN ?", answer(JOptionPane.YES_OPTION, null));
        assertEquals(List.of("ID", "UA"), columns());
        assertEquals(List.of("кіт"), column(1));
        assertEquals(List.of("UA"), items(Person.Know));
    }

    @Test
    void languageChangesCaptionsAndMessagesAndIsSaved() throws Exception {
        openLabels();
        // Empties the column 4 cell of the strButton row in Labels.
        edit(row("strButton", 2), 4, "");
        click("VewTopic");
        try {
            edt(() -> Person.selectLangs.setSelectedItem("EN"));
            assertEquals("NEXT", button("NEXT2").getText());
            assertEquals("DELETE TOPIC", button("DeleteTopic").getText());
            assertEquals("ДОДАТИ РЯДОК", button("AddRow").getText());
            assertEquals(List.of("EN"), strings("SELECT selectIt FROM Labels WHERE ID = 1"));
            select(row("Labels", 1), 1);
            clickLater("DeleteTopic");
            assertEquals("This topic cannot be deleted!", answer(JOptionPane.OK_OPTION, null));
        } finally {
            edt(() -> Person.selectLangs.setSelectedItem("UA"));
        }
        assertEquals("ДАЛІ", button("NEXT2").getText());
    }

    @Test
    void quizShowsWordAndScoresAnswers() throws Exception {
        openTopic("Quiz");
        words(3);
        edt(() -> {
            Person.Know.setSelectedItem("UA");
            Person.Study.setSelectedItem("EN");
        });
        click("NEXT2");
        // The three answer buttons; with exactly three words they must hold all three
        // translations.
        JButton[] variants = {Person.variant1, Person.variant2, Person.variant3};
        assertEquals(List.of("cat", "dog", "horse"), Arrays.stream(variants).map(JButton::getText).sorted().toList());
        // The right answer is found from WORDS by the Ukrainian word shown.
        String right = translation(Person.wordForTranslate.getText());
        // Clicks the variant whose text matches the translation; a method reference to doClick
        // fits the Step interface.
        edt(Arrays.stream(variants).filter(b -> b.getText().equals(right)).findFirst().get()::doClick);
        assertEquals(" Вірно !!!", Person.textRezult.getText());
        assertTrue(hasLabel("Вірно - 1 Не вірно -0"));
        assertEquals(1, Person.progressBar.getValue());
        // The bar's maximum is expected to equal the number of words in the topic.
        assertEquals(3, Person.progressBar.getMaximum());
        click("NEXT2");
        String next = translation(Person.wordForTranslate.getText());
        // Clicks any variant other than the right one, so the answer is scored as wrong.
        edt(Arrays.stream(variants).filter(b -> !b.getText().equals(next)).findFirst().get()::doClick);
        assertTrue(Person.textRezult.getText().contains("Не вірно"));
        assertTrue(hasLabel("Вірно - 1 Не вірно -1"));
        assertEquals(2, Person.progressBar.getValue());
    }

    @Test
    void colourItemRecoloursComponentAndStoresColour() throws Exception {
        assertEquals(new Color(0x123456), chooseColour("AddRow", new Color(0x123456)));
        // The mask 16777215 (0xFFFFFF) keeps only the RGB bits and drops the alpha byte of the
        // stored colour.
        assertEquals(List.of(0x123456), ints("SELECT Color & 16777215 FROM ComponentColor WHERE ID = 34"));
    }

    @Test
    void audioPlaysRecordsAndChecksEachSoundFile(@TempDir Path dir) throws Exception {
        for (String name : new String[]{"one.wav", "two.aiff"}) {
            // 0.3 s of 16-bit stereo audio at 44100 Hz: 4 bytes per frame, so 44100 * 4 * 3 / 10 =
            // 52920 bytes, or 13230 frames.
            byte[] tone = new byte[44100 * 4 * 3 / 10];
            for (int i = 0; i < tone.length; i += 2) {
                // With little-endian samples, index i + 1 is the high byte of each 16-bit sample,
                // so this writes a quiet sine of amplitude 40; the low bytes stay zero.
                tone[i + 1] = (byte) (40 * Math.sin(i / 20.0));
            }
            AudioFormat format = new AudioFormat(44100f, 16, 2, true, false);
            // The frame count is the byte length over the 4 bytes per frame.
            AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(tone), format, tone.length / 4),
                    name.endsWith("wav") ? AudioFileFormat.Type.WAVE : AudioFileFormat.Type.AIFF, dir.resolve(name).toFile());
        }
        // Files that are not sound; the expected output lists only the two sound files.
        for (String name : new String[]{"notes.txt", "TODO"}) {
            Files.writeString(dir.resolve(name), "no sound");
        }
        // The chooser dialog is modal, so the click goes through later() and the dialog is found
        // afterwards.
        clickLater("buttonFileChooser");
        JFileChooser chooser = find(dialog(), JFileChooser.class, null);
        edt(() -> {
            // Selects the folder itself, not a file, and approves it as a user would.
            chooser.setSelectedFile(dir.toFile());
            chooser.approveSelection();
        });
        settle();
        List<String> shown = audioRun(null);
        // The directory order is not fixed, so the first file shown decides which file is expected
        // second.
        String first = shown.get(0).split(": ")[0];
        List<String> expected = new ArrayList<>(stages(first, 0));
        // The second file starts with the bar at 1, after one file is done.
        expected.addAll(stages(first.equals("one.wav") ? "two.aiff" : "one.wav", 1));
        expected.add("_______:  КІНЕЦЬ . 0");
        assertEquals(expected, shown);
        NewClassMyWork work = Person.getNewClassMyWork();
        // Joins each audio thread for up to one second before checking that neither is still
        // alive.
        work.getTargetThread().join(1000);
        work.getSourceThread().join(1000);
        assertFalse(work.getTargetThread().isAlive() || work.getSourceThread().isAlive());
        assertEquals(0, openLines());

        // Presses pause at the recording stage; the run is expected to end on the pause text at
        // bar 0.
        shown = audioRun("buttonPause");
        String paused = shown.get(0).split(": ")[0];
        expected = new ArrayList<>(stages(paused, 0));
        expected.add("_______:  Pause . 0");
        assertEquals(expected, shown);

        // Stop at the recording stage leaves only the first two stages before the end text.
        expected = new ArrayList<>(stages(paused, 0).subList(0, 2));
        expected.add("_______:  КІНЕЦЬ . 0");
        assertEquals(expected, audioRun("stopAudio"));
    }

    @Test
    void unreadableSoundFileIsPassedOverAndItsLinesReleased(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("bad.wav"), "no sound");
        // Sets the folder through the text field in panelTop, without opening the file chooser.
        edt(() -> find(find(frame, Container.class, "panelTop"), JTextField.class, null).setText(dir.toString()));
        // The bad file is expected to reach only the first stage, with the bar left at 0.
        assertEquals(List.of("bad.wav:  СЛУХАЙТЕ . 0", "_______:  КІНЕЦЬ . 0"), audioRun(null));
        assertEquals(0, openLines());
    }

    // ---- the rules and error paths the jobs rest on

    @Test
    void badTopicAndColumnNamesAreRefused() throws Exception {
        // The refusal message lists each refused character; digits and Cyrillic letters are both
        // refused.
        assertEquals("Неприпустимий символ у назві: Т , в , 1", addTopic("Тв1"));
        assertEquals("Дайте темі інше ім'я!", addTopic("newTopic"));
        assertEquals("Дайте темі інше ім'я!", addTopic("Labels"));
        assertEquals("Новій темі не дано ім'я!", addTopic(""));
        assertFalse(column(1).contains("Тв1"));
        openTopic("Names");
        // Each case answers the column-name input dialog, then the message dialog that follows it.
        for (String[] bad : new String[][]{{"F R1", "Неприпустимий символ у назві:   , 1"},
                {"", "Дайте колонці своє ім'я!"}, {"EN", "Така колонка вже є - дайте інше ім'я!"}}) {
            clickLater("button3");
            answer(JOptionPane.OK_OPTION, bad[0]);
            assertEquals(bad[1], answer(JOptionPane.OK_OPTION, null));
        }
        // None of the refused names may have added a column.
        assertEquals(List.of("ID", "UA", "EN"), columns());
    }

    @Test
    void protectedColumnsTopicsRowsAndCellsAreRefused() throws Exception {
        openTopic("Guarded");
        words(1);
        // ID in column 0 is read-only; word cells are editable.
        assertFalse(table.isCellEditable(0, 0));
        assertTrue(table.isCellEditable(0, 1));
        // Column 0 cannot be removed even after its confirmation is answered Yes.
        assertEquals("Цю колонку видалити неможливо!", removeColumn(0));
        openLabels();
        // In Labels only column 3 is expected to be editable.
        assertEquals(List.of(false, false, false, true), List.of(table.isCellEditable(0, 0),
                table.isCellEditable(0, 1), table.isCellEditable(0, 2), table.isCellEditable(0, 3)));
        for (int c = 1; c <= 3; c++) {
            assertEquals("Цю колонку видалити неможливо!", removeColumn(c));
        }
        click("AddRow");
        // Asserts the Labels table's row count after AddRow.
        assertEquals(28, table.getRowCount());
        click("VewTopic");
        assertFalse(table.isCellEditable(0, 1));
        for (String topic : new String[]{"Labels", "ComponentColor"}) {
            select(row(topic, 1), 1);
            clickLater("DeleteTopic");
            assertEquals("Цю тему видалити неможливо!", answer(JOptionPane.OK_OPTION, null));
        }
        // Both built-in tables must still exist after the refused deletions.
        assertEquals(List.of(2), ints("SELECT count(*) FROM sqlite_master WHERE name IN ('Labels', 'ComponentColor')"));
    }

    @Test
    void nothingSelectedShowsMessages() throws Exception {
        edt(table::clearSelection);
        clickLater("DeleteTopic");
        assertEquals(" Виберіть тему для видалення", answer(JOptionPane.OK_OPTION, null));
        clickLater("SelectTopic");
        assertEquals("Тему не вибрано!", answer(JOptionPane.OK_OPTION, null));
        // A cell in the ID column does not count as a chosen topic.
        select(0, 0);
        clickLater("SelectTopic");
        assertEquals("Тему не вибрано!", answer(JOptionPane.OK_OPTION, null));
        openTopic("Empty");
        words(1);
        edt(table::clearSelection);
        clickLater("DeleteRow");
        assertEquals("Рядок для видалення не вибрано!", answer(JOptionPane.OK_OPTION, null));
        clickLater("RemoveColumn");
        assertEquals("Виберіть колонку для видалення", answer(JOptionPane.OK_OPTION, null));
        assertEquals(1, table.getRowCount());
    }

    @Test
    void quizNeedsThreeTranslations() throws Exception {
        openTopic("Few");
        words(2);
        edt(() -> Person.Study.setSelectedItem("EN"));
        // Two words are too few, so NEXT2 is expected to show a message instead of a question.
        clickLater("NEXT2");
        assertEquals("Замало слів для перекладу: потрібно хоча б три переклади!", answer(JOptionPane.OK_OPTION, null));
        // The word label keeps its single-space text because no question was shown.
        assertEquals(" ", Person.wordForTranslate.getText());
    }

    @Test
    void cancelledColourChooserKeepsStoredColour() throws Exception {
        Color before = button("DeleteRow").getBackground();
        assertEquals(before, chooseColour("DeleteRow", null));
        // Cancel must leave both the background and the stored row unchanged.
        assertEquals(List.of(before.getRGB() & 0xFFFFFF), ints("SELECT Color & 16777215 FROM ComponentColor WHERE ID = 23"));
    }

    @Test
    void sortedTableActsOnTheSelectedRows() throws Exception {
        openTopic("Sorted");
        words(4);
        // Sorting by EN makes view rows differ from model rows, so delete must act on the selected
        // view row.
        edt(() -> table.getRowSorter().toggleSortOrder(2));
        // row() looks up view indices, the same ones select() uses.
        select(row("cow", 2), 2);
        clickLater("DeleteRow");
        answer(JOptionPane.YES_OPTION, null);
        assertEquals(List.of("cat", "dog", "horse"), column(2).stream().sorted().toList());
        click("VewTopic");
        addTopic("Zebra");
        // Descending order puts Zebra before Sorted, so view and model rows differ in the topic
        // list.
        descending(1);
        select(row("Sorted", 1), 1);
        // The open topic's columns and label must be those of the view-selected row, Sorted.
        click("SelectTopic");
        assertEquals(List.of("ID", "UA", "EN"), columns());
        assertTrue(hasLabel("Sorted"));
        click("VewTopic");
        descending(1);
        select(row("Zebra", 1), 1);
        // The confirmation must name the view-selected topic, Zebra.
        clickLater("DeleteTopic");
        assertEquals("Видалити тему - Zebra ?", answer(JOptionPane.YES_OPTION, null));
        assertTrue(column(1).contains("Sorted"));
        assertFalse(column(1).contains("Zebra"));
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void nextStartKeepsLanguageAndColour() throws Exception {
        edt(() -> Person.selectLangs.setSelectedItem("EN"));
        Color colour = chooseColour("stopAudio", new Color(0xABCDEF));
        // A second start in the same JVM, on the same database file, shows a new frame.
        Person.main(new String[0]);
        // Skips the first frame so the checks read the new instance's components.
        JFrame next = (JFrame) Arrays.stream(Frame.getFrames()).filter(f -> f != frame && f.isShowing()).findFirst().get();
        assertEquals("NEXT", find(next, JButton.class, "NEXT2").getText());
        assertEquals("EN", Person.selectLangs.getSelectedItem());
        assertEquals(colour, find(next, JButton.class, "stopAudio").getBackground());
    }

    // ---- helpers

    interface Step {
        /**
         * Lets a test step throw checked exceptions.
         */
        void run() throws Exception;
    }

    /**
     * Runs step on the event thread and waits for it; a checked exception is wrapped in
     * RuntimeException, which invokeAndWait passes back to the test thread inside
     * InvocationTargetException.
     */
    static void edt(Step step) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                step.run();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Depth-first: each child is tested before its own children, and the first match wins. A null
     * name matches any name, and null is returned when nothing matches.
     */
    static <T extends Component> T find(Container c, Class<T> type, String name) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k) && (name == null || name.equals(k.getName()))) {
                return type.cast(k);
            }
            // Only Containers can hold children; other components end this branch.
            T t = k instanceof Container ? find((Container) k, type, name) : null;
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /**
     * Buttons are always looked up in the first frame.
     */
    static JButton button(String name) {
        return find(frame, JButton.class, name);
    }

    /**
     * Waits for the click to finish, so it must not be used for a click that opens a modal dialog.
     */
    static void click(String name) throws Exception {
        edt(button(name)::doClick);
    }

    /**
     * For clicks that open a dialog; the test thread then answers it through answer() or dialog().
     */
    static void clickLater(String name) {
        later(button(name));
    }

    /** Clicks on the event thread without waiting, for a click that opens a dialog. */
    static void later(AbstractButton button) {
        // A new latch for each click lets settle() wait for the latest click only.
        CountDownLatch done = new CountDownLatch(1);
        // Replacing pending means settle() no longer watches any earlier click.
        pending = done;
        SwingUtilities.invokeLater(() -> {
            button.doClick();
            done.countDown();
        });
    }

    /**
     * Returns the first showing JDialog that either has no option pane, like the choosers, or has
     * an unanswered one.
     */
    static JDialog waiting() {
        for (Window w : Window.getWindows()) {
            JOptionPane pane = w instanceof JDialog ? find((JDialog) w, JOptionPane.class, null) : null;
            // An answered pane still showing while it closes is skipped, so the next dialog can be
            // found.
            if (w instanceof JDialog && w.isShowing() && (pane == null || pane.getValue() == JOptionPane.UNINITIALIZED_VALUE)) {
                return (JDialog) w;
            }
        }
        return null;
    }

    /** The showing dialog that is still waiting for an answer. */
    static JDialog dialog() throws Exception {
        // Polls up to 200 times at 25 ms, about five seconds.
        for (int i = 0; i < 200 && waiting() == null; i++) {
            Thread.sleep(25);
        }
        // fail returns the generic type, so it can stand in the conditional.
        return waiting() != null ? waiting() : fail("no dialog");
    }

    /** Waits until the last click has run to its end or has opened the next dialog. */
    static void settle() throws Exception {
        // Stops when the click's latch has reached zero, when a new dialog is waiting, or after
        // about five seconds.
        for (int i = 0; i < 200 && pending.getCount() > 0 && waiting() == null; i++) {
            Thread.sleep(25);
        }
        // An empty step on the event thread runs only after every event queued before it.
        edt(() -> { });
    }

    /** Answers the option pane's dialog with value (and input, for an input dialog); returns its message. */
    static String answer(int value, String input) throws Exception {
        // Throws NullPointerException if the waiting dialog has no option pane.
        JOptionPane pane = find(dialog(), JOptionPane.class, null);
        edt(() -> {
            // The input value is set before the value, because setting the value closes the dialog
            // and the caller then reads the input.
            if (input != null) {
                pane.setInputValue(input);
            }
            // Setting value closes the dialog as if its button were pressed.
            pane.setValue(value);
        });
        settle();
        // The message is read after settle(), but from the pane already found, so a message that
        // follows does not replace it.
        return String.valueOf(pane.getMessage());
    }

    /** Chooses colour (null: cancels) through the component's popup item; returns its background. */
    static Color chooseColour(String name, Color colour) throws Exception {
        // The component must have a popup menu whose first item opens the colour dialog.
        JComponent comp = find(frame, JComponent.class, name);
        // The colour dialog is modal, so the menu item is clicked through later().
        later((JMenuItem) comp.getComponentPopupMenu().getComponent(0));
        JDialog d = dialog();
        edt(() -> {
            if (colour != null) {
                find(d, JColorChooser.class, null).setColor(colour);
            }
            List<AbstractButton> buttons = new ArrayList<>();
            collect(d, buttons);
            // Picks the button by its action command: OK when a colour was given, cancel
            // otherwise.
            buttons.stream().filter(b -> (colour != null ? "OK" : "cancel").equals(b.getActionCommand())).findFirst().get().doClick();
        });
        settle();
        return comp.getBackground();
    }

    /**
     * Adds every JButton under c, in depth-first order.
     */
    static void collect(Container c, List<AbstractButton> buttons) {
        for (Component k : c.getComponents()) {
            if (k instanceof JButton) {
                buttons.add((JButton) k);
            }
            if (k instanceof Container) {
                collect((Container) k, buttons);
            }
        }
    }

    /**
     * Returns null when no message follows the name dialog, or else the text of the message after
     * answering it with OK.
     */
    static String addTopic(String name) throws Exception {
        clickLater("AddTopic");
        answer(JOptionPane.OK_OPTION, name);
        // A second waiting dialog means the name was refused.
        return waiting() != null ? answer(JOptionPane.OK_OPTION, null) : null;
    }

    /**
     * Fails unless the topic is created without a message, then opens it from the topic list.
     */
    static void openTopic(String name) throws Exception {
        assertNull(addTopic(name));
        select(row(name, 1), 1);
        click("SelectTopic");
    }

    /**
     * Opens the built-in Labels topic from the topic list.
     */
    static void openLabels() throws Exception {
        click("VewTopic");
        select(row("Labels", 1), 1);
        click("SelectTopic");
    }

    /** Fills the open topic with the first n of WORDS. */
    static void words(int n) throws Exception {
        // Each row is added and filled before the next, so new row i is view row i.
        for (int i = 0; i < n; i++) {
            click("AddRow");
            edit(i, 1, WORDS[i][0]);
            edit(i, 2, WORDS[i][1]);
        }
    }

    /**
     * Throws NoSuchElementException if word is not a Ukrainian word in WORDS.
     */
    static String translation(String word) {
        return Arrays.stream(WORDS).filter(w -> w[0].equals(word)).findFirst().get()[1];
    }

    /**
     * Works only when the cell's editor component is a JTextField.
     */
    static void edit(int row, int col, String value) throws Exception {
        edt(() -> {
            table.editCellAt(row, col);
            ((JTextField) table.getEditorComponent()).setText(value);
            // Stopping the edit commits the text to the model; without it the value stays in the
            // editor.
            table.getCellEditor().stopCellEditing();
        });
    }

    /**
     * Answers the Yes/No confirmation, then returns the text of the message that follows.
     */
    static String removeColumn(int col) throws Exception {
        select(0, col);
        clickLater("RemoveColumn");
        answer(JOptionPane.YES_OPTION, null);
        return answer(JOptionPane.OK_OPTION, null);
    }

    /**
     * From an unsorted column the first toggle sorts ascending and the second descending.
     */
    static void descending(int col) throws Exception {
        edt(() -> {
            table.getRowSorter().toggleSortOrder(col);
            table.getRowSorter().toggleSortOrder(col);
        });
    }

    /**
     * Selects just the one cell, clearing any earlier selection.
     */
    static void select(int row, int col) throws Exception {
        edt(() -> table.changeSelection(row, col, false, false));
    }

    /**
     * Returns the view index of the first cell equal to value in column col, or -1.
     */
    static int row(String value, int col) {
        return column(col).indexOf(value);
    }

    /**
     * Reads values in view order, so indices match what select() and row() use.
     */
    static List<Object> column(int col) {
        List<Object> values = new ArrayList<>();
        for (int r = 0; r < table.getRowCount(); r++) {
            values.add(table.getValueAt(r, col));
        }
        return values;
    }

    /**
     * Column names in view order.
     */
    static List<String> columns() {
        List<String> names = new ArrayList<>();
        for (int c = 0; c < table.getColumnCount(); c++) {
            names.add(table.getColumnName(c));
        }
        return names;
    }

    /**
     * The combo box's items in list order.
     */
    static List<Object> items(JComboBox box) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < box.getItemCount(); i++) {
            items.add(box.getItemAt(i));
        }
        return items;
    }

    /**
     * Searches every label under the first frame.
     */
    static boolean hasLabel(String text) {
        return labels(frame).stream().anyMatch(l -> text.equals(l.getText()));
    }

    /**
     * Collects JLabels depth-first, including those inside other labels.
     */
    static List<JLabel> labels(Container c) {
        List<JLabel> found = new ArrayList<>();
        for (Component k : c.getComponents()) {
            if (k instanceof JLabel) {
                found.add((JLabel) k);
            }
            if (k instanceof Container) {
                found.addAll(labels((Container) k));
            }
        }
        return found;
    }

    /**
     * Converts each text value of the query's first column to an Integer.
     */
    static List<Integer> ints(String sql) throws Exception {
        List<Integer> values = new ArrayList<>();
        for (String s : strings(sql)) {
            values.add(Integer.valueOf(s));
        }
        return values;
    }

    /**
     * Reads the first column of every row as text; try-with-resources closes the result set.
     */
    static List<String> strings(String sql) throws Exception {
        List<String> values = new ArrayList<>();
        try (ResultSet rs = con.createStatement().executeQuery(sql)) {
            while (rs.next()) {
                values.add(rs.getString(1));
            }
        }
        return values;
    }

    /** The four stages of a file, the bar at done files before its recording and at done + 1 after it. */
    static List<String> stages(String file, int done) {
        // For example, stages("one.wav", 1) gives bar 1 for listening and recording, and 2 for
        // playback and checking.
        return List.of(file + ":  СЛУХАЙТЕ . " + done, file + ":  ПОВТОРІТЬ (ЗАПИС) . " + done,
                file + ": ВІДТВОРЕННЯ ЗАПИСУ . " + (done + 1), file + ":  ПЕРЕВІРЯЄМО . " + (done + 1));
    }

    /** Lines still open on any mixer. */
    static int openLines() {
        // Sums the open source and target lines on every mixer; zero means the run released all
        // its lines.
        int open = 0;
        for (Mixer.Info info : AudioSystem.getMixerInfo()) {
            open += AudioSystem.getMixer(info).getSourceLines().length + AudioSystem.getMixer(info).getTargetLines().length;
        }
        return open;
    }

    /**
     * Starts the audio run, presses the named button at the second stage, and returns each change of
     * "file: stage progress" up to the end text.
     */
    static List<String> audioRun(String press) throws Exception {
        // The file name is expected in the first child of panelBottom and the stage in the second.
        Container bottom = find(frame, Container.class, "panelBottom");
        JLabel file = (JLabel) bottom.getComponent(0), stage = (JLabel) bottom.getComponent(1);
        JProgressBar bar = find(bottom, JProgressBar.class, null);
        List<String> shown = new ArrayList<>();
        // A one-element array holds the text, because the lambda cannot assign to a local
        // variable.
        String[] now = new String[1];
        edt(() -> now[0] = file.getText() + ": " + stage.getText() + " " + bar.getValue());
        // The text before the click is the baseline, so the first change is recorded.
        String before = now[0];
        click("button1");
        // At most 3000 polls; unchanged polls sleep 10 ms, so the run has at least 30 seconds.
        for (int i = 0; i < 3000; i++) {
            edt(() -> now[0] = file.getText() + ": " + stage.getText() + " " + bar.getValue());
            // Records only changes, compared with the last recorded text, or with the baseline
            // while none is recorded yet.
            if (now[0].equals(shown.isEmpty() ? before : shown.get(shown.size() - 1))) {
                Thread.sleep(10);
                continue;
            }
            shown.add(now[0]);
            // Presses at most once, when the first recording stage appears.
            if (press != null && now[0].contains("ПОВТОРІТЬ (ЗАПИС) .")) {
                click(press);
                // Clearing press keeps later recording stages from pressing again.
                press = null;
            }
            // The end text begins with this file name, so the run stops here.
            if (now[0].startsWith("_______:")) {
                return shown;
            }
        }
        // Fails with the texts seen so far when the end text never appears.
        return fail("no end: " + shown);
    }
}
