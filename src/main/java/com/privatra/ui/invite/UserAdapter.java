/*
 * Feeds a RecyclerView with the users invited by the current account. loadUserData asks
 * UserManager for the invited-user JSON, stores the list and the server's total count, then posts
 * a full refresh. The binding methods read that same users list, so the list stays empty until the
 * first successful load.
 */
package com.privatra.ui.invite;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.privatra.autotools.R;
import com.privatra.callback.StringCallback;
import com.privatra.config.UserManager;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.InviterUserHolder>{

    private Context mContext;
    public List<InviteUser> users;
    /**
     * Server-reported count, set apart from users.size() and exposed through getTotal; it stays 0
     * until a load succeeds.
     */
    private int total = 0;

    public UserAdapter(Context context) {
        this.mContext = context;
    }

    public void loadUserData(){
        UserManager.getInstance().getCurrentInvitedUser(new StringCallback() {
            @Override
            public void onData(String jsondata) {
                JSONObject jsonObject = JSON.parseObject(jsondata);
                // When handlercode rejects the response code, neither total nor users changes, so
                // the previous rows stay on screen.
                if(UserManager.getInstance().handlercode(jsonObject.getIntValue("code"))){
                    total = jsonObject.getIntValue("total");
                    users = jsonObject.getJSONArray("invitedUser").toJavaList(InviteUser.class);
                    // notifyDataSetChanged has to run on the main thread, so it goes through
                    // ThreadUtils.runOnUiThread whichever thread delivers onData.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public InviterUserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InviterUserHolder(LayoutInflater.from(mContext).inflate(
                R.layout.holder_invite_user, parent, false));
    }

    @Override
    public void onBindViewHolder(InviterUserHolder holder, int position) {
        InviteUser user = users.get(position);
        // Falls back to username when nickname is null or empty, since TextUtils.isEmpty treats
        // both alike.
        if(!TextUtils.isEmpty(user.nickname)){
            holder.tvname.setText(user.nickname);
        }else{
            holder.tvname.setText(user.username);
        }
        holder.tvtime.setText(TimeUtils.getFriendlyTimeSpanByNow(user.invite_time));
    }

    @Override
    public int getItemCount() {
        // users is null before the first load, so the list reports zero rows instead of throwing.
        return users == null ? 0:users.size();
    }

    public class InviterUserHolder extends RecyclerView.ViewHolder {
        public TextView tvname;
        public TextView tvtime;
        public InviterUserHolder(View itemview){
            super(itemview);
            tvname = itemview.findViewById(R.id.tv_name);
            tvtime = itemview.findViewById(R.id.tv_time);
        }
    }
}
