package net.oblevel.lein.ui;

// 图片加载回调
final class PostDetailImageListener implements com.bumptech.glide.request.c<String, com.bumptech.glide.load.resource.a.b> {
    final PostDetailActivity activity;

    PostDetailImageListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public boolean b() {
        activity.onImageReady();

        return false;
    }
}
