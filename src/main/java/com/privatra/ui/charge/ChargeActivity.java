/*
 * Screen for choosing a membership plan of six, three or one month and starting a purchase.
 * onCreate reads the starting plan from the chargetype extra (default 6), binds the views, then
 * highlights that plan. Each plan card's click shows a toast and calls select, so selectid follows
 * the highlighted card. The ok button shows a toast and passes the purchase to a background task
 * through ThreadUtils, and back closes the screen.
 */
package com.privatra.ui.charge;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privatra.autotools.R;
import com.privatra.config.UserManager;
import com.privatra.widget.charge.ChargeCard;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChargeActivity extends AppCompatActivity {
    /**
     * Plan cards for 6, 3 and 1 month; select switches their highlighted state.
     */
    ChargeCard rl6m;
    ChargeCard rl3m;
    ChargeCard rl1m;
    RoundedImageView icon;
    TextView name;
    TextView phone;
    TextView textView5;
    TextView vipendtime;
    ImageButton back;
    TextView ok;
    ImageView imageView4;
    TextView title;
    TextView tvZfsm;
    /**
     * Chosen plan length in months, matched against the cases in select; it stays 6 until the
     * intent extra is read.
     */
    private int selectid = 6;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge);
        selectid = this.getIntent().getIntExtra("chargetype",6);
        // initview must run before select, because select calls methods on the card fields that
        // initview assigns, and in the reverse order they would still be null.
        initview();
        select(selectid);
        getUserInfo();
    }

    private void initview() {
        name = findViewById(R.id.name);
        phone = findViewById(R.id.phone);
        vipendtime = findViewById(R.id.vipendtime);

        rl6m = findViewById(R.id.rl_6m);
        rl6m.setOnClickListener(v->{
            ToastUtils.getDefaultMaker();
            ToastUtils.showLong(R.string.text_select_sixmonth);
            select(6);
        });
        rl3m = findViewById(R.id.rl_3m);
        rl3m.setOnClickListener(v->{
            ToastUtils.getDefaultMaker();
            ToastUtils.showLong(R.string.text_select_fourmonth);
            select(3);
        });
        rl1m = findViewById(R.id.rl_1m);
        rl1m.setOnClickListener(v->{
            ToastUtils.getDefaultMaker();
            ToastUtils.showLong(R.string.text_select_onemonth);
            select(1);
        });

        back = findViewById(R.id.back);
        back.setOnClickListener(v->{
             finish();
        });
        ok = findViewById(R.id.ok);
        ok.setOnClickListener(v->{
            ToastUtils.getDefaultMaker();
            ToastUtils.showLong(R.string.text_service_buy_no_start);
            startcharge();
        });
    }
    @Override
    protected void onResume() {
        super.onResume();

    }
    private void getUserInfo(){
        UserManager man = UserManager.getInstance();
        if(man.isLogin()){

        }
    }
    /**
     * Stores sid and highlights exactly one of the three cards for 6, 3 or 1; any other value is
     * still stored in selectid but leaves the cards as they were.
     */
    private void select(int sid){
        selectid = sid;
        switch (sid){
            case 6:
                rl6m.select(true);
                rl3m.select(false);
                rl1m.select(false);
                break;
            case 3:
                rl6m.select(false);
                rl3m.select(true);
                rl1m.select(false);
                break;
            case 1:
                rl6m.select(false);
                rl3m.select(false);
                rl1m.select(true);
                break;
        }
    }
    /**
     * Submits the task to ThreadUtils' cached thread pool, then shows the to-pay toast at once on
     * the calling thread without waiting for the task's callbacks.
     */
    private void startcharge(){
        ThreadUtils.executeByCached(new ThreadUtils.Task<Object>(){

            @Override
            public Object doInBackground() throws Throwable {
                return true;
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
        ToastUtils.showLong(R.string.text_charge_to_pay);
    }
}
