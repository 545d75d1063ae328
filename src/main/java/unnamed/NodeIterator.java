/*
 * Walks a linked chain of map nodes from a start node up to an end node. Subclasses choose the
 * direction through forward and findPrevNode. supportRemove must run before a node is unlinked,
 * because it may call forward or findPrevNode on that node to step past it.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates over linked map nodes and stays valid when a node is removed during iteration.
 */
abstract class NodeIterator<K, V> implements RemovalCallback<K, V>, Iterator<Map.Entry<K, V>> {

    /**
     * next is the node the following next() call returns, and null means done. end is the last
     * node to return.
     */
    MapNode<K, V> next, end;

    NodeIterator(MapNode<K, V> start, MapNode<K, V> end) {
        this.end = end;
        next = start;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public void supportRemove(@NonNull MapNode<K, V> e) {
        // Removing the node that is both pending and last ends the walk at once.
        if (end == e && e == next) {
            next = null;
            end = null;
        }
        // A removed end moves back one node, and a removed pending node moves forward one, so
        // neither refers to a node that is gone.
        if (end == e) end = findPrevNode(end);
        if (next == e) next = findNextNode();
    }

    private MapNode<K, V> findNextNode() {
        // After end has been returned, or once end was cleared, nothing more is yielded.
        if (next == end || end == null) return null;
        return forward(next);
    }

    @Override
    public Map.Entry<K, V> next() {
        // No NoSuchElementException is thrown: once finished, next() returns null.
        MapNode<K, V> tmp = next;
        next = findNextNode();
        return tmp;
    }

    abstract MapNode<K, V> forward(MapNode<K, V> next);

    abstract MapNode<K, V> findPrevNode(MapNode<K, V> end);
}
