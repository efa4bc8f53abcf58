// Stand-in for SuperSLiM's com.tonicartos.superslim.LinearSLM: the id of a section laid out as a list.
package com.tonicartos.superslim;

public class LinearSLM {
    public static int ID = 1;
}
