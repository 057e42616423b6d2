package com.zallario.fapi.vo.model.config;

public class AppIntConfig extends BaseAbstractConfig<Integer> {

    /**
     * Throws NumberFormatException when the stored text is not a whole number.
     */
    @Override
    public Integer getValue() {
        // A null value also throws NumberFormatException; "+7" and "007" both give 7.
        return Integer.valueOf(value);
    }
}
