/*
 * Pairs an int key with an int array kept by reference, not copied.
 */
package net.oblevel.lein.event;

public final class IntArrayHolder {
    public int key;
    public int[] values;

    public IntArrayHolder(int key, int[] values) {
        this.key = key;
        this.values = values;
    }
}
