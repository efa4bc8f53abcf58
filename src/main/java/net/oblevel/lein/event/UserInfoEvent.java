package net.oblevel.lein.event;

/**
 * A profile change: the user's id, name, avatar URL and country flag URL.
 */
public final class UserInfoEvent {
    public String uid;
    public String name;
    public String avatar;
    public String countryUrl;

    public UserInfoEvent(String uid, String name, String avatar, String countryUrl) {
        this.uid = uid;
        this.name = name;
        this.avatar = avatar;
        this.countryUrl = countryUrl;
    }
}
