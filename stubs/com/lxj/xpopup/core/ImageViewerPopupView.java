// Stand-in for XPopup's ImageViewerPopupView (com.lxj:xpopup is not served): shows one image over the whole
// window, loaded by the given loader; a tap closes it. The stand-in has no save button.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import com.github.chrisbanes.photoview.PhotoView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageViewerPopupView extends BasePopupView {
    private final Object url;
    private final XPopupImageLoader imageLoader;

    public ImageViewerPopupView(@NonNull Context context, Object url, XPopupImageLoader imageLoader) {
        super(context);
        this.url = url;
        this.imageLoader = imageLoader;
    }

    /** The stand-in has no save button, so there is nothing to hide. */
    public ImageViewerPopupView isShowSaveButton(boolean isShow) {
        return this;
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        PhotoView image = new PhotoView(getContext());
        image.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dismiss());
        if (url != null && imageLoader != null) imageLoader.loadImage(0, url, image);
        return image;
    }
}
