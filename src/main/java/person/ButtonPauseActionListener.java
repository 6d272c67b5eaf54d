/*
 * On each action, passes "pause" to setStrHow on the held Person and passes false to setBlPaus on
 * the object returned by Person.getNewClassMyWork(), then logs.
 */
package person;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonPauseActionListener implements ActionListener {

    NewClassMyWork ClassMyWork;
    Person pausObje;
    int i = 0;

    public ButtonPauseActionListener() {

    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        
    pausObje.setStrHow("pause");
        
        Person.getNewClassMyWork().setBlPaus(false);
        System.out.println("ButtonPauseActionListener PAUSE");

    }
}
