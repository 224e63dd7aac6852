/*
 * The fields are public and mutable, so a formatter can update the text and cursor in the same
 * object the caller holds.
 */
package unnamed;

/**
 * A text and its cursor position, reformatted in place by TextFormatUtils. A cursor of -1 means
 * no cursor.
 */
public class FormattedText {
    public String text;
    public int cursor;

    public FormattedText(String text, int cursor) {
        this.text = text;
        this.cursor = cursor;
    }
}
