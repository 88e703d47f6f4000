package colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import colorwheel.WheelFactory;

// SKELETON: to be written
public class ColorDialogBuilder {
    private final Context context;

    private ColorDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorDialogBuilder with(Context context) {
        return new ColorDialogBuilder(context);
    }

    public ColorDialogBuilder setTitle(String title) { return this; }
    public ColorDialogBuilder initialColor(int color) { return this; }
    public ColorDialogBuilder wheelType(WheelFactory.WheelType type) { return this; }
    public ColorDialogBuilder density(int density) { return this; }
    public ColorDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) { return this; }
    public ColorDialogBuilder setPositiveButton(String text, ColorPickerClickListener listener) { return this; }
    public ColorDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) { return this; }
    public ColorDialogBuilder showColorEdit(boolean show) { return this; }
    public ColorDialogBuilder showAlphaSlider(boolean show) { return this; }
    public ColorDialogBuilder setColorEditTextColor(int color) { return this; }
    public Dialog build() { return new Dialog(context); }

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    public interface ColorPickerClickListener {
        void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
    }
}
