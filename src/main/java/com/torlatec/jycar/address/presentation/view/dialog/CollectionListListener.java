/*
 * Receives the address the user chose from the dialog, or a request to add one.
 */
package com.torlatec.jycar.address.presentation.view.dialog;

import com.torlatec.jycar.address.presentation.model.MyCollectionModel;

public interface CollectionListListener {
    void callback(MyCollectionModel model);

    void callAddBack();
}
