/*
 * A checked exception that carries only a message.
 */
package com.jq.android.base.data.exception;

public class BusinessException extends Exception {

    public BusinessException(String message) {
        super(message);
    }
}
