/*
 * Gives this installation an id that lives in the app's files folder until the app's data is
 * cleared.
 */
package com.jq.android.base.data.net.utils;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A stable id of this installation, made once and kept in the app's private files.
 */
public class DeviceUtil {

    private static final String FILE = "device_id";

    /**
     * Synchronized so that two threads cannot both create and write the file.
     */
    public static synchronized String getDeviceId(Context context) throws IOException {
        File file = new File(context.getFilesDir(), FILE);
        if (!file.exists()) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The id is a random UUID without dashes, 32 hex characters.
                out.write(UUID.randomUUID().toString().replace("-", "").getBytes(StandardCharsets.UTF_8));
            }
        }
        // The whole file is read back, so the id returned is always what was written.
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
