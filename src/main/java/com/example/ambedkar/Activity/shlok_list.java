/*
 * Loads one chapter of a nested JSON asset, chosen by the index in the intent, into four parallel
 * arrays that ViewPagerAdapter pages through. The verse at position i is read from all four arrays
 * at the same index. The share and copy callbacks both build their text through verseText, so they
 * send identical strings.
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
 * Pages through one chapter's verses. gita_adhayay sends the 0-based chapter index as
 * "Adhayay_number"; the verses come from assets/shlok.json, one array of verses per chapter.
 */
public class shlok_list extends AppCompatActivity {
    ViewPager2 viewPager;
    String[] Shlok_number, Shlok, Shlok_detail1, Shlok_detail2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shlok_list);
        viewPager = findViewById(R.id.view_pager);
        // A missing extra falls back to 0, which is the first chapter.
        int adhayay = getIntent().getIntExtra("Adhayay_number", 0);
        try {
            // The top-level array holds one inner array per chapter. An index past the last
            // chapter, such as 18 when there are 18 chapters, makes getJSONArray throw a
            // JSONException, which is caught below.
            JSONArray verses = new JSONArray(Utils.getJsonFromAssets(this, "shlok.json")).getJSONArray(adhayay);
            int count = verses.length();
            Shlok_number = new String[count];
            Shlok = new String[count];
            Shlok_detail1 = new String[count];
            Shlok_detail2 = new String[count];
            for (int i = 0; i < count; i++) {
                JSONObject verse = verses.getJSONObject(i);
                Shlok_number[i] = verse.getString("number");
                Shlok[i] = verse.getString("shlok");
                Shlok_detail1[i] = verse.getString("detail1");
                Shlok_detail2[i] = verse.getString("detail2");
            }
        } catch (JSONException e) {
            // This message names the chapter, but the same catch also handles a verse that lacks
            // one of the four keys.
            throw new IllegalStateException("assets/shlok.json has no chapter " + adhayay, e);
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(Shlok_number, Shlok, Shlok_detail1, Shlok_detail2);
        adapter.setOnItemClickListener(new ViewPagerAdapter.OnItemClickListener() {
            @Override
            public void onShareClick(int position) {
                Utils.shareText(shlok_list.this, verseText(position));
            }

            @Override
            public void onCopyTxt(int position) {
                Utils.copyText(shlok_list.this, verseText(position));
            }
        });
        viewPager.setAdapter(adapter);
    }

    /**
     * Joins the fixed prefix and the verse number, then the verse, then the two detail strings.
     * Blank lines separate the first three parts, and a single newline separates the two details.
     * For example, number "1.2" gives a first line made of the prefix followed by "1.2".
     */
    private String verseText(int position) {
        return "श्लोक - " + Shlok_number[position] + "\n\n" + Shlok[position] + "\n\n"
                + Shlok_detail1[position] + "\n" + Shlok_detail2[position];
    }
}
