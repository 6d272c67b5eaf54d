/*
 * Recolours the component it was built with each time the action fires. The component's name is
 * mapped to a numeric id, TM turns that id into a colour, and the colour becomes the component's
 * background. The event object itself is not consulted, so the listener recolours its stored
 * component whatever the event's source was.
 */
package person;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.ResultSet;

import javax.swing.JComponent;

class ActionListenerJmItA implements ActionListener {

    Connection conn = null;
    ResultSet rs = null;
    TM objTM;
    /**
     * The component whose name selects the id and whose background is replaced.
     */
    JComponent tComp;

    public ActionListenerJmItA(JComponent tComp, Connection conn, TM objTM) {

        this.tComp = tComp;
        this.conn = conn;
        this.objTM = objTM;

    }

    /**
     * The name is read when the event fires, not at construction, so renaming the component later
     * changes which colour it gets.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {

        String strtComp = tComp.getName();
        System.out.println("strtComp - " + strtComp);
        int id = 0;
        
        // Switching on a null name throws NullPointerException. Ids are not contiguous (3 to 19,
        // 21, 22 and 33 are absent). A name not listed leaves id at 0, and 0 is still passed to
        // setComponentColor.
        switch (tComp.getName()) {
            // Matching is exact and case-sensitive: a component named "Button3" or "button3 "
            // falls through to id 0.
            case "button3": 
                {
                    id = 1;
                    break;
                }
            case "DeleteTopic": 
                {
                    id = 2;
                    break;
                }
            
            case "panel":
                    {id = 20;
                break;
                }
            case "DeleteRow": {
                id = 23;
                break;
            }
            case "RemoveColumn": {
                id = 24;

                break;
            }
            // The label is spelled "VewTopic", so a component must carry exactly that name to get
            // id 25.
            case "VewTopic": {
                id = 25;

                break;
            }
            case "AddTopic": {
                id = 26;

                break;
            }
            case "SelectTopic": {
                id = 27;

                break;
            }
            case "panelForTest1": {
                id = 28;

                break;
            }
            case "panelForTest2": {
                id = 29;

                break;
            }
            case "NEXT2": {
                id = 30;

                break;
            }
            case "panel1ForFor": {
                id = 31;

                break;
            }
            case "panel2ForFor": {
                id = 32;

                break;
            }

            case "AddRow": {
                id = 34;

                break;
            }
            case "panelTop":{
                id = 35;

                break;
            }
            case "panelBottom":{
                id = 36;

                break;
            }
            case "button1":{
                id = 37;

                break;
            }
            case "buttonPause":{
                id = 38;

                break;
            }
            case "stopAudio":{
                id = 39;

                break;
            }
            case "buttonFileChooser":{
                id = 40;

                break;
            }
        }
        // For example, a component named "AddRow" gets id 34 and takes whatever colour TM returns
        // for 34.
        tComp.setBackground(objTM.setComponentColor(id));
        

    }

}
