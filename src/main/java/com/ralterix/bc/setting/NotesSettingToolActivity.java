/*
 * Opens the policy viewer with one of two fixed titles and addresses, depending on which row is
 * tapped.
 */
package com.ralterix.bc.setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.bc.R;

/**
 * 设置页面：隐私政策与用户协议入口
 */
public class NotesSettingToolActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes_setting);
        findViewById(R.id.tv_setting_privacy).setOnClickListener(view -> openPolicy("隐私政策",
                "https://policy.example/app/agreement/privacy.html"));
        findViewById(R.id.tv_setting_agreement).setOnClickListener(view -> openPolicy("用户协议",
                "https://policy.example/app/agreement/user.html"));
    }

    /**
     * The title goes under the literal key "TITLE" that the viewer reads, and the address goes
     * under its urlKey. urlKey is a plain val in a Kotlin companion, so Java reaches it through
     * Companion.getUrlKey().
     */
    private void openPolicy(String title, String url) {
        Intent intent = new Intent(this, NotesPolicyToolsActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra(NotesPolicyToolsActivity.Companion.getUrlKey(), url);
        startActivity(intent);
    }
}
