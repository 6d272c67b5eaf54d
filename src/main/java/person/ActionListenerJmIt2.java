/*
 * Prints a fixed marker line to standard output each time the attached action fires, and does
 * nothing else.
 */
package person;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionListenerJmIt2 implements ActionListener{
 
    public  ActionListenerJmIt2(){}

    @Override
    public void actionPerformed(ActionEvent ae) {
      System.out.println(" ActionListenerJmIt2");
       
       
    }
    
}
