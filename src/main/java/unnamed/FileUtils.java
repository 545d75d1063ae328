/*
 * Tests whether anything exists at a path.
 */
package unnamed;

import java.io.File;

public class FileUtils {

    public static boolean fileIsExists(String path) {
        // Also true for directories, not only files.
        return new File(path).exists();
    }
}
