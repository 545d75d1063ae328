/*
 * Read-only pair of a string name and a string value, with no setters declared.
 */
package unnamed;

public interface NameValuePair {
    public String getName();

    public String getValue();
}
