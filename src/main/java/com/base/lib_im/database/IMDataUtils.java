/*
 * Static entry point to the chat store. init builds one CoreDB from the application context. Each
 * wrapper forwards to it only while coreDB is non-null, so calls made before init or after closeDB
 * do nothing, and the two list getters return null. The static fields hold connection and session
 * values shared across the app. fromID is read by the CoreDB constructor, so it has to be set
 * before init. saveSharedData writes a string value under a key to a private preferences file.
 */
package com.base.lib_im.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.base.lib_im.bean.MessageBean;

import java.util.List;

public class IMDataUtils {
    public static String serverIP = "";
    public static int serverPort = 0;
    public static String title = "";
    public static String toId = "";
    public static String fromID = "";
    public static boolean isLogin = false;
    /**
     * Holds the application context, not the one passed in, so it stays valid for the whole
     * process.
     */
    public static Context appContext;//应用上下文
    public static CoreDB coreDB;//核心数据库

    public static void init(Context appContext0) {
        appContext = appContext0.getApplicationContext();
        // Repeated init calls reuse the open database; after closeDB the next init creates a new
        // CoreDB.
        if (coreDB == null) {
            coreDB = new CoreDB(appContext);
        }
    }


    public static void closeDB() {
        if (coreDB != null) {
            coreDB.closeDB();
            // Clearing the reference turns every wrapper below into a no-op until init runs again.
            coreDB = null;
        }
    }

    /**
     * 获取聊天历史记录
     *
     * @param type: 群聊，单聊
     */
    public static List<HistoryBean> getHistoryList(String type) {
        if (coreDB != null) {
            return coreDB.getHistory(type);
        } else {
            // Returns null rather than an empty list, so callers must check for null before
            // iterating.
            return null;
        }

    }

    /**
     * 添加历史记录
     */
    public static void addHistory(HistoryBean bean, Boolean isRead) {
        if (coreDB != null) {
            coreDB.addHistory(bean, isRead);
        }
    }

    /**
     * 更新历史记录
     */
    public static void updateHistory(HistoryBean bean) {
        if (coreDB != null) {
            coreDB.updateHistory(bean);
        }
    }

    /**
     * 更新聊天消息
     */
    public static void updateMessage(String finger, String state) {
        if (coreDB != null) {
            coreDB.updateMessage(finger, state);
        }
    }


    /**
     * 移除历史记录
     */
    public static void removeHistory(HistoryBean bean) {
        if (coreDB != null) {
            coreDB.removeHistory(bean);
        }
    }

    /**
     * 获取消息列表
     */
    public static List<MessageBean> getMessageList(String conversationId) {
        if (coreDB != null) {
            return coreDB.getMessageList(conversationId);
        } else {
            // Same null contract as getHistoryList when the database is not open.
            return null;
        }
    }

    /**
     * 保存消息
     */
    public static void saveMessage(MessageBean bean) {
        if (coreDB != null) {
            coreDB.setMessage(bean);
        }
    }

    /**
     * 保存用户信息
     */
    public static void saveSharedData(Context context, String key, String value) {
        // Uses a fixed file name, so every key shares one preferences store. It works from the
        // application context even if an activity is passed.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("stardemo", Context.MODE_PRIVATE);//创建用户信息本地存储
        SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, and its success result is ignored.
        editor.commit();
    }

}
