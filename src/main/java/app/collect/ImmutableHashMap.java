/*
 * Implements a read-only hash map whose keys and values sit interleaved in one array, each key at
 * an even index with its value right after it. An int table of probe slots points at those key
 * indices. get hashes the key, walks the table by linear probing and reads the value next to the
 * matching key. The key set, the values and the entry set are views over that same array:
 * AlternatingList picks every second element from offset 0 or 1, and EntrySet pairs neighbouring
 * elements into new entries. The constructor stores the references it is given, so the table,
 * array and count must agree with each other.
 */
package app.collect;

import com.google.common.base.Preconditions;
import com.google.common.collect.Hashing;

import java.util.AbstractMap;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ImmutableHashMap<K, V> extends ImmutableMap<K, V> {
    /**
     * Shared empty instance: with no table and zero entries, size is 0 and get always falls
     * through to null.
     */
    public static final ImmutableHashMap EMPTY = new ImmutableHashMap<>(null, new Object[0], 0);
    /**
     * Each slot holds the even index of a key in alternatingKeysAndValues, or -1 for an empty
     * slot. get masks with length - 1, so the length must be a power of two for the probe to reach
     * every slot. At least one slot must be -1 for a probe on an absent key to end.
     */
    public final transient int[] hashTable;
    /**
     * Pair i keeps its key at index 2i and its value at 2i + 1; for example, the third pair sits
     * at 4 and 5.
     */
    public final transient Object[] alternatingKeysAndValues;
    /**
     * Counts pairs, not array elements; the pairs occupy indices 0 to 2 * entryCount - 1.
     */
    public final transient int entryCount;

    @Override
    public final EntrySet<K, V> createEntrySet() {
        return new EntrySet(this, this.alternatingKeysAndValues, this.entryCount);
    }

    @Override
    public final KeySet<K> createKeySet() {
        // Keys are the even elements, so the list starts at offset 0; membership tests still go
        // through get.
        return new KeySet<>(this, new AlternatingList(0, this.entryCount, this.alternatingKeysAndValues));
    }

    @Override
    public final AlternatingList createValues() {
        // Values are the odd elements, so this list reads from offset 1.
        return new AlternatingList(1, this.entryCount, this.alternatingKeysAndValues);
    }

    @Override
    public final void ensureUnpartial() {
    }

    public ImmutableHashMap(int[] hashTable, Object[] alternatingKeysAndValues, int entryCount) {
        this.hashTable = hashTable;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.entryCount = entryCount;
    }

    @Override
    @NullableDecl
    public final V get(@NullableDecl Object key) {
        // A null key is never found and yields null without touching the arrays.
        if (key != null) {
            Object[] keysAndValues = this.alternatingKeysAndValues;
            int size = this.entryCount;
            V v = null;
            int step = 1;
            // A single-entry map is answered by comparing against its only key, so no hashing or
            // table lookup happens.
            if (size == 1) {
                if (keysAndValues[0].equals(key)) {
                    v = (V) keysAndValues[1];
                }
                return v;
            }
            int[] table = this.hashTable;
            // Without a table, as in EMPTY, every key outside the single-entry case returns null.
            if (table != null) {
                int mask = table.length - 1;
                // Smearing mixes the hashCode bits before masking, so the high bits also influence
                // the chosen slot.
                int smear = Hashing.smear(key.hashCode());
                while (true) {
                    // Masking on each round keeps the index in range and wraps the probe: with 8
                    // slots the mask is 7, and a probe that moves from slot 7 to 8 is masked back
                    // to 0.
                    smear &= mask;
                    int keyIndex = table[smear];
                    // An empty slot ends the probe chain, so the key is absent.
                    if (keyIndex == -1) {
                        break;
                    } else if (keysAndValues[keyIndex].equals(key)) {
                        // keyIndex is even, so keyIndex ^ 1 is the next index, which holds the
                        // paired value: a key at 4 gives its value at 5.
                        return (V) keysAndValues[keyIndex ^ 1];
                    } else {
                        // On a mismatch the probe moves to the next slot; step stays 1, so probing
                        // is linear.
                        smear = step + smear;
                        step = 1;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final int size() {
        return this.entryCount;
    }

    /**
     * Set view of the map's keys backed by an AlternatingList: iteration and copying use the list,
     * while contains and size ask the map.
     */
    public static final class KeySet<K> extends ImmutableSet<K> {
        public final transient ImmutableMap<K, ?> map;
        public final transient ImmutableList<K> list;

        public KeySet(ImmutableMap map, AlternatingList list) {
            this.map = map;
            this.list = (ImmutableList<K>) list;
        }

        @Override
        public final ImmutableList<K> asList() {
            return list;
        }

        @Override
        public final int copyIntoArray(Object[] os) {
            return list.copyIntoArray(os);
        }

        @Override
        public final boolean contains(@NullableDecl Object o) {
            // Membership depends on stored values being non-null, because get returns null both
            // for a missing key and for a null key.
            return map.get(o) != null;
        }

        @Override
        public final ImmutableList.Itr iterator() {
            return list.listIterator(0);
        }

        @Override
        public final int size() {
            return map.size();
        }
    }

    /** Every second element of the array, starting at the given offset. */
    public static final class AlternatingList extends ImmutableList<Object> {
        public final transient Object[] array;
        public final transient int offset;
        public final transient int size;

        public AlternatingList(int offset, int size, Object[] array) {
            this.array = array;
            this.offset = offset;
            this.size = size;
        }

        @Override
        public final boolean isPartialView() {
            // Reports itself as a view over an array shared with the map.
            return true;
        }

        @Override
        public final Object get(int i) {
            // Throws IndexOutOfBoundsException unless 0 <= i < size.
            Preconditions.checkElementIndex(i, size);
            // Maps a list position to an array slot: with offset 1, position 2 reads index 5, the
            // third value.
            int i1 = i * 2 + offset;
            return array[i1];
        }

        @Override
        public final int size() {
            return size;
        }
    }

    /**
     * Entry set over the map's interleaved array; the constructor fixes keyOffset at 0, so keys
     * are read from even indices and values from odd ones.
     */
    public static final class EntrySet<K, V> extends ImmutableSet<Map.Entry<K, V>> {
        public final transient ImmutableMap<K, V> map;
        public final transient Object[] alternatingKeysAndValues;
        public final transient int keyOffset;
        public final transient int size;

        @Override
        public final ImmutableList.Itr iterator() {
            return asList().listIterator(0);
        }

        public EntrySet(ImmutableMap map, Object[] alternatingKeysAndValues, int size) {
            this.map = map;
            this.alternatingKeysAndValues = alternatingKeysAndValues;
            keyOffset = 0;
            this.size = size;
        }

        @Override
        public final int copyIntoArray(Object[] os) {
            return asList().copyIntoArray(os);
        }

        @Override
        public final boolean contains(Object o) {
            boolean isEntry = o instanceof Map.Entry;
            boolean found = false;
            if (isEntry) {
                Map.Entry entry = (Map.Entry) o;
                Object key = entry.getKey();
                Object value = entry.getValue();
                // An entry matches only if its value is non-null and equals the map's value for
                // its key; a non-entry or a null value gives false.
                if (value != null && value.equals(map.get(key))) {
                    found = true;
                }
            }
            return found;
        }

        @Override
        public final ImmutableList<Map.Entry<K, V>> createAsList() {
            // The returned list stores no entries; its get creates a new immutable entry on every
            // call.
            return new ImmutableList() {
                @Override
                public final Object get(int i) {
                    ImmutableHashMap.EntrySet<K, V> entrySet = ImmutableHashMap.EntrySet.this;
                    Preconditions.checkElementIndex(i, entrySet.size);
                    int i1 = i * 2;
                    int keyOffset = entrySet.keyOffset;
                    Object[] array = entrySet.alternatingKeysAndValues;
                    // With keyOffset 0, position 3 reads the key at index 6 and, since keyOffset ^
                    // 1 is 1, the value at index 7.
                    Object key = array[i1 + keyOffset];
                    Object value = array[i1 + (keyOffset ^ 1)];
                    return new AbstractMap.SimpleImmutableEntry<>(key, value);
                }

                @Override
                public final boolean isPartialView() {
                    return true;
                }

                @Override
                public final int size() {
                    return ImmutableHashMap.EntrySet.this.size;
                }
            };
        }

        @Override
        public final int size() {
            return size;
        }
    }
}
