/*
 * A document filter that silently drops every replace request, so anything routed through replace
 * never reaches the document, while insertString and remove keep their default pass-through
 * behaviour. The constructor stores the regex and the text field and puts the Basic Latin block
 * into the english list.
 */
package person;

import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class latynycaFilter extends DocumentFilter {

    JTextField textColumnName;

    Pattern p;
    private String regex;


    /**
     * Unicode blocks kept by this filter; the constructor adds BASIC_LATIN as the only entry.
     */
    ArrayList<Character.UnicodeBlock> english = new ArrayList<>();


    latynycaFilter(String regex, JTextField textColumnName) {
        this.regex = regex;
        this.textColumnName = textColumnName;
        english.add(Character.UnicodeBlock.BASIC_LATIN);


    }
    @Override
    public void replace(DocumentFilter.FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
        // replacement text is discarded
    }
}
