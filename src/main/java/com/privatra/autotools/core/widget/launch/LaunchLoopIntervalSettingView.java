/*
 * Edits three numbers (loop count, interval and delay) as decimal text fields inflated from a
 * layout. Setters write a value as text, and getters parse it back. When a field is empty, the
 * getters supply defaults: 1 loop, 3600 for interval and 3600 for delay.
 */
package com.privatra.autotools.core.widget.launch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.privatra.autotools.R;

public class LaunchLoopIntervalSettingView extends ExpandableRelativeLayout {
    EditText etloop;
    EditText etinterval;
    EditText etdelay;

    public LaunchLoopIntervalSettingView(Context context) {
        this(context, null);
    }

    public LaunchLoopIntervalSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initview();

    }

    private void initview() {
        inflate(getContext(), R.layout.view_launch_loop_interval, this);
        etloop = (EditText) findViewById(R.id.et_looptime);
        etinterval = (EditText) findViewById(R.id.et_interval);
        etdelay = (EditText) findViewById(R.id.et_delay);
    }

    public void setLoppTime(long loopTime) {
        etloop.setText("" + loopTime);
    }

    public void setInterval(long interval) {
        etinterval.setText("" + interval);
    }

    public void setDelay(long delay) {
        etdelay.setText("" + delay);
    }

    /**
     * Parsing uses Integer.parseInt, so the text must be a decimal int. Any other text, including
     * a long written by a setter beyond the int range, throws NumberFormatException.
     */
    public int getLoopTime() {
        String text = etloop.getText().toString();
        if(!text.isEmpty()){
            return Integer.parseInt(text);
        }
        return 1;
    }

    public long getIntervalTime() {
        String text = etinterval.getText().toString();
        if(!text.isEmpty()){
            // The parsed int widens to long on return.
            return Integer.parseInt(text);
        }
        return 3600L;
    }

    public long getDelayTime(){
        String text = etdelay.getText().toString();
        if(!text.isEmpty()){
            return Integer.parseInt(text);
        }
        return 3600L;
    }

}
