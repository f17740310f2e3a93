package com.lorleria.fakevideocall.tools.zone;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.lorleria.fakevideocall.tools.zone.data.VideoDatabaseHelper;

import java.util.ArrayList;

/**
 * Lists every saved contact; the list is read again each time the screen is shown.
 */
public class Call_listActivity extends Activity {

    /** 1-based position of the contact last tapped. */
    static int lastTappedPosition;
    ArrayList callList;
    ListView listView;
    VideoDatabaseHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_list);
        dbHelper = new VideoDatabaseHelper(this);
        listView = findViewById(R.id.listView);
        listView.setOnItemClickListener(new ContactItemClickListener(this));
        findViewById(R.id.back).setOnClickListener(new ListBackClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is read here rather than in onCreate, so rows edited or deleted on other
        // screens show up on return.
        callList = new ArrayList(dbHelper.getAllEntries());
        listView.setAdapter(new ContactAdapter(this, callList));
    }
}
