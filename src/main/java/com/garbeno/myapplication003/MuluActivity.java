/*
 * Activity that only displays the activity_mulu layout and has no behavior of its own.
 */
package com.garbeno.myapplication003;

import android.app.Activity;
import android.os.Bundle;

import com.garbeno.bangshuxue0302.R;

public class MuluActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mulu);
    }

}
