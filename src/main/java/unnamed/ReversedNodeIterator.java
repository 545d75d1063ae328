/*
 * NodeIterator that walks MapNode links in reverse: forward follows previous and findPrevNode
 * follows next, the opposite of those link names.
 */
package unnamed;

class ReversedNodeIterator<K, V>
        extends NodeIterator<K, V> {
    ReversedNodeIterator(MapNode<K, V> first, MapNode<K, V> last) {
        super(first, last);
    }

    @Override
    MapNode<K, V> forward(MapNode<K, V> current) {
        return current.previous;
    }

    @Override
    MapNode<K, V> findPrevNode(MapNode<K, V> current) {
        return current.next;
    }
}
