// Stands in for the watermark library's composer (watermark.WatermarkComposer): draws a TextMark onto a
// copy of a bitmap, once in the middle or tiled over the whole picture, and shows the result.
package watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import watermarkmodel.TextMark;

public class WatermarkComposer {
    private final Bitmap source;
    private boolean tiled;
    private TextMark mark;
    private Bitmap result;

    private WatermarkComposer(Bitmap source) {
        this.source = source;
    }

    public static WatermarkComposer create(Context context, Bitmap bitmap) {
        return new WatermarkComposer(bitmap);
    }

    public WatermarkComposer tiled(boolean tiled) {
        this.tiled = tiled;
        return this;
    }

    public WatermarkComposer withText(TextMark mark) {
        this.mark = mark;
        return this;
    }

    public WatermarkComposer build() {
        if (source == null) return this;
        result = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(mark.getTextColor());
        paint.setAlpha(mark.getTextAlpha());
        paint.setTextSize(mark.getTextSize());
        // 每个 "\n" 开始新的一行，末尾的换行留出空行
        String[] lines = mark.getText().split("\n", -1);
        float lineWidth = 0;
        for (String line : lines) lineWidth = Math.max(lineWidth, paint.measureText(line));
        float lineHeight = paint.getFontSpacing();
        float blockWidth = lineWidth + mark.getTextSize();
        float blockHeight = lineHeight * lines.length + mark.getTextSize() / 2f;
        int width = result.getWidth();
        int height = result.getHeight();
        canvas.rotate(mark.getRotation(), width / 2f, height / 2f);
        if (tiled) {
            // 旋转后仍要铺满整张图，所以按对角线长度铺
            float diagonal = (float) Math.hypot(width, height);
            for (float y = (height - diagonal) / 2; y < (height + diagonal) / 2; y += blockHeight) {
                for (float x = (width - diagonal) / 2; x < (width + diagonal) / 2; x += blockWidth) {
                    drawLines(canvas, paint, lines, x, y, lineHeight);
                }
            }
        } else {
            drawLines(canvas, paint, lines, (width - lineWidth) / 2, (height - lineHeight * lines.length) / 2, lineHeight);
        }
        return this;
    }

    private static void drawLines(Canvas canvas, Paint paint, String[] lines, float x, float top, float lineHeight) {
        for (int index = 0; index < lines.length; index++) {
            canvas.drawText(lines[index], x, top + lineHeight * index - paint.ascent(), paint);
        }
    }

    public void showIn(ImageView view) {
        if (result != null) view.setImageBitmap(result);
    }
}
