package com.zallario.fapi.vo.model.config;

public class AppBooleanConfig extends BaseAbstractConfig<Boolean> {

    /**
     * The server may send the flag as a JSON number or boolean, so "1" and "true" both mean on.
     */
    @Override
    public Boolean getValue() {
        // Any other text, and null, reads as false. parseBoolean ignores case, so "TRUE" is on.
        return "1".equals(value) || Boolean.parseBoolean(value);
    }
}
