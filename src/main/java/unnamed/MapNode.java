/*
 * Read-only key-value entry that also carries next and previous links, so the code owning it can
 * chain nodes into a doubly linked list. Key and value are fixed at construction and must be
 * non-null; equals and hashCode use both.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.Map;

class MapNode<K,V> implements Map.Entry<K,V>{
    @NonNull
    final K key;
    @NonNull
    final V value;
    /**
     * The links stay mutable and start as null; this class never assigns them itself.
     */
    MapNode<K,V> next;
    MapNode<K,V> previous;

    MapNode(@NonNull K key,@NonNull V value){
        this.key = key;
        this.value = value;
    }

    @Override
    public @NonNull K getKey() {
        return key;
    }

    @Override
    public @NonNull V getValue() {
        return value;
    }

    @Override
    public V setValue(V object) {
        // Always throws, because the value field is final.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }



    @Override
    public String toString() {
        return key + "=" + value;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj==this){
            return true;
        }
        // Only another MapNode can be equal. The links are not compared, so two nodes with equal
        // key and value are equal wherever they sit in a list.
        if (!(obj instanceof MapNode)){
            return false;
        }
        MapNode<?,?> entry = (MapNode<?, ?>) obj;
        if (!key.equals(entry.key)||!value.equals(entry.value)){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal key and value give equal hashes.
        return key.hashCode() ^ value.hashCode();
    }
}
