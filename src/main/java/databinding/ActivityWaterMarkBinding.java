/*
 * Holds the views of activity_water_mark, each found by id once right after inflation, so callers
 * reach every control through a final field. The fields mix platform, AppCompat, Material and
 * DiscreteSeekBar types, and getRoot returns the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import pictools.R;

/**
 * Binding for activity_water_mark, written by hand in the form the data-binding compiler generates.
 */
public final class ActivityWaterMarkBinding implements ViewBinding {
    /**
     * The inflated layout root; every field below refers to a view inside it.
     */
    private final View root;
    public final Toolbar toolbar;
    public final ViewGroup contentLayout;
    public final Button pickImageButton;
    public final ImageView previewImage;
    public final TextInputLayout watermarkInputLayout;
    public final EditText watermarkInput;
    public final MaterialButtonToggleGroup lineBreakGroup;
    public final DiscreteSeekBar textSizeSeekBar;
    public final DiscreteSeekBar alphaSeekBar;
    public final DiscreteSeekBar rotationSeekBar;
    public final Button pickColorButton;
    public final MaterialCardView colorPreviewCard;

    /**
     * All the lookups happen in this constructor. findViewById casts to each field's type, so a
     * layout view of a different class throws ClassCastException while the binding is built, and a
     * missing id leaves that field null.
     */
    private ActivityWaterMarkBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        contentLayout = root.findViewById(R.id.contentLayout);
        pickImageButton = root.findViewById(R.id.pickImageButton);
        previewImage = root.findViewById(R.id.previewImage);
        watermarkInputLayout = root.findViewById(R.id.watermarkInputLayout);
        watermarkInput = root.findViewById(R.id.watermarkInput);
        lineBreakGroup = root.findViewById(R.id.lineBreakGroup);
        textSizeSeekBar = root.findViewById(R.id.textSizeSeekBar);
        alphaSeekBar = root.findViewById(R.id.alphaSeekBar);
        rotationSeekBar = root.findViewById(R.id.rotationSeekBar);
        pickColorButton = root.findViewById(R.id.pickColorButton);
        colorPreviewCard = root.findViewById(R.id.colorPreviewCard);
    }

    public static ActivityWaterMarkBinding inflate(LayoutInflater inflater) {
        // Passing no parent means the root's XML layout_ attributes are dropped; the root takes
        // its size from the container it is later added to.
        return new ActivityWaterMarkBinding(inflater.inflate(R.layout.activity_water_mark, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
