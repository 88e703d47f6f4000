/*
 * Builds three decorated copies of the input (struck through, underlined and full width) and fills
 * them into one string resource. The input is checked after trimming but converted untrimmed.
 */
package com.ralrobex.smalltoolslibrary;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.bc.R;

/**
 * 特殊文字：把输入的文字转成删除线、下划线和全角三种 Unicode 形式
 */
public class SpecialTextActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_text);
        EditText textInput = findViewById(R.id.textInput);
        TextView resultText = findViewById(R.id.resultText);
        findViewById(R.id.specialConvertButton).setOnClickListener(view -> {
            String text = textInput.getText().toString();
            // 输入为空时显示提示
            if (text.trim().isEmpty()) {
                resultText.setText(R.string.empty_input);
            } else {
                // U+0336 删除线，U+0332 下划线
                resultText.setText(getString(R.string.special_text_forms,
                        combine(text, '\u0336'), combine(text, '\u0332'), toFullWidth(text)));
            }
        });
    }

    // 每个字符后加上组合符号
    private static String combine(String text, char mark) {
        StringBuilder builder = new StringBuilder();
        // Stepping by code point keeps a surrogate pair together, so an emoji gets one mark after
        // both of its halves instead of a mark between them.
        for (int i = 0; i < text.length(); i += Character.charCount(text.codePointAt(i))) {
            builder.appendCodePoint(text.codePointAt(i)).append(mark);
        }
        return builder.toString();
    }

    // 半角字符转全角，空格转全角空格
    private static String toFullWidth(String text) {
        StringBuilder builder = new StringBuilder();
        // Iterating by char is enough here, since surrogate halves lie outside the converted range
        // and are copied as they are.
        for (char character : text.toCharArray()) {
            if (character == ' ') {
                builder.append('\u3000');
            } else if (character >= '!' && character <= '~') {
                // Printable ASCII from '!' (0x21) to '~' (0x7E) sits 0xFEE0 below its full-width
                // form, so 'A' (0x41) becomes U+FF21.
                builder.append((char) (character + 0xFEE0));
            } else {
                builder.append(character);
            }
        }
        return builder.toString();
    }
}
