/*
 * A bottom popup for viewing and editing the key list of one Script. Each row of the RecyclerView
 * edits the value of one KeysItem in place. The add form appends a new string item to the same
 * list, so every change lands directly in the Script passed to the constructor. onCreate wires the
 * buttons and the adapter from the inflated layout.
 */
package com.privatra.autotools.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.privatra.autotools.R;
import com.privatra.config.bean.config.KeysItem;
import com.privatra.config.bean.config.Script;
import com.lxj.xpopup.core.BottomPopupView;

public class ScriptKeysPrefPopup extends BottomPopupView {

    /**
     * Shared with the adapter and the view holders, and its key list is changed in place by both
     * the add form and the row editors.
     */
    private Script mScript;
    private RecyclerView recyclerView;
    private SuperButton bt_close;
    private SuperButton bt_add;
    private TextInputEditText et_add_key;
    private TextInputEditText et_add_value;
    private TextInputEditText et_add_summary;


    public ScriptKeysPrefPopup(Context context) {
        super(context);
    }

    public ScriptKeysPrefPopup(Context context, Script script) {
        super(context);
        mScript = script;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        bt_close = findViewById(R.id.bt_close);
        bt_close.setOnClickListener(v -> dismiss());
        bt_add = findViewById(R.id.bt_add);
        bt_add.setOnClickListener(v -> addnewKey());
        et_add_key = findViewById(R.id.et_add_key);
        et_add_value = findViewById(R.id.et_add_value);
        et_add_summary = findViewById(R.id.et_add_summary);
        recyclerView = findViewById(R.id.rv_script_key_pref);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        KeyAdapter adapter = new KeyAdapter(mScript);
        recyclerView.setAdapter(adapter);
    }

    private void addnewKey() {
        // Key and value are required, while the summary may be empty and is passed as given.
        if (TextUtils.isEmpty(et_add_key.getText()) || TextUtils.isEmpty(et_add_value.getText())){
            ToastUtils.make().setBgColor(Color.RED).show("新增键名和键值不能为空");
            return;
        }
        mScript.getKeys().add(KeysItem.newStringKeysItem(et_add_key.getText().toString(),et_add_value.getText().toString(), et_add_summary.getText().toString()));
        // The new item is appended at the end, so its position is size minus one: with three keys
        // before adding, the list holds four and index 3 is announced.
        recyclerView.getAdapter().notifyItemInserted(mScript.getKeys().size() - 1);

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_script_key_pref;
    }

    private class KeyAdapter extends RecyclerView.Adapter<KeyViewHolder> {

        private Script script;
        // 构造方法传参
        public KeyAdapter(Script i_script) {
            this.script = i_script;
        }


        @Override
        public KeyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new KeyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_script_key_pref, parent, false));
        }

        @Override
        public void onBindViewHolder(ScriptKeysPrefPopup.KeyViewHolder holder, int position) {
            holder.bind(script, position);
        }

        @Override
        public int getItemCount() {
            // Counts the popup's own script list, the same list that addnewKey appends to, so the
            // inserted row is in range when notified.
            return mScript.getKeys().size();
        }

    }

    private class KeyViewHolder extends RecyclerView.ViewHolder {

        TextInputLayout tip_key;
        TextInputEditText et_key;
        // watcher of the currently bound item, removed when the holder is recycled
        TextWatcher watcher;

        public KeyViewHolder(View itemView) {
            super(itemView);
            tip_key = itemView.findViewById(R.id.til_key);
            et_key = itemView.findViewById(R.id.et_key);
        }

        public void bind(Script script, int position) {
            // The item is looked up once per bind and captured by the watcher below, so edits go
            // to the item shown at bind time.
            KeysItem keysItem = script.getKeys().get(position);
            // The old watcher must come off before setText, or setting this row's text would fire
            // it and write the new value into the previously bound item.
            if (watcher != null) {
                et_key.removeTextChangedListener(watcher);
            }
            tip_key.setHint(keysItem.getName() + ":" + keysItem.getSummary());
            // A null value is shown as an empty field.
            et_key.setText(keysItem.getValue() != null ? keysItem.getValue() : "");
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is ignored, so clearing the field leaves the stored value as it
                    // was rather than blanking it.
                    if (!TextUtils.isEmpty(s.toString())) {
                        keysItem.setValue(s.toString());
                    }
                }
            };
            et_key.addTextChangedListener(watcher);
        }
    }
}
