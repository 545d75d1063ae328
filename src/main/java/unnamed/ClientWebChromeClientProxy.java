/*
 * Declares no fields or methods; instances carry no state or behaviour.
 */
package unnamed;

public class ClientWebChromeClientProxy {
}
