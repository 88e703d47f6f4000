/*
 * Holds the views of activity_ddd, each found once by id right after inflation, so callers read
 * them as final fields instead of searching the view tree again. getRoot returns the inflated root
 * that all these views sit under.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralterix.bc.R;
import com.robinhood.ticker.TickerView;

/**
 * Binding for activity_ddd, written by hand in the form the data-binding compiler generates.
 */
public final class ActivityDddBinding implements ViewBinding {
    private final View root;
    public final Button settingsButton;
    public final TickerView timeTicker;
    public final TextView dateText;
    public final Button clockButton;
    public final Button magnifier5Button;
    public final Button magnifier7Button;
    public final Button magnifier15Button;
    public final Button colorPictureButton;
    public final Button historyButton;
    public final Button morseCodeButton;
    public final Button specialTextButton;

    /**
     * Each field holds whatever findViewById returns for its id, cast to the field's type. An id
     * missing from the layout leaves its field null, and a view of another class throws a
     * ClassCastException here.
     */
    private ActivityDddBinding(View root) {
        this.root = root;
        settingsButton = root.findViewById(R.id.settingsButton);
        timeTicker = root.findViewById(R.id.timeTicker);
        dateText = root.findViewById(R.id.dateText);
        clockButton = root.findViewById(R.id.clockButton);
        magnifier5Button = root.findViewById(R.id.magnifier5Button);
        magnifier7Button = root.findViewById(R.id.magnifier7Button);
        magnifier15Button = root.findViewById(R.id.magnifier15Button);
        colorPictureButton = root.findViewById(R.id.colorPictureButton);
        historyButton = root.findViewById(R.id.historyButton);
        morseCodeButton = root.findViewById(R.id.morseCodeButton);
        specialTextButton = root.findViewById(R.id.specialTextButton);
    }

    public static ActivityDddBinding inflate(LayoutInflater inflater) {
        // With no parent given, the root's XML layout_ attributes are not applied, and the view
        // takes its size from whatever container it is later added to.
        return new ActivityDddBinding(inflater.inflate(R.layout.activity_ddd, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
