// Stands in for the colour-picker library's dialog builder (colorpicker.ColorDialogBuilder): a dialog
// with a palette of `density` hues (any wheel type is laid out as this palette), a preview of the chosen
// colour and an optional hex field; OK hands the chosen colour to the positive listener.
package colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import colorwheel.WheelFactory;

public class ColorDialogBuilder {
    private final Context context;
    private String title;
    private int selectedColor = Color.WHITE;
    private int density = 12;
    private OnColorSelectedListener colorSelectedListener;
    private String positiveText;
    private ColorPickerClickListener positiveListener;
    private String negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private boolean showColorEdit;
    private int colorEditTextColor = Color.BLACK;
    private View preview;

    private ColorDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorDialogBuilder with(Context context) {
        return new ColorDialogBuilder(context);
    }

    public ColorDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ColorDialogBuilder initialColor(int color) {
        selectedColor = color;
        return this;
    }

    public ColorDialogBuilder wheelType(WheelFactory.WheelType type) {
        return this;
    }

    public ColorDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        colorSelectedListener = listener;
        return this;
    }

    public ColorDialogBuilder setPositiveButton(String text, ColorPickerClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public ColorDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public ColorDialogBuilder showColorEdit(boolean show) {
        showColorEdit = show;
        return this;
    }

    // 没有透明度滑块：选出的颜色都不透明
    public ColorDialogBuilder showAlphaSlider(boolean show) {
        return this;
    }

    public ColorDialogBuilder setColorEditTextColor(int color) {
        colorEditTextColor = color;
        return this;
    }

    public Dialog build() {
        int unit = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(unit / 2, unit / 2, unit / 2, 0);
        preview = new View(context);
        preview.setBackgroundColor(selectedColor);
        content.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, unit / 2);
        EditText colorEdit = showColorEdit ? new EditText(context) : null;
        GridLayout palette = new GridLayout(context);
        palette.setColumnCount(6);
        for (int index = 0; index < density; index++) {
            int color = Color.HSVToColor(new float[]{360f * index / density, 1, 1});
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setContentDescription(toHex(color));
            swatch.setOnClickListener(view -> {
                if (colorEdit != null) colorEdit.setText(toHex(color));
                else select(color);
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = unit;
            params.height = unit;
            params.setMargins(4, 4, 4, 4);
            palette.addView(swatch, params);
        }
        content.addView(palette);
        if (colorEdit != null) {
            colorEdit.setText(toHex(selectedColor));
            colorEdit.setTextColor(colorEditTextColor);
            // 输入合法的 #RRGGBB 即选中该颜色
            colorEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        select(Color.parseColor(s.toString()));
                    } catch (IllegalArgumentException ignored) {
                    }
                }
            });
            content.addView(colorEdit);
        }
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(content)
                .setPositiveButton(positiveText, (dialog, which) ->
                        positiveListener.onClick(dialog, selectedColor, new Integer[]{selectedColor}))
                .setNegativeButton(negativeText, negativeListener)
                .create();
    }

    private void select(int color) {
        selectedColor = color;
        preview.setBackgroundColor(color);
        if (colorSelectedListener != null) colorSelectedListener.onColorSelected(color);
    }

    private static String toHex(int color) {
        return String.format("#%06X", 0xFFFFFF & color);
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    public interface ColorPickerClickListener {
        void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
    }
}
