/*
 * A Swing table model that shows one database table at a time through a shared JDBC connection,
 * holding each row as an Object array. It also edits that table and the other tables it lists:
 * updating cells, inserting and deleting rows, adding and removing columns, creating and dropping
 * topic tables registered in tableInfo, storing colours in ComponentColor and setting the language
 * in Labels. Each editing method first writes to the database, then clears the column-name,
 * column-type and row lists and calls getTableContents to reload them, and finally fires a model
 * event so the JTable redraws. getTableContents also turns the injected buttons on or off
 * depending on whether tableInfo is shown. The current table name, connection and language combo
 * box are static, so every instance shares them.
 */
package person;

import java.awt.Color;
import java.awt.Font;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;

/**
 * The JTable reads columns and rows through getColumnCount, getColumnName, getRowCount and
 * getValueAt, so colNamesList and data must always describe the same table and stay in the same
 * column order.
 */
public class TM extends AbstractTableModel {

    /**
     * Holds one Object[] per database row, with cells in colNamesList order; getTableContents only
     * ever appends to it, so callers empty it first.
     */
    private ArrayList<Object[]> data;
    static int selectColumn = 0;
    /**
     * columnNames and columnClasses are array copies of the two lists, made in getTableContents so
     * that each cell can be read by column name with a getter that matches its type.
     */
    private String[] columnNames;
    private Class[] columnClasses;
    /**
     * This shared result set is reassigned by many methods and closed at the end of each one, so
     * no method may expect it to stay open after another call.
     */
    private ResultSet rs = null;
    private DatabaseMetaData meta;
    /**
     * The field is static and setTableName writes it through this, so a table switch in one
     * instance changes getTableName for all instances.
     */
    static String tableName;
    /**
     * The constructor assigns this static field, so every instance uses the connection passed to
     * the most recent constructor call.
     */
    static Connection conn;
    // ПОЛЯ
    JTable jtable = new JTable();
    /**
     * Supplies getColumnCount and getColumnName, so the JTable has exactly as many columns as this
     * list has entries.
     */
    private ArrayList<String> colNamesList = new ArrayList<>();
    /**
     * Holds the Java class chosen for each column, in the same order as colNamesList; it is
     * cleared and refilled together with it.
     */
    ArrayList<Object> colTypesList = new ArrayList<>();
    JTextField textColumnName = new JTextField(20);
    JComboBox know = new JComboBox<>();
    JComboBox study = new JComboBox<>();
    /**
     * The constructor replaces all of these, but buttonSelectTopic has no initialiser and stays
     * null in an instance built with the no-argument constructor.
     */
    JButton buttonSelectTopic, buttonAddRow = new JButton(""), buttonDeleteRow = new JButton(""), buttonAddColumn = new JButton(""),
            buttonRemoveColumn = new JButton(""), buttonVewTopic = new JButton(""), buttonAddTopic = new JButton(""),
            buttonDeleteTopic = new JButton("");
    JLabel labelUpJtable;
    JLabel label2;
    static JComboBox selectLangs = new JComboBox<>();
    JProgressBar progressBar;

    /**
     * Stores the widgets and loads tableNamep straight away, so conn must be open, the table must
     * exist, and the buttons must be non-null, because getTableContents sets their enabled state.
     */
    public TM(Connection conn, JTextField textColumnName, JComboBox know, JComboBox study, JTable jtable, String tableNamep,
            JButton buttonSelectTopic, JButton buttonAddRow, JButton buttonDeleteRow, JButton buttonAddColumn, JButton buttonRemoveColumn,
            JButton buttonVewTopic, JButton buttonAddTopic, JButton buttonDeleteTopic, JLabel labelUpJtable, JComboBox selectLangs, JLabel label2, JProgressBar progressBar) throws SQLException {
        data = new ArrayList<>();

        this.jtable = jtable;
        // selectLangs is static, so this assignment replaces the combo box for every instance.
        this.selectLangs = selectLangs;

        this.conn = conn;

        this.tableName = tableNamep;
        this.know = know;
        this.study = study;
        this.buttonSelectTopic = buttonSelectTopic;
        this.buttonAddRow = buttonAddRow;
        this.buttonDeleteRow = buttonDeleteRow;
        this.buttonAddColumn = buttonAddColumn;
        this.buttonAddTopic = buttonAddTopic;
        this.buttonRemoveColumn = buttonRemoveColumn;
        this.buttonVewTopic = buttonVewTopic;
        this.textColumnName = textColumnName;
        this.buttonDeleteTopic = buttonDeleteTopic;
        this.labelUpJtable = labelUpJtable;
        this.label2 = label2;
        this.progressBar = progressBar;
        // The load happens last because getTableContents needs conn and the button fields already
        // assigned.
        getTableContents(tableName);
    }

    /**
     * Leaves data null, so getRowCount and getValueAt cannot be used on such an instance until
     * data is assigned.
     */
    TM() {
    }

    /**
     * The row count is the number of rows loaded by the latest getTableContents call.
     */
    public int getRowCount() {
        return data.size();
    }

    public int getColumnCount() {
        return colNamesList.size();
    }
    private int z = 0;

    /**
     * rowIndex is a model index (selectTopic and deleteTopic convert view indexes before calling),
     * and colIndex follows colNamesList order.
     */
    public Object getValueAt(int rowIndex, int colIndex
    ) {
        // Sized by colIndex, so a colIndex of -1 throws the NegativeArraySizeException that
        // selectTopic catches.
        Object[] rows = new Object[colIndex];
        rows = data.get(rowIndex);

        return rows[colIndex];
    }

    /**
     * Finds the row's database id in column 0, writes the new value to that column with an UPDATE,
     * then reloads the whole table so data matches the database. Only the value and the id are
     * bound parameters; the table and column names are joined into the SQL text, each inside
     * single quotes.
     */
    public void setValueAt(Object o, int row, int column) {

        try {
            jtable.setFont((new Font("Tahoma", Font.PLAIN, 22)));
            PreparedStatement prstm = null;
            // The id is read before data is cleared further down; after the clear, getValueAt(row,
            // 0) would have no row to read.
            Object objID = getValueAt(row, 0);
            String strNameColumn = getColumnName(column);
            String sql1Update
                    = " update  "
                    + "'" + getTableName() + "'"
                    + " set "
                    + "'" + strNameColumn + "'" + " = ?  "
                    + " where id = ? ";

            prstm = this.conn.prepareStatement(sql1Update);
            prstm.setObject(1, o);
            // The cast works because getTableContents stores INTEGER columns as Integer objects;
            // column 0 must be such a column.
            prstm.setInt(2, (int) objID);

            prstm.executeUpdate();
            // getTableContents appends to these lists, so without the clear the columns and rows
            // would appear twice.
            data.clear();
            colNamesList.clear();
            colTypesList.clear();

            getTableContents(getTableName());

            // Although every row was reloaded, only this cell is reported as changed to the
            // JTable.
            fireTableCellUpdated(row, column);
            if (prstm != null) {
                prstm.close();
            }
            if (rs != null) {
                rs.close();
            }
        } catch (SQLException ex) {
            Logger.getLogger(TM.class
                    .getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * The index follows colNamesList order, which is the order in which the database metadata
     * returned the columns.
     */
    public String getColumnName(int columnIndex
    ) {

        return colNamesList.get(columnIndex);
    }

    /**
     * Has no effect on the Labels table. For every other table it inserts one row, setting only
     * the first column to NULL. In tables made by AddTopic that column is INTEGER PRIMARY KEY, so
     * under SQLite the NULL becomes the next id and all other columns start empty.
     */
    public void addRow() {

        if (!this.getTableName().equals("Labels")) {
            try {

                PreparedStatement prstm = null;

                String sqlInsert = " INSERT INTO   "
                        + " " + getTableName() + "  "
                        + " ( "
                        + colNamesList.get(0)
                        + ")"
                        + "  VALUES(?)";

                prstm = conn.prepareStatement(sqlInsert);

                prstm.setString(1, null);
                prstm.executeUpdate();

                colNamesList.clear();
                colTypesList.clear();
                data.clear();
                getTableContents(getTableName());

                // Row count changed, so a full data-changed event is fired, not a single-cell
                // update.
                fireTableDataChanged();
                if (prstm != null) {
                    prstm.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(TM.class
                        .getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * tableInfo is read-only. In Labels, columns 0, 1 and 2 are locked and the rest can be edited.
     * Every other table locks only column 0, the id. Example: Labels column 3 gives true, and
     * column 0 of any table gives false. The & operators evaluate every comparison, which gives
     * the same result as && here.
     */
    public boolean isCellEditable(int row, int column) {
        if (this.getTableName().equals("tableInfo")) {
            return false;
        } else if (this.getTableName().equals("Labels")) {
            if ((column != 0)
                    & (column != 1)
                    & (column != 2)) {
                return true;
            }
            return false;
        } else {
            if (column != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Does nothing for Labels. rowIndex holds model row indexes. An empty array shows a message.
     * Otherwise, after a YES answer, each row is deleted by the id in its column 0, with the id
     * placed in quotes inside the SQL. Cancelling or closing the dialog matches neither case, so
     * nothing is deleted.
     */
    public void removeRow(int[] rowIndex) throws SQLException {

        if (!this.getTableName().equals("Labels")) {

            if (rowIndex.length == 0) {
                JOptionPane.showMessageDialog(null, Person.getSelectRowDeleteJO());

            } else {

                int joInt;

                joInt = JOptionPane.showConfirmDialog(null, "Видалити виділену(і) строку(и) ?");
                switch (joInt) {
                    case JOptionPane.YES_OPTION:
                        PreparedStatement prstm = null;

                        // data is not changed inside this loop, so every id comes from the rows as
                        // loaded before the deletions; the table is reloaded only once, after all
                        // the DELETEs.
                        for (int i = rowIndex.length - 1; i > -1; i--) {

                            String sqlDeleterow = " DELETE from " + getTableName() + "  "
                                    + " where id = '" + this.getValueAt(rowIndex[i], 0) + "' ";
                            prstm = conn.prepareStatement(sqlDeleterow);

                            prstm.executeUpdate();
                            prstm.close();
                        }
                        colNamesList.clear();
                        colTypesList.clear();
                        data.clear();
                        getTableContents(getTableName());
                        // The loop already closed each statement; under JDBC a second close has no
                        // effect.
                        if (prstm != null) {
                            prstm.close();
                        }
                        if (rs != null) {
                            rs.close();
                        }
                        this.fireTableDataChanged();
                        break;
                    case JOptionPane.NO_OPTION:
                        break;
                }
            }
        }
    }

    /**
     * Asks for a column name and adds it as a TEXT column, then reloads the model and refills know
     * and study. Cancel (null) does nothing; an empty name and names with any character outside
     * A–Z or a–z get messages instead. Any SQLException from the ALTER block is reported as
     * "column already exists".
     */
    public void AddColumn() {

        try {
            String sds = "";
            sds = JOptionPane.showInputDialog(" введіть ім'я колонки(тільки латиниця )");

            if (sds != null) {

                if (sds.length() == 0) {
                    JOptionPane.showMessageDialog(null, Person.getNoNameColumnJO());

                } else {

                    System.out.println("sds - " + sds);
                    StringBuffer bufMes = new StringBuffer();
                    bufMes.append(Person.getBadCharNameColumnJO());
                    int intWrongSimbol = 0;
                    // WrongSimbol counts each character that is not an ASCII letter and lists them
                    // in bufMes. Example: "a_1" gives 2, and bufMes gains "_ , 1".
                    intWrongSimbol = WrongSimbol(sds, intWrongSimbol, bufMes);
                    if (intWrongSimbol == 0) {

                        try {
                            PreparedStatement prstm = null;
                            Statement statement = conn.createStatement();
                            String strInput = "Ведіть  назву колонки (Використовуйте лише АНГЛІЙСЬКІ букви )! ";
                            StringBuffer strBuffer = new StringBuffer();
                            // Builds a string of spaces as long as sds, so the contains test below
                            // is true only when sds consists of spaces alone.
                            for (int i = 0; i < sds.length(); i++) {
                                strBuffer.append(" ");
                            }

                            if (sds != null && sds.length() > 0) {

                                if (sds.contains(strBuffer)) {
                                    JOptionPane.showMessageDialog(null, Person.getOnlyWhiteSpaseJO());

                                } else {
                                    try {
                                        System.out.println("strInputSql==null)");

                                        String text = "TEXT";
                                        // Both the new column name and its TEXT type are written
                                        // inside single quotes in the ALTER statement.
                                        String AddColumn = "Alter Table " + this.getTableName() + "  ADD  " + "'" + sds + "'" + "  " + "'" + text + "'" + " ";

                                        prstm = conn.prepareStatement(AddColumn);

                                        prstm.executeUpdate();
                                        colNamesList.clear();
                                        colTypesList.clear();
                                        data.clear();
                                        getTableContents(getTableName());

                                        // A structure change makes the JTable rebuild its column
                                        // model, which resets column widths, so column 0's width
                                        // has to be set after this event.
                                        fireTableStructureChanged();

                                        jtable.getColumnModel().getColumn(0).setMaxWidth(2);

                                        if (prstm != null) {
                                            prstm.close();
                                        }
                                        // The table is queried again only to read its column
                                        // metadata for the combo boxes.
                                        rs = statement.executeQuery("SELECT * FROM " + this.getTableName());

                                        System.out.println("  rs = statement.executeQuery(\"SELECT * FROM \" + getTableName());   AddColumn   " + getTableName());

                                        know.removeAllItems();
                                        study.removeAllItems();

                                        // JDBC columns are numbered from 1, so starting at 2
                                        // leaves out the first column, the id, from know and
                                        // study.
                                        for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) {
                                            know.addItem(rs.getMetaData().getColumnName(i));
                                            study.addItem(rs.getMetaData().getColumnName(i));
                                        }
                                        if (rs != null) {
                                            rs.close();
                                        }
                                        if (statement != null) {
                                            statement.close();
                                        }

                                        Person.setTextComp(this.conn);
                                        if (rs != null) {
                                            rs.close();
                                        }
                                        if (statement != null) {
                                            statement.close();
                                        }
                                    } catch (SQLException ex) {
                                        statement.close();
                                        // сообщаем, что такая колонка уже существует
                                        JOptionPane.showMessageDialog(null, Person.getColumnNameExistJO());
                                    }
                                }
                            }
                        } catch (StringIndexOutOfBoundsException ex) {
                            System.out.println("java.lang.StringIndexOutOfBoundsException ex");
                            JOptionPane.showMessageDialog(null, Person.getNoNameColumnJO());
                        }
                    } else {
                        JOptionPane.showMessageDialog(null, bufMes);
                    }
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(TM.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Removes the selected column by rebuilding the table. It creates <name>Copy with every other
     * column, copies the rows with INSERT … SELECT, drops the original table and renames the copy.
     * It runs only when the table has at least one row. ID is protected in every table; in Labels,
     * selectIt, Component and UA are protected as well. A table with one column is refused.
     */
    public void RemoweColumn() {

        try {
            if (getRowCount() != 0) {
                ArrayList<String> arrFieldName = new ArrayList<>();
                ArrayList<String> colNamesBDList = new ArrayList<String>();
                ArrayList<String> colTypesBDList = new ArrayList<String>();
                PreparedStatement prstm = null;

                Statement statmt = null;
                statmt = conn.createStatement();
                StringBuffer inQuery = new StringBuffer();
                // This query is used only for its metadata: the column count, names, types and the
                // auto-increment flag.
                rs = statmt.executeQuery("SELECT * FROM" + "  " + getTableName());
                System.out.println("rs.getMetaData().getColumnCount() == ..." + rs.getMetaData().getColumnCount());

                if (jtable.getSelectedColumn() != -1) {

                    // The name comes from the view column, so it matches the model and the
                    // database only while the columns keep their loaded order.
                    String strColSel = jtable.getColumnName(jtable.getSelectedColumn());
                    int oP = JOptionPane.showConfirmDialog(null, "Видалити колонку - " + strColSel + " ?");
                    switch (oP) {
                        case JOptionPane.YES_OPTION:
                            String s = "ID";
                            boolean bol = false;
                            if (getTableName().equals("Labels")) {
                                switch (strColSel) {
                                    case "ID":
                                        bol = true;
                                        break;
                                    case "selectIt":
                                        bol = true;
                                        break;
                                    case "Component":
                                        bol = true;
                                        break;
                                    case "UA":
                                        bol = true;
                                        break;
                                }
                            } else {
                                if (strColSel.equals(s)) {
                                    bol = true;
                                }
                            }

                            // A table with one column is refused before the protected-name check.
                            if (rs.getMetaData().getColumnCount() == 1) {
                                System.out.println("rs.getMetaData().getColumnCount() == 1" + rs.getMetaData().getColumnCount());
                                JOptionPane.showMessageDialog(null, Person.getNoColumnDeleteJO());
                            } else if (bol) {
                                // The outer check already ensures a column is selected, so this
                                // branch shows getColumnNoDeleteJO for a protected column.
                                if (jtable.getSelectedColumn() == -1) {
                                    JOptionPane.showMessageDialog(null, Person.getNoColumnDeleteJO());

                                } else {
                                    JOptionPane.showMessageDialog(null, Person.getColumnNoDeleteJO());
                                }
                            } else {

                                // JDBC metadata is numbered from 1, hence i + 1, giving lists in
                                // table order.
                                for (int i = 0; i < rs.getMetaData().getColumnCount(); i++) {
                                    colTypesBDList.add(rs.getMetaData().getColumnTypeName(i + 1));
                                    colNamesBDList.add(rs.getMetaData().getColumnName(i + 1));
                                }

                                String newTableName = getTableName() + "Copy";
                                // The type is removed at the name's position before the name
                                // itself is removed, because indexOf needs the name still in the
                                // list.
                                colTypesBDList.remove(colNamesBDList.indexOf(jtable.getColumnName(jtable.getSelectedColumn())));
                                colNamesBDList.remove(jtable.getColumnName(jtable.getSelectedColumn()));
                                // The first column keeps its plain name and type, plus PRIMARY KEY
                                // AUTOINCREMENT if the original first column auto-increments. The
                                // others are quoted and given "(50)". Example: removing EN from ID
                                // INTEGER, UA TEXT, EN TEXT gives " ID  INTEGER PRIMARY KEY
                                // AUTOINCREMENT , 'UA'  'TEXT'  (50)".
                                for (int n = 0; n < colNamesBDList.size(); n++) {
                                    if (n == 0) {
                                        inQuery.append(" " + colNamesBDList.get(n));
                                        inQuery.append("  " + colTypesBDList.get(n));

                                        if (rs.getMetaData().isAutoIncrement(n + 1)) {
                                            inQuery.append(" PRIMARY KEY   AUTOINCREMENT ");
                                        }
                                    } else {
                                        inQuery.append(", " + "'" + colNamesBDList.get(n) + "'"
                                                + " ");
                                        inQuery.append(" " + "'" + colTypesBDList.get(n) + "'"
                                                + "  "
                                                + "(50)"
                                        );
                                    }
                                }
                                System.out.println("inQuery - " + inQuery);

                                // The square brackets quote the new table name in the CREATE
                                // statement.
                                String sql = "CREATE TABLE" + " [" + newTableName + "] (" + inQuery + ") ";
                                statmt.close();
                                statmt = conn.createStatement();
                                statmt.execute(sql);
                                if (statmt != null) {
                                    statmt.close();
                                }
                                if (rs != null) {
                                    rs.close();
                                }
                                StringBuffer strInQwery = new StringBuffer();

                                // The column list keeps the same order as the CREATE statement, so
                                // INSERT … SELECT fills the copy's columns by position.
                                for (int n = 0; n < colNamesBDList.size(); n++) {
                                    if (n == 0) {
                                        strInQwery.append(" " + colNamesBDList.get(n));
                                    } else {
                                        strInQwery.append(", " + colNamesBDList.get(n));
                                    }
                                }
                                String SQLInsertSelect = " insert into " + newTableName + " select " + strInQwery + " "
                                        + "from" + "  " + getTableName() + " ";

                                System.out.println(" SQLInsertSelect -" + SQLInsertSelect);

                                statmt = conn.createStatement();

                                statmt.execute(SQLInsertSelect);

                                if (statmt != null) {
                                    statmt.close();
                                }

                                // Between this DROP and the RENAME below, the rows exist only in
                                // the Copy table.
                                String strDrop = "DROP TABLE " + getTableName() + " ";
                                statmt = conn.createStatement();

                                statmt.execute(strDrop);
                                if (statmt != null) {
                                    statmt.close();
                                }
                                statmt = conn.createStatement();
                                String reName = "ALTER TABLE " + newTableName + "  RENAME TO " + getTableName() + " ";
                                statmt.executeUpdate(reName);

                                if (statmt != null) {
                                    statmt.close();
                                }
                                // The lists are cleared before the reload so the removed column
                                // and the old rows do not remain in the model.
                                data.clear();
                                colTypesList.clear();
                                colNamesList.clear();
                                getTableContents(getTableName());
                                fireTableStructureChanged();

                                statmt = conn.createStatement();
                                rs = statmt.executeQuery("SELECT * FROM " + getTableName());
                                know.removeAllItems();
                                study.removeAllItems();

                                for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) {
                                    know.addItem(rs.getMetaData().getColumnName(i));
                                    study.addItem(rs.getMetaData().getColumnName(i));
                                }
                                if (rs != null) {
                                    rs.close();
                                }
                                if (statmt != null) {
                                    statmt.close();
                                }
                                Person.setTextComp(conn);

                                // Set after fireTableStructureChanged, which rebuilt the columns
                                // and their widths.
                                jtable.getColumnModel().getColumn(0).setMaxWidth(70);
                            }
                            break;
                        case JOptionPane.NO_OPTION:
                            break;
                    }
                } else {
                    JOptionPane.showMessageDialog(null, "Виберіть колонку для видалення");
                }

                // These closes also run when the dialog was cancelled or a protected column was
                // refused, because rs and statmt were opened before those checks.
                if (rs != null) {
                    rs.close();
                }
                if (statmt != null) {
                    statmt.close();
                }
                if (prstm != null) {
                    try {
                        prstm.close();
                    } catch (SQLException ex) {
                        Logger.getLogger(TM.class
                                .getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(TM.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Loads the table whose name is in the selected cell, normally a row in the tableInfo listing.
     * The row index is converted to model order but the column index is not. Column 0 shows a
     * message. With no column selected, getValueAt gets -1 and throws NegativeArraySizeException;
     * the catch block re-enables the select button and shows a message. After every path the
     * counters from Person are reset and the labels are redrawn.
     */
    public void selectTopic() throws SQLException {

        Color myColor = Color.MAGENTA;
        int n = jtable.getSelectedRow();
        if (n != -1) {
            n = jtable.convertRowIndexToModel(n);
        }
        int m = jtable.getSelectedColumn();

        if (m == 0) {
            JOptionPane.showMessageDialog(null, Person.getSelectTopicJO());
            System.out.println("selectTopic (m == 0");
        } else {

            Statement statmt = null;
            statmt = conn.createStatement();
            try {
                // The selected cell must hold a String naming an existing table; getTableContents
                // below runs SELECT * on it.
                String TableNameForGetTC = (String) getValueAt(n, m);
                // The select button is turned off while a topic is open; VewTopic or the catch
                // block turns it back on.
                buttonSelectTopic.setEnabled(false);
                data.clear();
                colTypesList.clear();
                colNamesList.clear();
                // getTableContents sets tableName to the chosen table, so every later edit applies
                // to it.
                getTableContents(TableNameForGetTC);

                fireTableStructureChanged();

                jtable.getColumnModel().getColumn(0).setMaxWidth(70);

                // A separate query supplies the column names for know and study, starting with the
                // second column.
                rs = statmt.executeQuery("SELECT * FROM " + TableNameForGetTC);

                know.removeAllItems();
                study.removeAllItems();

                for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) {
                    know.addItem(rs.getMetaData().getColumnName(i));
                    study.addItem(rs.getMetaData().getColumnName(i));
                }
            } catch (java.lang.NegativeArraySizeException ex) {
                buttonSelectTopic.setEnabled(true);
                JOptionPane.showMessageDialog(null, Person.getSelectTopicJO());
            }

            if (rs != null) {
                rs.close();
            }

            if (statmt != null) {
                statmt.close();
            }

        }
        Person.setJ(0);

        Person.setComp();
        Person.reSetVirno();
        Person.reSetNeVirno();

        label2.setText(Person.getStrVirno() + " - "
                + Person.getVirno() + " "
                + Person.getStrNeVirno() + " -" + Person.getNeVirno()
        );
        // Shows the current table name, which stays the previous one if the load above failed.
        labelUpJtable.setText(getTableName());
        labelUpJtable.setFont(new Font("Tahoma", Font.BOLD, 25));
        labelUpJtable.setForeground(Color.BLACK);
        // For tableInfo, Labels and ComponentColor the combo boxes are emptied, whatever was put
        // in them above.
        if (getTableName().equals("tableInfo")
                | getTableName().equals("Labels")
                | getTableName().equals("ComponentColor")) {
            // очищаем выпадающие списки know и study
            know.removeAllItems();
            study.removeAllItems();
        }

    }

    /**
     * Returns the model to the tableInfo listing. It reloads tableInfo, resets the progress bar,
     * re-enables topic selection, resets the Person counters, and redraws labelUpJtable and
     * label2.
     */
    public void VewTopic() throws SQLException {
        data.clear();
        colTypesList.clear();
        colNamesList.clear();
        this.setTableName("tableInfo");

        getTableContents("tableInfo");
        // The column set changes when switching tables, so a structure event is needed, not just a
        // data event.
        fireTableStructureChanged();
        progressBar.setValue(0);

        jtable.getColumnModel().getColumn(0).setMaxWidth(70);
        buttonSelectTopic.setEnabled(true);

        know.removeAllItems();
        study.removeAllItems();

        Person.InitJComboBox(conn, "tableInfo", know, study);

        Person.setJ(0);
        Person.setComp();
        labelUpJtable.setText(Person.getTopicSelectJO());
        labelUpJtable.setFont(new Font("Tahoma", Font.BOLD, 25));
        labelUpJtable.setForeground(Color.BLACK);
        // tableName was set to tableInfo above, so this branch always runs here and clears what
        // InitJComboBox put into know and study.
        if (getTableName().equals("tableInfo")
                | getTableName().equals("Labels")
                | getTableName().equals("ComponentColor")) {
            // очищаем выпадающие списки know и study
            know.removeAllItems();
            study.removeAllItems();
        }
        Person.reSetVirno();
        Person.reSetNeVirno();

        label2.setText(Person.getStrVirno()
                + " - "
                + Person.getVirno()
                + " "
                + Person.getStrNeVirno()
                + " -"
                + Person.getNeVirno()
        );
    }

    /**
     * Asks for a topic name and creates a table with ID, UA and EN columns, then records the name
     * in tableInfo.tableName and reloads tableInfo. Names containing "ComponentColor" or
     * "newTopic" anywhere are refused; for example, "newTopicA" is refused. Cancel skips straight
     * to the cleanup at the end.
     */
    public void AddTopic() throws SQLException {
        Statement statmt = null;
        statmt = conn.createStatement();
        PreparedStatement prstm = null;

        String strInput = Person.getInsertNewTopicJO();
        int intWrongSimbol = 0;
        String sds = "";
        sds = JOptionPane.showInputDialog(strInput);

        if (sds != null) {
            boolean boolNewTopic = false;
            String[] names = {"ComponentColor", "newTopic"};
            for (int i = 0; i < names.length; i++) {
                if (sds.contains(names[i])) {
                    boolNewTopic = true;
                }
            }
            if (boolNewTopic) {
                JOptionPane.showMessageDialog(null, Person.getSelectNewNameTopicJO());
            } else {
                StringBuffer bufMes = new StringBuffer();
                if (sds == null) {
                    sds = "";
                }
                bufMes.append(Person.getBadCharNameColumnJO());
                // The same letter check as WrongSimbol, done here inline: only A–Z (65–90) and a–z
                // (97–122) are allowed, and every other character is counted and listed.
                for (int n = 0; n < sds.length(); n++) {
                    int intMyChar = sds.codePointAt(n);
                    if (((65 <= intMyChar) & (intMyChar <= 90)
                            | ((97 <= intMyChar) & (intMyChar <= 122)))) {
                    } else {
                        intWrongSimbol++;
                        char ch = sds.charAt(n);
                        if (intWrongSimbol == 1) {
                            bufMes.append(ch);
                        } else {
                            bufMes.append(" , ");
                            bufMes.append(ch);
                        }
                    }
                }
                if (intWrongSimbol == 0) {
                    StringBuffer strBuffer = new StringBuffer();
                    String strInputMD = Person.getNoNameNewTopicJO();

                    for (int i = 0; i < sds.length(); i++) {
                        strBuffer.append(" ");
                    }

                    // An empty name passes the letter check because it has no characters.
                    // strBuffer is then empty too, and "".contains("") is true, so the no-name
                    // message is shown.
                    if (sds.contains(strBuffer) | sds == null) {
                        JOptionPane.showMessageDialog(null, strInputMD);

                    } else {
                        // ID is INTEGER PRIMARY KEY AUTOINCREMENT; addRow relies on this when
                        // it inserts null into column 0.
                        String inQuery = " ID  INTEGER PRIMARY KEY   AUTOINCREMENT , UA TEXT(150), EN TEXT(150) ";
                        // The name is written unquoted into CREATE TABLE; after the check above it
                        // contains only ASCII letters.
                        String sql = "CREATE TABLE" + "    " + sds + "  "
                                + " ( "
                                + "  " + inQuery + " "
                                + " ) ";
                        try {
                            // Both the CREATE and the tableInfo insert are inside this try, so a
                            // failure in either shows the same message; a table created before a
                            // failed insert is not dropped.
                            statmt.execute(sql);
                            if (statmt != null) {
                                statmt.close();
                            }
                            if (rs != null) {
                                rs.close();
                            }
                            String sqlInsert = " INSERT INTO   "
                                    + " tableInfo"
                                    + " ( tableName )  VALUES(?)";

                            prstm = conn.prepareStatement(sqlInsert);
                            prstm.setString(1, sds);
                            prstm.executeUpdate();

                            colNamesList.clear();
                            colTypesList.clear();
                            data.clear();
                            getTableContents("tableInfo");

                            fireTableDataChanged();

                        } catch (SQLException ex) {
                            JOptionPane.showMessageDialog(null, Person.getSelectNewNameTopicJO());
                        }
                    }
                } else {
                    JOptionPane.showMessageDialog(null, bufMes);
                }
            }
        }
        // This cleanup runs on every path, including cancel and the refusal messages.
        if (prstm != null) {

            prstm.close();
        }
        if (rs != null) {
            rs.close();
        }

        if (statmt != null) {
            statmt.close();
        }

    }

    /**
     * Deletes the topic in the selected tableInfo row, whose table name is in column 1. Labels and
     * ComponentColor are refused. After a YES answer, the table is dropped first and then its
     * tableInfo row is deleted by the id in column 0. If the DROP fails, the SQLException skips
     * the delete, so the listing still shows the topic.
     */
    public void deleteTopic() {
        if (jtable.getSelectedRow() == -1) {
            JOptionPane.showMessageDialog(null, " Виберіть тему для видалення");
        } else {

            // The row index is converted to model order before reading, so the name is correct
            // even when the view is sorted.
            String noDel = (String) getValueAt(jtable.convertRowIndexToModel(jtable.getSelectedRow()), 1);

            if (noDel.equals("Labels") | noDel.equals("ComponentColor")) {
                JOptionPane.showMessageDialog(null, Person.getNoDeleteRowJO());
            } else {

                try {
                    int n = jtable.convertRowIndexToModel(jtable.getSelectedRow());
                    if (n != -1) {

                        String tablNam = (String) getValueAt(n, 1);
                        int oP = JOptionPane.showConfirmDialog(jtable, "Видалити тему - " + tablNam + " ?");
                        switch (oP) {
                            case JOptionPane.YES_OPTION:
                                PreparedStatement prstm = null;

                                String strDrop = "DROP TABLE '" + tablNam + "' ";
                                Statement statmt = conn.createStatement();

                                statmt.execute(strDrop);

                                // The id from column 0 is placed in quotes inside the DELETE text,
                                // in the same way as in removeRow.
                                String sqlDeleterow = " DELETE from tableInfo"
                                        + " where id = '" + this.getValueAt(n, 0) + "' ";

                                prstm = conn.prepareStatement(sqlDeleterow);

                                prstm.executeUpdate();
                                colNamesList.clear();
                                colTypesList.clear();
                                data.clear();

                                // Only tableInfo is reloaded, because the dropped table was never
                                // the one on display.
                                getTableContents("tableInfo");

                                fireTableDataChanged();

                                if (statmt != null) {
                                    statmt.close();
                                }
                                if (prstm != null) {
                                    prstm.close();
                                }
                                break;
                            case JOptionPane.NO_OPTION:
                                break;
                        }
                    } else {
                        JOptionPane.showMessageDialog(null, Person.getSelectTopicDeleteJO());
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(TM.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Lets the user pick a colour for row id of ComponentColor. It stores the colour as an
     * int and returns the colour read back from the table.
     */
    public Color setComponentColor(int id) {
        Color myColor2 = null;
        try {
            PreparedStatement prstm = null;
            ResultSet rs = null;

            Statement statement = null;

            // showDialog returns null when the user cancels. myColor.getRGB() then throws
            // NullPointerException, which is caught below, so the stored colour stays as it was
            // and is still read back and returned.
            Color myColor = JColorChooser.showDialog(null, "Се color ", null);
            String sql1Update
                    = " update  "
                    + "ComponentColor"
                    + " set "
                    + " Color "
                    + " = ?  "
                    + " where id = ? ";

            try {
                prstm = conn.prepareStatement(sql1Update);

                // getRGB packs alpha and RGB into one int. An opaque colour gives a negative
                // number; pure red, for example, is -65536.
                prstm.setInt(1, myColor.getRGB());
                prstm.setInt(2, id);
                prstm.executeUpdate();
            } catch (NullPointerException e) {
                System.out.println("NullPointerException");
            }

            if (prstm != null) {
                prstm.close();
            }

            statement = this.conn.createStatement();
            // The id is joined into the SQL text. If no row has that id, rs.next() returns false,
            // getInt throws SQLException, and the method returns null.
            rs = statement.executeQuery("SELECT * FROM  ComponentColor  where id = " + id + " ");
            rs.next();

            int intColor = rs.getInt("Color");
            // Color.decode parses the decimal text and keeps only the low 24 bits as an opaque
            // colour. Example: "-65536" becomes Color(255, 0, 0).
            myColor2 = Color.decode(String.valueOf(intColor));

            if (rs != null) {
                rs.close();
            }

            if (statement != null) {
                statement.close();
            }
        } catch (SQLException ex) {
            Logger.getLogger(ActionListenerJmItA.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
        return myColor2;
    }

    /**
     * Loads tableNamePgTC in three steps. It runs SELECT * once and closes it. It reads the column
     * names and types from DatabaseMetaData.getColumns. It runs SELECT * again and reads every
     * cell with a getter chosen by type. Because the method only appends, callers must first clear
     * data, colNamesList and colTypesList. It ends by setting which buttons are enabled.
     */
    public void getTableContents(String tableNamePgTC
    ) throws SQLException
    {
        Statement statement = conn.createStatement();
        // The name is stored before any query, so tableName changes even when the table is missing
        // and the query below throws.
        this.setTableName(tableNamePgTC);
        // This first query throws SQLException for a missing table before any list is changed.
        rs = statement.executeQuery("SELECT * FROM  " + getTableName());
        //ПОСТОЯННО помнить о закрывании
        if (rs != null) {
            rs.close();
        }
        if (statement != null) {
            statement.close();
        }

        statement = conn.createStatement();
        meta = conn.getMetaData();
        //ПОСТОЯННО помнить о закрывании

        rs = meta.getColumns(null, null, getTableName(), null);

        while (rs.next()) {
            colNamesList.add(rs.getString("COLUMN_NAME"));

            int dbType = rs.getInt("DATA_TYPE");

            // INTEGER maps to Integer, FLOAT to Float, REAL to Double, and DATE, TIME and
            // TIMESTAMP to java.sql.Date. Every other type, TEXT for example, maps to String.
            switch (dbType) {
                case Types.INTEGER:
                    colTypesList.add(Integer.class
                    );
                    break;
                case Types.FLOAT:
                    colTypesList.add(Float.class
                    );
                    break;
                case Types.REAL:
                    colTypesList.add(Double.class
                    );
                    break;
                case Types.DATE:
                case Types.TIME:
                case Types.TIMESTAMP:
                    colTypesList.add(java.sql.Date.class
                    );
                    break;
                default:
                    colTypesList.add(String.class
                    );
                    break;
            }
        }

        columnNames = new String[colNamesList.size()];
        colNamesList.toArray(columnNames);

        columnClasses = new Class[colTypesList.size()];
        colTypesList.toArray(columnClasses);

        if (rs != null) {
            rs.close();
        }
        if (statement != null) {
            statement.close();
        }
        statement = conn.createStatement();

        // This is the query whose rows fill data; the table name is in single quotes here.
        rs = statement.executeQuery("SELECT * FROM  '" + getTableName() + "'  ");
        ArrayList cellList = new ArrayList();

        while (rs.next()) {
            cellList = new ArrayList();
            for (int i = 0; i < this.colTypesList.size(); i++) {
                Object cellValue = null;

                if (columnClasses[i] == String.class) {
                    cellValue = rs.getString(columnNames[i]);
                } else if (columnClasses[i] == Integer.class) {
                    // getInt returns 0 for SQL NULL, so an empty integer cell shows as 0, while
                    // getString returns null for an empty text cell.
                    cellValue = new Integer(rs.getInt(columnNames[i]));
                } else if (columnClasses[i] == Float.class) {
                    cellValue = new Float(rs.getFloat(columnNames[i]));
                } else if (columnClasses[i] == Double.class) {
                    cellValue = new Double(rs.getDouble(columnNames[i]));

                } else if (columnClasses[i] == java.sql.Date.class) {
                    cellValue = rs.getDate(columnNames[i]);

                } else {
                    System.out.println("Не можу визначити тип поля " + columnNames[i]);
                }
                cellList.add(cellValue);
            }
            // Each row array has one cell per column, in colNamesList order, so getValueAt(row,
            // col) matches getColumnName(col).
            Object cells[] = cellList.toArray();
            data.add(cells);

        }
        // This compares references, not text. The literal "tableInfo" passed by VewTopic, AddTopic
        // and deleteTopic is the same interned instance, so those calls take this branch. An equal
        // string built at run time, such as one read from a cell, takes the else branch.
        if (this.getTableName() == "tableInfo") {
            buttonAddRow.setEnabled(false);
            buttonDeleteRow.setEnabled(false);
            buttonAddColumn.setEnabled(false);
            buttonRemoveColumn.setEnabled(false);
            buttonVewTopic.setEnabled(false);
            buttonAddTopic.setEnabled(true);
            buttonDeleteTopic.setEnabled(true);
        } else {
            buttonAddRow.setEnabled(true);
            buttonDeleteRow.setEnabled(true);
            buttonAddColumn.setEnabled(true);
            buttonRemoveColumn.setEnabled(true);
            buttonVewTopic.setEnabled(true);
            buttonAddTopic.setEnabled(false);
            buttonDeleteTopic.setEnabled(false);
        }
        if (rs != null) {
            rs.close();
        }
        if (statement != null) {
            statement.close();
        }
    }

    public String getTableName() {
        return tableName;
    }

    /**
     * Writes the static field, so every instance sees the new name.
     */
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /**
     * Counts characters in textColumnName below 65 or above 122, with the space not counted.
     * Because | binds tighter than &&, the test reads "(below or above) and not a space", so the
     * symbols 91–96 such as '_' are accepted. Example: "my_col 2" returns 1, for the '2'. Only the
     * count is returned; the message buffer stays local.
     */
    public int selectWrongSimbol() {
        String sds;
        int intWrongSimbol = 0;
        sds = this.textColumnName.getText();
        String mes = "неприпустимий символ ";
        System.out.println("sds - " + sds);
        StringBuffer bufMes = new StringBuffer();
        bufMes.append("неприпустимий символ для назви колонки : ");

        // codePointAt is indexed by char, so a character outside the BMP is visited at both of its
        // surrogate positions, and both values are above 122.
        for (int n = 0; n < sds.length(); n++) {
            int intMyChar = sds.codePointAt(n);
            System.out.println("intMyChar " + intMyChar);
            if ((65 > intMyChar)
                    | (intMyChar > 122)
                    && !(intMyChar == 32)) {
                intWrongSimbol++;
                System.out.println("charAt(n) " + sds.charAt(n));
                char ch = sds.charAt(n);
                System.out.println("неприпустимий символ " + intMyChar + "ch -" + ch);
                if (intWrongSimbol == 1) {
                    bufMes.append(ch);
                } else {
                    bufMes.append(" , ");
                    bufMes.append(ch);
                }
            }
        }
        return intWrongSimbol;
    }

    /**
     * Stores lang in the selectIt column of Labels row 1, and reloads the model only when Labels
     * is the table on display.
     */
    public void setDefaultLang(String lang) throws SQLException {
        PreparedStatement prstm = null;
        String sql1Update
                = " update  "
                + " Labels "
                + " set "
                + " selectIt "
                + " = ?  "
                + " where id = 1 ";

        prstm = this.conn.prepareStatement(sql1Update);

        prstm.setObject(1, lang);

        prstm.executeUpdate();
        if (prstm != null) {
            prstm.close();
        }
        if (this.getTableName().equals("Labels")) {
            colNamesList.clear();
            colTypesList.clear();
            data.clear();
            getTableContents("Labels");
            fireTableDataChanged();
        }
    }

    /**
     * Adds to intWrongSimbol for each character of strColumnName that is not A–Z or a–z, and
     * appends each such character to bufMes, with " , " before every one after the first. The
     * count starts from the value passed in; a nonzero start puts " , " before the first offender
     * too. Example: "Col2 x" with 0 returns 2.
     */
    public int WrongSimbol(String strColumnName, int intWrongSimbol, StringBuffer bufMes) {

        for (int n = 0; n < strColumnName.length(); n++) {

            int intMyChar = strColumnName.codePointAt(n);

            if (((65 <= intMyChar) & (intMyChar <= 90)
                    | ((97 <= intMyChar) & (intMyChar <= 122)))) {

            } else {
                intWrongSimbol++;
                char ch = strColumnName.charAt(n);
                if (intWrongSimbol == 1) {
                    bufMes.append(ch);
                } else {
                    bufMes.append(" , ");
                    bufMes.append(ch);
                }
            }
        }

        return intWrongSimbol;

    }
}
