package net.oblevel.lein.model;

/**
 * One card of a seat's pocket or of the board.
 */
public class PokerModel {
}
