// Stand-in for the maker's privacy-policy library (not to be fetched): a plain activity that opens and shows
// that it is the privacy policy page.
package com.droid.developer.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class PolicyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Privacy policy");
        text.setGravity(Gravity.CENTER);
        setContentView(text);
    }
}
