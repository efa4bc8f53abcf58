package net.oblevel.lein.bean.retrofit;

/**
 * The data of an addPoker reply: the new post's id, above 0 when the post was stored.
 */
public class PostData {
    private int pid;

    public int getPid() {
        return pid;
    }
}
