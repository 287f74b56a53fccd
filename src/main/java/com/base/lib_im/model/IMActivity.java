/*
 * Chat screen for a single conversation. It reads the local and peer ids from IMDataUtils,
 * registers on EventBus, loads the stored history, and builds an input bar that toggles between a
 * common-phrase list (inputType 1) and the soft keyboard (inputType 2). A send first stores and
 * shows the message in a sending state, then transmits it asynchronously over UDP. Incoming
 * messages arrive as MessageBean events. Delivery results arrive as MessageSendType events and
 * update rows in mData by fingerprint. mData is shared with ChatListAdapter, so each change is
 * followed by notifyDataSetChanged.
 */
package com.base.lib_im.model;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.lib_im.R;
import com.base.lib_im.bean.MessageBean;
import com.base.lib_im.bean.MessageSendType;
import com.base.lib_im.bean.MessageUsefulBean;
import com.base.lib_im.database.IMDataUtils;
import com.base.lib_im.util.NotificationUtil;
import com.base.lib_im.util.StatusBarUtils;
import com.base.lib_im.util.UsefulMsgUtil;
import com.base.lib_im.view.ContainsEmojiEditText;
import com.jq.android.base.presentation.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.openmob.mobileimsdk.android.ClientCoreSDK;
import net.openmob.mobileimsdk.android.core.LocalUDPDataSender;
import net.openmob.mobileimsdk.server.protocal.Protocal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IMActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView iv_back;
    private TextView tv_title_center;

    private ImageView ivSendBtn;
    private ContainsEmojiEditText vEditText;
    private ListView vMsgList;

    private RecyclerView rvMsgUseful;
    private ChatUsefulListAdapter mChatUsefulListAdapter;
    private List<MessageUsefulBean> messageUsefulBeanList;
    private LinearLayout ll_msg_useful;//底栏布局
    private FrameLayout ff_send;//发送按钮

    private ChatListAdapter mAdapter;
    private List<MessageBean> mData;
    private String fromId;
    private String toId;
    /**
     * changeState, getFocus and hideInput all branch on this value, and changeState and getFocus
     * keep it in step with the send button icon.
     */
    private int inputType = 1; //1是常用用语，2是键盘输入

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_chat);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //设置状态栏颜色
        StatusBarUtils.setWindowStatusBarColor(IMActivity.this, R.color.common_title_color);
        fromId = IMDataUtils.fromID;
        // Copied once at creation; leaving with back clears IMDataUtils.toId, but this screen
        // keeps its own copy.
        toId = IMDataUtils.toId;
        addEventListener();
        iv_back = findViewById(R.id.iv_back);
        tv_title_center = findViewById(R.id.tv_title_center);
        vEditText = findViewById(R.id.id_input);
        ll_msg_useful = findViewById(R.id.ll_msg_useful);

        ff_send = findViewById(R.id.ff_send);
        vMsgList = findViewById(R.id.msg_list);
        rvMsgUseful = findViewById(R.id.rv_msg_useful);
        ivSendBtn = findViewById(R.id.iv_send);
        //初始化
        mData = new ArrayList<>();
        // The adapter starts on an empty list; initHistoryMessage then replaces both this field
        // and the adapter's reference with the stored list.
        mAdapter = new ChatListAdapter(this, mData);
        vMsgList.setAdapter(mAdapter);
        initUseful();
        initViewLister();
        initHistoryMessage();
    }

    /*
     * 加载本地保存的历史记录
     * */
    private void initHistoryMessage() {
        // Reassigns mData rather than filling it, so the adapter's reference must be reset too.
        // Later sends and receives append to this returned list.
        mData = IMDataUtils.getMessageList(toId);
        mAdapter.mData = mData;
        mAdapter.notifyDataSetChanged();
        vMsgList.smoothScrollToPosition(mData.size() - 1);

    }

    private void initUseful() {
        //获取默认的常用用语
        messageUsefulBeanList = UsefulMsgUtil.getUsefulList();
        mChatUsefulListAdapter = new ChatUsefulListAdapter(IMActivity.this, messageUsefulBeanList);
        LinearLayoutManager  layoutManager = new LinearLayoutManager(IMActivity.this);
        rvMsgUseful.setLayoutManager(layoutManager);
        rvMsgUseful.setAdapter(mChatUsefulListAdapter);
        mChatUsefulListAdapter.setOnItemClickListener(new ChatUsefulListAdapter.OnItemClickListener() {
            @Override
            public void ItemClick(int position) {
                // Sends the phrase text from this screen's own list, indexed by the position the
                // adapter passes back.
                String s = messageUsefulBeanList.get(position).getMsg();
                sendMsg(toId,s);
            }
        });
    }

    /**
     * <b>功能描述：发送消息</b> <br>
     */
    private void sendMsg() {
        String s = vEditText.getText().toString();
        // Empty input is ignored silently here, and the field is cleared only after a non-empty
        // send has started.
        if (!TextUtils.isEmpty(s)) {
            sendMsg(toId,s);
            vEditText.setText("");
        }
    }

    /**
     * Saves and shows the outgoing message before any network call, so the row appears at once.
     * Its fingerprint, a millisecond count plus a suffix, is the key that QoS events and
     * updateMessage later use to find the row.
     */
    private MessageBean createMessage(String fromId,String toId,String content) {
        MessageBean bean = new MessageBean();
        bean.setConversationId(toId);
        bean.setTime(new SimpleDateFormat("MM-dd HH:mm").format(new Date()));
        bean.setFinger(System.currentTimeMillis()+"-p");
        bean.setMsg(content);
        bean.setFromId(fromId);
        bean.setState("发送中");
        IMDataUtils.saveMessage(bean);
        mData.add(bean);
        mAdapter.mData = mData;
        mAdapter.notifyDataSetChanged();
        return bean;
    }

    private void sendMsg(String toId,String content) {
        // With empty text this path is reached only from a phrase item, because sendMsg() already
        // filters out empty typed input.
        if (content.length() > 0) {
            final MessageBean bean = createMessage(fromId,toId,content);
            // The message's fingerprint goes to the SDK, so the QoS callbacks can report it back.
            new LocalUDPDataSender.SendCommonDataAsync(IMActivity.this, content, toId,bean.getFinger(),0) {
                @Override
                protected void onPostExecute(Integer code) {
                    // A non-zero code marks the row failed both in memory and in storage. A zero
                    // code leaves it in the sending state until a QoS event changes it.
                    if(code!=0){
                        bean.setState("发送失败");
                        IMDataUtils.updateMessage(bean.getFinger(), bean.getState());
                        mAdapter.notifyDataSetChanged();
                        ToastUtils.show("发送失败");
                    }
                }
            }.execute();
        } else {
            ToastUtils.show("发送内容不能为空");
        }
    }

    private void initViewLister() {
        tv_title_center.setText(IMDataUtils.title);
        /**
         * 焦点不能在EditText上，否则点击弹出软键盘。按钮获取焦点
         */
        ivSendBtn.setFocusable(true);
        ivSendBtn.setFocusableInTouchMode(true);
        ivSendBtn.requestFocus();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        vEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFocus();
            }
        });

        vEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    getFocus();
                }
            }
        });

        ivSendBtn.setBackgroundResource(R.mipmap.ic_message_keyboard);
        ff_send.setOnClickListener(this);
        // 点击发送
        vEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 4 is EditorInfo.IME_ACTION_SEND, so the keyboard's send key sends the text and
                // consumes the action; other actions get default handling.
                if (actionId == 4) {
                    sendMsg();
                    return true;
                }
                return false;
            }
        });

        // The phrase list starts visible, matching inputType 1 and the keyboard icon set above.
        ll_msg_useful.setVisibility(View.VISIBLE);

        // 按下消息列表时隐藏输入栏
        vMsgList.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideInput();
                }
                // Returning false lets the ListView still scroll and handle the touch.
                return false;
            }
        });

        NotificationUtil.clearNotification(IMActivity.this);
    }

    //点击非编辑区，隐藏输入选择栏
    private void hideInput(){
        if (inputType == 1){
            ll_msg_useful.setVisibility(View.GONE);
        }else if (inputType == 2){
            hideKeyboard();
        }
    }

    private void addEventListener() {
        // The guard matters on onRestart, because the screen is still registered after onStop and
        // EventBus throws when an object is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void IMEvent(MessageBean messEvent) {
        // Receives incoming messages on the main thread; ChatTransDataEventImpl posts them only
        // when their sender matches IMDataUtils.toId.
        getMessage(messEvent);
    }

    private void getMessage(MessageBean messEvent) {
        mData.add(messEvent);
        mAdapter.mData = mData;
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void IMEvent(MessageSendType type) {
        if (type.getType().equals("success")){
            // The search runs from newest to oldest and stops at the first fingerprint match.
            for (int i = mData.size()-1 ; i >= 0 ; i--){
                if (mData.get(i).getFinger().equals(type.getFinger())){
                    mData.get(i).setState("已发送");
                    break;
                }
            }
            mAdapter.mData = mData;
            mAdapter.notifyDataSetChanged();
        }else  if (type.getType().equals("lost")){
            // num counts matches across all lost messages, and the inner scan stops once it equals
            // the lost count. For example, with two lost messages both found, the second match
            // makes num 2 and that scan ends.
            int num = 0;
            for (int l = 0; l<type.getLost().size();l++){
                for (int k = mData.size()-1;k>=0;k--){
                    if (mData.get(k).getFinger().equals(((Protocal) type.getLost().get(l)).getFp())){
                        mData.get(k).setState("发送失败");
                        num++;
                        if (num == type.getLost().size()){
                            break;
                        }
                    }
                }
            }
            mAdapter.mData = mData;
            mAdapter.notifyDataSetChanged();
            // This toast appears for every lost batch, even when none of its fingerprints are in
            // this screen's list.
            ToastUtils.show("消息未送达，请重新发送");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addEventListener, so events keep arriving while the screen is stopped and up
        // until it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    public void refreshMyId() {
        ClientCoreSDK.getInstance().isConnectedToServer();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        addEventListener();
        // Replaces the in-memory list with stored history, so rows and states follow whatever was
        // saved while the screen was in the background.
        initHistoryMessage();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ff_send) {
            changeState();
        }
    }

    private void changeState(){
        // Switching to the keyboard swaps the icon, hides the phrase list and opens the keyboard.
        // Switching back closes the keyboard first and shows the list 300 ms later, after the
        // keyboard has had time to close.
        if (inputType == 1){
            ivSendBtn.setBackgroundResource(R.mipmap.ic_message_cy);
            inputType = 2;
            ll_msg_useful.setVisibility(View.GONE);
            showKeyboard();
        }else {
            hideKeyboard();
            ivSendBtn.setBackgroundResource(R.mipmap.ic_message_keyboard);
            inputType = 1;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ll_msg_useful.setVisibility(View.VISIBLE);
                }
            },300);
        }
    }

    private void getFocus(){
        // Tapping or focusing the field switches to keyboard mode without calling showKeyboard; in
        // mode 2 it does nothing.
        if (inputType == 1){
            ll_msg_useful.setVisibility(View.GONE);
            ivSendBtn.setBackgroundResource(R.mipmap.ic_message_cy);
            inputType = 2;
        }
    }

    //显示软键盘
    private void showKeyboard(){
        vEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(vEditText, 0);
    }
    //隐藏软键盘
    private void hideKeyboard(){
        vEditText.clearFocus();
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard hides whichever view had focus.
        imm.hideSoftInputFromWindow( getWindow().getDecorView().getWindowToken(),0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Once the peer id is cleared, ChatTransDataEventImpl treats later incoming messages as
        // background ones and shows a notification for them.
        IMDataUtils.toId = "";
    }
}
