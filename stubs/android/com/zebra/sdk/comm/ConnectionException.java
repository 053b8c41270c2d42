package com.zebra.sdk.comm;

/**
 * Stand-in for the Zebra link-OS SDK's connection failure: thrown when a printer cannot be reached
 * or a connection is used while it is not open.
 */
public class ConnectionException extends Exception {

    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
