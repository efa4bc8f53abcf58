/*
 * Groups the board, held as a CommunityCard, with the list of Seat objects. Both are null until
 * their setters run and are stored by reference. This type is separate from the bean Table that
 * PokerService reads.
 */
package net.oblevel.lein.model;

import java.util.List;

public class Table {

    private CommunityCard communityCard;
    private List<Seat> seats;

    public CommunityCard getCommunityCard() {
        return communityCard;
    }

    public List<Seat> getSeats() {
        return seats;
    }


    public void setCommunityCard(CommunityCard communityCard) {
        this.communityCard = communityCard;
    }

    public void setSeats(List<Seat> seats) {
        this.seats = seats;
    }


}
