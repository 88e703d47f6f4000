/*
 * Serves as the entry screen and decides whether to show the policy dialog or go straight to the
 * main screen, based on the stored boolean "isAgressment". Agreeing stores true and then
 * navigates, while disagreeing finishes the activity. Either way the splash screen finishes
 * itself.
 */
package com.ralterix.bc.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.bc.DDDActivity;
import com.ralterix.bc.R;

public class SplashActivity extends AppCompatActivity {
    private FrameLayout splashContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        splashContainer = findViewById(R.id.splash_container);

        // 未同意协议时显示隐私政策弹窗
        if (!PolicyPrefs.getInstance(this).getPreferences().getBoolean("isAgressment", false)) {
            // The flag defaults to false when never stored, so the first launch shows the dialog.
            showPolicyDialog();
        } else {
            navigateToMain();
        }
    }

    /**
     * 显示隐私政策弹窗
     */
    private void showPolicyDialog() {
        PolicyDialog dialog = new PolicyDialog(this, R.style.PolicyDialogTheme);
        dialog.show();
        // Registering after show() works because the dialog reads its callback only when a button
        // is clicked.
        dialog.setPolicyCallback(new PolicyDialog.PolicyCallback() {
            @Override
            public void onDisagree() {
                // 用户选择退出
                finish();
            }

            // The flag is written before navigating, so a later launch that reads the same key
            // skips the dialog.
            @Override
            public void onAgree() {
                // 保存同意状态并跳转到主页
                PolicyPrefs.getInstance(SplashActivity.this).getPreferences()
                        .putBoolean("isAgressment", true);
                navigateToMain();
            }
        });
    }

    /**
     * 跳转到主页
     */
    private void navigateToMain() {
        startActivity(new Intent(this, DDDActivity.class));
        // Finishing removes the splash screen from the back stack, so pressing back on the main
        // screen does not return here.
        finish();
    }
}
