/*
 * Shows a ScriptMarketView built in code as the whole content, and closes when the user touches
 * outside its window.
 */
package com.privatra.ui.market;

import android.app.Activity;
import android.os.Bundle;

import com.privatra.autotools.core.widget.ScriptMarketView;

public class DialogScriptMarketActivity extends Activity {


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setFinishOnTouchOutside(true);
    setContentView(new ScriptMarketView(this));
  }
}
