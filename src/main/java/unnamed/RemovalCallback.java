/*
 * Callback for node removals, used to move iterators off the removed node.
 */
package unnamed;

import android.support.annotation.NonNull;

interface RemovalCallback<K, V> {

    void supportRemove(@NonNull MapNode<K, V> e);
}
