/*
 * Creates an object from a class name. The result is typed Object, so callers must cast it.
 */
package unnamed;

public interface ProviderFactory {
    Object newInstance(String className);
}
