/*
 * Builds a three-tab Swing window for a word table, a multiple-choice test and an audio panel,
 * then wires every control to its listener. main must fill the language list with setTextComp and
 * then the captions with setLabels before it creates any button, because each JButton copies its
 * text from a static string when it is constructed. Rows of ComponentColor are applied by position
 * once the components exist. Each coloured component gets a right-click menu that hands it to
 * ActionListenerJmItA. Static fields hold the shared state: the test widgets, the right and wrong
 * counters, the indices j and i, the localized texts and the audio lines. setLabelsLis repeats the
 * caption load for a newly chosen language and also pushes the new texts onto buttons that already
 * exist.
 */
package person;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.TargetDataLine;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/*
 * Словарь для изучения иностранных языков: таблица слов, тест и аудио.
 * Надписи и цвета компонентов загружаются из БД.
 */
public class Person {

    //счетчики верных/неверных ответов, выбранная колонка, индексы
    private static int virno = 0, neVirno = 0, selCol = 0, j = 0, i = 0;
    //варианты перевода 1,2,3
    static JButton variant1 = new JButton(" ");
    /**
     * The three answer buttons are static so that setComp can blank them and turn them white
     * between questions. main creates them disabled and hands these same instances to
     * NEXTButtonListenerPerson and to each variantNListener.
     */
    static JButton variant2 = new JButton(" ");
    static JButton variant3 = new JButton(" ");
    //слово для перевода
    static JLabel wordForTranslate = new JLabel();
    //панель слова для перевода
    static JPanel panel1ForFor = new JPanel();
    //панель вариантов перевода
    static JPanel panel2ForFor = new JPanel();

    /**
     * Result field ten columns wide. main makes it read-only with a bold 20-point font, passes it
     * to the NEXT and answer listeners, and setComp resets it to a single space on white.
     */
    static JTextField textRezult = new JTextField(10);
    /**
     * Progress bar on the test tab. main gives it an orange background, green foreground and bold
     * font, then passes this one instance to both TM and NEXTButtonListenerPerson.
     */
    static JProgressBar progressBar = new JProgressBar();
    /**
     * Progress bar on the audio tab. main fixes its range to 0 through 10, so a value of 5 fills
     * it halfway; the START and stop listeners both receive it.
     */
    private static JProgressBar progressBar2 = new JProgressBar();
    //комбо бок
    static JComboBox selectLangs = new JComboBox();
    /**
     * Know and Study sit side by side in the first row of the test tab. They are passed to TM,
     * b3Listener and the NEXT listener, and InitJComboBox empties both during startup.
     */
    static JComboBox Know = new JComboBox();
    static JComboBox Study = new JComboBox();
    /**
     * Caption for the NEXT2 button. It stays "" until setLabels copies Labels row 0, and main
     * reads it when it builds the button, so the load has to come first.
     */
    private static String strNEXT2 = "";

    /**
     * strButton, strButton2 and strButton3 hold the add-row, delete-row and add-column captions,
     * filled from Labels rows 1, 2 and 3 through their setters.
     */
    private static String strButton = "";
    private static String strButton2 = "";
    private static String strButton3 = "";
    /**
     * Captions for the remove-column, select, view, add and delete topic buttons, filled from
     * Labels rows 4 to 8 in that order.
     */
    private static String strRemoveColumn = "";
    private static String strbuttonSelectTopic = "";
    private static String strButtonVewTopic = "";
    private static String strButtonAddTopic = "";
    private static String strButtonDeleteTopic = "";
    /**
     * Words placed before the right and wrong counts in label2. The defaults "yes" and "no" last
     * only until Labels rows 9 and 10 are loaded.
     */
    private static String strVirno = "yes";
    private static String strNeVirno = "no";
    //JOption
    //"строка для удаления не выбрана!"
    private static String selectRowDeleteJO = " ";
    //"присвоить свое имя столбцу"
    private static String noNameColumnJO = " ";
    //"только пробелы – присвоить свое имя столбцу"
    private static String onlyWhiteSpaseJO = " ";
    //"уже есть столбец – присвоить свое имя"
    private static String columnNameExistJO = " ";
    //"недопустимый символ в названии столбца!"
    private static String badCharNameColumnJO = " ";
    //"столбец для удаления не выбран!"
    private static String noColumnDeleteJO = " ";
    //"невозможно удалить столбец!"
    private static String columnNoDeleteJO = " ";
    //"тема не выбрана!"
    private static String selectTopicJO = " ";
    //"уже выбрана тема"
    private static String topicSelectJO = " ";
    //"для добавления новой темы выберите тему"
    private static String insertNewTopicJO = " ";
    //"присвоить свое имя"
    private static String selectNewNameTopicJO = " ";
    //"не присвоено имя новой теме!"
    private static String noNameNewTopicJO = " ";
    //"строка для удаления не выбрана"
    private static String noDeleteRowJO = " ";
    //"тема не выбрана!"
    private static String selectTopicDeleteJO = " ";
    //"не выбраны слова для перевода!"
    private static String noneWordsOrJO = " ";
    //"не было слов для перевода, добавьте слова или начните сначала!"
    private static String noneTranslateWordJO = " ";
    //"слов больше нет!"
    private static String noneWordDistJO = " ";

    /**
     * Counter reached through getCountNoPusto, setCountNoPusto and setCountNoPustoPP; the last one
     * adds one to it.
     */
    private static int countNoPusto = 0;
    public static int countNorm = 0;
    /**
     * Audio helper held statically. main passes its current value to the START and stop listeners,
     * and that value is null unless setNewClassMyWork has already run.
     */
    private static NewClassMyWork newClassMyWork;
    /**
     * Playback line from javax.sound.sampled, shared through the static getter and setter below.
     */
    private static SourceDataLine sourceLine;
    /**
     * Capture line from javax.sound.sampled, shared through getTargetLine and setTargetLine.
     */
    private static TargetDataLine targetLine;

    //пауза аудио
    private boolean blPause = true;
    /**
     * Static pause value, read and written only through getIntPause and setIntPause.
     */
    private static int intPause = 0;
    /**
     * Static string that starts empty, exposed through getStrHow and setStrHow.
     */
    private static String strHow = "";

    /**
     * Builds and shows the window on the calling thread. The SQL and audio exceptions are declared
     * rather than caught, so a failing query during startup ends the program with a stack trace
     * before any frame appears.
     */
    public static void main(String args[]) throws ClassNotFoundException, InstantiationException, IllegalAccessException, SQLException, LineUnavailableException
    { 
        // Statement that serves only the ComponentColor query; it is closed once the colours have
        // been read.
        java.sql.Statement statement = null;
        // This one Connection is handed to setTextComp, setLabels, InitJComboBox, TM and most
        // listeners, so they all share it.
        Connection con = PersonSQLiteConnection.getConnection();
        statement = con.createStatement();
        ResultSet rs = null;
        // The colour rows are fetched here but read only by the loop further down, after every
        // coloured component exists. Meanwhile setTextComp and setLabels run their own statements
        // on the same connection.
        rs = statement.executeQuery("SELECT * FROM  ComponentColor   ");
        // setTextComp has to run before setLabels. It fills selectLangs and selects the stored
        // language, and setLabels reads that selection to decide which Labels column supplies the
        // captions.
        Person.setTextComp(con);
        // Captions have to be loaded before the buttons below are built, since a JButton copies
        // its text at construction. Loading them later would leave these buttons showing "".
        Person.setLabels(con);
        // Holds each decoded row colour in turn while the loop runs.
        Color myColor2 = null;

        // Only the test-tab bar gets custom colours and a font; the audio bar keeps its defaults
        // apart from its range.
        progressBar.setBackground(Color.orange);
        progressBar.setForeground(Color.GREEN);
        // With the range 0 to 10, each whole step in the audio bar is one tenth of its length.
        progressBar2.setMinimum(0);
        progressBar2.setMaximum(10);
        progressBar.setFont(new Font("Tahoma", Font.BOLD, 12));

        // BorderLayout puts panelMain in the centre and the footer label in the south.
        JFrame frame = new JFrame();
        frame.setLayout(new BorderLayout());

        JPanel panelMain = new JPanel();
        panelMain.setLayout(new BorderLayout());
        panelMain.setBackground(Color.white);

        // Name of the word table; both TM and InitJComboBox receive this same value.
        String tableName = "tableInfo";

        // This preferred size is replaced by 800 by 500 further down before pack runs, so only the
        // later value counts.
        frame.setPreferredSize(new Dimension(700, 700));
        // Closing the window ends the JVM, which also stops any audio work still running.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setTitle("Петренко Іван. Вивчення іноземних мов");

        // A 22-point font in 35-pixel rows gives the glyphs room; JTable's default row height is
        // 16 pixels.
        JTable jtable = new JTable();
        jtable.setFont(new Font("Tahoma", Font.PLAIN, 22));
        jtable.setRowHeight(35);
        // Entry field for column names, given only to TM.
        JTextField textColumnName = new JTextField(20);

        // setName only tags the components; main wires every listener through direct references.
        variant1.setName("variant1");
        variant2.setName("variant2");
        variant3.setName("variant3");

        // The caption comes from strNEXT2, which setLabels has already filled at this point.
        JButton NEXT2 = new JButton(getStrNEXT2());
        NEXT2.setName("NEXT2");

        // Each caption is read from the static strings that setLabels loaded from Labels rows 1, 2
        // and 3.
        JButton buttonAddRow = new JButton(getStrButtonAddRow());
        JButton buttonDeleteRow = new JButton(getStrButton2DeleteRow());
        JButton buttonAddColumn = new JButton(getStrButton3AddColumn());
        buttonAddRow.setName("AddRow");
        buttonDeleteRow.setName("DeleteRow");
        buttonAddColumn.setName("button3");

        // Starting score text built from the loaded words. With the defaults it reads "yes - 0 ,
        // no -0"; setLabelsLis later rebuilds it in a slightly different format.
        JLabel label2 = new JLabel(getStrVirno() + " - 0 " + ", " + getStrNeVirno() + " -0");
        JPanel panel = new JPanel();
        panel.setName("panel");

        // Remove-column caption from Labels row 4.
        JButton buttonRemoveColumn = new JButton(getStrRemoveColumn());
        buttonRemoveColumn.setName("RemoveColumn");

        // View-topic caption from Labels row 6. The next two buttons take rows 7 and 8, and the
        // select button takes row 5.
        JButton buttonVewTopic = new JButton(getStrButtonVewTopic());
        buttonVewTopic.setName("VewTopic");

        JButton buttonAddTopic = new JButton(getStrButtonAddTopic());//ДОДАТИ ТЕМИ
        buttonAddTopic.setName("AddTopic");

        JButton buttonDeleteTopic = new JButton(getStrButtonDeleteTopic());//ВИДАЛИТИ
        buttonDeleteTopic.setName("DeleteTopic");

        JButton buttonSelectTopic = new JButton(getStrbuttonSelectTopic());
        buttonSelectTopic.setName("SelectTopic");

        // This caption is fixed in code rather than read from Labels, so a change of language
        // leaves it unchanged.
        JButton buttonFileChooser = new JButton("Вибір аудіо");
        buttonFileChooser.setName("buttonFileChooser");
        // Path field for the chosen audio file. buttonFileChooserActionListener and both audio
        // listeners receive it.
        JTextField textFileChooser = new JTextField(15);

        // The user can pick either a file or a directory. The chooser and textFileChooser go to
        // buttonFileChooserActionListener together.
        JFileChooser fileopen = new JFileChooser();
        fileopen.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

        // Upper area of the test tab. It holds the two language combos, the score label, the
        // result field, NEXT2 and progressBar.
        JPanel panelFor1 = new JPanel();
        panelFor1.setName("panelForTest1");

        panel1ForFor.setName("panel1ForFor");
        panel2ForFor.setName("panel2ForFor");

        JPanel panelFor2 = new JPanel();
        panelFor2.setName("panelForTest2");

        JPanel panelTop = new JPanel();
        panelTop.setName("panelTop");

        JPanel panelBottom = new JPanel();
        panelBottom.setName("panelBottom");

        // Placeholder labels for the audio tab. Both are passed to the START and stop listeners.
        JLabel label = new JLabel("___________");
        JLabel labelSp = new JLabel("___________");

        // Final preferred size; pack sizes the window to this unless its children need more.
        frame.setPreferredSize(new Dimension(800, 500));

        // START button of the audio tab. Its own listener receives it, and so does
        // stopAudioActionListener.
        JButton button1 = new JButton("START");
        button1.setName("button1");
        JButton buttonPause = new JButton("buttonPause");
        buttonPause.setName("buttonPause");
        // Starts disabled. button1ActionListener and stopAudioActionListener both receive this
        // button.
        buttonPause.setEnabled(false);

        JButton stopAudio = new JButton("stopAudio!!!");
        stopAudio.setName("stopAudio");
        // Starts disabled and is handed to the same two audio listeners as buttonPause.
        stopAudio.setEnabled(false);

        //цвета компонентов из таблицы ComponentColor, по порядку строк
        int intColor = 0, u = 0;
        // Colours are matched purely by position: row 0 goes to buttonAddColumn, row 1 to buttonDeleteTopic,
        // and so on through row 19 for buttonFileChooser. Inserting or deleting a row moves every
        // later colour onto a different component. Rows after the twentieth are read and ignored.
        // With fewer rows, the remaining components keep their Swing default colour. Each value is
        // an RGB number stored as a decimal integer, which Color.decode accepts as written:
        // 16711680, which is 0xFF0000, gives pure red.
        while (rs.next()) {
            switch (u) {
                case 0:
                    // getInt returns 0 for an SQL NULL, and 0 decodes to black.
                    intColor = rs.getInt("Color");
                    // Color.decode keeps only the low 24 bits as red, green and blue, so any
                    // higher byte in the stored number is dropped and the colour is fully opaque.
                    myColor2 = Color.decode(String.valueOf(intColor));
                    buttonAddColumn.setBackground(myColor2);
                    break;
                case 1:
                    intColor = rs.getInt("Color");
                    myColor2 = Color.decode(String.valueOf(intColor));
                    buttonDeleteTopic.setBackground(myColor2);
                    break;
                case 2:
                    intColor = rs.getInt("Color");
                    myColor2 = Color.decode(String.valueOf(intColor));
                    panel.setBackground(myColor2);
                    break;
                case 3:
                    intColor = rs.getInt("Color");
                    myColor2 = Color.decode(String.valueOf(intColor));
                    buttonDeleteRow.setBackground(myColor2);
                    break;
                case 4:
                    intColor = rs.getInt("Color");
                    myColor2 = Color.decode(String.valueOf(intColor));
                    buttonRemoveColumn.setBackground(myColor2);
                    break;
                case 5:
                    intColor = rs.getInt("Color");
                    myColor2 = Color.decode(String.valueOf(intColor));
                    buttonVewTopic.setBackground(myColor2);
                    break;
                case 6:
                    intColor = rs.getInt("Color");
                    myColor2 = Color.decode(String.valueOf(intColor));
                    buttonAddTopic.setBackground(myColor2);
                    break;
                case 7:
                    intColor = rs.getInt("Color");
                    myColor2 = Color.decode(String.valueOf(intColor));
                    buttonSelectTopic.setBackground(myColor2);
                    break;
                case 8:
                    intColor = rs.getInt("Color");
                    myColor2 = Color.decode(String.valueOf(intColor));
                    panelFor1.setBackground(myColor2);
                    break;
                case 9:
                    intColor = rs.getInt("Color");
                    myColor2 = Color.decode(String.valueOf(intColor));
                    panelFor2.setBackground(myColor2);
                    break;
                case 10:
                    intColor = rs.getInt("Color");
                    myColor2 = Color.decode(String.valueOf(intColor));
                    NEXT2.setBackground(myColor2);
                    break;
                case 11:
                    intColor = rs.getInt("Color");
                    myColor2 = Color.decode(String.valueOf(intColor));
                    panel1ForFor.setBackground(myColor2);
                    break;
                case 12:
                    intColor = rs.getInt("Color");
                    myColor2 = Color.decode(String.valueOf(intColor));
                    panel2ForFor.setBackground(myColor2);
                    break;
                case 13:
                    intColor = rs.getInt("Color");
                    myColor2 = Color.decode(String.valueOf(intColor));
                    buttonAddRow.setBackground(myColor2);
                    break;
                case 14:
                    intColor = rs.getInt("Color");
                    myColor2 = Color.decode(String.valueOf(intColor));
                    panelTop.setBackground(myColor2);
                    break;
                case 15:
                    intColor = rs.getInt("Color");
                    myColor2 = Color.decode(String.valueOf(intColor));
                    panelBottom.setBackground(myColor2);
                    break;
                case 16:
                    intColor = rs.getInt("Color");
                    myColor2 = Color.decode(String.valueOf(intColor));
                    button1.setBackground(myColor2);
                    break;
                case 17:
                    intColor = rs.getInt("Color");
                    myColor2 = Color.decode(String.valueOf(intColor));
                    buttonPause.setBackground(myColor2);
                    break;
                case 18:
                    intColor = rs.getInt("Color");
                    myColor2 = Color.decode(String.valueOf(intColor));
                    stopAudio.setBackground(myColor2);
                    break;
                case 19:
                    intColor = rs.getInt("Color");
                    myColor2 = Color.decode(String.valueOf(intColor));
                    buttonFileChooser.setBackground(myColor2);
                    break;

                default:
                    break;
            }
            // The position advances on every row, including rows past 19 that match no case.
            u++;
        }//while
        // Frees the colour result set and then its statement before the rest of the interface is
        // built.
        if (rs != null) {
            rs.close();
        }
        if (statement != null) {
            statement.close();
        }

        // Each coloured component gets its own popup. setComponentPopupMenu makes Swing show it on
        // the platform's popup trigger, usually a right click, with no extra mouse listener.
        JPopupMenu jPopupMenuAddColumn = new JPopupMenu();
        JPopupMenu jPopupMenuDeleteTopic = new JPopupMenu();
        JPopupMenu jPopupMenuAddRow = new JPopupMenu();
        JPopupMenu jPopupMenuPanelMain = new JPopupMenu();
        JPopupMenu jPopupPanel = new JPopupMenu();
        JPopupMenu jPopupDeleteRow = new JPopupMenu();
        JPopupMenu jPopupMenuRemoveColumn = new JPopupMenu();
        JPopupMenu jPopupMenuVewTopic = new JPopupMenu();
        JPopupMenu jPopupMenuAddTopic = new JPopupMenu();
        JPopupMenu jPopupMenuSelectTopic = new JPopupMenu();

        JPopupMenu jPopupMenupanelForTest1 = new JPopupMenu();
        JPopupMenu jPopupMenuPanelForTest2 = new JPopupMenu();
        JPopupMenu jPopupMenuPanelNEXT2 = new JPopupMenu();

        JPopupMenu jPopupMenuPanel1ForFor = new JPopupMenu();
        JPopupMenu jPopupMenuPanel2ForFor = new JPopupMenu();

        JPopupMenu jPopupMenuPanelTop = new JPopupMenu();
        JPopupMenu jPopupMenuPanelBottom = new JPopupMenu();
        JPopupMenu jPopupMenuButton1 = new JPopupMenu();
        JPopupMenu jPopupMenuButtonPause = new JPopupMenu();
        JPopupMenu jPopupMenuStopAudio = new JPopupMenu();
        JPopupMenu jPopupMenuButtonFileChooser = new JPopupMenu();

        // Every item carries the same caption. The component each one recolours is fixed by the
        // ActionListenerJmItA it is given below.
        JMenuItem JmItAddColumn = new JMenuItem("Вибрати колір для компонента");
        JMenuItem JmItAddRow = new JMenuItem("Вибрати колір для компонента");
        JMenuItem JmItDeleteTopic = new JMenuItem("Вибрати колір для компонента");
        JMenuItem JmItPanelMain = new JMenuItem("Вибрати колір для компонента");
        JMenuItem JmItPanelPanel = new JMenuItem("Вибрати колір для компонента");
        JMenuItem JmItDeleteRow = new JMenuItem("Вибрати колір для компонента");
        JMenuItem JmItRemoveColumn = new JMenuItem("Вибрати колір для компонента");
        JMenuItem JmItVewTopic = new JMenuItem("Вибрати колір для компонента");
        JMenuItem JmItAddTopic = new JMenuItem("Вибрати колір для компонента");
        JMenuItem JmItSelectTopic = new JMenuItem("Вибрати колір для компонента");

        JMenuItem JmItPanelForTest1 = new JMenuItem("Вибрати колір для компонента");
        JMenuItem JmItPanelForTest2 = new JMenuItem("Вибрати колір для компонента");
        JMenuItem JmItPanelNEXT2 = new JMenuItem("Вибрати колір для компонента");

        JMenuItem JmItPanelPanel1ForFor = new JMenuItem("Вибрати колір для компонента");
        JMenuItem JmItPanelPanel2ForFor = new JMenuItem("Вибрати колір для компонента");

        JMenuItem JmItPanelPanelTop = new JMenuItem("Вибрати колір для компонента");
        JMenuItem JmItPanelPanelBottom = new JMenuItem("Вибрати колір для компонента");
        JMenuItem JmItButton1 = new JMenuItem("Вибрати колір для компонента");
        JMenuItem JmItButtonPause = new JMenuItem("Вибрати колір для компонента");
        JMenuItem JmItStopAudio = new JMenuItem("Вибрати колір для компонента");
        JMenuItem JmItButtonFileChooser = new JMenuItem("Вибрати колір для компонента");

        // Each menu holds exactly one item.
        jPopupMenuButtonFileChooser.add(JmItButtonFileChooser);
        jPopupMenuStopAudio.add(JmItStopAudio);
        jPopupMenuButtonPause.add(JmItButtonPause);
        jPopupMenuButton1.add(JmItButton1);
        jPopupMenuPanelBottom.add(JmItPanelPanelBottom);
        jPopupMenuPanelTop.add(JmItPanelPanelTop);
        jPopupMenuPanel2ForFor.add(JmItPanelPanel2ForFor);
        jPopupMenuPanel1ForFor.add(JmItPanelPanel1ForFor);
        jPopupMenuPanelNEXT2.add(JmItPanelNEXT2);
        jPopupMenuPanelForTest2.add(JmItPanelForTest2);
        jPopupMenupanelForTest1.add(JmItPanelForTest1);
        jPopupMenuSelectTopic.add(JmItSelectTopic);
        jPopupMenuAddTopic.add(JmItAddTopic);
        jPopupMenuAddColumn.add(JmItAddColumn);
        jPopupMenuDeleteTopic.add(JmItDeleteTopic);
        jPopupMenuAddRow.add(JmItAddRow);
        jPopupMenuPanelMain.add(JmItPanelMain);
        jPopupPanel.add(JmItPanelPanel);
        jPopupDeleteRow.add(JmItDeleteRow);
        jPopupMenuRemoveColumn.add(JmItRemoveColumn);
        jPopupMenuVewTopic.add(JmItVewTopic);

        // Binds each popup to its component; the menus are not shared, so every component keeps
        // its own.
        buttonAddColumn.setComponentPopupMenu(jPopupMenuAddColumn);
        buttonDeleteTopic.setComponentPopupMenu(jPopupMenuDeleteTopic);
        buttonAddRow.setComponentPopupMenu(jPopupMenuAddRow);
        // panelMain gets a menu too, even though it has no row in ComponentColor and starts white.
        panelMain.setComponentPopupMenu(jPopupMenuPanelMain);
        panel.setComponentPopupMenu(jPopupPanel);
        buttonDeleteRow.setComponentPopupMenu(jPopupDeleteRow);
        buttonRemoveColumn.setComponentPopupMenu(jPopupMenuRemoveColumn);
        buttonVewTopic.setComponentPopupMenu(jPopupMenuVewTopic);
        buttonAddTopic.setComponentPopupMenu(jPopupMenuAddTopic);
        buttonSelectTopic.setComponentPopupMenu(jPopupMenuSelectTopic);

        panelFor1.setComponentPopupMenu(jPopupMenupanelForTest1);
        panelFor2.setComponentPopupMenu(jPopupMenuPanelForTest2);
        NEXT2.setComponentPopupMenu(jPopupMenuPanelNEXT2);

        panel1ForFor.setComponentPopupMenu(jPopupMenuPanel1ForFor);
        panel2ForFor.setComponentPopupMenu(jPopupMenuPanel2ForFor);

        panelTop.setComponentPopupMenu(jPopupMenuPanelTop);
        panelBottom.setComponentPopupMenu(jPopupMenuPanelBottom);
        button1.setComponentPopupMenu(jPopupMenuButton1);
        buttonPause.setComponentPopupMenu(jPopupMenuButtonPause);
        stopAudio.setComponentPopupMenu(jPopupMenuStopAudio);
        buttonFileChooser.setComponentPopupMenu(jPopupMenuButtonFileChooser);

        // Header above the table. It starts with a fixed caption in a bold 25-point font, and TM
        // receives it.
        JLabel labelUpJtable = new JLabel(" ");
        labelUpJtable.setText("Вибір теми");
        labelUpJtable.setFont(new Font("Tahoma", Font.BOLD, 25));
        labelUpJtable.setForeground(Color.BLACK);

        // TM becomes the table model. It receives the connection, the column-name field, both
        // language combos, the table, all eight table buttons, the header, selectLangs, label2 and
        // progressBar.
        TM tmod = new TM(con, textColumnName, Know, Study, jtable, tableName, buttonSelectTopic, buttonAddRow, buttonDeleteRow, buttonAddColumn, buttonRemoveColumn, buttonVewTopic, buttonAddTopic, buttonDeleteTopic, labelUpJtable, selectLangs, label2, progressBar);
        // The model has to be set before the column model is read, because getColumn(0) throws on
        // a table with no columns.
        jtable.setModel(tmod);
        // Caps the first column at 70 pixels; the other columns share the rest of the width.
        jtable.getColumnModel().getColumn(0).setMaxWidth(70);
        // With row selection also on, which is JTable's default, enabling column selection makes
        // the table select single cells.
        jtable.getColumnModel().setColumnSelectionAllowed(true);
        // Once a sort is active, view row numbers differ from model row numbers. Code that maps a
        // selected row to tmod has to go through convertRowIndexToModel.
        jtable.setAutoCreateRowSorter(true);//сортировка по столбцам

        // Renderer lookup climbs the class chain up to Object, so this covers Object and String
        // columns. Number and Boolean columns keep JTable's built-in renderers.
        jtable.setDefaultRenderer(Object.class, new MyTableRenderer(tmod));

        // Scroll bars appear only when the table outgrows the 500 by 500 preferred viewport.
        JScrollPane scroller = new JScrollPane(jtable,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scroller.setPreferredSize(new Dimension(500, 500));

        // panel2 puts the table header in the north and the table scroller in the centre.
        JPanel panel2 = new JPanel();
        JPanel panelForButtons = new JPanel();
        JPanel panelForTableVewTopic = new JPanel();
        panel2.setLayout(new BorderLayout());
        panel2.add(scroller, BorderLayout.CENTER);
        panel2.add(labelUpJtable, BorderLayout.NORTH);
        // FlowLayout keeps the buttons in one left-aligned row. Inside its scroll pane the row's
        // preferred width sets the scroll range, so a narrow window scrolls the row sideways
        // instead of cutting it off.
        panel.setLayout(new FlowLayout(FlowLayout.LEFT));

        //панель для тестов
        textRezult.setEditable(false);
        // Text is black on white, and setComp later resets the background to white.
        textRezult.setForeground(Color.black);
        textRezult.setFont(new Font("Tahoma", Font.BOLD, 20));
        wordForTranslate.setFont(new Font("Tahoma", Font.BOLD, 30));

        variant1.setFont(new Font("Tahoma", Font.BOLD, 18));
        variant1.setBackground(Color.WHITE);

        variant2.setFont(new Font("Tahoma", Font.BOLD, 18));
        variant2.setBackground(Color.WHITE);

        variant3.setFont(new Font("Tahoma", Font.BOLD, 18));
        variant3.setBackground(Color.WHITE);
        // All three answer buttons start disabled, so nothing can be clicked before a question is
        // shown.
        variant1.setEnabled(false);
        variant2.setEnabled(false);
        variant3.setEnabled(false);

        // Word-tab toolbar order: row buttons, add column, remove column, then the four topic
        // buttons.
        panel.add(buttonAddRow);
        panel.add(buttonDeleteRow);
        panel.add(buttonAddColumn);

        panel.add(buttonRemoveColumn);
        panel.add(buttonSelectTopic);
        panel.add(buttonVewTopic);
        panel.add(buttonAddTopic);
        panel.add(buttonDeleteTopic);

        // The language picker sits at the end of the word-tab toolbar.
        panel.add(selectLangs);
        // A Swing component has only one parent. When panelTop adds textFileChooser further down,
        // the field leaves this panel and shows only on the audio tab.
        panel.add(textFileChooser);

        JScrollPane scrollerForPanel = new JScrollPane(panel,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // The 70-pixel preferred height keeps the toolbar to a single strip above the table.
        scrollerForPanel.setPreferredSize(new Dimension(50, 70));

        java.lang.String strDate[] = new java.lang.String[2];
        strDate[0] = "5098000";
        strDate[1] = "10001";

        // panelForTbPane1 holds the word tab and panelForTbPane2 holds the test tab.
        JPanel panelForTbPane1 = new JPanel();
        JPanel panelForTbPane2 = new JPanel();

        panelForTbPane2.setBackground(Color.yellow);
        // GridBagLayout with weight 1 and BOTH fill lets splitPaneMain take the whole test tab.
        panelForTbPane2.setLayout(new GridBagLayout());
        panelFor1.setLayout(new GridBagLayout());
        panelFor2.setLayout(new GridBagLayout());
        panel1ForFor.setLayout(new GridBagLayout());
        // Scroll panes let the word label and the answer column stay reachable when the split is
        // made narrow.
        JScrollPane scrollerPanel1ForFor = new JScrollPane(panel1ForFor,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        panel2ForFor.setLayout(new GridBagLayout());
        JScrollPane scrollerPanel2ForFor = new JScrollPane(panel2ForFor,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        // Word to translate on the left, answer choices on the right.
        JSplitPane splitPaneBotton = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, scrollerPanel1ForFor, scrollerPanel2ForFor);

        //    панель для аудио
        JButton buttonAudio = new JButton("gooooo!!!");
        JLabel labelAudio = new JLabel(" 1234567        ");
        JTextField TextFieldAudio = new JTextField("123");

        JPanel panelForAudio = new JPanel();
        panelForAudio.setLayout(new BorderLayout());

        // A weight of 0.5 gives each side half of any extra width when the split grows.
        splitPaneBotton.setResizeWeight(.5);
        JScrollPane scrollerFor2 = new JScrollPane(panelFor1,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // Vertical split, with the controls in the upper part and the word and answers in the
        // lower part.
        JSplitPane splitPaneMain = new JSplitPane(JSplitPane.VERTICAL_SPLIT, scrollerFor2, panelFor2);
        // A weight of 0.3 gives 30 percent of any added height to the top, so growing by 100
        // pixels adds 30 above and 70 below.
        splitPaneMain.setResizeWeight(.3);

        // The constraint arguments are gridx, gridy, gridwidth, gridheight, weightx, weighty,
        // anchor, fill, insets, ipadx and ipady.
        panelForTbPane2.add(splitPaneMain,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // The word tab is wrapped in a scroll pane before it is added as a tab.
        JScrollPane scrollerForForTbPane1 = new JScrollPane(panelForTbPane1,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        //строка 1
        panelFor1.add(Know, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // Study goes beside Know in column 1 of row 0.
        panelFor1.add(Study, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        // NEXT2 goes in column 2 of row 1, to the right of label2 and textRezult.
        panelFor1.add(NEXT2, new GridBagConstraints(2, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        // The bar spans all three columns of row 2, anchored west and stretched horizontally.
        panelFor1.add(progressBar, new GridBagConstraints(0, 2, 3, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        // The inner split fills panelFor2, inset 10 pixels except 5 on the right.
        panelFor2.add(splitPaneBotton, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 10, 5), 0, 0));
        // The word label stretches across the left panel with 10-pixel margins.
        panel1ForFor.add(wordForTranslate, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));

        // The choices stack in rows 0 to 2 of a single column, each stretched to the panel width.
        panel2ForFor.add(variant1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));
        panel2ForFor.add(variant2, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));
        panel2ForFor.add(variant3, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));

        //строка 2
        panelFor1.add(label2, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // The result field sits in column 1 of row 1, between label2 and NEXT2.
        panelFor1.add(textRezult, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        //панель для операций с табл
        panelForTbPane1.setLayout(new BorderLayout());
        // Audio controls grid. Row 0 holds the chooser button, the path field and stop; row 1
        // holds START and pause.
        panelTop.setLayout(new GridBagLayout());
        // START sits below the chooser button in column 0.
        panelTop.add(button1,
                new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        panelTop.add(buttonFileChooser,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        // Adding the field here takes it out of the word-tab toolbar.
        panelTop.add(textFileChooser,
                new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        // Stop goes in column 2 of row 0, above pause in column 2 of row 1.
        panelTop.add(stopAudio,
                new GridBagConstraints(2, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        panelTop.add(buttonPause,
                new GridBagConstraints(2, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        panelBottom.setLayout(new GridBagLayout());
        // panelBottom stacks progressBar2 in row 0, above label in row 1 and labelSp in row 2.
        panelBottom.add(label,
                new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        panelBottom.add(labelSp,
                new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        panelBottom.add(progressBar2,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        //панель с вертикальным разделением
        JSplitPane splitPane1 = new JSplitPane(JSplitPane.VERTICAL_SPLIT, panelTop, panelBottom);
        // The audio split is wrapped in a scroll pane, so a small window scrolls it instead of
        // squeezing it.
        JScrollPane scrollerPanelBottom = new JScrollPane(splitPane1,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // The top part gets 30 percent of any extra height.
        splitPane1.setResizeWeight(.3);
        // Added without a constraint, so BorderLayout places the scroller in the centre.
        panelForAudio.add(scrollerPanelBottom);

        // Tabs are indexed in the order they are added: 0 is the dictionary, 1 is the test and 2
        // is audio.
        JTabbedPane tabbedPane = new JTabbedPane();
        // The table fills the word tab and the toolbar scroller sits above it.
        panelForTbPane1.add(panel2, BorderLayout.CENTER);
        panelForTbPane1.add(scrollerForPanel, BorderLayout.NORTH);

        tabbedPane.addTab("Словник", scrollerForForTbPane1);
        tabbedPane.addTab("Тест", panelForTbPane2);
        tabbedPane.addTab("Аудіо", panelForAudio);

        // The tabs fill the main panel.
        panelMain.add(tabbedPane, BorderLayout.CENTER);
        JButton labelJButton = new JButton();
        // This local i hides the static field i for the rest of main; Person.i keeps its value.
        int i = 169;
        char strAscci = (char) i;// = "©";
        // Footer text built from a character code and a fixed string.
        JLabel labelC = new JLabel(  "     " + String.valueOf(strAscci) + "   Петренко Іван  2017   ");
        frame.add(panelMain, BorderLayout.CENTER);
        frame.add(labelC, BorderLayout.SOUTH);
        // Runs after the layout is built, against the table named by tableName, and leaves Know
        // and Study empty.
        Person.InitJComboBox(con, tableName, Know, Study);

        //listner
        buttonAddRow.addActionListener(new b1Listener(tmod, con));
        // The delete-row listener receives the button, the model, the table and the connection.
        buttonDeleteRow.addActionListener(new b2Listener(buttonDeleteRow, tmod, jtable, con));
        buttonAddColumn.addActionListener(new b3Listener(tmod, jtable, con, Know, Study));
        // Person.getJ() is read once here and passed as an int. The listener gets the value j
        // holds now, 0 at startup, and later setJ calls change only the static field.
        NEXT2.addActionListener(new NEXTButtonListenerPerson(con, wordForTranslate, variant1, variant2,
                variant3, Know, Study, Person.getJ(), label2, textRezult, tmod, progressBar));
        // The remove-column listener receives only the model.
        buttonRemoveColumn.addActionListener(new buttonRemoveColumnListener(tmod));
        // The select-topic and view-topic listeners both receive buttonSelectTopic.
        buttonSelectTopic.addActionListener(new buttonSelectTopicListenr(tmod, buttonSelectTopic));
        buttonVewTopic.addActionListener(new buttonVewTopicListener(tmod, buttonSelectTopic));
        buttonAddTopic.addActionListener(new buttonAddTopicListener(tmod));
        // The delete-topic button is wired to unicodeBlockActionListener.
        buttonDeleteTopic.addActionListener(new unicodeBlockActionListener(tmod));
        buttonAudio.addActionListener(new buttonAudioActionListener(labelAudio, TextFieldAudio));
        // The listener receives the values newClassMyWork, targetLine and sourceLine hold right
        // now. Setters called later replace the static fields, not the references this listener
        // already has.
        button1.addActionListener(new button1ActionListener(label, button1, labelSp, textFileChooser, progressBar2, newClassMyWork, targetLine, sourceLine, stopAudio, buttonPause));
        buttonFileChooser.addActionListener(new buttonFileChooserActionListener(fileopen, textFileChooser));
        // Gets the same ten arguments as the START listener, in the same order.
        stopAudio.addActionListener(new stopAudioActionListener(label, button1, labelSp, textFileChooser, progressBar2, newClassMyWork, targetLine, sourceLine, stopAudio, buttonPause));
        // Created with no arguments.
        buttonPause.addActionListener(new ButtonPauseActionListener());

        // Registered after setTextComp has filled and selected selectLangs, so the startup filling
        // fires no language change. Later choices reach this listener, which gets TM.conn, NEXT2,
        // all eight table buttons and label2.
        selectLangs.addActionListener(new selectLangActionListener(tmod, selectLangs, TM.conn, NEXT2, buttonAddRow, buttonDeleteRow, buttonAddColumn, buttonRemoveColumn, buttonSelectTopic, buttonVewTopic, buttonAddTopic, buttonDeleteTopic, label2));

        // Each menu item gets the component to recolour, the connection and tmod.
        JmItAddColumn.addActionListener(new ActionListenerJmItA(buttonAddColumn, con, tmod));
        JmItDeleteTopic.addActionListener(new ActionListenerJmItA(buttonDeleteTopic, con, tmod));
        JmItPanelMain.addActionListener(new ActionListenerJmItA(panelMain, con, tmod));
        JmItPanelPanel.addActionListener(new ActionListenerJmItA(panel, con, tmod));
        JmItAddRow.addActionListener(new ActionListenerJmItA(buttonAddRow, con, tmod));
        JmItDeleteRow.addActionListener(new ActionListenerJmItA(buttonDeleteRow, con, tmod));
        JmItRemoveColumn.addActionListener(new ActionListenerJmItA(buttonRemoveColumn, con, tmod));
        JmItVewTopic.addActionListener(new ActionListenerJmItA(buttonVewTopic, con, tmod));
        JmItAddTopic.addActionListener(new ActionListenerJmItA(buttonAddTopic, con, tmod));
        JmItSelectTopic.addActionListener(new ActionListenerJmItA(buttonSelectTopic, con, tmod));

        JmItPanelForTest1.addActionListener(new ActionListenerJmItA(panelFor1, con, tmod));
        JmItPanelForTest2.addActionListener(new ActionListenerJmItA(panelFor2, con, tmod));
        JmItPanelNEXT2.addActionListener(new ActionListenerJmItA(NEXT2, con, tmod));
        JmItPanelPanel1ForFor.addActionListener(new ActionListenerJmItA(panel1ForFor, con, tmod));
        JmItPanelPanel2ForFor.addActionListener(new ActionListenerJmItA(panel2ForFor, con, tmod));
        JmItPanelPanelTop.addActionListener(new ActionListenerJmItA(panelTop, con, tmod));
        JmItPanelPanelBottom.addActionListener(new ActionListenerJmItA(panelBottom, con, tmod));
        JmItButton1.addActionListener(new ActionListenerJmItA(button1, con, tmod));
        JmItButtonPause.addActionListener(new ActionListenerJmItA(buttonPause, con, tmod));
        JmItStopAudio.addActionListener(new ActionListenerJmItA(stopAudio, con, tmod));
        JmItButtonFileChooser.addActionListener(new ActionListenerJmItA(buttonFileChooser, con, tmod));

        // The three answer listeners each see all three buttons, textRezult and label2.
        variant1.addActionListener(new variant1Listener(variant1, variant2, variant3, textRezult, label2));
        variant2.addActionListener(new variant2Listener(variant1, variant2, variant3, textRezult, label2));
        variant3.addActionListener(new variant3Listener(variant1, variant2, variant3, textRezult, label2));
        // Calling pack after setVisible resizes the window on screen to the preferred sizes.
        frame.setVisible(true);
        frame.pack(); 
    }//main

    /**
     * Reads the column names of tableName from database metadata into a list and an array and
     * prints them to the console. It then empties both Know and Study and asks Study to select
     * "UA". SQLExceptions from the metadata calls are caught and ignored, and the result set is
     * closed if it was opened.
     */
    public static void InitJComboBox(Connection con, String tableName,
            JComboBox Know, JComboBox Study) {
        DatabaseMetaData meta = null;
        ResultSet res = null;
        try {
            ArrayList<String> colNamesList = new ArrayList<String>();
            try {
                // A failure here is swallowed and leaves meta null.
                meta = con.getMetaData();
            } catch (SQLException ex) {
            }
            // A null catalog and schema place no limit, and a null column pattern selects every
            // column. JDBC returns the rows ordered by ordinal position within the table.
            res = meta.getColumns(null, null, tableName, null);
            while (res.next()) {
                colNamesList.add(res.getString("COLUMN_NAME"));
            }
            //load new name to the list
            String[] masKnow = new String[colNamesList.size()];
            // Copies the list into masKnow in the same order and prints a fixed line for each
            // column.
            for (int n = 0; n < colNamesList.size(); n++) {
                masKnow[n] = colNamesList.get(n);
                System.out.println("KnowListener implements ActionListener_______for"
                );
            }
            for (int n = 0; n < colNamesList.size(); n++) {
                System.out.println("masKnow" + masKnow[n]);
            }
            // After these two calls both combo boxes are empty.
            Know.removeAllItems();
            Study.removeAllItems();
            Study.setSelectedItem("UA");

            System.out.println("KnowListener implements ActionListener"
            );
        } catch (SQLException ex) {
        }

        // Closes the column result set whether or not reading finished normally.
        if (res != null) {
            try {
                res.close();
            } catch (SQLException ignore) {
            }
        }
    }

    /**
     * Returns j, which main reads once when it creates the NEXT listener.
     */
    public static int getJ() {
        return j;
    }

    public static void setJ(int aJ) {
        // Overwrites j; setJ(0) followed by setJPP calls counts up again from zero.
        j = aJ;
    }

    public static void setJPP() {
        // Adds one to j, so three calls starting from 0 leave 3.
        j++;
    }

    /**
     * @return the strNEXT2
     */
    public static String getStrNEXT2() {
        // Returns "" until setLabels or setLabelsLis has copied Labels row 0.
        return strNEXT2;
    }

    /**
     * @param aStrNEXT2 the strNEXT2 to set
     */
    public static void setStrNEXT2(String aStrNEXT2) {
        strNEXT2 = aStrNEXT2;
    }

    /**
     * @return the strButton
     */
    public static String getStrButtonAddRow() {
        // Add-row caption from Labels row 1.
        return strButton;
    }

    /**
     * @param aStrButton the strButton to set
     */
    public static void setStrButtonAddRow(String aStrButton) {
        // Changing the string later does not retitle buttons already built; setLabelsLis follows
        // each setter with setText for that reason.
        strButton = aStrButton;
    }

    /**
     * @return the strButton2
     */
    public static String getStrButton2DeleteRow() {
        // Delete-row caption from Labels row 2.
        return strButton2;
    }

    /**
     * @param aStrButton2 the strButton2 to set
     */
    public static void setStrButton2DeleteRow(String aStrButton2) {
        strButton2 = aStrButton2;
    }

    /**
     * @return the strButton3
     */
    public static String getStrButton3AddColumn() {
        // Add-column caption from Labels row 3.
        return strButton3;
    }

    /**
     * @param aStrButton3 the strButton3 to set
     */
    public static void setStrButton3AddColumn(String aStrButton3) {
        strButton3 = aStrButton3;
    }

    /**
     * @return the strRemoveColumn
     */
    public static String getStrRemoveColumn() {
        // Remove-column caption from Labels row 4.
        return strRemoveColumn;
    }

    /**
     * @param aStrRemoveColumn the strRemoveColumn to set
     */
    public static void setStrRemoveColumn(String aStrRemoveColumn) {
        strRemoveColumn = aStrRemoveColumn;
    }

    /**
     * @return the strbuttonSelectTopic
     */
    public static String getStrbuttonSelectTopic() {
        // Select-topic caption from Labels row 5.
        return strbuttonSelectTopic;
    }

    /**
     * @param aStrbuttonSelectTopic the strbuttonSelectTopic to set
     */
    public static void setStrbuttonSelectTopic(String aStrbuttonSelectTopic) {
        strbuttonSelectTopic = aStrbuttonSelectTopic;
    }

    /**
     * @return the strButtonVewTopic
     */
    public static String getStrButtonVewTopic() {
        // View-topic caption from Labels row 6.
        return strButtonVewTopic;
    }

    /**
     * @param aStrButtonVewTopic the strButtonVewTopic to set
     */
    public static void setStrButtonVewTopic(String aStrButtonVewTopic) {
        strButtonVewTopic = aStrButtonVewTopic;
    }

    /**
     * @return the strButtonAddTopic
     */
    public static String getStrButtonAddTopic() {
        // Add-topic caption from Labels row 7.
        return strButtonAddTopic;
    }

    /**
     * @param aStrButtonAddTopic the strButtonAddTopic to set
     */
    public static void setStrButtonAddTopic(String aStrButtonAddTopic) {
        strButtonAddTopic = aStrButtonAddTopic;
    }

    /**
     * @return the strButtonDeleteTopic
     */
    public static String getStrButtonDeleteTopic() {
        // Delete-topic caption from Labels row 8.
        return strButtonDeleteTopic;
    }

    /**
     * @param aStrButtonDeleteTopic the strButtonDeleteTopic to set
     */
    public static void setStrButtonDeleteTopic(String aStrButtonDeleteTopic) {
        strButtonDeleteTopic = aStrButtonDeleteTopic;
    }

    /**
     * @return the virno
     */
    public static int getVirno() {
        // Number of right answers since the last reSetVirno.
        return virno;
    }

    /**
     * increments virno
     */
    public static void setVirno() {
        // Despite the set prefix this adds one on every call, so three calls from zero give 3.
        virno++;
    }

    public static void reSetVirno() {
        // Sets the right-answer count back to zero; label2 only changes when some code rewrites
        // its text.
        virno = 0;
    }

    /**
     * @return the neVirno
     */
    public static int getNeVirno() {
        // Number of wrong answers since the last reSetNeVirno.
        return neVirno;
    }

    /**
     * increments neVirno
     */
    public static void setNeVirno() {
        // Adds one per call, the same pattern as setVirno.
        neVirno++;
    }

    public static void reSetNeVirno() {
        // Sets the wrong-answer count back to zero.
        neVirno = 0;
    }

    /**
     * @return the selCol
     */
    public static int getSelCol() {
        // Returns the stored column number; it starts at 0.
        return selCol;
    }

    /**
     * @param aSelCol the selCol to set
     */
    public static void setSelCol(int aSelCol) {
        selCol = aSelCol;
    }

    /**
     * Returns the test panel to a blank state. The word, the three choices and the result field
     * each get a single space, and every choice and the result turn white.
     */
    public static void setComp() {
        wordForTranslate.setText(" ");
        variant1.setText(" ");
        variant1.setBackground(Color.WHITE);
        variant2.setText(" ");
        variant2.setBackground(Color.WHITE);
        variant3.setText(" ");
        variant3.setBackground(Color.WHITE);
        textRezult.setText(" ");
        textRezult.setBackground(Color.WHITE);
    }

    /**
     * Lists every language column of Labels in selectLangs, then selects the language named in the
     * first row's selectIt column. It must run before setLabels, which reads that selection.
     */
    public static void setTextComp(Connection con) throws SQLException {
        java.sql.Statement statement = con.createStatement();
        ResultSet rs = null;
        // Only the result set's metadata and its first row are used.
        rs = statement.executeQuery("SELECT * FROM  Labels");
        // Clears the list first so that repeated calls do not duplicate entries.
        selectLangs.removeAllItems();
        //языки - колонки начиная с 4-й
        for (int i = 4; i <= rs.getMetaData().getColumnCount(); i++) {
            // Language columns start at the fourth column. With seven columns, columns 4 to 7
            // become four entries in table order, and the first one added becomes the selection.
            selectLangs.addItem(rs.getMetaData().getColumnName(i));
        }

        // Only the first row matters here: its selectIt column names the language to preselect.
        rs.next();
        String str = rs.getString("selectIt");
        // If the stored name matches no entry, a non-editable JComboBox ignores the request and
        // the first added language stays selected.
        selectLangs.setSelectedItem(str);
        System.out.println("selectLangs.getSelectedItem(); -setTextComp- " + selectLangs.getSelectedItem());
        // Closes the result set and then its statement.
        if (rs != null) {
            rs.close();
        }
        if (statement != null) {
            statement.close();
        }
    }

    /**
     * @return the i
     */
    public static int getI() {
        // Returns the static i, which starts at 0.
        return i;
    }

    /**
     * @param aI the i to set
     */
    public static void setI(int aI) {
        i = aI;
    }

    public static void setIPP() {
        // Adds one to i per call.
        i++;
    }

    /**
     * @return the strVirno
     */
    public static String getStrVirno() {
        // Word shown before the right-answer count in label2; it reads "yes" until Labels row 9 is
        // loaded.
        return strVirno;
    }

    /**
     * @param aStrVirno the strVirno to set
     */
    public static void setStrVirno(String aStrVirno) {
        strVirno = aStrVirno;
    }

    /**
     * @return the strNeVirno
     */
    public static String getStrNeVirno() {
        // Word shown before the wrong-answer count; it reads "no" until Labels row 10 is loaded.
        return strNeVirno;
    }

    /**
     * @param aStrNeVirno the strNeVirno to set
     */
    public static void setStrNeVirno(String aStrNeVirno) {
        strNeVirno = aStrNeVirno;
    }

    /**
     * @return the selectRowDeleteJO
     */
    public static String getSelectRowDeleteJO() {
        // Message from Labels row 11; it is " " until the labels load.
        return selectRowDeleteJO;
    }

    /**
     * @param aSelectRowDeleteJO the selectRowDeleteJO to set
     */
    public static void setSelectRowDeleteJO(String aSelectRowDeleteJO) {
        selectRowDeleteJO = aSelectRowDeleteJO;
    }

    /**
     * @return the noNameColumnJO
     */
    public static String getNoNameColumnJO() {
        // Message from Labels row 12.
        return noNameColumnJO;
    }

    /**
     * @param aNoNameColumnJO the noNameColumnJO to set
     */
    public static void setNoNameColumnJO(String aNoNameColumnJO) {
        noNameColumnJO = aNoNameColumnJO;
    }

    /**
     * @return the onlyWhiteSpaseJO
     */
    public static String getOnlyWhiteSpaseJO() {
        // Message from Labels row 13.
        return onlyWhiteSpaseJO;
    }

    /**
     * @param aOnlyWhiteSpaseJO the onlyWhiteSpaseJO to set
     */
    public static void setOnlyWhiteSpaseJO(String aOnlyWhiteSpaseJO) {
        onlyWhiteSpaseJO = aOnlyWhiteSpaseJO;
    }

    /**
     * @return the columnNameExistJO
     */
    public static String getColumnNameExistJO() {
        // Message from Labels row 14.
        return columnNameExistJO;
    }

    /**
     * @param aColumnNameExistJO the columnNameExistJO to set
     */
    public static void setColumnNameExistJO(String aColumnNameExistJO) {
        columnNameExistJO = aColumnNameExistJO;
    }

    /**
     * @return the badCharNameColumnJO
     */
    public static String getBadCharNameColumnJO() {
        // Message from Labels row 15.
        return badCharNameColumnJO;
    }

    /**
     * @param aBadCharNameColumnJO the badCharNameColumnJO to set
     */
    public static void setBadCharNameColumnJO(String aBadCharNameColumnJO) {
        badCharNameColumnJO = aBadCharNameColumnJO;
    }

    /**
     * @return the noColumnDeleteJO
     */
    public static String getNoColumnDeleteJO() {
        // Message from Labels row 16.
        return noColumnDeleteJO;
    }

    /**
     * @param aNoColumnDeleteJO the noColumnDeleteJO to set
     */
    public static void setNoColumnDeleteJO(String aNoColumnDeleteJO) {
        noColumnDeleteJO = aNoColumnDeleteJO;
    }

    /**
     * @return the columnNoDeleteJO
     */
    public static String getColumnNoDeleteJO() {
        // Message from Labels row 17.
        return columnNoDeleteJO;
    }

    /**
     * @param aColumnNoDeleteJO the columnNoDeleteJO to set
     */
    public static void setColumnNoDeleteJO(String aColumnNoDeleteJO) {
        columnNoDeleteJO = aColumnNoDeleteJO;
    }

    /**
     * @return the selectTopicJO
     */
    public static String getSelectTopicJO() {
        // Message from Labels row 18.
        return selectTopicJO;
    }

    /**
     * @param aSelectTopicJO the selectTopicJO to set
     */
    public static void setSelectTopicJO(String aSelectTopicJO) {
        selectTopicJO = aSelectTopicJO;
    }

    /**
     * @return the topicSelectJO
     */
    public static String getTopicSelectJO() {
        // Message from Labels row 19.
        return topicSelectJO;
    }

    /**
     * @param aTopicSelectJO the topicSelectJO to set
     */
    public static void setTopicSelectJO(String aTopicSelectJO) {
        topicSelectJO = aTopicSelectJO;
    }

    /**
     * @return the insertNewTopicJO
     */
    public static String getInsertNewTopicJO() {
        // Message from Labels row 20.
        return insertNewTopicJO;
    }

    /**
     * @param aInsertNewTopicJO the insertNewTopicJO to set
     */
    public static void setInsertNewTopicJO(String aInsertNewTopicJO) {
        insertNewTopicJO = aInsertNewTopicJO;
    }

    /**
     * @return the selectNewNameTopicJO
     */
    public static String getSelectNewNameTopicJO() {
        // Message from Labels row 21.
        return selectNewNameTopicJO;
    }

    /**
     * @param aSelectNewNameTopicJO the selectNewNameTopicJO to set
     */
    public static void setSelectNewNameTopicJO(String aSelectNewNameTopicJO) {
        selectNewNameTopicJO = aSelectNewNameTopicJO;
    }

    /**
     * @return the noNameNewTopicJO
     */
    public static String getNoNameNewTopicJO() {
        // Message from Labels row 22.
        return noNameNewTopicJO;
    }

    /**
     * @param aNoNameNewTopicJO the noNameNewTopicJO to set
     */
    public static void setNoNameNewTopicJO(String aNoNameNewTopicJO) {
        noNameNewTopicJO = aNoNameNewTopicJO;
    }

    /**
     * @return the noDeleteRowJO
     */
    public static String getNoDeleteRowJO() {
        // Message from Labels row 23.
        return noDeleteRowJO;
    }

    /**
     * @param aNoDeleteRowJO the noDeleteRowJO to set
     */
    public static void setNoDeleteRowJO(String aNoDeleteRowJO) {
        noDeleteRowJO = aNoDeleteRowJO;
    }

    /**
     * @return the selectTopicDeleteJO
     */
    public static String getSelectTopicDeleteJO() {
        // Message from Labels row 24.
        return selectTopicDeleteJO;
    }

    /**
     * @param aSelectTopicDeleteJO the selectTopicDeleteJO to set
     */
    public static void setSelectTopicDeleteJO(String aSelectTopicDeleteJO) {
        selectTopicDeleteJO = aSelectTopicDeleteJO;
    }

    /**
     * @return the noneWordsOrJO
     */
    public static String getNoneWordsOrJO() {
        // Message from Labels row 25.
        return noneWordsOrJO;
    }

    /**
     * @param aNoneWordsOrJO the noneWordsOrJO to set
     */
    public static void setNoneWordsOrJO(String aNoneWordsOrJO) {
        noneWordsOrJO = aNoneWordsOrJO;
    }

    /**
     * @return the noneTranslateWordJO
     */
    public static String getNoneTranslateWordJO() {
        // Message from Labels row 26.
        return noneTranslateWordJO;
    }

    /**
     * @param aNoneTranslateWordJO the noneTranslateWordJO to set
     */
    public static void setNoneTranslateWordJO(String aNoneTranslateWordJO) {
        noneTranslateWordJO = aNoneTranslateWordJO;
    }

    /**
     * @return the noneWordDistJO
     */
    public static String getNoneWordDistJO() {
        // Message from Labels row 27, the last row that setLabels maps.
        return noneWordDistJO;
    }

    /**
     * @param aNoneWordDistJO the noneWordDistJO to set
     */
    public static void setNoneWordDistJO(String aNoneWordDistJO) {
        noneWordDistJO = aNoneWordDistJO;
    }

    /**
     * @return the countNoPusto
     */
    public static int getCountNoPusto() {
        return countNoPusto;
    }

    /**
     * @param aCountNoPusto the countNoPusto to set
     */
    public static void setCountNoPusto(int aCountNoPusto) {
        countNoPusto = aCountNoPusto;
    }

    /**
     * increments countNoPusto
     */
    public static void setCountNoPustoPP() {
        // Adds one to countNoPusto per call.
        countNoPusto++;
    }

    /**
     * @return the sourceLine
     */
    public static SourceDataLine getSourceLine() {
        // Returns the shared playback line, or null until setSourceLine has run.
        return sourceLine;
    }

    /**
     * @param aSourceLine the sourceLine to set
     */
    public static void setSourceLine(SourceDataLine aSourceLine) {
        sourceLine = aSourceLine;
    }

    /**
     * @return the targetLine
     */
    public static TargetDataLine getTargetLine() {
        // Returns the shared capture line, or null until setTargetLine has run.
        return targetLine;
    }

    /**
     * @param aTargetLine the targetLine to set
     */
    public static void setTargetLine(TargetDataLine aTargetLine) {
        targetLine = aTargetLine;
    }

    /**
     * Every Person instance builds its own TM with the no-argument constructor when it is created;
     * main creates no Person instance.
     */
    TM objTM = new TM();

    /**
     * Reads every Labels row in the selected language's column and fills empty or null entries
     * from the UA column of the same row. It then stores each row in its fixed static field by
     * position. Unlike setLabelsLis, it touches no component, so main calls it before any button
     * exists.
     */
    public static void setLabels(Connection con) throws SQLException {
        java.sql.Statement statement = con.createStatement();
        ResultSet rs = null;
        // Raw lists: index n holds row n of Labels, one list for the selected language and one for
        // UA.
        ArrayList ListSelectLangs = new ArrayList();
        ArrayList ListUALangs = new ArrayList();
        // Rows come back in whatever order the database returns for a SELECT without ORDER BY, and
        // that order decides which text lands in which field.
        rs = statement.executeQuery("SELECT * FROM  Labels");
        // Comes from selectLangs, so setTextComp must already have run.
        String strSItem = (String) selectLangs.getSelectedItem();
        int i = 0;
        StringBuffer strBuf = new StringBuffer();
        while (rs.next()) {
            // add(i, value) with i equal to the current size appends, so each list index matches
            // the row's position.
            ListSelectLangs.add(i, rs.getString(strSItem));
            ListUALangs.add(i, rs.getString("UA"));
            i++;
        }
        //пустые надписи выбранного языка заменяются украинскими
        for (int n = 0; n < ListSelectLangs.size(); n++) {
            // Each pass replaces the empty caption of its own row with the UA caption from the
            // same row, so every empty slot gets filled.
            // Example: selected ["Next", "", "Delete"] with UA ["u0", "u1", "u2"] gives ["Next",
            // "u1", "Delete"]. If the UA caption is empty too, that slot stays empty.
            if ("".equals(ListSelectLangs.get(n))) {

                ListSelectLangs.set(n //index
                ,
                        ListUALangs.get(n));//value
                System.out.println("IF  rs.getString(strSItem).indexOf(\"\")!= -1)" + ListSelectLangs.get(0) + "dvhjd");
            }
        }
        //нулевий, пуст
        for (int n = 0; n < ListSelectLangs.size(); n++) {
            // getString returns null for an SQL NULL. This second pass catches those slots,
            // because "".equals(null) is false in the pass above.
            if (ListSelectLangs.get(n) == null) {

                ListSelectLangs.set(n //index
                ,
                        ListUALangs.get(n));//value
                System.out.println("IF  rs.getString(strSItem).indexOf(\"\")!= -1)" + ListSelectLangs.get(0) + "dvhjd");
            }
        }
        // The case number is the row number in Labels. Row 0 is the NEXT2
        // caption, rows 1 to 8 are the table and topic buttons, rows 9 and 10 are the right and
        // wrong words, and rows 11 to 27 are the dialog messages. Rows after 27 are ignored. With
        // fewer rows, the later fields keep their defaults: "" for button captions, " " for
        // messages, and "yes" and "no" for the score words.
        for (int b = 0; b < ListSelectLangs.size(); b++) {
            switch (b) {
                case 0:
                    setStrNEXT2(
                            (String) ListSelectLangs.get(b)
                    );
                    break;
                case 1:
                    setStrButtonAddRow(
                            (String) ListSelectLangs.get(b)
                    );
                    break;
                case 2:
                    setStrButton2DeleteRow(
                            (String) ListSelectLangs.get(b)
                    );
                    //DELETE ROW
                    break;
                case 3:
                    setStrButton3AddColumn(
                            (String) ListSelectLangs.get(b)
                    );
                    break;
                case 4:
                    setStrRemoveColumn(
                            (String) ListSelectLangs.get(b)
                    );
                    break;
                case 5:
                    setStrbuttonSelectTopic(
                            (String) ListSelectLangs.get(b)
                    );
                    break;
                case 6:
                    //Показать темы
                    setStrButtonVewTopic(
                            (String) ListSelectLangs.get(b)
                    );
                    break;
                case 7:
                    //"ДОДАТИ ТЕМИ
                    setStrButtonAddTopic(
                            (String) ListSelectLangs.get(b)
                    );
                    break;
                case 8:
                    //"ВИДАЛИТИ"
                    setStrButtonDeleteTopic(
                            (String) ListSelectLangs.get(b)
                    );
                    break;
                case 9:
                    setStrVirno(
                            (String) ListSelectLangs.get(b)
                    );//"YES"
                    break;
                case 10:
                    setStrNeVirno(
                            (String) ListSelectLangs.get(b)
                    );//"NO"
                    break;
                case 11:
                    setSelectRowDeleteJO(
                            (String) ListSelectLangs.get(b)
                    );
                    ;
                    break;
                case 12:
                    setNoNameColumnJO(
                            (String) ListSelectLangs.get(b)
                    );
                    ;
                    break;
                case 13:
                    setOnlyWhiteSpaseJO(
                            (String) ListSelectLangs.get(b)
                    );
                    ;
                    break;
                case 14:
                    setColumnNameExistJO(
                            (String) ListSelectLangs.get(b)
                    );
                    ;
                    break;
                case 15:
                    setBadCharNameColumnJO(
                            (String) ListSelectLangs.get(b)
                    );
                    ;
                    break;
                case 16:
                    setNoColumnDeleteJO(
                            (String) ListSelectLangs.get(b)
                    );
                    ;
                    break;
                case 17:
                    setColumnNoDeleteJO(
                            (String) ListSelectLangs.get(b)
                    );
                    ;
                    break;
                case 18:
                    setSelectTopicJO(
                            (String) ListSelectLangs.get(b)
                    );
                    ;
                    break;
                case 19:
                    setTopicSelectJO(
                            (String) ListSelectLangs.get(b)
                    );
                    ;
                    break;
                case 20:
                    setInsertNewTopicJO(
                            (String) ListSelectLangs.get(b)
                    );
                    ;
                    break;
                case 21:
                    setSelectNewNameTopicJO(
                            (String) ListSelectLangs.get(b)
                    );
                    ;
                    break;
                case 22:
                    setNoNameNewTopicJO(
                            (String) ListSelectLangs.get(b)
                    );
                    ;
                    break;
                case 23:
                    setNoDeleteRowJO(
                            (String) ListSelectLangs.get(b)
                    );
                    ;
                    break;
                case 24:
                    setSelectTopicDeleteJO(
                            (String) ListSelectLangs.get(b)
                    );
                    ;
                    break;
                case 25:
                    setNoneWordsOrJO(
                            (String) ListSelectLangs.get(b)
                    );
                    ;
                    break;
                case 26:
                    setNoneTranslateWordJO(
                            (String) ListSelectLangs.get(b)
                    );
                    ;
                    break;
                case 27:
                    setNoneWordDistJO(
                            (String) ListSelectLangs.get(b)
                    );
                    ;
                    break;
                default:
                    break;
            }// switch
        }// for  
        // Closes the Labels result set and then its statement.
        if (rs != null) {
            rs.close();
        }
        if (statement != null) {
            statement.close();
        }
    }

    /**
     * Same load and UA fallback as setLabels, but each caption is also set on the button passed
     * in, and label2 is rebuilt with the current counts. It is an instance method even though it
     * uses only static state, so a caller needs a Person object.
     */
    public void setLabelsLis(Connection con, JButton NEXT2, JButton buttonAddRow, JButton buttonDeleteRow, JButton buttonAddColumn, JButton buttonRemoveColumn, JButton buttonSelectTopic, JButton buttonVewTopic, JButton buttonAddTopic, JButton buttonDeleteTopic, JLabel label2) throws SQLException {
        java.sql.Statement statement = con.createStatement();
        ResultSet rs = null;
        ArrayList ListSelectLangs = new ArrayList();
        ArrayList ListUALangs = new ArrayList();
        rs = statement.executeQuery("SELECT * FROM  Labels");
        // The newly chosen language column, read from selectLangs when the call starts.
        String strSItem = (String) selectLangs.getSelectedItem();
        // Only NullPointerException is caught. A null button or label2 stops the loop at that
        // entry, earlier entries stay applied, and the result set and statement are still closed.
        try {
            int i = 0;
            while (rs.next()) {
                ListSelectLangs.add(i, rs.getString(strSItem));
                ListUALangs.add(i, rs.getString("UA"));
                i++;
            }
            //Вибрана мова пуста, загружена с укр
            for (int n = 0; n < ListSelectLangs.size(); n++) {
                if ("".equals(ListSelectLangs.get(n))) {

                    ListSelectLangs.set(n //index
                    ,
                            ListUALangs.get(n));//value
                    System.out.println("IF  rs.getString(strSItem).indexOf(\"\")!= -1)" + ListSelectLangs.get(0) + "dvhjd");
                }
            }
            //нулевий, пуст
            for (int n = 0; n < ListSelectLangs.size(); n++) {
                if (ListSelectLangs.get(n) == null) {

                    ListSelectLangs.set(n //index
                    ,
                            ListUALangs.get(n));//value
                    System.out.println("IF  rs.getString(strSItem).indexOf(\"\")!= -1)" + ListSelectLangs.get(0) + "dvhjd");
                }
            }
            //надписи назначаются по порядку строк таблицы Labels
            for (int b = 0; b < ListSelectLangs.size(); b++) {
                switch (b) {
                    case 0:
                        setStrNEXT2(
                                (String) ListSelectLangs.get(b)
                        );
                        // The caption is stored first and then pushed onto the existing button,
                        // since buttons do not follow the static string.
                        NEXT2.setText(getStrNEXT2());
                        break;
                    case 1:
                        setStrButtonAddRow(
                                (String) ListSelectLangs.get(b)
                        );
                        buttonAddRow.setText(getStrButtonAddRow());
                        break;
                    case 2:
                        setStrButton2DeleteRow(
                                (String) ListSelectLangs.get(b)
                        );
                        buttonDeleteRow.setText(getStrButton2DeleteRow());
                        //DELETE ROW
                        break;
                    case 3:
                        setStrButton3AddColumn(
                                (String) ListSelectLangs.get(b)
                        );
                        buttonAddColumn.setText(getStrButton3AddColumn());
                        break;
                    case 4:
                        setStrRemoveColumn(
                                (String) ListSelectLangs.get(b)
                        );
                        buttonRemoveColumn.setText(getStrRemoveColumn());
                        break;
                    case 5:
                        setStrbuttonSelectTopic(
                                (String) ListSelectLangs.get(b)
                        );
                        buttonSelectTopic.setText(getStrbuttonSelectTopic());
                        break;
                    case 6:
                        //Показать темы
                        setStrButtonVewTopic(
                                (String) ListSelectLangs.get(b)
                        );
                        buttonVewTopic.setText(getStrButtonVewTopic());
                        break;
                    case 7:
                        //"ДОДАТИ ТЕМИ
                        setStrButtonAddTopic(
                                (String) ListSelectLangs.get(b)
                        );
                        buttonAddTopic.setText(getStrButtonAddTopic());
                        break;
                    case 8:
                        //"ВИДАЛИТИ"
                        setStrButtonDeleteTopic(
                                (String) ListSelectLangs.get(b)
                        );
                        buttonDeleteTopic.setText(getStrButtonDeleteTopic());
                        break;
                    case 9:
                        setStrVirno(
                                (String) ListSelectLangs.get(b)
                        );//"YES"
                        break;
                    case 10:
                        setStrNeVirno(
                                (String) ListSelectLangs.get(b)
                        );//"NO"
                        // label2 is rebuilt after case 9 has set the right-answer word on the same
                        // pass. With 3 right, 1 wrong and the default words it reads "yes - 3 no
                        // -1".
                        label2.setText(
                                getStrVirno() + " - " + getVirno() + " " + getStrNeVirno() + " -" + getNeVirno());
                        break;
                    case 11:
                        setSelectRowDeleteJO(
                                (String) ListSelectLangs.get(b)
                        );
                        ;
                        break;
                    case 12:
                        setNoNameColumnJO(
                                (String) ListSelectLangs.get(b)
                        );
                        ;
                        break;
                    case 13:
                        setOnlyWhiteSpaseJO(
                                (String) ListSelectLangs.get(b)
                        );
                        ;
                        break;
                    case 14:
                        setColumnNameExistJO(
                                (String) ListSelectLangs.get(b)
                        );
                        ;
                        break;
                    case 15:
                        setBadCharNameColumnJO(
                                (String) ListSelectLangs.get(b)
                        );
                        ;
                        break;
                    case 16:
                        setNoColumnDeleteJO(
                                (String) ListSelectLangs.get(b)
                        );
                        ;
                        break;
                    case 17:
                        setColumnNoDeleteJO(
                                (String) ListSelectLangs.get(b)
                        );
                        ;
                        break;
                    case 18:
                        setSelectTopicJO(
                                (String) ListSelectLangs.get(b)
                        );
                        ;
                        break;
                    case 19:
                        setTopicSelectJO(
                                (String) ListSelectLangs.get(b)
                        );
                        ;
                        break;
                    case 20:
                        setInsertNewTopicJO(
                                (String) ListSelectLangs.get(b)
                        );
                        ;
                        break;
                    case 21:
                        setSelectNewNameTopicJO(
                                (String) ListSelectLangs.get(b)
                        );
                        ;
                        break;
                    case 22:
                        setNoNameNewTopicJO(
                                (String) ListSelectLangs.get(b)
                        );
                        ;
                        break;
                    case 23:
                        setNoDeleteRowJO(
                                (String) ListSelectLangs.get(b)
                        );
                        ;
                        break;
                    case 24:
                        setSelectTopicDeleteJO(
                                (String) ListSelectLangs.get(b)
                        );
                        ;
                        break;
                    case 25:
                        setNoneWordsOrJO(
                                (String) ListSelectLangs.get(b)
                        );
                        ;
                        break;
                    case 26:
                        setNoneTranslateWordJO(
                                (String) ListSelectLangs.get(b)
                        );
                        ;
                        break;
                    case 27:
                        setNoneWordDistJO(
                                (String) ListSelectLangs.get(b)
                        );
                        ;
                        break;
                    default:
                        break;
                }// switch
            }// for 
        }
        catch (java.lang.NullPointerException ex) {
            System.out.println("NullPointerException in setLabelsLis aDDCol");
        }
        if (rs != null) {
            rs.close();
        }
        if (statement != null) {
            statement.close();
        }    
    }

    /**
     * @return the newClassMyWork
     */
    public static NewClassMyWork getNewClassMyWork() {
        // Returns the audio helper, or null until setNewClassMyWork has run.
        return newClassMyWork;
    }

    /**
     * @param aNewClassMyWork the newClassMyWork to set
     */
    public static void setNewClassMyWork(NewClassMyWork aNewClassMyWork) {
        newClassMyWork = aNewClassMyWork;
    }

    /**
     * @return the blPause
     */
    public boolean isBlPause() {
        // blPause is an instance field, unlike the rest of the state here. Each Person object has
        // its own flag, starting at true.
        return blPause;
    }

    /**
     * @param blPause the blPause to set
     */
    public void setBlPause(boolean blPause) {
        this.blPause = blPause;
    }

    /**
     * @return the intPause
     */
    public static int getIntPause() {
        // Returns the pause value, which starts at 0.
        return intPause;
    }

    /**
     * @param aIntPause the intPause to set
     */
    public static void setIntPause(int aIntPause) {
        intPause = aIntPause;
    }

    /**
     * @return the strHow
     */
    public static String getStrHow() {
        // Returns the stored string, which starts empty.
        return strHow;
    }

    /**
     * @param aStrHow the strHow to set
     */
    public static void setStrHow(String aStrHow) {
        strHow = aStrHow;
    }
}
