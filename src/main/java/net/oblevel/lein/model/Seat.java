/*
 * Describes one seat. The constructor sets position, which can still be changed later. Depth and
 * style start at 0, and pocketCard and phases start null until set. The phases list and the
 * PocketCard are stored by reference, so changes made through those objects show here.
 */
package net.oblevel.lein.model;

import java.util.List;

public class Seat {

    private int depth;
    private int style;
    private int position;
    private PocketCard pocketCard;
    private List<Phase> phases;

    public Seat(int position){
        this.position = position;
    }

    public int getDepth(){
        return depth;
    }
    public int getStyle(){
        return style;
    }
    public int getPosition() {
        return position;
    }

    public void setDepth(int depth){
        this.depth = depth;
    }
    public void setStyle(int style){
        this.style = style;
    }
    public void setPosition(int position){
        this.position = position;
    }

    public void setPhases(List<Phase> phases) {
        this.phases = phases;
    }
    public void setPocketCard(PocketCard pocketCard) {
        this.pocketCard = pocketCard;
    }


    public PocketCard getPocketCard(){
        return pocketCard;
    }
    public List<Phase> getPhases() {
        return phases;
    }


}
