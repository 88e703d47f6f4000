/*
 * Converts typed text to Morse code and back. Each button passes a direction to convert, which
 * trims the input and shows a hint when it is empty. Otherwise convert calls the static encoder or
 * decoder, and both look symbols up by position across the two tables.
 */
package com.ralrobex.smalltoolslibrary;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.bc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 摩斯电码：文字与国际摩斯电码互转，字母之间用空格，单词之间用 " / " 分开
 */
public class MorseCodeActivity extends AppCompatActivity {

    // 可转换的字符，与 CODES 一一对应
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.,?'!/()&:;=+-_\"$@";
    /**
     * Holds 54 codes, one for each character above and in the same order; moving an entry in only
     * one of the lists shifts every lookup after it.
     */
    private static final List<String> CODES = Arrays.asList(
            ".-", "-...", "-.-.", "-..", ".", "..-.", "--.", "....", "..", ".---", "-.-", ".-..", "--",
            "-.", "---", ".--.", "--.-", ".-.", "...", "-", "..-", "...-", ".--", "-..-", "-.--", "--..",
            "-----", ".----", "..---", "...--", "....-", ".....", "-....", "--...", "---..", "----.",
            ".-.-.-", "--..--", "..--..", ".----.", "-.-.--", "-..-.", "-.--.", "-.--.-", ".-...",
            "---...", "-.-.-.", "-...-", ".-.-.", "-....-", "..--.-", ".-..-.", "...-..-", ".--.-.");

    private EditText textInput;
    private TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morse_code);
        textInput = findViewById(R.id.textInput);
        resultText = findViewById(R.id.resultText);
        // 转为摩斯电码
        findViewById(R.id.toMorseButton).setOnClickListener(view -> convert(true));
        // 转为文字
        findViewById(R.id.toTextButton).setOnClickListener(view -> convert(false));
    }

    private void convert(boolean toMorse) {
        String input = textInput.getText().toString().trim();
        // 输入为空时显示提示
        if (input.isEmpty()) {
            resultText.setText(R.string.empty_input);
        } else {
            resultText.setText(toMorse ? toMorse(input) : toText(input));
        }
    }

    // 文字转摩斯电码，表外的字符原样保留
    private static String toMorse(String text) {
        List<String> words = new ArrayList<>();
        // The text is uppercased so lower-case letters find their table entry. The input is
        // already trimmed, so splitting on whitespace yields no empty first word. For example,
        // "sos hi" becomes "... --- ... / .... ..".
        for (String word : text.toUpperCase(Locale.ROOT).split("\\s+")) {
            List<String> codes = new ArrayList<>();
            for (char character : word.toCharArray()) {
                int index = CHARACTERS.indexOf(character);
                codes.add(index < 0 ? String.valueOf(character) : CODES.get(index));
            }
            words.add(TextUtils.join(" ", codes));
        }
        return TextUtils.join(" / ", words);
    }

    // 摩斯电码转文字，不认识的电码原样保留
    private static String toText(String morse) {
        List<String> words = new ArrayList<>();
        for (String word : morse.split("\\s*/\\s*")) {
            StringBuilder builder = new StringBuilder();
            for (String code : word.trim().split("\\s+")) {
                // A code that is not in the table, such as "......", is copied through unchanged.
                int index = CODES.indexOf(code);
                builder.append(index < 0 ? code : String.valueOf(CHARACTERS.charAt(index)));
            }
            words.add(builder.toString());
        }
        return TextUtils.join(" ", words);
    }
}
