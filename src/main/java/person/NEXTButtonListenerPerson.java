/*
 * Runs one step of a three-choice translation quiz over the table that TM currently names, and
 * only logs for the tables named ComponentColor, tableInfo and Labels. Each action reads every row
 * of that table, taking the Know combo box's selected column as the prompts and the Study combo
 * box's selected column as the answers. It then turns nulls and empty strings into single spaces
 * and counts the prompts that are not all spaces to size the progress bar. It shows the prompt at
 * Person's row index J, puts that row's answer on one randomly chosen variant button and puts two
 * other non-blank answers on the other buttons. Progress, J, the Virno and NeVirno tallies and the
 * row counters are static state in Person, and the answer position is held in static fields here,
 * so every instance shares them.
 */
package person;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

public class NEXTButtonListenerPerson implements ActionListener {

    /**
     * The statement created from this connection runs one full-table query per action.
     */
    Connection con;
    ResultSet res = null;
    JLabel wordForTranslate = new JLabel();
    JButton variant1 = new JButton();
    JButton variant2 = new JButton();
    JButton variant3 = new JButton();
    /**
     * Static, so whatever any instance writes here is what every instance's getSelectWords
     * returns: 1, 2 or 3 for the button holding the correct answer. It is set only when three
     * variants are shown.
     */
    private static int selectWords;
    private DatabaseMetaData meta;

    JComboBox Know = new JComboBox();
    JComboBox Study = new JComboBox();
    TM objTM = new TM();
    /**
     * Holds the last selected index seen in Know, and a change of that index resets progress.
     * Because it starts at 1, a first click with Know already at index 1 does not reset anything.
     */
    int remembersIKnow = 1;
    /**
     * Same role for Study, starting at 2.
     */
    int remembersIStudy = 2;

    JLabel label2;
    JTextField textRezult;
    /**
     * rowListKnow and rowListStudy are parallel: index i of each holds the two chosen columns of
     * the same result row.
     */
    ArrayList<String> rowListKnow = new ArrayList<String>();
    ArrayList<String> rowListStudy = new ArrayList<String>();
    JProgressBar progressBar = new JProgressBar();
    /**
     * The random answer position, 1 to 3, is redrawn on every quiz step. Like selectWords it is
     * static.
     */
    private static int selectPole;
    String tableName;

    /**
     * Know and Study must hold column names of the quiz table as Strings, because actionPerformed
     * casts their selections and passes them to getString.
     */
    public NEXTButtonListenerPerson(Connection con, JLabel wordForTranslate, JButton variant1, JButton variant2, JButton variant3,
            JComboBox Know, JComboBox Study, int j, JLabel label2, JTextField textRezult, TM objTM, JProgressBar progressBar) {

        this.con = con;
        this.wordForTranslate = wordForTranslate;
        this.objTM = objTM;

        this.variant1 = variant1;
        this.variant2 = variant2;
        this.variant3 = variant3;

        this.Know = Know;
        this.Study = Study;

        this.label2 = label2;
        this.textRezult = textRezult;

        this.progressBar = progressBar;

    }

    NEXTButtonListenerPerson() {

    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        System.out.println(" NEXTButtonListenerPerson(). getTableName - " + objTM.getTableName());
                String strgetTableName = objTM.getTableName();
                // A table with any of these names gets only a log line, and every other table is
                // treated as a word table.
                if(strgetTableName.equals("ComponentColor")){
                    System.out.println("ComponentColor !!!");
            
                }else if((strgetTableName.equals("tableInfo"))|(strgetTableName.equals("Labels"))){
                    System.out.println("tableInfo !!!");
                } else {
        System.out.println(" NEXTButtonListenerPerson(). getTableName - " + objTM.getTableName());
         
        int RowCount = objTM.getRowCount();
        // An empty table skips the query and shows the no-words dialog from the else branch.
        if (RowCount != 0) {
            try {
                // The buttons are re-enabled and recoloured because an earlier step disables them
                // when a word has no translation.
                variant1.setEnabled(true);
                variant2.setEnabled(true);
                variant3.setEnabled(true);
                variant1.setForeground(Color.BLACK);
                variant1.setBackground(Color.WHITE);
                variant2.setForeground(Color.BLACK);
                variant2.setBackground(Color.WHITE);
                variant3.setForeground(Color.BLACK);
                variant3.setBackground(Color.WHITE);
                textRezult.setText("  ");
                textRezult.setForeground(Color.BLACK);

                Statement statement = con.createStatement();
                // The table name reported by TM is concatenated straight into the SQL, so it must
                // be a usable table identifier.
                res = statement.executeQuery("SELECT * FROM " + objTM.getTableName());

                // Both lists are rebuilt from scratch on every click, so changes to the table show
                // up on the next step.
                rowListKnow.clear();
                rowListStudy.clear();

                String KnowstrItemCB = (String) Know.getSelectedItem();
                String StudytrItemCB = (String) Study.getSelectedItem();
                System.out.println("ЦЕ: NEXTButtonListener KnowstrItemCB 0000-" + KnowstrItemCB);

                // With no Know column selected, nothing happens beyond the button reset.
                if (KnowstrItemCB != null) {
                    try {

                        Person.setI(0);

                        while (res.next()) {

                            rowListKnow.add(Person.getI(), res.getString(KnowstrItemCB));
                            rowListStudy.add(Person.getI(), res.getString(StudytrItemCB));

                            Person.setIPP();

                        }

                        int sizeRowListKnow = rowListKnow.size();

                        // replace null and empty entries with a single space
                        for (int s = 0; s < sizeRowListKnow; s++) {

                            // Each pass replaces at most the first remaining null and the first
                            // remaining empty string in each list. With one pass per row there are
                            // enough passes to replace every such entry.
                            if (rowListKnow.indexOf(null) != (-1)) {
                                rowListKnow.set(rowListKnow.indexOf(null), " ");
                            }
                            if (rowListKnow.indexOf("") != (-1)) {
                                rowListKnow.set(rowListKnow.indexOf(""), " ");
                            }
                            if (rowListStudy.indexOf(null) != (-1)) {
                                rowListStudy.set(rowListStudy.indexOf(null), " ");
                            }
                            if (rowListStudy.indexOf("") != (-1)) {
                                rowListStudy.set(rowListStudy.indexOf(""), " ");
                            }

                        }

                        // strBufW2 is a run of spaces as long as the entry, so contains is true
                        // only when the entry is entirely spaces. For example, "cat" against "   "
                        // is counted, but " " against " " is not.
                        for (int s = 0; s < sizeRowListKnow; s++) {
                            String strBufW1 = rowListKnow.get(s);
                            int len = strBufW1.length();

                            String strBufW2 = "";
                            for (int d = 0; d < len; d++) {
                                strBufW2 = strBufW2 + " ";
                                System.out.println("SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS" + strBufW2 + "fff");
                            }

                            if (!strBufW1.contains(strBufW2)) {
                                Person.setCountNoPustoPP();
                                System.out.println("SSSSSSSSSS countNoPusto ++;  getCountNoPusto ++;   " + Person.getCountNoPusto() + " ---fff");
                            }

                        }

                        int CountNPusto = Person.getCountNoPusto();

                        progressBar.setFont(new Font("Tahoma", Font.BOLD, 12));
                        progressBar.setStringPainted(true);
                        progressBar.setMinimum(0);

                        // The bar's maximum is the count of non-blank prompts. Person's counter is
                        // zeroed right after, so the next action counts again from 0 instead of
                        // adding to it.
                        progressBar.setMaximum(CountNPusto);
                        Person.setCountNoPusto(0);

                        // Math.random() lies in [0,1), so 1 + r*3 lies in [1,4) and the cast
                        // yields 1, 2 or 3. For example, r = 0.7 gives 3.1, which becomes 3.
                        setSelectPole((int) (1.0 + Math.random() * 3.0));
                        System.out.println("getSelectPole() NEXT" + getSelectPole());

                        // n is the exclusive upper bound for the random answer indices drawn
                        // below.
                        int n = rowListStudy.size();
                        
                        int sIKnow = Know.getSelectedIndex();
                        int sIStudy = Study.getSelectedIndex();

                        // Switching the prompt column restarts the quiz: countNorm, J and both
                        // tallies go to 0, and label2 shows the zeroed tallies.
                        if (sIKnow != remembersIKnow) {
                            System.out.println("sI!=remembersI");
                            sIKnow = Know.getSelectedIndex();
                            remembersIKnow = sIKnow;

                            Person.countNorm = 0;

                            Person.setJ(0);
                            Person.reSetVirno();
                            Person.reSetNeVirno();

                            System.out.println("reSetVirno-" + Person.getVirno() + "reSetNeVirno-" + Person.getNeVirno());

                            label2.setText(Person.getStrVirno() + " - " + Person.getVirno() + " "
                                    + Person.getStrNeVirno() + " -" + Person.getNeVirno());
                            textRezult.setText("Успіху");
                            textRezult.setForeground(Color.BLACK);

                        }

                        System.out.println("мітка3  ");

                        // Switching the answer column does the same and also empties the bar and
                        // textRezult.
                        if (sIStudy != remembersIStudy) {
                            System.out.println("sI!=remembersI");
                            sIStudy = Study.getSelectedIndex();
                            remembersIStudy = sIStudy;
                            progressBar.setValue(0);

                            Person.countNorm = 0;
                            Person.setJ(0);
                            Person.reSetVirno();
                            Person.reSetNeVirno();

                            label2.setText(Person.getStrVirno() + " - " + Person.getVirno() + " "
                                    + Person.getStrNeVirno() + " -" + Person.getNeVirno());
                            textRezult.setText("");
                            textRezult.setForeground(Color.BLACK);

                        }
                        System.out.println("мітка4  ");

                        System.out.println("мітка5  ");

                        // Person.getJ() must be below the list size here. J goes back to 0 when a
                        // full pass completes or when a column changes.
                        String ustrKnow = rowListKnow.get(Person.getJ());
                        String ustrStudy = rowListStudy.get(Person.getJ());

                        StringBuffer strProbilKnow = new StringBuffer();
                        StringBuffer strProbilStudy = new StringBuffer();

                        StringBuffer strProbilKnow2 = new StringBuffer();
                        StringBuffer strProbilStudy2 = new StringBuffer();

                        // strProbilKnow and strProbilStudy become runs of spaces as long as the
                        // current prompt and answer, so a later contains on them is true only when
                        // that value is all spaces.
                        for (int h = 0; h < ustrKnow.length(); h++) {
                            strProbilKnow.append(" ");
                        }

                        for (int h = 0; h < ustrStudy.length(); h++) {
                            strProbilStudy.append(" ");
                        }

                        int countWhiteSpaseKnow = 0;
                        int countWhiteSpaseListKnow = 0;
                        int countWhiteSpaseStudy = 0;
                        int countWhiteSpaseListStudy = 0;

                        strProbilKnow2.append(rowListKnow.get(Person.getJ()));
                        strProbilStudy2.append(rowListStudy.get(Person.getJ()));

                        // count entries that consist only of spaces
                        for (int y = 0; y < rowListKnow.size(); y++) {
                            // An entry counts as blank when every char in the buffer is a space.
                            // The buffer already holds entry J before the first pass, so for y = 0
                            // the test covers entry J followed by entry 0.
                            strProbilKnow2.append(rowListKnow.get(y));

                            for (int z = 0; z < strProbilKnow2.length(); z++) {

                                if (strProbilKnow2.charAt(z) == ' ') {
                                    countWhiteSpaseKnow++;
                                }

                            }

                            if (countWhiteSpaseKnow == strProbilKnow2.length()) {
                                countWhiteSpaseListKnow++;

                            }

                            countWhiteSpaseKnow = 0;
                            // Clearing the buffer and the counter here means every later entry is
                            // tested on its own.
                            strProbilKnow2.delete(0, strProbilKnow2.length());

                        }

                        for (int y = 0; y < rowListStudy.size(); y++) {
                            strProbilStudy2.append(rowListStudy.get(y));

                            for (int z = 0; z < strProbilStudy2.length(); z++) {
                                if (strProbilStudy2.charAt(z) == ' ') {
                                    countWhiteSpaseStudy++;
                                }
                            }

                            if (countWhiteSpaseStudy == strProbilStudy2.length()) {
                                countWhiteSpaseListStudy++;
                                System.out.println("countWhiteSpaseListStudy   = " + countWhiteSpaseListStudy);
                            }

                            strProbilStudy2.delete(0, strProbilStudy2.length());
                            countWhiteSpaseStudy = 0;
                        }

                        int lenKnow = rowListKnow.size() - countWhiteSpaseKnow;
                        // lenStudy is the answer count minus the entries counted blank. For
                        // example, 6 rows with 2 counted blank give 4.
                        int lenStudy = rowListStudy.size() - countWhiteSpaseListStudy;

                        // Three answers are needed to fill the buttons. With fewer than 3
                        // non-blank answers, or with every prompt blank, all texts are blanked and
                        // the no-words dialog appears. The single | evaluates both sides.
                        if ((countWhiteSpaseListKnow == rowListKnow.size()) | (lenStudy < 3)) {
                            wordForTranslate.setText(" ");
                            variant1.setText(" ");
                            variant2.setText(" ");
                            variant3.setText(" ");

                            JOptionPane.showMessageDialog(null, Person.getNoneWordsOrJO());

                        } else {

                            // skip words that are blank
                            while (ustrKnow.contains(strProbilKnow)) {
                                // J moves past prompts that are all spaces, and both space runs
                                // are rebuilt for the new row so the checks below test the new
                                // values.
                                Person.setJPP();

                                ustrKnow = rowListKnow.get(Person.getJ());
                                ustrStudy = rowListStudy.get(Person.getJ());

                                strProbilKnow.delete(0, strProbilKnow.length());
                                for (int h = 0; h < ustrKnow.length(); h++) {
                                    strProbilKnow.append(" ");
                                }
                                strProbilStudy.delete(0, strProbilStudy.length());
                                for (int h = 0; h < ustrStudy.length(); h++) {
                                    strProbilStudy.append(" ");
                                }

                            }

                            // A prompt whose answer is blank still counts toward progress, but the
                            // buttons are blanked and disabled so no choice can be made.
                            if (ustrStudy.contains(strProbilStudy)) {

                                wordForTranslate.setText(rowListKnow.get(Person.getJ()));

                                Person.countNorm++;
                                variant1.setText(" ");
                                variant2.setText(" ");
                                variant3.setText(" ");
                                variant1.setEnabled(false);
                                variant2.setEnabled(false);
                                variant3.setEnabled(false);

                                JOptionPane.showMessageDialog(null, Person.getNoneTranslateWordJO());

                                System.out.println("Для цього слова немає перевода в словнику");

                            } else {
                                String strM = " ";
                                int m;
                                do {

                                    // m is redrawn until it differs from J and its answer is not
                                    // all spaces, so the loop ends only when such an index is
                                    // drawn. (int)(random * n) always lies in 0 to n-1.
                                    m = (int) (Math.random() * n);
                                    strM = rowListStudy.get(m);
                                    strProbilStudy.delete(0, strProbilStudy.length());
                                    for (int h = 0; h < strM.length(); h++) {
                                        strProbilStudy.append(" ");
                                    }

                                } while ((m == Person.getJ()) | strM.contains(strProbilStudy));
                                System.out.println("мітка41  ");
                                String strK = " ";
                                int k;

                                do {
                                    // k is drawn the same way but must also differ from m, so the
                                    // two wrong answers come from distinct rows.
                                    k = (int) (Math.random() * n);

                                    strK = rowListStudy.get(k);

                                    strProbilStudy.delete(0, strProbilStudy.length());
                                    for (int h = 0; h < strK.length(); h++) {
                                        strProbilStudy.append(" ");
                                    }

                                } while ((k == Person.getJ()) | (k == m) | strK.contains(strProbilStudy));

                                wordForTranslate.setText(rowListKnow.get(Person.getJ()));

                                Person.countNorm++;

                                // selectPole puts the correct answer on variant1, 2 or 3, and
                                // selectWords records that button number. For example, pole 2
                                // fills the buttons with m, J, k in that order.
                                if (getSelectPole() == 1) {
                                    variant1.setText(rowListStudy.get(Person.getJ()));
                                    variant2.setText(rowListStudy.get(k));
                                    variant3.setText(rowListStudy.get(m));
                                    setSelectWords(1);
                                }

                                if (getSelectPole() == 2) {
                                    variant1.setText(rowListStudy.get(m));
                                    variant2.setText(rowListStudy.get(Person.getJ()));
                                    variant3.setText(rowListStudy.get(k));
                                    setSelectWords(2);
                                }

                                if (getSelectPole() == 3) {
                                    variant1.setText(rowListStudy.get(m));
                                    variant2.setText(rowListStudy.get(k));
                                    variant3.setText(rowListStudy.get(Person.getJ()));
                                    setSelectWords(3);
                                }

                            }
                            // The bar shows how many prompts have been shown since the last reset.
                            progressBar.setValue(Person.countNorm);

                            // J moves to the next row after each prompt is shown.
                            Person.setJPP();

                            // Once the number of prompts shown equals the number of non-blank
                            // ones, countNorm and J go back to 0, so the next click starts again
                            // at the first row. The bar is left showing the full count, with a
                            // larger font.
                            if (Person.countNorm == CountNPusto) {
                                Person.countNorm = 0;
                                progressBar.setFont(new Font("Tahoma", Font.BOLD, 15));
                                Person.setJ(0);
                            }

                        }

                        // res is a field, so the closed result set stays referenced until the next
                        // action replaces it.
                        if (res != null) {
                            try {
                                res.close();
                            } catch (SQLException ex) {
                                Logger.getLogger(NEXTButtonListenerPerson.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }

                        if (statement != null) {
                            try {
                                statement.close();
                            } catch (SQLException ex) {
                                Logger.getLogger(NEXTButtonListenerPerson.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }

                    } catch (NullPointerException ex) {
                        Logger.getLogger(NEXTButtonListenerPerson.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            } catch (SQLException ex) {
                // A failure in createStatement or in the query is logged and the rest of the step
                // is abandoned.
                Logger.getLogger(NEXTButtonListenerPerson.class.getName()).log(Level.SEVERE, null, ex);
            }

        } else {

            // Shown when TM reports zero rows.
            JOptionPane.showMessageDialog(null, Person.getNoneWordDistJO());
        }
                }
    }

    /**
     * Logs and returns the shared answer position, which stays at the int default of 0 until the
     * first step that shows three variants.
     */
    public int getSelectWords() {

        System.out.println("getSelectWords-" + selectWords);

        return selectWords;

    }

    public void setSelectWords(int selectWords) {
        // this.selectWords writes the static field, so the value is shared by every instance.
        this.selectWords = selectWords;
    }

    public int getSelectPole() {
        return selectPole;
    }

    public void setSelectPole(int selectPole) {
        // As with selectWords, this writes the static field shared by every instance.
        this.selectPole = selectPole;
    }

}
