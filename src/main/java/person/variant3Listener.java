/*
 * Click handler for choice 3 of a three-choice question. It compares 3 with the correct choice
 * that NEXTButtonListenerPerson reports. On a match it paints this button green, shows the success
 * text and raises Person's correct tally. Otherwise it paints it red, raises the wrong tally and
 * marks the button given by getSelectPole green.
 */
package person;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

class variant3Listener implements ActionListener{

    JButton war1;
    JButton war2;
    JButton war3;
    JTextField textRezult;

    JLabel label2;
    NEXTButtonListenerPerson obj = new NEXTButtonListenerPerson();

    public variant3Listener(JButton variant1, JButton variant2, JButton variant3, JTextField textRezult,  JLabel label2) {
        this.war1 = variant1;
        this.war2 = variant2;
        this.war3 = variant3;

        this.textRezult = textRezult;
        this.label2 = label2;

    }
    @Override
    public void actionPerformed(ActionEvent ae) {
        int selectWord = 3;
        obj.getSelectWords();


        // For example, if getSelectWords returns 3 this branch runs; if it returns 2 the else
        // branch runs.
        if(obj.getSelectWords()==selectWord) {
            war3.setForeground(Color.GREEN);
            war3.setBackground(Color.GREEN);

            textRezult.setText(" Вірно !!!");
            textRezult.setForeground(Color.GREEN);
            Person.setVirno();
            // The label shows both tallies as "<correct text> - N <wrong text> -M".
            label2.setText(Person.getStrVirno() + " - " +Person.getVirno() + " " + Person.getStrNeVirno() + " -" + Person.getNeVirno());
            System.out.println("selectWords == selectWord.  selectWord-  " + selectWord);

        }else {
            war3.setForeground(Color.RED);
            war3.setBackground(Color.RED);
            // Unlike the other two choice handlers, this message has no leading space.
            textRezult.setText("Не вірно !!!");
            textRezult.setForeground(Color.RED);
            Person.setNeVirno();
            label2.setText(Person.getStrVirno() + " - " +Person.getVirno() + " " + Person.getStrNeVirno() + " -" + Person.getNeVirno());
            int n = obj.getSelectPole();
            System.out.println("n = " + n);
            // Only 2 or 1 light up another button; for example, 1 turns war1 green, while any
            // other value leaves both as they are.
            if(n == 2){
                war2.setBackground(Color.GREEN);
            }else if(n == 1){
                war1.setBackground(Color.GREEN);
            }
        }
        // This runs on both paths, so further clicks fire no action and cannot count the answer
        // twice.
        war1.setEnabled(false);
        war2.setEnabled(false);
        war3.setEnabled(false);

        System.out.println("war1.setBackground(Color.GREEN);");
    }
}
