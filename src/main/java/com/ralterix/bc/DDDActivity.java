/*
 * Runs the main screen: a live time-and-date display plus buttons that each open a tool screen.
 * onCreate inflates the view binding, initializes the two helper companions with this activity,
 * then calls setupListeners. setupListeners wires every button and starts a Timer whose task fires
 * once per second and posts a text update to the UI thread. The binding and the timer are shared
 * between setup and teardown, and onDestroy cancels the timer so its background thread stops with
 * the activity.
 */
package com.ralterix.bc;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrobex.pic_toolslibrary.ColorPictureActivity;
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;
import com.ralrobex.scanlibrary.utils.ScanHelper;
import com.ralrobex.smalltoolslibrary.ClockActivity;
import com.ralrobex.smalltoolslibrary.HistoryActivity;
import com.ralrobex.smalltoolslibrary.MorseCodeActivity;
import com.ralrobex.smalltoolslibrary.SpecialTextActivity;
import com.ralterix.bc.setting.NotesSettingToolActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import databinding.ActivityDddBinding;

import helper.ActivityHelper;

import com.robinhood.ticker.TickerUtils;

public final class DDDActivity extends AppCompatActivity {

    private ActivityDddBinding binding;
    /**
     * One Timer per activity instance, owning its own background thread. A cancelled Timer cannot
     * be rescheduled, so scheduling must happen at most once per instance.
     */
    private final Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityHelper.Companion.init(this);
        ScanHelper.Companion.init(this);
        setupListeners();
    }

    private void setupListeners() {
        // This local copy is effectively final, which lets the anonymous TimerTask capture it.
        ActivityDddBinding binding = getBinding();

        // 设置按钮点击监听器
        binding.settingsButton.setOnClickListener(view -> openNotesSettings(this, view));

        // 设置弹跳效果
        binding.timeTicker.setAnimationInterpolator(new OvershootInterpolator());
        // Digits animate by rolling through the numeric character list, with the overshoot
        // interpolator giving the bounce.
        binding.timeTicker.setCharacterLists(TickerUtils.provideNumberList());

        // 设置时间更新定时器
        TimerTask task = new TimerTask() {
            @Override
            @SuppressLint("SimpleDateFormat")
            public void run() {
                // The task runs on the Timer's thread and views may only be touched on the UI
                // thread, so the update is posted there. Scheduling uses zero delay and a 1000 ms
                // fixed rate, so the first update happens at once. After a stall, missed runs are
                // executed to catch up.
                runOnUiThread(() -> {
                    updateTime(binding);
                });
            }

            @SuppressLint("SimpleDateFormat")
            private static void updateTime(ActivityDddBinding binding) {
                // A new formatter is built on each call because SimpleDateFormat is not
                // thread-safe. "HH" is the zero-padded 24-hour clock, so 2:07:09 PM shows as
                // "14:07:09".
                binding.timeTicker.setText(new SimpleDateFormat("HH:mm:ss").format(new Date()));
                binding.dateText.setText(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()));
            }

        };

        // 立即开始定时器，每1000毫秒执行一次
        timer.scheduleAtFixedRate(task, 0, 1000);

        binding.clockButton.setOnClickListener(view -> openClock(this, view));

        // The three magnifier buttons differ only in the integer passed to start (5, 7 or 15).
        binding.magnifier5Button.setOnClickListener(view -> openMagnifierLevel5(this, view));

        binding.magnifier7Button.setOnClickListener(view -> openMagnifierLevel7(this, view));

        binding.magnifier15Button.setOnClickListener(view -> openMagnifierLevel15(this, view));

        binding.colorPictureButton.setOnClickListener(view -> openColorPicture(this, view));

        binding.historyButton.setOnClickListener(view -> openHistory(this, view));

        binding.morseCodeButton.setOnClickListener(view -> openMorseCode(this, view));

        binding.specialTextButton.setOnClickListener(view -> openSpecialText(this, view));
    }

    // 打开笔记设置页面
    private static void openNotesSettings(DDDActivity activity, View view) {
        // Each open helper is static and receives the activity explicitly. The View parameter only
        // matches the click-listener signature.
        Intent intent = new Intent(activity, NotesSettingToolActivity.class);
        activity.startActivity(intent);
    }

    // 打开时钟页面
    private static void openClock(DDDActivity activity, View view) {
        Intent intent = new Intent(activity, ClockActivity.class);
        activity.startActivity(intent);
    }

    // 打开放大镜（参数5）
    private static void openMagnifierLevel5(DDDActivity activity, View view) {
        // The activity serves as the context for launching the magnifier screen.
        NewCameraMagnifygActivity.Companion.start(activity, 5);

    }

    // 打开放大镜（参数7）
    private static void openMagnifierLevel7(DDDActivity activity, View view) {
        NewCameraMagnifygActivity.Companion.start(activity, 7);

    }

    // 打开放大镜（参数15）
    private static void openMagnifierLevel15(DDDActivity activity, View view) {
        NewCameraMagnifygActivity.Companion.start(activity, 15);
    }


    // 打开颜色识别
    private static void openColorPicture(DDDActivity activity, View view) {
        Intent intent = new Intent(activity, ColorPictureActivity.class);
        activity.startActivity(intent);
    }

    // 打开历史页面
    private static void openHistory(DDDActivity activity, View view) {
        Intent intent = new Intent(activity, HistoryActivity.class);
        activity.startActivity(intent);
    }

    // 打开摩斯电码
    private static void openMorseCode(DDDActivity activity, View view) {
        Intent intent = new Intent(activity, MorseCodeActivity.class);
        activity.startActivity(intent);
    }

    // 打开特殊文字页面
    private static void openSpecialText(DDDActivity activity, View view) {
        Intent intent = new Intent(activity, SpecialTextActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // 停止时间更新定时器，结束它的线程
        timer.cancel();
        // Cancelling stops future runs, but a task already executing may still finish and post one
        // last update.
        super.onDestroy();
    }

    // 获取绑定对象
    private ActivityDddBinding getBinding() {
        // Returns null if called before onCreate has inflated the layout.
        return binding;
    }

}
