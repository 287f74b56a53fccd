/*
 * Keeps the data-set observers that wheels register, in a list created on the first register call.
 * Unregistering before any register finds no list and does nothing.
 */
package com.torlatec.jycar.commons.wheelview.adapter;

import android.database.DataSetObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * Wheel adapter base: keeps the observers the wheels register.
 */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {

    private List<DataSetObserver> datasetObservers;

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (datasetObservers == null) {
            datasetObservers = new LinkedList<>();
        }
        // Duplicates are kept, so an observer added twice needs two unregister calls to leave the
        // list.
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (datasetObservers != null) {
            datasetObservers.remove(observer);
        }
    }
}
