/*
 * Shows the current time and updates it once a second. A Timer thread formats the time and posts
 * it to the UI thread, and onDestroy cancels that timer.
 */
package com.ralrobex.smalltoolslibrary;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.bc.R;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 时钟页面：全屏显示 HH:mm:ss，页面打开期间每秒更新一次
 */
public class ClockActivity extends AppCompatActivity {

    /**
     * This is one timer per page, and once cancelled it cannot schedule again.
     */
    private final Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全屏显示
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_clock);
        getSupportActionBar().hide();

        TickerView clockTicker = findViewById(R.id.clockTicker);
        // 设置弹跳效果，数字变化时按数字滚动
        clockTicker.setAnimationInterpolator(new OvershootInterpolator());
        clockTicker.setCharacterLists(TickerUtils.provideNumberList());

        // 立即开始定时器，每1000毫秒更新一次时间
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            @SuppressLint("SimpleDateFormat")
            public void run() {
                // Formatted on the timer thread with the device's time zone, for example
                // "09:05:03".
                String time = new SimpleDateFormat("HH:mm:ss").format(new Date());
                // Views may be touched only on the UI thread, so the text is posted there.
                runOnUiThread(() -> clockTicker.setText(time));
            }
        }, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        // 页面关闭时停止定时器
        timer.cancel();
        super.onDestroy();
    }
}
