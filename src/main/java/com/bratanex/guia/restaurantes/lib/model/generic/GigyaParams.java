package com.bratanex.guia.restaurantes.lib.model.generic;

/**
 * One account field to send to the sign-in service: the domain it belongs to (e.g. "profile"),
 * its key and its new value.
 */
public class GigyaParams {

    private final String domain;
    private final String key;
    private final String value;

    public GigyaParams(String domain, String key, String value) {
        this.domain = domain;
        this.key = key;
        this.value = value;
    }

    public String getDomain() {
        return domain;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
