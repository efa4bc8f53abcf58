/*
 * Event carrying one string, postJson, stored as given by the constructor.
 */
package net.oblevel.lein.event;

public final class NameHolder {
    public String postJson;

    public NameHolder(String postJson) {
        this.postJson = postJson;
    }
}
