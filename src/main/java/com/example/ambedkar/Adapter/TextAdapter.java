/*
 * Fills each row's single TextView with the message text of its Textmodel. Row creation, counting
 * and tap handling are inherited from ItemAdapter.
 */
package com.example.ambedkar.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.ambedkar.Model.Textmodel;
import com.example.ambedkar.R;

import java.util.ArrayList;

/**
 * Rows of the content server's messages.
 */
public class TextAdapter extends ItemAdapter<Textmodel> {

    public TextAdapter(Context context, ArrayList<Textmodel> textmodelArrayList) {
        super(context, textmodelArrayList, R.layout.text_item);
    }

    @Override
    void bind(View row, Textmodel item) {
        // The view is looked up on every bind because the shared holder stores no view references.
        TextView text_title = row.findViewById(R.id.text_title);
        text_title.setText(item.getText());
    }
}
