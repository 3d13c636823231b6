/*
 * Holds one lucky number's description, set at construction and read back through its getter.
 */
package com.dorvebex.gibbs.lucky4d.data.vo;

/**
 * One row of the lucky number data, as its callers read it: the number's description.
 */
public class LuckyNumberVO {

    private String description;

    public LuckyNumberVO(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
