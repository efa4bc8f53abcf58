/*
 * Holds three ints, seat, style and chip. Each starts at 0 and changes only through its setter; no
 * ranges are enforced on any of them.
 */
package net.oblevel.lein.model;

public class Prop {

    private int seat;
    private int style;
    private int chip;

    public int getChip() {
        return chip;
    }

    public int getSeat() {
        return seat;
    }

    public int getStyle() {
        return style;
    }

    public void setChip(int chip) {
        this.chip = chip;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    public void setStyle(int style) {
        this.style = style;
    }

}
