/*
 * Displays one message from the list that Text keeps in a static field, starting at the index
 * passed in the intent, and lets the user step through it, copy it or share it. onCreate checks
 * the index, binds the view and then wires the four buttons. showMessage is the only code that
 * writes the TextView from pos, so each button acts on whatever it last wrote.
 */
package com.example.ambedkar.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.ambedkar.R;

/**
 * Shows one message of Text.textmodelArrayList, from the "pos" extra; next and previous stop at
 * the list's ends.
 */
public class Text_display extends AppCompatActivity {
    TextView message;
    int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_display);
        // A missing extra falls back to 0, which is the first message.
        pos = getIntent().getIntExtra("pos", 0);
        // Finishing here comes before the view lookup and the listener setup, and return skips
        // both. For example, with three messages, pos 3 closes the screen.
        if (pos >= Text.textmodelArrayList.size()) {
            finish();
            return;
        }
        message = findViewById(R.id.t_message);
        showMessage();

        findViewById(R.id.t_next).setOnClickListener(view -> {
            // With three messages, pos can rise to 2 at most, so a tap on next while the third
            // message is shown leaves the screen unchanged.
            if (pos < Text.textmodelArrayList.size() - 1) {
                pos++;
                showMessage();
            }
        });
        findViewById(R.id.t_previous).setOnClickListener(view -> {
            if (pos > 0) {
                pos--;
                showMessage();
            }
        });
        // Copy and share read the TextView rather than the list, so they use the text that
        // showMessage wrote last.
        findViewById(R.id.t_copy).setOnClickListener(view -> Utils.copyText(this, message.getText().toString()));
        findViewById(R.id.t_share).setOnClickListener(view -> Utils.shareText(this, message.getText().toString()));
    }

    private void showMessage() {
        message.setText(Text.textmodelArrayList.get(pos).getText());
    }
}
