/*
 * Shows one unit's title and image: onCreate reads kebenNum and kebenName from the starting
 * intent's extras, writes the name into the kebenName text view and picks the image from ceyan by
 * the parsed number, while both the up button and the back key just finish the page.
 */
package com.garbeno.shuxuebubian202;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows the image for the unit picked in CeyanActivity.
 */
public class Zhanshi1Activity extends AppCompatActivity {

    ImageView displayPhoto;

    /**
     * Indexed by the list position from CeyanActivity, so it keeps 8 entries in that list's order.
     */
    int[] ceyan = {R.mipmap.ceyan_a1, R.mipmap.ceyan_a2, R.mipmap.ceyan_a3, R.mipmap.ceyan_a4,
            R.mipmap.ceyan_a5, R.mipmap.ceyan_a6, R.mipmap.ceyan_a7, R.mipmap.ceyan_a8, };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must hold views with ids kebenName and displayPhoto, or findViewById gives
        // null and the calls below throw.
        setContentView(R.layout.activity_zhanshi3);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        // getExtras gives null when the intent carries no extras, so this page must be started
        // with both strings set, as a tap on CeyanActivity's list does.
        Bundle  bundle = intent.getExtras();
        String kebenNum = bundle.getString("kebenNum");
        String kebenName = bundle.getString("kebenName");

        TextView kebenNameXml = findViewById(R.id.kebenName);
        kebenNameXml.setText(kebenName);

        displayPhoto = findViewById(R.id.displayPhoto);
        // kebenNum must be a decimal string from 0 to 7: "2" selects ceyan[2], R.mipmap.ceyan_a3;
        // other text throws NumberFormatException and larger numbers throw
        // ArrayIndexOutOfBoundsException.
        displayPhoto.setImageResource(ceyan[Integer.parseInt(kebenNum)]);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            // android.R.id.home is the up arrow enabled in onCreate, so tapping it closes the page
            // just as the back key does.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {  //按返回键，关闭当前页面
            finish();
            // Returning true marks the key as handled, so the superclass's own back handling is
            // not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
