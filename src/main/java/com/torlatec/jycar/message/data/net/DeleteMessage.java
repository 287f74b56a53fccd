/*
 * Deletes one message by building its observable from NewMessageDataStore.deleteMessage with the
 * map the caller fills through getMap. The entries must be in place before the use case runs,
 * since the map is handed over when the observable is built.
 */
package com.torlatec.jycar.message.data.net;

import com.torlatec.jycar.message.data.datastore.NewMessageDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case that deletes one message (key id).
 */
public class DeleteMessage extends UseCase {
    /**
     * Created with the use case and never replaced, so entries from an earlier run stay unless the
     * caller removes them.
     */
    Map<String, String> map = new HashMap<>();
    private NewMessageDataStore mNewMessageDataStore = new NewMessageDataStore();

    public Map<String, String> getMap() {
        return map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mNewMessageDataStore.deleteMessage(map);
    }
}
