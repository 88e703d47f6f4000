package notice;

import android.app.Activity;

// SKELETON: to be written
public class ResultNotice {
    public static ResultNotice make(Activity activity) { return new ResultNotice(); }
    public ResultNotice setTitle(int titleRes) { return this; }
    public ResultNotice setMessage(String message) { return this; }
    public ResultNotice setBackgroundColor(int color) { return this; }
    public void show() { }
}
