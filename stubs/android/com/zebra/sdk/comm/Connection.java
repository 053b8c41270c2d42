package com.zebra.sdk.comm;

/**
 * Stand-in for the Zebra link-OS SDK's printer connection, which no registry serves: only the
 * members the app calls. A connection must be opened before it is written to.
 */
public interface Connection {

    void open() throws ConnectionException;

    void write(byte[] data) throws ConnectionException;

    void close() throws ConnectionException;
}
