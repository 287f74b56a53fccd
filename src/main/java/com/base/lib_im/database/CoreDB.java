/*
 * Keeps chat data in three SQLite tables through the shared static coreDBM: messages keyed by
 * conversationId and finger, a conversation list keyed by type plus conversationId, and saved
 * phrases. The constructor must run first, because it sets APP_DB_PATH, opens the database for the
 * current IMDataUtils.fromID and creates any missing tables. Read methods turn each cursor row
 * into a bean and collect the beans into a list. The history methods look up the existing row
 * first, then choose between UPDATE and INSERT or skip the write. Removing a conversation also
 * deletes all of its messages.
 */
package com.base.lib_im.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.base.lib_im.bean.MessageBean;
import com.base.lib_im.bean.MessageUsefulBean;
import com.facebook.stetho.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建数据库和消息表，读写历史记录表、消息表、用户常用语表
 */
public class CoreDB {
    /**
     * Null until a CoreDB is constructed; each construction overwrites it with the app data
     * directory plus a trailing slash.
     */
    public static String APP_DB_PATH;
    //用户常用语，历史记录，消息记录
    public static CoreDBManager coreDBM = new CoreDBManager();
    /**
     * Table names are concatenated into every SQL string below; user values only ever go in
     * through the bound ? arguments.
     */
    private static final String HISTORY_TABLE = "HT";
    private static final String MSG_TABLE = "AMT";
    private static final String USEFUL_TABLE = "UMT";

    public CoreDB(Context context) {
        // For example, a dataDir of /data/x gives APP_DB_PATH /data/x/ and a database folder of
        // /data/x/databases/.
        APP_DB_PATH = context.getApplicationInfo().dataDir + "/"; //数据库
        // Passes whatever IMDataUtils.fromID holds at this moment, so it has to be assigned before
        // IMDataUtils.init builds this object.
        CoreDB.coreDBM.initCoreDB(APP_DB_PATH + "databases/", IMDataUtils.fromID);
        // Because of if not exists, each create does nothing when the table is already there, so
        // repeated construction keeps stored rows. An existing table with other columns is not
        // altered.
        CoreDB.coreDBM.execSQL(
                "create table if not exists " + MSG_TABLE + "(" +
                        "id INTEGER PRIMARY KEY," +
                        "conversationId TEXT," +
                        "fromId TEXT," +
                        "msg TEXT," +
                        "state TEXT," +
                        "finger TEXT," +
                        "time TEXT" +
                        ")"
        );//消息记录表
        // The schema does not make type plus conversationId unique; addHistory keeps one row per
        // pair by looking the pair up before it inserts.
        CoreDB.coreDBM.execSQL("create table if not exists " + HISTORY_TABLE + "(id INTEGER PRIMARY KEY,type TEXT," +
                "conversationId TEXT,newMsg INTEGER,lastMsg TEXT,lastTime TEXT,groupName TEXT,groupCreaterId TEXT)");//历史记录表
        CoreDB.coreDBM.execSQL("create table if not exists " + USEFUL_TABLE + "(id INTEGER PRIMARY KEY,msg TEXT)");//用户常用语表
    }

    /**
     * 读取历史记录
     */
    public List<HistoryBean> getHistory(String type) {
        //聊天记录表
        @SuppressLint("Recycle") Cursor cursor;
        // INTEGER PRIMARY KEY ids grow on insert, so order by id desc puts the most recently added
        // conversation first; updates keep their id and do not move a row.
        cursor = coreDBM.rawQuery("select * from " + HISTORY_TABLE + " where type=?" + " order by id desc",
                new String[]{type});
        List<HistoryBean> list = new ArrayList<>();
        // A null cursor ends the loop at once and the method returns an empty list.
        while (cursor != null && cursor.moveToNext()) {
            HistoryBean historyBean = new HistoryBean();
            historyBean.setId(cursor.getInt(cursor.getColumnIndex("id")));
            historyBean.setConversationId(cursor.getString(cursor.getColumnIndex("conversationId")));
            historyBean.setNewMsgCount(cursor.getInt(cursor.getColumnIndex("newMsg")));
            historyBean.setLastMsg(cursor.getString(cursor.getColumnIndex("lastMsg")));
            historyBean.setLastTime(cursor.getString(cursor.getColumnIndex("lastTime")));
            historyBean.setGroupName(cursor.getString(cursor.getColumnIndex("groupName")));
            historyBean.setGroupCreaterId(cursor.getString(cursor.getColumnIndex("groupCreaterId")));

            // Taken from the argument rather than the column; the where clause guarantees the two
            // are equal.
            historyBean.setType(type);
            list.add(historyBean);
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    /**
     * 更新历史记录
     */
    public void updateHistory(HistoryBean bean) {
        String type = bean.getType();
        String conversationId = bean.getConversationId();
        // Null type or conversationId returns before any query. Unlike addHistory, a missing row
        // is never inserted here.
        if (conversationId == null || type == null) {
            return;
        }
        //聊天记录表
        @SuppressLint("Recycle") Cursor cursor;
        cursor = coreDBM.rawQuery("select * from " + HISTORY_TABLE + " where type=?" + " and conversationId=?",
                new String[]{type, conversationId});
        // Finding one row is enough to prove the pair exists; the cursor is closed before the
        // UPDATE writes newMsg, lastMsg and lastTime from the bean.
        if (cursor != null && cursor.moveToNext()) {
            //历史记录为已有
            if (cursor != null) {
                cursor.close();
            }
            //更新历史记录
            coreDBM.execSQL(
                    "UPDATE " + HISTORY_TABLE + " SET newMsg = ?," +
                            " lastMsg = ?," +
                            " lastTime = ?" +
                            " where type=?" +
                            " and conversationId=?",
                    new Object[]{bean.getNewMsgCount(),
                            bean.getLastMsg(),
                            bean.getLastTime(),
                            bean.getType(),
                            bean.getConversationId()
                    }
            );
        } else if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * 添加历史记录
     */
    public void addHistory(HistoryBean bean, Boolean isRead) {
        String type = bean.getType();
        String conversationId = bean.getConversationId();
        if (conversationId == null || type == null) {
            return;
        }
        //聊天记录表
        @SuppressLint("Recycle") Cursor cursor;
        cursor = coreDBM.rawQuery("select * from " + HISTORY_TABLE + " where type=?" + " and conversationId=?",
                new String[]{type, conversationId});
        // When the pair exists, only newMsg, lastMsg and lastTime are updated. groupName and
        // groupCreaterId are written only by the insert branch, so later calls keep the values
        // stored first.
        if (cursor != null && cursor.moveToNext()) {
            //历史记录为已有
            bean.setId(cursor.getInt(cursor.getColumnIndex("id")));
            // isRead is unboxed here, so it must not be null. Unread adds one to the stored count;
            // for example, a stored 3 becomes 4. Read resets it to 0. Either way the bean's own
            // count is overwritten.
            if (!isRead) {
                bean.setNewMsgCount(cursor.getInt(cursor.getColumnIndex("newMsg")) + 1);
            } else {
                bean.setNewMsgCount(0);
            }
            if (cursor != null) {
                cursor.close();
            }
            //更新历史记录
            coreDBM.execSQL(
                    "UPDATE " + HISTORY_TABLE + " SET newMsg = ?," +
                            " lastMsg = ?," +
                            " lastTime = ?" +
                            " where type=?" +
                            " and conversationId=?",
                    new Object[]{bean.getNewMsgCount(),
                            bean.getLastMsg(),
                            bean.getLastTime(),
                            bean.getType(),
                            bean.getConversationId()
                    }
            );
        } else {
            //历史记录为无
            if (cursor != null) {
                cursor.close();
            }
            // For a new row, an unread call stores the bean's count exactly as the caller set it,
            // not plus one; a read call forces 0.
            if (isRead) {
                bean.setNewMsgCount(0);
            }
            //添加历史记录
            coreDBM.execSQL(
                    "insert into " + HISTORY_TABLE + "(type,conversationId,newMsg,lastMsg,lastTime,groupName,groupCreaterId)" +
                            " values(?,?,?,?,?,?,?)",
                    new Object[]{bean.getType(), bean.getConversationId(), bean.getNewMsgCount(), bean.getLastMsg(), bean.getLastTime(), bean.getGroupName(), bean.getGroupCreaterId()});
        }
    }

    /**
     * 移除历史记录
     */
    public void removeHistory(HistoryBean bean) {
        String type = bean.getType();
        String conversationId = bean.getConversationId();
        if (conversationId == null || type == null) {
            return;
        }
        // Deletes the conversation row first. It then deletes every message with that
        // conversationId, whatever the conversation's type.
        coreDBM.execSQL("delete from " + HISTORY_TABLE + " where type=?" + " and conversationId=?",
                new Object[]{type, conversationId});
        coreDBM.execSQL("delete from " + MSG_TABLE + " where conversationId=?", new Object[]{conversationId});
    }

    /**
     * 读取消息列表
     */
    public List<MessageBean> getMessageList(String conversationId) {
        List<MessageBean> list = new ArrayList<>();
        @SuppressLint("Recycle") Cursor cursor;
        // With no order by and no limit, every message of the conversation is loaded in whatever
        // order SQLite returns them.
        cursor = coreDBM.rawQuery("select * from " + MSG_TABLE + " where conversationId=?", new String[]{conversationId});
        // A null cursor gives an empty list.
        while (cursor != null && cursor.moveToNext()) {
            MessageBean messageBean = new MessageBean();
            messageBean.setId(cursor.getInt(cursor.getColumnIndex("id")));
            messageBean.setConversationId(cursor.getString(cursor.getColumnIndex("conversationId")));
            messageBean.setFromId(cursor.getString(cursor.getColumnIndex("fromId")));
            messageBean.setMsg(cursor.getString(cursor.getColumnIndex("msg")));
            messageBean.setState(cursor.getString(cursor.getColumnIndex("state")));
            messageBean.setFinger(cursor.getString(cursor.getColumnIndex("finger")));
            messageBean.setTime(cursor.getString(cursor.getColumnIndex("time")));
            list.add(messageBean);
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    /**
     * 添加消息
     */
    public void setMessage(MessageBean bean) {
        /**消息表*/
        coreDBM.execSQL("insert into " + MSG_TABLE + " (conversationId,finger,fromId,msg,state,time)" + " values(?,?,?,?,?,?)",
                new Object[]{bean.getConversationId(), bean.getFinger(), bean.getFromId(), bean.getMsg(), bean.getState(), bean.getTime()});
    }

    /**
     * 更新离线消息
     */
    public void updateLostMessage(MessageBean bean) {
        @SuppressLint("Recycle") Cursor cursor;
        // The bean's msg field supplies the finger to match, not message text. Only state changes,
        // and only when a row with that finger and conversationId already exists.
        cursor = coreDBM.rawQuery("select * from " + MSG_TABLE + " where finger=?" + " and conversationId=?",
                new String[]{bean.getMsg(), bean.getConversationId()});
        // If nothing matches, the cursor is closed and nothing is written; a missing message is
        // not inserted.
        if (cursor != null && cursor.moveToNext()) {
            //消息为已有
            if (cursor != null) {
                cursor.close();
            }/**消息表*/
            coreDBM.execSQL("UPDATE " + MSG_TABLE + " SET state = ?" +
                            " where finger=?" +
                            " and conversationId=?",
                    new Object[]{bean.getState(), bean.getMsg(), bean.getConversationId()});
        } else if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * 更新发送成功的
     */
    public void updateMessage(String finger, String state) {
        @SuppressLint("Recycle") Cursor cursor;
        // Matches on finger alone across all conversations, so every row carrying that finger
        // receives the new state.
        cursor = coreDBM.rawQuery("select * from " + MSG_TABLE + " where finger=?", new String[]{finger});
        if (cursor != null && cursor.moveToNext()) {
            //消息为已有
            if (cursor != null) {
                cursor.close();
            }/**消息表*/
            coreDBM.execSQL("UPDATE " + MSG_TABLE + " SET state = ?" +
                            " where finger=? ",
                    new Object[]{state, finger});
            // The escaped quotes keep the whole SQL text inside one literal, so the log shows the
            // word MSG_TABLE rather than the table's name.
            LogUtil.d("UPDATE \" + MSG_TABLE + \" SET state = ?\" +\n                            \" where finger=? ");
        } else if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * 插入用户常用语表
     */
    public void setUserful(MessageUsefulBean bean) {
        /**更新常用语*/
        coreDBM.execSQL("insert into " + USEFUL_TABLE + " (msg)" + " values(?)", new Object[]{bean.getMsg()});
    }

    /**
     * 读取用户常用语表
     */
    public List<MessageUsefulBean> getUserfulList() {
        // setUserful inserts without checking for duplicates, so repeated phrases come back as
        // separate entries.
        List<MessageUsefulBean> list = new ArrayList<>();
        @SuppressLint("Recycle") Cursor cursor;
        // The query has no placeholders, so it passes an empty argument array.
        cursor = coreDBM.rawQuery("select * from " + USEFUL_TABLE, new String[]{});
        while (cursor != null && cursor.moveToNext()) {
            MessageUsefulBean messageUsefulBean = new MessageUsefulBean();
            // Only the msg column is read; the row id is not kept in the bean.
            messageUsefulBean.setMsg(cursor.getString(cursor.getColumnIndex("msg")));
            list.add(messageUsefulBean);
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }


    //关闭所有数据库
    protected void closeDB() {
        // coreDBM is static, so this closes the database for every CoreDB instance.
        // IMDataUtils.closeDB drops its reference right after calling this.
        coreDBM.close();
    }
}
