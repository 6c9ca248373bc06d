/*
 * Adds no fields or methods, so it carries only what BaseModel defines.
 */
package com.valbeno.common.network.response;

public class ProvinceModel extends BaseModel {
}
