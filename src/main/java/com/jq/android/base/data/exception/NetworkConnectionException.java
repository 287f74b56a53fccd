/*
 * A checked exception with no message of its own.
 */
package com.jq.android.base.data.exception;

public class NetworkConnectionException extends Exception {
}
