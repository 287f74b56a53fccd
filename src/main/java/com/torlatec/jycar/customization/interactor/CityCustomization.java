/*
 * Use case whose request parameters live in a mutable map. Callers fill it through getMap before
 * execution, and buildUseCaseObservable passes that same map to the data store's cityCustomization
 * call.
 */
package com.torlatec.jycar.customization.interactor;

import com.torlatec.jycar.customization.data.dataStore.CustomizationDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case that loads the custom routes of a city (cityCode).
 */
public class CityCustomization extends UseCase {

    private CustomizationDataStore customizationDataStore;
    private Map<String, String> map = new HashMap<>();

    public CityCustomization() {
        customizationDataStore = new CustomizationDataStore();
    }

    /**
     * Returns the field itself rather than a copy, so entries put here are sent by the next build.
     */
    public Map<String, String> getMap() {
        return map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return customizationDataStore.cityCustomization(map);
    }
}
