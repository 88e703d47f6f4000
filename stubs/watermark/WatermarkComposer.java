package watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import watermarkmodel.TextMark;

// SKELETON: to be written
public class WatermarkComposer {
    public static WatermarkComposer create(Context context, Bitmap bitmap) { return new WatermarkComposer(); }
    public WatermarkComposer tiled(boolean tiled) { return this; }
    public WatermarkComposer withText(TextMark mark) { return this; }
    public WatermarkComposer build() { return this; }
    public void showIn(ImageView view) { }
}
