package com.valbeno.common.network.service;

/**
 * Paging data of a search reply; no member is read by the app.
 */
public class Pagination {
}
