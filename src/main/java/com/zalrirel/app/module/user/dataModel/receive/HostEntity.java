/*
 * Groups a host's url, static-resource url and name in public fields, with two plain constructors;
 * the class is Serializable.
 */
package com.zalrirel.app.module.user.dataModel.receive;

import java.io.Serializable;

public class HostEntity implements Serializable {
    public String url;
    public String staticUrl;
    public String name;

    public HostEntity() {
    }

    public HostEntity(String url, String staticUrl, String name) {
        this.url = url;
        this.staticUrl = staticUrl;
        this.name = name;
    }
}
