/*
 * An empty interface with no members; implementors take on no methods.
 */
package unnamed;

public interface ViewClient {
}
