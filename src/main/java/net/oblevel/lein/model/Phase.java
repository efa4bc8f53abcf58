package net.oblevel.lein.model;

/**
 * One street of a seat's play.
 */
public class Phase {
}
