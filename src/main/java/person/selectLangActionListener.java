/*
 * Language-selection handler: on each action it reads the chosen item from the shared combo box
 * and stores it as the default language on the TM it was given. It then asks the one shared Person
 * to refresh its labels, passing the database connection and every button and label it holds. Any
 * SQLException from that refresh is logged rather than rethrown.
 */
package person;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

class selectLangActionListener implements ActionListener {

    /**
     * The constructor replaces this freshly built TM with the one passed in.
     */
    TM objTM = new TM();

    /**
     * Static, so every instance of this listener works with the same Person, which is created when
     * the class loads.
     */
    static Person objPerson = new Person();
    /**
     * Static and overwritten by each constructor call, so all instances read whichever combo box
     * was passed in last.
     */
    static JComboBox selectLangs = new JComboBox();
    Connection conn = null;

    JButton NEXT2 = null;
    JButton buttonAddRow;

    JButton buttonDeleteRow;
    JButton buttonAddColumn;
    JButton buttonRemoveColumn;
    JButton buttonSelectTopic;
    JButton buttonVewTopic;
    JButton buttonAddTopic;
    JButton buttonDeleteTopic;
    JLabel label2;


    public selectLangActionListener(TM objTM, JComboBox selectLang, Connection conn, JButton NEXT2,
                                    JButton buttonAddRow,
                                    JButton buttonDeleteRow,
                                    JButton buttonAddColumn,
                                    JButton buttonRemoveColumn,
                                    JButton buttonSelectTopic,
                                    JButton buttonVewTopic,
                                    JButton buttonAddTopic,
                                    JButton buttonDeleteTopic,
                                    JLabel label2) {
        this.conn = conn;
        this.NEXT2 = NEXT2;
        this.buttonAddRow = buttonAddRow;
        this.objTM = objTM;
        selectLangActionListener.selectLangs = selectLang;
        this.buttonDeleteRow = buttonDeleteRow;
        this.buttonAddColumn = buttonAddColumn;
        this.buttonRemoveColumn = buttonRemoveColumn;
        this.buttonSelectTopic = buttonSelectTopic;
        this.buttonAddTopic = buttonAddTopic;
        this.buttonVewTopic = buttonVewTopic;
        this.buttonDeleteTopic = buttonDeleteTopic;
        this.label2 = label2;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        try
        {
            System.out.println("selectLangActionListener");
            System.out.println("selectLang.getSelectedItem() - " + selectLangs.getSelectedItem());

            // The cast assumes the combo box holds Strings; getSelectedItem returns null when
            // nothing is selected, and that null is passed on as the language.
            String str = (String) selectLangs.getSelectedItem();
            objTM.setDefaultLang(str);


            // Every button and the label are handed over together, so Person can relabel them all
            // in one call using the connection.
            objPerson.setLabelsLis(conn, NEXT2, buttonAddRow, buttonDeleteRow, buttonAddColumn, buttonRemoveColumn
                    , buttonSelectTopic, buttonVewTopic, buttonAddTopic, buttonDeleteTopic, label2);
        } catch (SQLException ex) {
            // The exception is logged at SEVERE with no message, and the handler then returns
            // normally.
            Logger.getLogger(selectLangActionListener.class.getName()).log(Level.SEVERE, null, ex);
        }


    }
}
