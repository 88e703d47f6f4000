// Stands in for the text-watermark model of the watermark library (watermarkmodel.TextMark):
// the text and how it is drawn (colour, size in pixels, alpha 0-255, rotation in degrees).
package watermarkmodel;

import android.graphics.Color;

public class TextMark {
    private final String text;
    private int textColor = Color.WHITE;
    private int textSize = 40;
    private int textAlpha = 255;
    private int rotation;

    public TextMark(String text) {
        this.text = text;
    }

    public TextMark setTextColor(int color) {
        textColor = color;
        return this;
    }

    public TextMark setTextSize(int size) {
        textSize = size;
        return this;
    }

    public TextMark setTextAlpha(int alpha) {
        textAlpha = alpha;
        return this;
    }

    public TextMark setRotation(int degrees) {
        rotation = degrees;
        return this;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public int getRotation() {
        return rotation;
    }
}
