package watermarkmodel;

// SKELETON: to be written
public class TextMark {
    public TextMark(String text) { }
    public TextMark setTextColor(int color) { return this; }
    public TextMark setTextSize(int size) { return this; }
    public TextMark setTextAlpha(int alpha) { return this; }
    public TextMark setRotation(int degrees) { return this; }
}
