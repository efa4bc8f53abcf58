/*
 * Data holder for one table record: an int type, a Poker, nested numeric lists, tags and content
 * text. Each getter returns the stored field directly, and no setter checks sizes or nulls.
 */
package net.oblevel.lein.bean;

import java.util.List;

public class Table {
    private int type;
    private Poker pokers;
    /**
     * Three levels: a list of lists of double arrays, none of whose lengths are fixed here.
     */
    private List<List<double[]>> actions;
    private List<double[]> depths;
    private List<Integer> indexes;
    /**
     * styles holds int arrays while depths holds double arrays; code reading them must use the
     * matching element type.
     */
    private List<int[]> styles;
    private List<String> tags;
    private String content;

    public List<List<double[]>> getActions() {
        return actions;
    }

    public String getContent() {
        return content;
    }

    public List<double[]> getDepths() {
        return depths;
    }

    public List<Integer> getIndexes() {
        return indexes;
    }

    public Poker getPokers() {
        return pokers;
    }

    public List<int[]> getStyles() {
        return styles;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getType() {
        return type;
    }

    public void setActions(List<List<double[]>> actions) {
        this.actions = actions;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDepths(List<double[]> depths) {
        this.depths = depths;
    }

    public void setIndexes(List<Integer> indexes) {
        this.indexes = indexes;
    }

    public void setPokers(Poker pokers) {
        this.pokers = pokers;
    }

    public void setStyles(List<int[]> styles) {
        this.styles = styles;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setType(int type) {
        this.type = type;
    }
}
