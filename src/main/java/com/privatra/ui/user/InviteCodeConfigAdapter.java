/*
 * Binds each AppInviteConfig in a shared list to a row showing the app name, package, rewards,
 * description, icon and an editable invite-code field. The codes are shown joined by "-". Each
 * edit is split back on "-" into a new InviteurlsItem list on the bound config, so the field and
 * the config's URLs round-trip through savePref. Because holders are recycled, bindData detaches
 * the previous TextWatcher before filling the field. This stops the fill itself from running
 * savePref.
 */
package com.privatra.ui.user;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.privatra.autotools.R;
import com.privatra.config.bean.inviteconfig.AppInviteConfig;
import com.privatra.config.bean.inviteconfig.InviteurlsItem;
import com.privatra.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class InviteCodeConfigAdapter extends RecyclerView.Adapter<InviteCodeConfigAdapter.InviteCodeConfigViewHolder> {


    public Context mContext;

    /**
     * This is the same list object the activity sorts, so the row order follows its sort.
     */
    public List<AppInviteConfig> mInviteactions;

    public InviteCodeConfigAdapter(Context mContext, List<AppInviteConfig> mInviteactions) {
        this.mContext = mContext;
        this.mInviteactions = mInviteactions;
    }


    @Override
    public InviteCodeConfigViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.holder_invitecodeconfig, viewGroup, false);
        return new InviteCodeConfigViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InviteCodeConfigViewHolder inviteCodeConfigViewHolder, int i) {
        inviteCodeConfigViewHolder.bindData(mInviteactions.get(i), i);
    }

    public class InviteCodeConfigViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is the config currently bound. The watcher reads this field instead of a captured
         * copy, so edits always go to the item the row now shows.
         */
        private AppInviteConfig inviteaction;
        /**
         * Kept so the next bind can remove it. Without removal, a recycled field would gather one
         * watcher for each bind.
         */
        private TextWatcher codeWatcher;

        public ImageView imicon;
        public TextView tvappname;
        public TextView tvpkg;

        public TextInputEditText etinvitecodes;
        public TextView tvfirst;
        public TextView tvsum;
        public TextView tvdesc;

        public InviteCodeConfigViewHolder(View itemview) {
            super(itemview);

            imicon = itemview.findViewById(R.id.im_icon);
            tvappname = itemview.findViewById(R.id.tv_appname);
            tvdesc = itemview.findViewById(R.id.tv_desc);
            tvpkg = itemview.findViewById(R.id.tv_pkg);
            tvfirst = itemview.findViewById(R.id.tv_first);
            tvsum = itemview.findViewById(R.id.tv_sum);
            etinvitecodes = itemview.findViewById(R.id.et_invitecode);

        }

        public void bindData(AppInviteConfig action, int pos) {
            this.inviteaction = action;
            // Must happen before the setText calls below. Otherwise the old watcher would fire on
            // the fill and rebuild the new config's URL list.
            if (codeWatcher != null) {
                etinvitecodes.removeTextChangedListener(codeWatcher);
            }

            tvappname.setText(this.inviteaction.getName());
            tvpkg.setText(this.inviteaction.getPkg());
            // Several codes are joined with dashes, so codes A, B and C show as "A-B-C". If the
            // first code is empty, the next code starts the string instead of leaving a leading
            // dash.
            if (this.inviteaction.getInviteurls().size() > 1) {
                String codes = "";
                for (InviteurlsItem url : this.inviteaction.getInviteurls()
                ) {
                    if (TextUtils.isEmpty(codes)) {
                        codes = url.getCode();
                    } else {
                        codes = codes + "-" + url.getCode();
                    }
                }
                etinvitecodes.setText(codes);
            } else if (this.inviteaction.getInviteurls().size() == 1) {
                // A single code is shown as it is, with no joining.
                String invitecode = this.inviteaction.getInviteurls().get(0).getCode();
                LogUtils.d("invitecode :" + pos + "--" + this.inviteaction.getName() + "--" + invitecode);
                etinvitecodes.setText(invitecode);
            } else {
                // An empty list clears the field, so a recycled row does not keep the previous
                // item's codes.
                etinvitecodes.setText("");
            }

            tvfirst.setText("前期收益:" + this.inviteaction.getFirstreward());
            tvsum.setText("完整收益:" + this.inviteaction.getSumreward());

            // Concatenating with "" turns a null description into the visible text "null".
            tvdesc.setText("" + this.inviteaction.getDesc());

            // The step text becomes the hint. A null hint clears any hint left from an earlier
            // bind.
            if (!TextUtils.isEmpty(this.inviteaction.getStep())) {
                etinvitecodes.setHint(this.inviteaction.getStep());
            } else {
                etinvitecodes.setHint(null);
            }

            // The watcher is attached only after all programmatic text is set, so only user edits
            // reach savePref.
            etinvitecodes.addTextChangedListener(codeWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every keystroke and replaces the URL list each time.
                    savePref(inviteaction, s.toString());
                }
            });


            // The icon is loaded only when set. Otherwise the image view is cleared.
            if (this.inviteaction.getIcon() != null) {
                GlideUtils.setImage(mContext, this.inviteaction.getIcon(), imicon);
            } else {
                imicon.setImageDrawable(null);
            }

        }
    }

    /**
     * Splits the field text into codes. "A-B" gives [A, B], and "A--B" also gives [A, B] because
     * empty pieces are skipped. Text without a dash, even empty text, becomes exactly one item.
     * The new items carry only a code.
     */
    public void savePref(AppInviteConfig action, String codes) {
        List<InviteurlsItem> urls = new ArrayList<>();
        if (codes.contains("-")) {
            String[] codelist = codes.split("-");
            for (int k = 0; k < codelist.length; k++) {
                if (!TextUtils.isEmpty(codelist[k])) {
                    InviteurlsItem item = new InviteurlsItem();
                    item.setCode(codelist[k]);
                    urls.add(item);
                }
            }

        } else {

            InviteurlsItem inviteurlsItem = new InviteurlsItem();
            inviteurlsItem.setCode(codes);
            urls.add(inviteurlsItem);
        }

        // Replaces the config's URL list rather than editing the existing items.
        action.setInviteurls(urls);
    }

    @Override
    public int getItemCount() {
        return mInviteactions.size();
    }


}
