/*
 * Response model whose only own field is a ProvinceModel, which stays null until set. Its setter
 * returns void and cannot be chained.
 */
package com.valbeno.common.network.response;

public class CityModel extends BaseModel {

    private ProvinceModel province;

    public ProvinceModel getProvince() {
        return province;
    }

    public void setProvince(ProvinceModel province) {
        this.province = province;
    }
}
