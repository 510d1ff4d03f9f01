/*
 * Parses the sayings asset once in onCreate into two parallel arrays, numbers and texts, and
 * passes both to ViewPagerAdapter2 for paging. The adapter's callbacks report a page position, and
 * that position indexes Vachan, so share and copy send only the saying's text without its number.
 * Parsing ends before the adapter is built, so the adapter never sees null arrays.
 */
package com.example.ambedkar.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.example.ambedkar.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pages through the sayings in assets/vachan.json.
 */
public class gita_vachan extends AppCompatActivity {
    ViewPager2 viewPager;
    String[] Vachan_Number, Vachan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gita_vachan);
        viewPager = findViewById(R.id.vachan_viewpager);
        try {
            JSONArray sayings = new JSONArray(Utils.getJsonFromAssets(this, "vachan.json"));
            // Both arrays are sized from the same JSON array, so index i in each refers to the
            // same JSON object.
            Vachan_Number = new String[sayings.length()];
            Vachan = new String[sayings.length()];
            for (int i = 0; i < sayings.length(); i++) {
                JSONObject saying = sayings.getJSONObject(i);
                Vachan_Number[i] = saying.getString("number");
                Vachan[i] = saying.getString("vachan");
            }
        } catch (JSONException e) {
            // A malformed asset, or an entry that lacks "number" or "vachan", stops the activity
            // with an unchecked exception rather than showing partial pages.
            throw new IllegalStateException("assets/vachan.json is unreadable", e);
        }
        ViewPagerAdapter2 adapter = new ViewPagerAdapter2(this, Vachan_Number, Vachan);
        adapter.setOnClickListener(new ViewPagerAdapter2.OnClickListener() {
            @Override
            public void onShareClick(int position) {
                // The share callback and the copy callback pass the same string, so the shared
                // text and the copied text always match.
                Utils.shareText(gita_vachan.this, Vachan[position]);
            }

            @Override
            public void onCopyTxt(int position) {
                Utils.copyText(gita_vachan.this, Vachan[position]);
            }
        });
        viewPager.setAdapter(adapter);
    }
}
