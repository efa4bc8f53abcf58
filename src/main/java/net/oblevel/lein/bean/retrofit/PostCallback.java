/*
 * Result wrapper with an int ret, a PostData payload and a boolean flag. The flag has no link to
 * ret in this class, so setting one does not change the other; the flag reads false until
 * setIsPostSuccess is called.
 */
package net.oblevel.lein.bean.retrofit;

public class PostCallback {
    private boolean isPostSuccess;
    private int ret;
    private PostData data;

    public PostData getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public boolean isPostSuccess() {
        return isPostSuccess;
    }

    public void setData(PostData data) {
        this.data = data;
    }

    public void setIsPostSuccess(boolean isPostSuccess) {
        this.isPostSuccess = isPostSuccess;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}
