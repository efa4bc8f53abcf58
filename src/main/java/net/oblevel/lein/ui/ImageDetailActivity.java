/*
 * Reads the two image URLs from the starting intent extras highImagePath and lowImagePath. It
 * shows the progress bar, starts a single Glide load with an ImageLoadListener attached, and
 * routes photo taps to ImageDetailTapListener.
 */
package net.oblevel.lein.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;

import net.oblevel.lein.R;

import uk.co.senab.photoview.PhotoView;

/**
 * Full-screen zoomable image. The low-resolution path loads as the thumbnail of the
 * high-resolution request, into the same view.
 */
public class ImageDetailActivity extends BaseActivity {
    @InjectView(R.id.scale_image)
    PhotoView imageView;
    @InjectView(R.id.load_progressbar)
    ProgressBar loadProgressBar;
    private String highImageUrl;
    private String lowImageUrl;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        ButterKnife.inject(this);

        highImageUrl = getIntent().getStringExtra("highImagePath");
        lowImageUrl = getIntent().getStringExtra("lowImagePath");

        // Made visible before the load starts.
        loadProgressBar.setVisibility(View.VISIBLE);
        // The thumbnail request is built from the same Glide context, and the listener observes
        // the combined request.
        Glide.with(ImageDetailActivity.this).load(highImageUrl)
                .thumbnail(Glide.with(ImageDetailActivity.this).load(lowImageUrl))
                .listener(new ImageLoadListener(this)).into(imageView);
        imageView.setOnPhotoTapListener(new ImageDetailTapListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
