/*
 * Mutable holder for two int values, sb and bb, set together by the constructor or one at a time
 * by the setters.
 */
package net.oblevel.lein.model;

public class Blind {

    private int sb;
    private int bb;

    public Blind(int sb, int bb){
        this.sb = sb;
        this.bb = bb;
    }

    public int getBb() {
        return bb;
    }

    public int getSb() {
        return sb;
    }

    public void setBb(int bb) {
        this.bb = bb;
    }

    public void setSb(int sb) {
        this.sb = sb;
    }
}
