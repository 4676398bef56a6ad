/*
 * Displays the shared script market layout under a 共享市场 toolbar title; ARouter can open it by the
 * path /script/scriptmarket.
 */
package com.privatra.ui.market;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privatra.autotools.R;
import com.privatra.ui.base.BaseActivity;

@Route(path = "/script/scriptmarket")
public class ScriptMarketActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_script_market);
    setToolbarTitle("共享市场");
  }
}
