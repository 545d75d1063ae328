/*
 * Callback that receives one int position on a click.
 */
package unnamed;

public interface WoduiClickCallback {
    void onClick(int position);
}
