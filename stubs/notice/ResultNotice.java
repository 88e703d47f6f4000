// Stands in for the notice library's result banner (notice.ResultNotice): a title and a message on a
// coloured band over the top of the activity, which goes away after a few seconds.
package notice;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ResultNotice {
    private static final long DURATION = 3000;
    private final Activity activity;
    private int titleRes;
    private String message;
    private int backgroundColor = Color.DKGRAY;

    private ResultNotice(Activity activity) {
        this.activity = activity;
    }

    public static ResultNotice make(Activity activity) {
        return new ResultNotice(activity);
    }

    public ResultNotice setTitle(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    public ResultNotice setMessage(String message) {
        this.message = message;
        return this;
    }

    public ResultNotice setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    // 界面操作，须在主线程调用
    public void show() {
        LinearLayout band = new LinearLayout(activity);
        band.setOrientation(LinearLayout.VERTICAL);
        band.setBackgroundColor(backgroundColor);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        band.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(activity);
        title.setText(titleRes);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.WHITE);
        TextView text = new TextView(activity);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        band.addView(title);
        band.addView(text);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(band, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        band.postDelayed(() -> content.removeView(band), DURATION);
    }
}
