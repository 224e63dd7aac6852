package com.zalrirel.app.module.home.dataModel;

/**
 * The reply of the servers call. It is stored whole in AppSettings; no caller reads a field of it.
 */
public class ServerRec {
}
