/*
 * Four public ints, all zero until a caller assigns them, since no constructor sets them.
 */
package net.oblevel.lein.event;

public final class IntQuad {
    public int first;
    public int second;
    public int third;
    public int fourth;
}
