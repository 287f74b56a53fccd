/*
 * Asks for the unread count by building its observable from NewMessageDataStore.queryMessageStatus
 * with the map the caller fills through getMap. The entries must be put in before the use case
 * runs, since the map is handed over when the observable is built.
 */
package com.torlatec.jycar.message.data.net;

import com.torlatec.jycar.message.data.datastore.NewMessageDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case for the unread message count (key userId); emits a MainMessageModel.
 */
public class QueryMessageStatus extends UseCase {
    /**
     * Created with the use case and never replaced, so entries from an earlier run stay unless
     * removed.
     */
    Map<String, String> map = new HashMap<>();
    private NewMessageDataStore mNewMessageDataStore = new NewMessageDataStore();

    public Map<String, String> getMap() {
        return map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mNewMessageDataStore.queryMessageStatus(map);
    }
}
