/*
 * One-method callback; the picker passes the chosen date as text.
 */
package unnamed;

/**
 * Receives the date picked in CustomDatePicker as yyyy.MM.dd.
 */
public interface DateSelectCallback {
    void handle(String date);
}
