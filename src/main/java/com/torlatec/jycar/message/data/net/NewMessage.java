package com.torlatec.jycar.message.data.net;

import com.torlatec.jycar.message.data.datastore.NewMessageDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case for the passenger's messages (key userId); emits a List of NewMessageModel.
 */
public class NewMessage extends UseCase {
    Map<String, String> map = new HashMap<>();
    private NewMessageDataStore mNewMessageDataStore = new NewMessageDataStore();

    public Map<String, String> getMap() {
        return map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mNewMessageDataStore.newMessage(map);
    }
}
