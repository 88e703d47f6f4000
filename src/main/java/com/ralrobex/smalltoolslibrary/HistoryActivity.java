/*
 * Reads the bundled history file line by line and lists the entries whose date matches today's
 * month and day. Each matching entry is formatted through a string resource and shown in a simple
 * list.
 */
package com.ralrobex.smalltoolslibrary;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.bc.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 历史上的今天：列出 assets/history.txt 中今天（月-日）的历史事件
 */
public class HistoryActivity extends AppCompatActivity {

    @Override
    @SuppressLint("SimpleDateFormat")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        Date today = new Date();
        TextView historyDate = findViewById(R.id.historyDate);
        historyDate.setText(new SimpleDateFormat("MM月dd日").format(today));

        // 数据文件每行一个事件：月-日,年份,事件
        String prefix = new SimpleDateFormat("MM-dd,").format(today);
        List<String> events = new ArrayList<>();
        // try-with-resources closes the reader even when reading throws.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(getAssets().open("history.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // On 5 March the prefix is "03-05,", so only lines beginning with that month and
                // day match.
                if (line.startsWith(prefix)) {
                    // The limit of 3 keeps any commas inside the event text: "03-05,1999,a, b"
                    // splits into "03-05", "1999" and "a, b", so parts[1] is the year and parts[2]
                    // is the event.
                    String[] parts = line.split(",", 3);
                    events.add(getString(R.string.history_item, parts[1], parts[2]));
                }
            }
        } catch (IOException e) {
            // 数据文件随应用打包，读不到是打包错误
            throw new IllegalStateException(e);
        }
        ListView historyList = findViewById(R.id.historyList);
        historyList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, events));
    }
}
