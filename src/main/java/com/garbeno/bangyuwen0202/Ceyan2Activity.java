/*
 * Shows a 32-row table of contents for the answer pages in a ListView and opens Zhanshi3Activity
 * for the tapped row. setData fills mylist with one map per row and also puts the unit-heading
 * rows into splitList, and both lists are then handed to MyAdapter. A tap sends the row position,
 * title and shengziOr value as string extras, and the detail screen uses that position as its
 * image index. The Up button and the Back key both just finish this activity.
 */
package com.garbeno.bangyuwen0202;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garbeno.bangshuxue0302.R;
import com.garbeno.myapplication003.MyAdapter;
import com.garbeno.shuxuebubian202.Zhanshi3Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Ceyan2Activity extends AppCompatActivity {

    /**
     * Every row map in table order, each holding the keys itemTitle and shengziOr.
     */
    private List<Map<String, String>> mylist = new ArrayList<Map<String, String>>();
    /**
     * Holds the very same map objects as mylist for rows flagged "false" (the unit headings) and
     * is handed to MyAdapter alongside mylist.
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
        // Fills both lists before they are handed to the adapter below.
        setData();

        MyAdapter adapter = new MyAdapter(this, mylist, splitList);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new ListView.OnItemClickListener(){
            @Override
            public void onItemClick(final AdapterView<?> adapterView, View view, int i, long l) {
                // The unchecked cast assumes the adapter's items are the row maps built in
                // setData; this listener does not skip heading rows itself.
                Map<String, String> select = (Map<String, String>) adapterView.getItemAtPosition(i) ;
                Intent intent = new Intent(Ceyan2Activity.this,Zhanshi3Activity.class);
                Bundle bundle = new Bundle();
                // The position travels as a decimal string, and Zhanshi3Activity parses it to
                // index its 32-image array, so rows here and images there must stay in the same
                // order and count. Example: tapping position 4 (1、口算除法) sends "4" and shows
                // xiangjie_a5.
                bundle.putCharSequence("kebenNum", "" + i);
                String kebenName = select.get("itemTitle");
                // Prefixing "" turns a missing title into the text "null" rather than a null
                // extra.
                bundle.putCharSequence("kebenName", "" + kebenName);
                String shengziOr = select.get("shengziOr");
                // Passed on unchanged: "yes" for lesson rows and "no" for heading rows in this
                // table.
                bundle.putCharSequence("shengziOr", shengziOr);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    private void setData(){
        // Each row is {title, flag, shengziOr}. A flag of "false" marks a unit heading that also
        // goes into splitList, and the third column is stored under shengziOr.
        String[][] kebenMulu = {
                {"第一单元 位置和方向（一）", "false", "no"},
                {"第1节 认识东、南、西、北四个方向", "true", "yes"},
                {"第2节 认识东北、东南、西北、西南四个方向", "true", "yes"},
                {"第二单元 除数是一位数的除法", "false", "no"},
                {"1、口算除法", "true", "yes"},
                {"2、笔算除法 第1节 一位数除两位数", "true", "yes"},
                {"2、笔算除法 第2节 一位数除三位数", "true", "yes"},
                {"2、笔算除法 第3节 有0数的除法", "true", "yes"},
                {"2、笔算除法 第4节 解决问题", "true", "yes"},
                {"第三单元 复式统计表", "false", "no"},
                {"复式统计表 整理和复习", "true", "yes"},
                {"第四单元 两位数乘两位数", "false", "no"},
                {"1、口算乘法", "true", "yes"},
                {"2、笔算乘法 第1节 两位数乘两位数（不进位）", "true", "yes"},
                {"2、笔算乘法 第2节 两位数乘两位数（进位）", "true", "yes"},
                {"2、笔算乘法 第3节 解决问题", "true", "yes"},
                {"第五单元 面积", "false", "no"},
                {"第1节 面积和面积单位", "true", "yes"},
                {"第2节 长方形和正方形的面积", "true", "yes"},
                {"第3节 面积单位间的进率", "true", "yes"},
                {"第六单元 年、月、日", "false", "no"},
                {"第1节 年、月、日", "true", "yes"},
                {"第2节 24时计时法", "true", "yes"},
                {"第七单元 小数的初步认识", "false", "no"},
                {"第1节 认识小数", "true", "yes"},
                {"第2节 简单的小数加、减法", "true", "yes"},
                {"第八单元 数学广角-搭配（二）", "false", "no"},
                {"数学广角-搭配  整理和复习", "true", "yes"},
                {"第九单元 总复习", "false", "no"},
                {"领域一 数与代数", "true", "yes"},
                {"领域二 图形与几何", "true", "yes"},
                {"领域三 统计与概率", "true", "yes"},
        };
        for (int i = 0; i < kebenMulu.length; i++) {
            Map<String, String> map = new HashMap<String, String>() ;
            map.put("itemTitle", kebenMulu[i][0]) ;
            map.put("shengziOr", kebenMulu[i][2]) ;
            mylist.add(map);
            // Comparing from the constant side keeps a null flag from throwing, and any value
            // other than exactly "false" counts as an ordinary row.
            if ("false".equals(kebenMulu[i][1])) {
                splitList.add(map);
            }

        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            case android.R.id.home:
                // The Up arrow closes this screen instead of navigating to a declared parent
                // activity.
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
            // Returning true consumes the Back event, so the default key handling does not also
            // run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
