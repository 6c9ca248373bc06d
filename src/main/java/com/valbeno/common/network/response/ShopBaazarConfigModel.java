/*
 * Response model for one configuration entry: an enum key, a string value, a description and a
 * value-type string. Each setter returns this for chaining.
 */
package com.valbeno.common.network.response;

import com.valbeno.common.enums.ConfigKey;

public class ShopBaazarConfigModel extends BaseModel {

    /**
     * Typed as the ConfigKey enum, so an entry's key is always one of that enum's constants or
     * null.
     */
    private ConfigKey configKey;
    /**
     * The value is always kept as a String, and this class does not parse it according to
     * valueType.
     */
    private String configValue;
    private String description;
    /**
     * A plain String rather than an enum, so this class imposes no fixed set of type names.
     */
    private String valueType;

    public ConfigKey getConfigKey() {
        return configKey;
    }

    public ShopBaazarConfigModel setConfigKey(ConfigKey configKey) {
        this.configKey = configKey;
        return this;
    }

    public String getConfigValue() {
        return configValue;
    }

    public ShopBaazarConfigModel setConfigValue(String configValue) {
        this.configValue = configValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public ShopBaazarConfigModel setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getValueType() {
        return valueType;
    }

    public ShopBaazarConfigModel setValueType(String valueType) {
        this.valueType = valueType;
        return this;
    }
}
