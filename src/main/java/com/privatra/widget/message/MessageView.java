/*
 * Shows notification messages in a pull-to-refresh list: a RecyclerView built in code is added to
 * this layout, and its inner adapter reads the same list object that loading appends to. Loading
 * runs when the window becomes visible before any data has arrived, and again on pull-to-refresh;
 * loadData picks the path by type, and the web path fetches on an IO thread and updates the list
 * on the main thread. The flags nomore and loading are checked before each web request. Tapping a
 * row's title or summary either opens its content URL in a browser or shows the content in a
 * dialog and posts a sticky event.
 */
package com.privatra.widget.message;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privatra.autotools.R;
import com.privatra.config.AndroidJsApiService;
import com.privatra.config.AppConfigManager;
import com.privatra.config.bean.message.Message;
import com.privatra.event.EventMessage;
import com.privatra.theme.widget.ThemeColorSmartRefreshLayout;
import com.privatra.utils.IntentUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 显示通知的列表
 */
public class MessageView extends ThemeColorSmartRefreshLayout implements OnRefreshLoadMoreListener {
    RecyclerView recyclerView;
    MessageAdapter adapter;
    List<Message> list;
    int currentpage=1;
    boolean nomore=false;
    /**
     * True until a web request returns a non-null list; onRefresh does not set it back.
     */
    boolean nodata=true;
    /**
     * Set before a web request and cleared in onError or onComplete, so a second request is not
     * started while one is pending.
     */
    private boolean loading=false;
    // 1 = bmob, 2 = web
    private int type=2;
    private String  messagelisturl;

    public MessageView(@NonNull Context context) {
        super(context);
        initattrs(null);
        initview();
    }

    public MessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initattrs(attrs);
        initview();
    }


    private void initattrs(@Nullable AttributeSet attrs){
        if (attrs!=null)
        {
            TypedArray t =getContext().obtainStyledAttributes(attrs,R.styleable.messageview);
            // Index 0 is the first messageview attribute; if the XML leaves it unset, type stays
            // 2, the web path.
            type=t.getInt(0,2);
            t.recycle();
        }
    }
    private void initview(){
        list=new ArrayList<>();
        recyclerView =new RecyclerView(getContext());
        recyclerView.setId(R.id.rv_message);
        recyclerView.setLayoutParams(new RecyclerView.LayoutParams(-1,-1));
        addView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new MessageAdapter(list);
        recyclerView.setAdapter(adapter);
        setOnRefreshLoadMoreListener(this);
        messagelisturl= AppConfigManager.INSTANCE.getMessageListUrl();
    }








    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // With nodata still true, the first visible window loads page 1; after a non-null list
        // arrives, later visibility changes load nothing.
        if (visibility ==View.VISIBLE && nodata)
        {
            loadData(currentpage);
        }
    }

    private void  loadData(int page){
        if(type==1)
        {
            loadbmobmessage(page);
        }else {
            loadwebdate(page);
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public  void  loadwebdate(int page){
        if (!nomore && !loading)
        {
            messagelisturl=AppConfigManager.INSTANCE.getMessageListUrl();
            // Returning here leaves loading false, so a later call can try again once a URL is
            // configured.
            if (messagelisturl==null)
            {
                return;
            }
            loading=true;
            // Only the URL is sent; page is recorded in currentpage on success. Callbacks run on
            // the main thread, so they can touch the list and adapter directly.
            AndroidJsApiService.getInstance().getMessages(messagelisturl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<Message>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(List<Message> resultBeans) {
                    if (resultBeans!=null)
                    {
                        // After onRefresh asks for page 1, currentpage goes back to 1 and the
                        // reply fills the list that onRefresh emptied.
                        currentpage=page;
                        list.addAll(resultBeans);
                        adapter.notifyDataSetChanged();
                        nodata=false;
                    }else {
                        // A null list marks the end of the data. After that loadwebdate does
                        // nothing while nomore is true, until onRefresh resets it.
                        nomore=true;
                        ToastUtils.getDefaultMaker().showLong("已经没有更多通知了");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // RxJava calls either onError or onComplete, not both, so loading must be
                    // cleared in each, or a failure would block every later load.
                    loading=false;
                    ToastUtils.getDefaultMaker().showLong("获取通知失败");
                }

                @Override
                public void onComplete() {
                    loading=false;
                }
            });
        }
    }



    private void loadbmobmessage(final int page)
    {
        try{
            if (nomore)
            {
                ToastUtils.getDefaultMaker().showLong("已经没有更多通知了");
            }
        }catch (Exception e)
        {

        }

    }


    public void  top(){
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For any type this calls loadbmobmessage, which sends no request and only shows a toast
        // when nomore is set; the footer closes after 1000 ms regardless.
        loadbmobmessage(currentpage+1);
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // nomore is reset so loadwebdate passes its guard again, but a request that is still
        // pending makes loadData(1) do nothing.
        list.clear();
        adapter.notifyDataSetChanged();
        nomore=false;
        loadData(1);
        refreshLayout.finishRefresh(1000);
    }

    public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageHolder> {
        /**
         * The same object as MessageView.list, so appends there show here after
         * notifyDataSetChanged.
         */
        public List<Message> messageList;
        private Context context;

        public MessageAdapter(List<Message> messageList) {
            this.messageList = messageList;
        }

        @NonNull
        @Override
        public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // seemessage later hands this context to XPopup; a click needs a bound holder, so the
            // context is set by then.
            context=parent.getContext();
            return new MessageHolder(LayoutInflater.from(context).inflate(R.layout.holer_message,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
            Message m=messageList.get(position);
            bindMessage(holder,m);
        }

        public void  bindMessage(MessageHolder holder,Message message){
           try{
               holder.title.setText(message.getTitle());
               holder.summary.setText(message.getSummary());

               // An empty day text also clears whatever a recycled holder showed before.
               if(message.getTime() != null){
                   holder.day.setText(TimeUtils.getFriendlyTimeSpanByNow(message.getTime()));
               }else {
                   holder.day.setText("");
               }
               // Set on every bind, so a recycled holder opens its current message.
               holder.title.setOnClickListener(v -> seemessage(message));
               holder.summary.setOnClickListener(v -> seemessage(message));
           }catch (Exception e)
           {

           }
        }

        private void seemessage(final Message message){
            // Anything starting with http, https included, opens in the browser; other values are
            // shown as plain text under the title in a dialog whose confirm does nothing.
            if(message.getContenturl().startsWith("http")) {
                IntentUtils.browse(message.getContenturl());
            } else {
                new XPopup.Builder(context)
                        .asConfirm(message.getTitle(),  message.getContenturl(),
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                    }
                                })
                        .show();
                // Posted only on the dialog path; because it is sticky, it also reaches
                // subscribers that register later.
                EventBus.getDefault().postSticky(new EventMessage(EventMessage.ACTION_MESSAGE_SEE, message));
            }
        }

        @Override
        public int getItemCount() {
            return messageList!=null ? messageList.size():0;
        }

        public class MessageHolder extends RecyclerView.ViewHolder {
            public  TextView title;
            public TextView summary;
            public TextView day;
            public TextView more;
            public MessageHolder(@NonNull View itemView) {
                super(itemView);
                title=itemView.findViewById(R.id.title);
                summary=itemView.findViewById(R.id.summary);
                day=itemView.findViewById(R.id.day);
                more=itemView.findViewById(R.id.more);
            }
        }
    }


    public  static Message createMessage(String title, String summary, String time, String Contenturl, String img, Integer level, Integer importance, String script){
        Message message=new Message();
        message.setTitle(title);
        message.setSummary(summary);
        message.setTime(time);
        message.setContenturl(Contenturl);
        // Arrays.asList wraps the single img in a fixed-size one-element list; a null img gives a
        // list holding null.
        message.setImg(Arrays.asList(img));
        message.setLevel(level);
        message.setImportance(importance);
        message.setScript(script);

        return  message;
    }
}
