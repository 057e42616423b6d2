/*
 * Returns the stored text unchanged; a null value column stays null.
 */
package com.zallario.fapi.vo.model.config;

public class AppStringConfig extends BaseAbstractConfig<String> {

    @Override
    public String getValue() {
        return value;
    }
}
