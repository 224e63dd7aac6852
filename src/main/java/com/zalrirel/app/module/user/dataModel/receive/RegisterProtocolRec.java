/*
 * Holds a registration protocol's name, type and content text, each returned unchanged by its
 * getter.
 */
package com.zalrirel.app.module.user.dataModel.receive;

public class RegisterProtocolRec {
    private String name;
    private String protocolType;
    private String content;

    public String getName() {
        return name;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public String getContent() {
        return content;
    }
}
