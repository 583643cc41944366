/*
 * Lists the eight unit headings in a ListView and opens Zhanshi1Activity for the tapped unit,
 * passing its position, title and shengziOr as string extras. setData builds one map per unit into
 * mylist before the adapter is created. No row is flagged "false", so splitList is still empty
 * when it reaches MyAdapter. The Up button and the Back key both finish the activity.
 */
package com.garbeno.shuxuebubian202;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garbeno.myapplication003.MyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CeyanActivity extends AppCompatActivity {

    private List<Map<String, String>> mylist = new ArrayList<Map<String, String>>();
    /**
     * Stays empty in this screen because every row in setData has the flag "true".
     */
    private List<Map<String, String>> splitList = new ArrayList<Map<String, String>>();
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ceyan);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ListView list = findViewById(R.id.MyListView);
        setData();

        MyAdapter adapter = new MyAdapter(this, mylist, splitList);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new ListView.OnItemClickListener(){
            @Override
            public void onItemClick(final AdapterView<?> adapterView, View view, int i, long l) {
                // The unchecked cast assumes the adapter's items are the row maps built in
                // setData.
                Map<String, String> select = (Map<String, String>) adapterView.getItemAtPosition(i) ;
                Intent intent = new Intent(CeyanActivity.this,Zhanshi1Activity.class);
                Bundle bundle = new Bundle();
                // Position 0 to 7 as a decimal string. For example, tapping 第三单元 sends "2".
                bundle.putCharSequence("kebenNum", "" + i);
                String kebenName = select.get("itemTitle");
                // The "" prefix turns a missing title into the text "null".
                bundle.putCharSequence("kebenName", "" + kebenName);
                String shengziOr = select.get("shengziOr");
                bundle.putCharSequence("shengziOr", shengziOr);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    private void setData(){
        // Columns are {title, flag, shengziOr}. A flag of "false" would add the row to splitList,
        // and the third column is stored under shengziOr.
        String[][] kebenMulu = {
                {"第一单元 位置与方向（一）", "true", "yes"},
                {"第二单元 除数是一位数的除法", "true", "yes"},
                {"第三单元 复式统计表", "true", "yes"},
                {"第四单元 两位数乘两位数", "true", "yes"},
                {"第五单元 面积", "true", "yes"},
                {"第六单元 年、月、日", "true", "yes"},
                {"第七单元 小数的初步认识", "true", "yes"},
                {"第八单元 数学广角-搭配（二）", "true", "yes"},
        };
        for (int i = 0; i < kebenMulu.length; i++) {
            Map<String, String> map = new HashMap<String, String>() ;
            map.put("itemTitle", kebenMulu[i][0]) ;
            map.put("shengziOr", kebenMulu[i][2]) ;
            mylist.add(map);
            // Any flag other than exactly "false" keeps the row out of splitList.
            if ("false".equals(kebenMulu[i][1])) {
                splitList.add(map);
            }

        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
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
            // Returning true marks Back as handled, so super.onKeyDown is skipped for that key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
